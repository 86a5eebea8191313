package app.events

import app.cube.model.PreferenceStore

/**
 * A setting kept in a PreferenceStore as a raw Int index, read back as a value of E.
 * EnumPreference is the implementation: the index is the position of the value in toArray().
 */
interface Preference<E> {
    /**
     * When true, every write is announced with dispatchUpdate.
     */
    val hasValue: Boolean
    val store: PreferenceStore
    /**
     * The stored index used when nothing is stored or the stored index is out of range.
     */
    val default: Int?

    fun getKey(): String

    /**
     * The raw index stored for a value.
     */
    fun fromRaw(raw: E): Int

    /**
     * The value for a raw index.
     */
    fun toRaw(value: Int?): E

    /**
     * The stored raw index; a null argument reads with the default.
     */
    fun get(value: Int?): Int

    fun remove()

}
