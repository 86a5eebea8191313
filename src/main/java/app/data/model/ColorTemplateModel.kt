/*
 * Holds one color template for a puzzle, storing its colors as a serialization string along with
 * the owner, name and description, plus the version and timestamps used by the VersionedModel
 * interface. Gson fills the fields by their JSON keys, and absent keys keep their defaults. The
 * interface defaults supply toMap, passThrough and isLocked through super.
 */
package app.data.model

import app.list.model.VersionedModel
import com.google.gson.annotations.SerializedName

/**
 * Only id, deleted (from isDeleted), version and updated override VersionedModel members. equals and hashCode
 * still cover all ten fields.
 */
class ColorTemplateModel : VersionedModel {
    @SerializedName("id")
    override var id: String = ""

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("puzzle")
    var puzzle: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("template_description")
    var templateDescription: String = ""

    @SerializedName("serialization")
    var serialization: String = ""

    @SerializedName("deleted")
    var isDeleted: Boolean = false

    /**
     * Computed from isDeleted with no backing field, so it always mirrors that flag and never
     * returns null.
     */
    override val deleted: Boolean?
        get() = isDeleted

    @SerializedName("version")
    override var version: Int = 0

    @SerializedName("updated")
    override var updated: Long = 0

    @SerializedName("created")
    var created: Long = 0

    /**
     * The interface default runs, but its result is dropped; templates always report false.
     */
    override fun isLocked(): Boolean {
        super.isLocked()
        return false
    }

    /**
     * Adds nothing to the inherited default except declaring IllegalAccessException for Java
     * callers.
     */
    @Throws(IllegalAccessException::class)
    override fun toMap(map: Map<String, Any?>): Map<String, Any?> = super.toMap(map)

    override fun passThrough(o: Any?): Any? {
        super.passThrough(o)
        return o
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorTemplateModel) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (puzzle != other.puzzle) return false
        if (name != other.name) return false
        if (templateDescription != other.templateDescription) return false
        if (serialization != other.serialization) return false
        if (isDeleted != other.isDeleted) return false
        if (version != other.version) return false
        if (updated != other.updated) return false
        if (created != other.created) return false

        return true
    }

    /**
     * Folds the ten properties in equals order using 31. version adds as a plain Int, while
     * isDeleted adds Boolean.hashCode, 1231 or 1237. Mutating a property after the object is put
     * in a hash-based collection makes later lookups miss it.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + puzzle
        result = 31 * result + name.hashCode()
        result = 31 * result + templateDescription.hashCode()
        result = 31 * result + serialization.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + version
        result = 31 * result + updated.hashCode()
        result = 31 * result + created.hashCode()
        return result
    }

    /**
     * Labels follow the JSON keys except userId, which prints under its property name rather than
     * user_id.
     */
    override fun toString(): String {
        return "ColorTemplateModel(" +
                "id=$id, " +
                "userId=$userId, " +
                "puzzle=$puzzle, " +
                "name=$name, " +
                "template_description=$templateDescription, " +
                "serialization=$serialization, " +
                "deleted=$isDeleted, " +
                "version=$version, " +
                "updated=$updated, " +
                "created=$created" +
                ")"
    }

}
