/*
 * Maps a posted algorithm tag from its JSON keys and turns it into an app.core.data.DataRef; a tag
 * whose color is missing gets the configured color instead.
 */
package app.post

import app.core.AppConfig
import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

data class PostAlgorithmTagModel(
    @SerializedName("id") private val id: String,
    @SerializedName("puzzle") private val puzzle: Int,
    @SerializedName("name") private val name: String,
    @SerializedName("algorithm") private val algorithm: String,
    @SerializedName("remark") private val remark: String,
    @SerializedName("serialization") private val serialization: String,
    @SerializedName("color") private val color: Int?,
): RemoteModel {
    /**
     * Passes remark before algorithm, which differs from this class's field order, and replaces a
     * null color with AppConfig.config.getColor().
     */
    fun toModel(): app.core.data.DataRef {
        return app.core.data.DataRef(
            id,
            puzzle,
            name,
            remark,
            algorithm,
            serialization,
            color ?: AppConfig.config.getColor()
        )
    }

    fun getId(): String {
        return id
    }

    /**
     * Returns true for every instance.
     */
    fun isImmutable(): Boolean {
        return true
    }
}
