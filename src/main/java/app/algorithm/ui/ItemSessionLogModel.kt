/*
 * Immutable state for a session log row, holding only the text to display.
 */
package app.algorithm.ui

import app.mvi.Model

data class ItemSessionLogModel(val text: String) : Model
