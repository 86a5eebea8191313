/*
 * Top-level BiliBili response; toParserModel flattens its data into a VideoParserModel tagged with
 * platform 1.
 */
package app.video

import com.google.gson.annotations.SerializedName

data class BiliBiliVideoModel(
        @SerializedName("code") val code: Int?,
        @SerializedName("data") val data: BiliBiliVideoData?
) {

    fun toParserModel(url: String): VideoParserModel{
        // The thumbnail is rewritten from http to https. A missing data or field gives an empty
        // string for text and 0 for numbers.
        val image = data?.pic?.replace("http://","https://") ?: ""
        val duration = data?.duration ?: 0
        val imageWidth = data?.dimension?.width ?: 0
        val imageHeight = data?.dimension?.height ?: 0
        val title = data?.title ?: ""
        val description = data?.desc ?: ""
        return VideoParserModel(url,1,image,duration,imageWidth,imageHeight,title,description)
    }
}
