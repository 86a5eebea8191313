package com.milerix.app.box

import app.core.JsonUtils

import io.objectbox.converter.PropertyConverter

class ListConverter : PropertyConverter<List<String>, String> {
  /**
   * A null list is stored as "[]", so the column never holds null.
   * Written as a List<String>, not as its runtime class, so that any list (Collections.emptyList()
   * too) is written alike.
   */
  override fun convertToDatabaseValue(list: List<String>?): String {
    return JsonUtils.gson.toJson(list ?: emptyList<String>(), StringListType().type)
  }

  /**
   * A null column or JSON that fails to parse reads back as an empty list.
   */
  override fun convertToEntityProperty(databaseValue: String?): List<String> {
    return try {
      JsonUtils.gson.fromJson<List<String>>(
        databaseValue ?: "[]",
        StringListType().type
      )
    } catch (e: Exception) {
      emptyList()
    }
  }
}
