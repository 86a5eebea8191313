/*
 * Data class holding one path string, compared by value.
 */
package app.upload.video

import app.mvi.Model

data class UploadVideoModel(val path: String) : Model
