package app.events

import app.mvi.Event
import com.milerix.app.box.Solve

/**
 * Event only, not a Mutation; it carries a single Solve.
 */
data class ManualSolve(val solve: Solve): Event
