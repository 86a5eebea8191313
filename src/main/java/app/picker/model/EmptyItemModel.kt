/*
 * A Model with no state, for list entries that carry no data.
 */
package app.picker.model

import mvi.Model

class EmptyItemModel : Model {
}
