/*
 * Holds one competition run: its id, item, scrambles, recorded times, summary, expected count,
 * finished flag and mutable list of steps.
 */
package app.competition

import app.api.competition.CompetitionStepModel
import app.model.result.SolveSummary
import app.model.result.SolveTime
import app.mvi.Model

data class CompetitionModel(val competitionId: String,
                            val item: String,
                            val scrambles: List<String>,
                            var times: List<SolveTime>,
                            var result: SolveSummary,
                            val count: Int,
                            var finished: Boolean,
                            val steps: MutableList<CompetitionStepModel>) : Model
