/*
 * Immutable data for one ranking row: ids, a formatted times string, the average, whether sharing
 * is shown, and the share entries.
 */
package app.competition.list

import app.list.model.share.CompetitionItem2
import app.mvvm.Model

/**
 * An average of -1 is shown as DNF by CompetitionRankingDelegate.
 */
internal class CompetitionItemModel(val competitionId: String,
                                    val eventId: String,
                                    val userId: String,
                                    val timesText: String,
                                    val average: Long,
                                    val canShare: Boolean,
                                    val shareList: List<CompetitionItem2>) : Model
