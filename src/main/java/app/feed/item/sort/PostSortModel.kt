/*
 * Mutable state of the sort row: a sort code, 0 by default, which SortTextBinder maps to a label.
 */
package app.feed.item.sort

import app.arch.Model

data class ItemPostSortModel(var sort: Int = 0) : Model
