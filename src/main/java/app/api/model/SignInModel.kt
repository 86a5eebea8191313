/*
 * Gson model with phone and password fields; phone goes under the JSON key "email".
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class SignInModel(
    @SerializedName("email")
    val phone: String,
    @SerializedName("password")
    val password: String
)
