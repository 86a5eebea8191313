/*
 * Gson mapping of the video object inside a BiliBili response. Every field is nullable, and
 * BiliBiliVideoModel.toParserModel reads pic, title, desc, duration and dimension, putting in a
 * default wherever one is null.
 */
package app.video

import com.google.gson.annotations.SerializedName

data class BiliBiliVideoData(
        @SerializedName("bvid") val bvid: String?,
        @SerializedName("aid") val aid: String?,
        @SerializedName("video") val video: Int?,
        @SerializedName("copyright") val copyright: Int?,
        @SerializedName("pic") val pic: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("duration") val duration: Int?,
        @SerializedName("dimension") val dimension: BiliBiliVideoDimension?
){

}
