/*
 * Holds a note on a puzzle algorithm with id, text, description, puzzle number and an optional
 * color; isLocked always returns true.
 */
package app.post

import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

data class PostAlgorithmNoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("puzzle")
    val puzzle: Int,
    @SerializedName("color")
    val color: Int?,
) : RemoteModel {
    override fun isLocked(): Boolean
        = true
}
