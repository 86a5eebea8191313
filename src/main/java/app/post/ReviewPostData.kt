/*
 * Typed body of a review post: a rating plus pros, cons and verdict sections, each parsed as
 * NormalPostDataModel. Getters expose every field except production_id.
 */
package app.post

import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

data class ReviewPostData(
    @SerializedName("production_id") private var production_id: String,
    @SerializedName("rating") private var rating: Int,
    @SerializedName("pros") private var pros: NormalPostDataModel,
    @SerializedName("cons") private var cons: NormalPostDataModel,
    @SerializedName("verdict") private var verdict: NormalPostDataModel
): RemoteModel {
    fun getCons(): NormalPostDataModel {
        return cons
    }

    fun getPros(): NormalPostDataModel {
        return pros
    }

    /**
     * Raw value from the JSON rating key; no range is checked here.
     */
    fun getRating(): Int {
        return rating
    }

    fun getVerdict(): NormalPostDataModel {
        return verdict
    }
}
