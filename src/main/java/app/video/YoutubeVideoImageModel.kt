/*
 * Gson mapping of one YouTube thumbnail: its pixel width, its height and its image url.
 */
package app.video

import com.google.gson.annotations.SerializedName

data class YoutubeVideoImageModel(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
        @SerializedName("url") val url: String
) {

}
