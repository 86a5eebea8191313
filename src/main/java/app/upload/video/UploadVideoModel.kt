package app.upload.video

import b.d.r

/**
 * Data class, so two models with the same path compare equal.
 */
data class UploadVideoModel(val path: String) : r
