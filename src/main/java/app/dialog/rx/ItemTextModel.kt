package app.dialog.rx

import app.mvi.Model

/**
 * A data class with mutable content, so equality follows the current text.
 */
data class ItemTextModel(var content: String) : Model
