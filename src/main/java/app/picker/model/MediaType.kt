/*
 * An item is either an image or a video carrying a millisecond count.
 */
package app.picker.model

sealed class MediaType {
    object ImageType: MediaType()
    data class Video(val millisecond: Int): MediaType()
}
