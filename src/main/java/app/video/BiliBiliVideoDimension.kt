/*
 * Width, height and rotate of a BiliBili video; toParserModel reads only width and height.
 */
package app.video

import com.google.gson.annotations.SerializedName

data class BiliBiliVideoDimension(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
        @SerializedName("rotate") val rotate: Int
) {

}
