package app.events

import app.statistics.StatisticsSolve

/**
 * Implements neither Event nor Mutation; equality covers session, case and solve.
 */
data class StatisticsSolveAdded(
    val sessionId: String,
    val caseId: String,
    val solve: StatisticsSolve,
)
