/*
 * Pairs a content id with an integer type, and Gson writes contentId as "content_id".
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class FollowModel(
        @SerializedName("content_id")
        val contentId: String,
        @SerializedName("type")
        val type: Int
)
