package app.picker.model

import app.mvi.Model

/**
 * Stateless Model with no fields.
 */
class EmptyItemModel : Model {
}
