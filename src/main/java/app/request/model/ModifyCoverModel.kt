/*
 * Holds one cover string, which Gson maps to the key "cover".
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class ModifyCoverModel(
        @SerializedName("cover")
        val cover: String)
