/*
 * Statistics key whose id is its mutable session id.
 */
package app.statistics

data class SessionStatisticsKey(var sessionId: String) : StatisticsKey() {
    override val id: String
        get() = sessionId
}
