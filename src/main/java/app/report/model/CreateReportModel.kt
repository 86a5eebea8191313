/*
 * Gson payload pairing a target id and type with reason strings and custom text.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

data class CreateReportModel(
    @SerializedName("target_id") val target_id: String,
    @SerializedName("type") val type: Int,
    @SerializedName("reason") val reason: List<String>,
    @SerializedName("custom") val custom: String
)
