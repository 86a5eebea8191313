/*
 * Records one case's status, holding a selected string, favorite flag, progress and remark tied to
 * a set and session, plus the version and timestamps that VersionedModel works with.
 * VersionedModel appears with no constructor call, so it is an interface, and toMap, passThrough
 * and isLocked call its default methods through super. equals and hashCode go over the same eleven
 * backing properties.
 */
package app.data.model

import app.list.model.VersionedModel
import com.google.gson.annotations.SerializedName

/**
 * Only id, deleted (from isDeleted), version and updated override VersionedModel members. created and the rest
 * belong to this class alone.
 */
class CaseStatusModel : VersionedModel {

    @SerializedName("id")
    override var id: String = ""

    @SerializedName("selected")
    var selected: String = ""

    @SerializedName("favorite")
    var isFavorite: Boolean = false

    @SerializedName("set_id")
    var setId: String = ""

    @SerializedName("session_id")
    var sessionId: String = ""

    @SerializedName("progress")
    var progress: Int = 0

    @SerializedName("remark")
    var remark: String = ""

    /**
     * The only field Gson fills from the deleted key; the override below has no backing field, so
     * Gson neither reads nor writes it.
     */
    @SerializedName("deleted")
    var isDeleted = false

    /**
     * Declared Boolean? to match the interface, but it always returns isDeleted and is never null.
     */
    override val deleted: Boolean?
        get() = isDeleted

    @SerializedName("version")
    override var version: Int = 0

    @SerializedName("updated")
    override var updated = 0L

    @SerializedName("created")
    var created = 0L

    /**
     * Calls the interface default and discards its answer, so a case status always reports false.
     */
    override fun isLocked(): Boolean {
        super.isLocked()
        return false
    }

    /**
     * Same result as the inherited default; kept as an explicit override with the checked
     * exception declared for Java callers.
     */
    @Throws(IllegalAccessException::class)
    override fun toMap(map: Map<String, Any?>): Map<String, Any?> = super.toMap(map)

    override fun passThrough(o: Any?): Any? {
        super.passThrough(o)
        return o
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaseStatusModel) return false

        if (id != other.id) return false
        if (selected != other.selected) return false
        if (isFavorite != other.isFavorite) return false
        if (setId != other.setId) return false
        if (sessionId != other.sessionId) return false
        if (progress != other.progress) return false
        if (remark != other.remark) return false
        if (isDeleted != other.isDeleted) return false
        if (version != other.version) return false
        if (updated != other.updated) return false
        if (created != other.created) return false

        return true
    }

    /**
     * isDeleted.hashCode() uses Boolean.hashCode, which gives 1231 for true and 1237 for false,
     * not the 1 or 0 that the algorithm models add. Mixing the two styles is harmless only because
     * hashes are never compared across classes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + (if (isFavorite) 1 else 0)
        result = 31 * result + setId.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + progress
        result = 31 * result + remark.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + version
        result = 31 * result + updated.hashCode()
        result = 31 * result + created.hashCode()
        return result
    }

    /**
     * Labels follow the JSON keys, and favorite stands for isFavorite.
     */
    override fun toString(): String {
        return "CaseStatusModel(" +
                "id=$id, " +
                "selected=$selected, " +
                "favorite=$isFavorite, " +
                "set_id=$setId, " +
                "session_id=$sessionId, " +
                "progress=$progress, " +
                "remark=$remark, " +
                "deleted=$isDeleted, " +
                "version=$version, " +
                "updated=$updated, " +
                "created=$created" +
                ")"
    }

}
