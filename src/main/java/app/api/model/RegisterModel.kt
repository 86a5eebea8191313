/*
 * Gson model with phone, password and code fields; phone is serialized under the JSON key "email".
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class RegisterModel(
    @SerializedName("email")
    val phone: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("code")
    val code: String
)
