/*
 * total is read from the TrainingMinutes preference via get(30) whenever no value is passed.
 */
package app.journal.view

import app.events.Setting
import app.mvi.Model

data class ItemDayJournalModel(
    var current : Int = -1,
    val total : Int = Setting.TrainingMinutes.preference.get(30)) : Model
