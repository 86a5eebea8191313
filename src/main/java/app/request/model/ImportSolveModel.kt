/*
 * Holds a single integer platform value, which Gson maps to the key "platform".
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class ImportSolveModel(
        @SerializedName("platform")
        val platform: Int
)
