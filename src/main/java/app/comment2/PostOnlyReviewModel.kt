/*
 * Gson request body pairing an integer rating with a production id.
 */
package app.comment2

import com.google.gson.annotations.SerializedName

data class PostOnlyReviewModel(
    @SerializedName("rating")
    private val rating: Int,

    @SerializedName("production_id")
    private val productionId: String
)
