/*
 * Holds one video entry that is read from or written to JSON through Gson's SerializedName keys,
 * together with its cover image. It behaves as a value: equals, hashCode and toString all walk the
 * same five fields in the same order, so two instances with matching fields compare equal and hash
 * alike.
 */
package app.post

import app.download.ImageModel
import app.list.model.RemoteModel

class VideoModel(
    // 视频链接
    @com.google.gson.annotations.SerializedName("url")
    val url: String,
    // 平台代码
    @com.google.gson.annotations.SerializedName("platform")
    private val platform: Int,
    // 封面图片
    @com.google.gson.annotations.SerializedName("image")
    val image: ImageModel,
    @com.google.gson.annotations.SerializedName("duration")
    private val duration: Int,
    @com.google.gson.annotations.SerializedName("origin")
    private val origin: Boolean
) : RemoteModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoModel) return false

        if (url != other.url) return false
        if (platform != other.platform) return false
        if (image != other.image) return false
        if (duration != other.duration) return false
        if (origin != other.origin) return false

        return true
    }

    /**
     * Folds the fields together with the usual 31 multiplier in Int arithmetic, which wraps on
     * overflow. origin counts as 1 or 0, so two videos that differ only in origin differ by
     * exactly 1 in hash.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + platform
        result = 31 * result + image.hashCode()
        result = 31 * result + duration
        result = 31 * result + if (origin) 1 else 0
        return result
    }

    override fun toString(): String {
        return StringBuilder("VideoModel(url=").apply {
            append(url)
            append(", platform=")
            append(platform)
            append(", image=")
            append(image)
            append(", duration=")
            append(duration)
            append(", origin=")
            append(origin)
            append(')')
        }.toString()
    }


}
