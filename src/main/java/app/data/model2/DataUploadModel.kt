package app.data.model2

import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals includes created, which defaults to construction time. Two otherwise
 * identical uploads built a millisecond apart are therefore unequal.
 */
data class DataUploadModel(
    @SerializedName("solves") var solves: List<String>,
    @SerializedName("solve_count") var solveCount: Int,
    @SerializedName("sessions") var sessions: List<String>,
    @SerializedName("session_count") var sessionCount: Int,
    @SerializedName("tags") var tags: List<String>,
    @SerializedName("tag_count") var tagCount: Int,
    @SerializedName("platform") var platform: Int = 0,
    @SerializedName("version") var version: Int = 0,
    @SerializedName("created") var created: Long = System.currentTimeMillis(),
) : RemoteModel {

    /** When the backup was made (its [created] time), as the restore's confirm dialog shows it. */
    val timestamp: Long get() = created

    // Labels follow the JSON field names
    override fun toString(): String {
        return "DataUploadModel(solves=$solves, solve_count=$solveCount, sessions=$sessions, session_count=$sessionCount, tags=$tags, tag_count=$tagCount, platform=$platform, version=$version, created=$created)"
    }
}
