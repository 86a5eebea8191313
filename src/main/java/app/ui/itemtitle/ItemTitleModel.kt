/*
 * Data for a title row: its text and an integer icon code.
 */
package app.ui.itemtitle

import lib.adapter.Model

data class ItemTitleModel(
        val title: String,
        val icon: Int
) : Model
