/*
 * Carries a normal post's body as Gson reads it: content type and text, plus image, video,
 * algorithm, tag and note lists.
 */
package app.post

import app.download.ImageModel
import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

/**
 * Only videos is declared nullable; tags alone is var and can be reassigned after parsing.
 */
data class NormalPostDataModel(
    @SerializedName("content_type") val content_type: Int,
    @SerializedName("content") val content: String,
    @SerializedName("images") val images: List<ImageModel>,
    @SerializedName("videos") val videos: List<VideoModel>?,
    @SerializedName("algorithms") val algorithms: List<AlgorithmNormalPostData>,
    @SerializedName("tags") var tags: List<PostAlgorithmTagModel>,
    @SerializedName("notes") val notes: List<PostAlgorithmNoteModel>,
) : RemoteModel
