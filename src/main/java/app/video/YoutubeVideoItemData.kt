/*
 * One entry of a YouTube items list, wrapping its snippet.
 */
package app.video

import com.google.gson.annotations.SerializedName

data class YoutubeVideoItemData(
        @SerializedName("snippet") val snippet: YoutubeVideoSnippetData?
) {

}
