/*
 * Holds one algorithm session record for Gson, with each property bound to a snake_case JSON key
 * by @SerializedName. Every property has an initializer and the class has no constructor
 * parameters, so Kotlin gives it a no-arg constructor, and a key missing from the JSON leaves that
 * property's default in place. The Identifiable overrides pass their work to package-level helpers
 * in app. equals, hashCode and toString each walk the same 27 properties in the same order, so a
 * new property has to be added to all three.
 */
package app.data.model

import app.handlePassThrough
import app.isDisabled
import app.reflectModelToMap
import app.list.model.Identifiable
import com.google.gson.annotations.SerializedName

class AlgorithmSessionModel : Identifiable {
    @SerializedName("id")
    override var id: String = ""

    @SerializedName("user_id")
    var userId = ""

    @SerializedName("puzzle")
    var puzzle = 0

    @SerializedName("name")
    var name = ""

    @SerializedName("count")
    var count = 0

    /**
     * Stored separately from keyWords; nothing in this class builds one list from the other or
     * keeps the two the same length.
     */
    @SerializedName("key_words_lowers")
    var keyWordsLowers = listOf<String>()

    @SerializedName("key_words")
    var keyWords = listOf<String>()

    @SerializedName("is_public")
    var isPublic = false

    @SerializedName("like_count")
    var likeCount = 0

    @SerializedName("post_count")
    var postCount = 0

    @SerializedName("download_count")
    var downloadCount = 0

    @SerializedName("content_id")
    var contentId = ""

    @SerializedName("score")
    var score = 0

    @SerializedName("session_description")
    var sessionDescription = ""

    /**
     * Long, so equals compares the full 64-bit value and hashCode folds it to an Int through
     * Long.hashCode.
     */
    @SerializedName("updated")
    var updated = 0L

    @SerializedName("created")
    var created = 0L

    @SerializedName("deleted")
    var isDeleted = false

    @SerializedName("published")
    var published = false

    @SerializedName("debug_version")
    var debugVersion = 0

    @SerializedName("version")
    var version = ""

    @SerializedName("version_code")
    var versionCode = 0

    @SerializedName("version_log")
    var versionLog = ""

    @SerializedName("url")
    var url = ""

    @SerializedName("permission")
    var permission = 0

    @SerializedName("tags")
    var tags = listOf<String>()

    @SerializedName("notes")
    var notes = listOf<String>()

    /**
     * This is the only nullable property, so null stays distinct from false. equals treats two
     * nulls as equal, and hashCode maps null to 0.
     */
    @SerializedName("can_modify_public")
    var canModifyPublic: Boolean? = null

    /**
     * Calls isDisabled and ignores its return value; the result is always false whatever state the
     * session is in.
     */
    override fun isLocked(): Boolean {
        isDisabled()
        return false
    }

    @Throws(IllegalAccessException::class)
    override fun toMap(map: Map<String, Any?>): Map<String, Any?> = reflectModelToMap(map)

    /**
     * Hands o to handlePassThrough and then returns the same reference it received.
     */
    override fun passThrough(o: Any?): Any? {
        handlePassThrough(o)
        return o
    }

    /**
     * Compares every property by value. Kotlin classes are final by default, so the is-check only
     * admits AlgorithmSessionModel itself. Lists compare element by element in order, so keyWords
     * ["a","b"] and ["b","a"] are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlgorithmSessionModel) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (puzzle != other.puzzle) return false
        if (name != other.name) return false
        if (count != other.count) return false
        if (keyWordsLowers != other.keyWordsLowers) return false
        if (keyWords != other.keyWords) return false
        if (isPublic != other.isPublic) return false
        if (likeCount != other.likeCount) return false
        if (postCount != other.postCount) return false
        if (downloadCount != other.downloadCount) return false
        if (contentId != other.contentId) return false
        if (score != other.score) return false
        if (sessionDescription != other.sessionDescription) return false
        if (updated != other.updated) return false
        if (created != other.created) return false
        if (isDeleted != other.isDeleted) return false
        if (published != other.published) return false
        if (debugVersion != other.debugVersion) return false
        if (version != other.version) return false
        if (versionCode != other.versionCode) return false
        if (versionLog != other.versionLog) return false
        if (url != other.url) return false
        if (permission != other.permission) return false
        if (tags != other.tags) return false
        if (notes != other.notes) return false
        if (canModifyPublic != other.canModifyPublic) return false

        return true
    }

    /**
     * Folds the same properties that equals checks with a multiplier of 31, so equal objects
     * always get equal hashes. Ints are added directly, Booleans as 1 or 0. For example, a running
     * result of 2 followed by puzzle 3 gives 31*2+3 = 65. Overflow wraps silently. Every property
     * is a var, so changing one while the object is a HashMap key or HashSet member leaves it in
     * the wrong bucket.
     */
    override fun hashCode(): Int {
        var deletedHash = if (isDeleted) 1 else 0
        val publishedHash = if (published) 1 else 0
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + puzzle
        result = 31 * result + name.hashCode()
        result = 31 * result + count
        result = 31 * result + keyWordsLowers.hashCode()
        result = 31 * result + keyWords.hashCode()
        result = 31 * result + (if (isPublic) 1 else 0)
        result = 31 * result + likeCount
        result = 31 * result + postCount
        result = 31 * result + downloadCount
        result = 31 * result + contentId.hashCode()
        result = 31 * result + score
        result = 31 * result + sessionDescription.hashCode()
        // Long.hashCode XORs the high and low 32 bits, so updated = 5 hashes to 5.
        result = 31 * result + updated.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + deletedHash
        result = 31 * result + publishedHash
        result = 31 * result + debugVersion
        result = 31 * result + version.hashCode()
        result = 31 * result + versionCode
        result = 31 * result + versionLog.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + permission
        result = 31 * result + tags.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + (canModifyPublic?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels mostly repeat the JSON keys, except sessionDescription, which prints as description.
     */
    override fun toString(): String {
        return "AlgorithmSessionModel(" +
                "id=$id, " +
                "user_id=$userId, " +
                "puzzle=$puzzle, " +
                "name=$name, " +
                "count=$count, " +
                "key_words_lowers=$keyWordsLowers, " +
                "key_words=$keyWords, " +
                "is_public=$isPublic, " +
                "like_count=$likeCount, " +
                "post_count=$postCount, " +
                "download_count=$downloadCount, " +
                "content_id=$contentId, " +
                "score=$score, " +
                "description=$sessionDescription, " +
                "updated=$updated, " +
                "created=$created, " +
                "deleted=$isDeleted, " +
                "published=$published, " +
                "debug_version=$debugVersion, " +
                "version=$version, " +
                "version_code=$versionCode, " +
                "version_log=$versionLog, " +
                "url=$url, " +
                "permission=$permission, " +
                "tags=$tags, " +
                "notes=$notes, " +
                "can_modify_public=$canModifyPublic" +
                ")"
    }


}
