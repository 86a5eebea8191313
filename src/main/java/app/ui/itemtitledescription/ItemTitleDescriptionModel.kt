/*
 * Data for a title-description row: an id, two texts and an arrow flag.
 */
package app.ui.itemtitledescription

import lib.adapter.Model

data class ItemTitleDescriptionModel(
        val id: String,
        val title: String,
        val description: String,
        val arrow: Boolean
) : Model
