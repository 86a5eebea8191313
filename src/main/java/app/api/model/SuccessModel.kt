/*
 * Gson model holding a single boolean under the JSON key "success".
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class SuccessModel(
    @SerializedName("success")
    val success: Boolean
)
