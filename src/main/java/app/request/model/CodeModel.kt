/*
 * Wraps a single code string, which Gson maps to the JSON key "code".
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class CodeModel(
        @SerializedName("code")
        val code: String)
