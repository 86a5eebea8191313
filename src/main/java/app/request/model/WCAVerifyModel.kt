/*
 * Holds one WCA id string, which Gson reads and writes under the key "wca_id".
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class WCAVerifyModel(
        @SerializedName("wca_id")
        val WcaId: String)
