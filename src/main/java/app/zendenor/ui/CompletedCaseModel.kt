/*
 * Model for a completed case: ids, serialization and solve seconds, compared by value.
 */
package app.zendenor.ui

import app.mvi.Model

class CompletedCaseModel : Model
{
    val id: String? = null

    val sessionId: String? = null

    val serialization: String? = null

    // CompletedCasePresenter treats -1 as "not yet loaded".
    var seconds: Long = 0

    val probability = 0

    // Probability is not compared here or hashed below, so two models differing only in
    // probability are equal.
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is CompletedCaseModel) return false

        if (id != other.id) return false
        if (sessionId != other.sessionId) return false
        if (serialization != other.serialization) return false
        if (seconds != other.seconds) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (serialization?.hashCode() ?: 0)
        result = 31 * result + seconds.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "ItemCompletedCaseModel(id=$id, sessionId=$sessionId, serialization=$serialization, seconds=$seconds, probability=$probability)"
    }
}
