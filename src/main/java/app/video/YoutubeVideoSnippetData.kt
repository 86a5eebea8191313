/*
 * Snippet of a YouTube video: title, description, thumbnails keyed by a string, and contentDetails
 * holding the duration.
 */
package app.video

import com.google.gson.annotations.SerializedName

data class YoutubeVideoSnippetData(
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("thumbnails") val thumbnails: Map<String,YoutubeVideoImageModel>?,
        @SerializedName("contentDetails") val contentDetails: YoutubeVideoContentModel?
) {
}
