package app.core.model

import com.google.gson.annotations.SerializedName

/**
 * A published algorithm set as its file in the file cloud holds it: the set, its groups with their
 * cases and each case's algorithms, and the tags and notes those refer to. The names follow the
 * server's models (AlgorithmSessionModel). Fields missing from a file stay empty.
 */
class SessionInput {
    @SerializedName("id") var sid: String = ""

    /** The same id, as the publish request reads it (not written to the file). */
    val id: String get() = sid

    @SerializedName("name") var name: String = ""
    @SerializedName("puzzle") var puzzle: Int = 1
    @SerializedName("content_id") var contentId: String = ""
    @SerializedName("remark") var remark: String = ""
    @SerializedName("keys") var keys: List<String> = emptyList()
    @SerializedName("count") var count: Int = 0
    @SerializedName("version") var version: String = ""
    @SerializedName("version_code") var versionCode: Int = 0
    @SerializedName("version_log") var versionLog: String = ""
    @SerializedName("debug_version") var debugVersion: Int = 0
    @SerializedName("groups") var groups: List<GroupInput> = emptyList()
    @SerializedName("tags") var tags: List<TagInput> = emptyList()
    @SerializedName("notes") var notes: List<NoteInput> = emptyList()

    class GroupInput {
        @SerializedName("id") var id: String = ""
        @SerializedName("name") var name: String = ""
        @SerializedName("content_id") var contentId: String = ""
        @SerializedName("remark") var remark: String = ""
        @SerializedName("cases") var cases: List<CaseInput> = emptyList()
    }

    class CaseInput {
        @SerializedName("id") var id: String = ""
        @SerializedName("content_id") var contentId: String = ""
        @SerializedName("remark") var remark: String = ""
        /** The owner's own notes on the case; kept only when the owner downloads the set. */
        @SerializedName("extra") var extra: String? = null
        @SerializedName("import_id") var importId: String = ""
        @SerializedName("serialization") var serialization: String = ""
        @SerializedName("thumbnail_type") var thumbnailType: Int = 0
        @SerializedName("data") var data: List<DataInput> = emptyList()
    }

    class DataInput {
        @SerializedName("id") var id: String = ""
        /** The algorithm in its stored text form (AlgorithmSequence.serialize). */
        @SerializedName("key") var key: String = ""
        /** The title; null when it is to be read from [key]. */
        @SerializedName("text") var text: String? = null
        @SerializedName("serialization") var serialization: String = ""
        @SerializedName("remark") var remark: String = ""
    }

    class TagInput {
        @SerializedName("id") var id: String = ""
        @SerializedName("puzzle") var puzzle: Int = 1
        @SerializedName("name") var name: String = ""
        @SerializedName("algorithm") var algorithm: String = ""
        @SerializedName("serialization") var serialization: String = ""
    }

    class NoteInput {
        @SerializedName("id") var id: String = ""
        @SerializedName("note") var note: String = ""
        @SerializedName("description") var description: String = ""
        @SerializedName("puzzle") var puzzle: Int = 1
        @SerializedName("color") var color: Int? = null
    }
}
