/*
 * Stores a nullable list of integers as one string joined by TOKEN_SEPARATOR and parses it back,
 * with an empty string standing for both null and empty lists.
 */
package com.milerix.app.box

import io.objectbox.converter.PropertyConverter

/**
 * Used for both joining and splitting, so changing it breaks reading of rows already stored.
 */
const val TOKEN_SEPARATOR = ", "

class ListIntConverter : PropertyConverter<List<Int>?, String?> {

    override fun convertToDatabaseValue(entityProperty: List<Int>?): String {
        return if (!entityProperty.isNullOrEmpty()) {
            val tokenList = entityProperty.map { it.toString() }
            return tokenList.joinToString(TOKEN_SEPARATOR) { it }
        } else {
            ""
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Int> {
        return if (!databaseValue.isNullOrEmpty()) {
            val splits = databaseValue.split(TOKEN_SEPARATOR)
            // Example: "3, 14" splits to "3" and "14" and yields [3, 14]; a token that is not an
            // integer makes toInt throw.
            splits.map { it.toInt() }
        } else {
            emptyList()
        }
    }

}
