/*
 * Holds one named algorithm entry for a puzzle as a Gson-mapped record, with keys set by
 * @SerializedName and defaults kept for absent keys through the implicit no-arg constructor. The
 * Identifiable overrides pass their work to helpers in app, while equals, hashCode and toString
 * cover the same nine properties in one order.
 */
package app.data.model

import app.handlePassThrough
import app.isDisabled
import app.reflectModelToMap
import app.list.model.Identifiable
import com.google.gson.annotations.SerializedName

class AlgorithmTagModel : Identifiable {
    @SerializedName("id")
    override var id: String = ""

    @SerializedName("puzzle")
    var puzzle: Int = 0

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("algorithm")
    var algorithm: String = ""

    @SerializedName("serialization")
    var serialization: String = ""

    @SerializedName("updated")
    var updated: Long = 0

    @SerializedName("created")
    var created: Long = 0

    @SerializedName("deleted")
    var deleted: Boolean = false

    /**
     * Calls isDisabled without using its result and always answers false.
     */
    override fun isLocked(): Boolean {
        isDisabled()
        return false
    }

    @Throws(IllegalAccessException::class)
    override fun toMap(map: Map<String, Any?>): Map<String, Any?> = reflectModelToMap(map)

    /**
     * Forwards o to handlePassThrough, then returns o itself, unchanged.
     */
    override fun passThrough(o: Any?): Any? {
        handlePassThrough(o)
        return o
    }

    /**
     * Value equality over all nine properties. Since the class is final, the is-check matches only
     * this exact type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlgorithmTagModel) return false

        if (id != other.id) return false
        if (puzzle != other.puzzle) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (algorithm != other.algorithm) return false
        if (serialization != other.serialization) return false
        if (updated != other.updated) return false
        if (created != other.created) return false
        if (deleted != other.deleted) return false

        return true
    }

    /**
     * A 31-multiplier fold kept in step with equals. deleted adds 1 or 0, and updated = 5 adds
     * Long.hashCode(5) = 5. Changing any property while the object sits in a hash-based collection
     * moves its bucket.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + puzzle
        result = 31 * result + userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + algorithm.hashCode()
        result = 31 * result + serialization.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + (if (deleted) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AlgorithmTagModel(" +
                "id=$id, " +
                "puzzle=$puzzle, " +
                "user_id=$userId, " +
                "name=$name, " +
                "algorithm=$algorithm, " +
                "serialization=$serialization, " +
                "updated=$updated, " +
                "created=$created, " +
                "deleted=$deleted" +
                ")"
    }


}
