/*
 * Single mutable value that reducers update in place.
 */
package app.profile.edit.item

import mvi.core.Model

data class ItemCoverModel(
        var cover: String
) : Model
