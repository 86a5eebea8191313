/*
 * State of one editable algorithm row. caseSerialization, caseId, puzzle, id and serialization
 * feed the editor launched by EditMenuCallback. The var fields can be reassigned in place, which
 * also changes this data class's equals and hashCode.
 */
package app.algorithm.ui

import android.text.SpannedString
import app.mvi.Model

data class ItemEditAlgorithmModel(val id: String,
                                  val puzzle: Int,
                                  val caseId: String,
                                  val caseSerialization: String,
                                  var serialization: String,
                                  var algorithm: SpannedString,
                                  var selected: Boolean,
                                  var allowDelete: Boolean) : Model
