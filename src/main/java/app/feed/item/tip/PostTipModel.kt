/*
 * Tip row content: a nullable title and value, and whether a top divider line shows.
 */
package app.feed.item.tip

import app.arch.Model

data class ItemPostTipModel(val title: String? = null, val value: String? = null, val topDivider: Boolean = false) : Model
