package app.extension

import com.bumptech.glide.load.Key
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * SizeSignature provides a Glide cache key signature built from a width and height.
 */
data class SizeSignature(val width: Int, val height: Int) : Key {

    override fun toString(): String {
        return "SizeSignature(width=$width, height=$height)"
    }

    /**
     * Writes eight bytes as two big-endian ints, so 100x200 and 200x100 give different keys.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
            ByteBuffer.allocate(8)
                .putInt(width)
                .putInt(height)
                .array()
        )
    }
}
