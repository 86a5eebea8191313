/*
 * Stores a nullable string list in one ObjectBox text column as Gson JSON and reads it back,
 * writing an empty string for an empty list and returning an empty list whenever parsing throws.
 */
package com.milerix.app.box

import app.core.JsonUtils
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class ListEmptyConverter : PropertyConverter<List<String>?, String?> {

    override fun convertToDatabaseValue(entityProperty: List<String>?): String {
        if (entityProperty?.isEmpty() == true) {
            return ""
        }

        return JsonUtils.gson.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<String> {
        return try {
            val gson = JsonUtils.gson
            val json = databaseValue ?: "[]"
            gson.fromJson<List<String>>(json, StringListTypeToken().type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * This subclass keeps List<String> in its generic supertype, so Gson gets the full
     * parameterized type at runtime.
     */
    private class StringListTypeToken : TypeToken<List<String>>()

}
