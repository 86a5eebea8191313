package app.cube.model

@Suppress("UNCHECKED_CAST")
abstract class PreferenceProperty<T>(val key: String, val defaultValue: T) {

    /**
     * The runtime type of the default, not T, picks the getter. A null argument falls back to
     * defaultValue. A key stored under a different type throws ClassCastException.
     */
    open fun getValue(default: T? = null): T? {
        val default = default ?: defaultValue
        return when (default) {
            is Int -> getStore().getInt2(key, default)
            is Boolean -> getStore().getPrefs().getBoolean(key, default)
            is Long -> getStore().getPrefs().getLong(key, default)
            is Float -> getStore().getPrefs().getFloat(key, default)
            is String -> getStore().getString2(key, default)
            else -> {
                // Only Int, Boolean, Long, Float and String are supported.
                throw Throwable("Class not found")
            }
        } as T
    }

    /**
     * Tells a missing key apart from a stored 0.
     */
    fun getIntOrNull(): Int? {
        if (getStore().getPrefs().contains(key) == false) {
            return null
        }

        return getStore().getInt2(key, 0)
    }
    /**
     * Null and unsupported types are ignored, and any stored value is kept.
     */
    open fun putValue(value: T?) : Unit = with(value) {
        when (this) {
            is Int -> getStore().edit2().putInt(key, this).editor.apply()
            is Boolean -> getStore().edit2().putBoolean(key, this).editor.apply()
            is Long -> getStore().edit2().putLong(key, this).editor.apply()
            is String -> getStore().edit2().putString(key, this).editor.apply()
            is Float -> getStore().edit2().putFloat(key, this).editor.apply()
            else -> Unit
        }
    }

    fun setValue(value: T?) : Unit = with(value) {
        when (this) {
            // Unlike putValue, null removes the key.
            null -> clear()
            is Int -> getStore().edit2().putInt(key, this).editor.apply()
            is Boolean -> getStore().edit2().putBoolean(key, this).editor.apply()
            is Long -> getStore().edit2().putLong(key, this).editor.apply()
            is String -> getStore().edit2().putString(key, this).editor.apply()
            is Float -> getStore().edit2().putFloat(key, this).editor.apply()
            else -> Unit
        }
    }

    fun clear() {
        // apply saves in the background, but reads from this store see the change at once.
        getStore().edit2().remove(key).editor.apply()
    }

    abstract fun getStore(): PreferenceStore

    companion object {
        /**
         * The stored value of property, or its default.
         */
        @JvmStatic
        fun <T> get(property: PreferenceProperty<T>): T? = property.getValue(null)

        /**
         * For Java callers that pass Kotlin's default-argument mask: with bit 0 of mask set no
         * default was given and the property's own default applies. marker is unused.
         */
        @JvmStatic
        fun read(property: PreferenceProperty<*>, default: Any?, mask: Int, marker: Any?): Any? =
            (property as PreferenceProperty<Any?>).getValue(if (mask and 1 != 0) null else default)

        @JvmStatic
        fun get(property: PreferenceProperty<*>, default: Any?, mask: Int, marker: Any?): Any? =
            read(property, default, mask, marker)

        /** The same as [read], under the name the case list's tap reads the 3-D setting by. */
        @JvmStatic
        fun getValueOrDefault(property: PreferenceProperty<*>, default: Any?, mask: Int, marker: Any?): Any? =
            read(property, default, mask, marker)
    }
}

/**
 * The stored value of property, or its default.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getValue(property: PreferenceProperty<T>): T = property.getValue(null) as T

/**
 * The stored value of this property, or its default.
 */
@Suppress("UNCHECKED_CAST")
fun <T> PreferenceProperty<T>.get(): T = getValue(null) as T
