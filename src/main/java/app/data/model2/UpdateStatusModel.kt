/*
 * Wraps a single language string that Gson writes under the key "language", with equality, hashing
 * and text form all derived from that one value.
 */
package app.data.model2

import com.google.gson.annotations.SerializedName

class UpdateStatusModel(@SerializedName("language") private val language: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateStatusModel) return false

        if (language != other.language) return false

        return true
    }

    override fun hashCode(): Int {
        return language.hashCode()
    }

    override fun toString(): String {
        return "UpdateStatusModel(language=$language)"
    }
}
