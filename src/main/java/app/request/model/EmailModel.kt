/*
 * Holds one email address, which Gson maps to the key "email".
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class EmailModel(
        @SerializedName("email")
        val email: String)
