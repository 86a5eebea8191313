/*
 * Top-level YouTube response whose items list may be null.
 */
package app.video

import com.google.gson.annotations.SerializedName

data class YoutubeVideoModel(
        @SerializedName("items") val items: List<YoutubeVideoItemData>?
) {

}
