/*
 * A key for statistics of one training case within a session. id reports the session id, while
 * equality and hashing use both session and case, so two cases in one session stay separate.
 */
package app.statistics

/**
 * Because sessionId feeds hashCode, it must not change while the key sits in
 * StatisticsRepository's map.
 */
class TrainingStatisticsKey(var sessionId: String, val caseId: String) : StatisticsKey() {

    override val id: String
        get() = sessionId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrainingStatisticsKey) return false

        if (sessionId != other.sessionId) return false
        if (caseId != other.caseId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + caseId.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrainingStatisticsKey(sessionId=$sessionId, caseId=$caseId)"
    }
}
