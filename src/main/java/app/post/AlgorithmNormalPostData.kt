/*
 * Holds an algorithm's id and serialization text as a Gson-read remote model whose isLocked always
 * returns true.
 */
package app.post

import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

data class AlgorithmNormalPostData(
    @SerializedName("id")
    val id: String,
    @SerializedName("serialization")
    val serialization: String,
) : RemoteModel {
    override fun isLocked(): Boolean
        = true
}
