package app

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Modifier

/**
 * What the model interfaces' default members call (RemoteModel, VersionedModel).
 */
fun Any.isFalse(): Boolean = false

fun Any.isDisabled(): Boolean = false

fun Any.handlePassThrough(exception: Any?) {}

/**
 * The object's fields under their JSON names, over the entries of [map].
 */
@Throws(IllegalAccessException::class)
fun Any.reflectToMap(map: Map<String, Any?>): Map<String, Any?> {
    val result = LinkedHashMap(map)
    var cls: Class<*>? = javaClass
    while (cls != null && cls != Any::class.java) {
        for (field in cls.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers) || field.isSynthetic) continue
            field.isAccessible = true
            result[field.getAnnotation(SerializedName::class.java)?.value ?: field.name] = field.get(this)
        }
        cls = cls.superclass
    }
    return result
}

@Throws(IllegalAccessException::class)
fun Any.reflectModelToMap(map: Map<String, Any?>): Map<String, Any?> = reflectToMap(map)
