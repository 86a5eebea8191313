/*
 * Player row state whose round, solves and result are vars, changed in place by
 * PlayerListModel.reduce; result starts as a summary of no solves.
 */
package app.ui.room

import app.events.ViewState
import app.model.result.SolveSummary
import app.mvi.Model

data class ItemRoomPlayerModel(val userId: String,
                               var round: Int,
                               var solves: Map<Int, ViewState>,
                               var result: SolveSummary = SolveSummary(listOf())): Model
