/*
 * Model for a centered text row. Equality and hashing depend only on content, so two states with
 * the same text compare equal.
 */
package app.ui.items.centertext

import mvi.Model

class CenterTextState(val content: String) : Model {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CenterTextState) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "ItemCenterTextModel(content=$content)"
    }
}
