package app.events

import app.mvi.Mutation

// Scroll is always false, so all instances are equal.
internal class SetViewPagerScroll : Mutation {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SetViewPagerScroll
    }

    /**
     * Constant hash keeps hashCode consistent with equals, since all instances are equal.
     */
    override fun hashCode(): Int = 0

    override fun toString() = "SetViewPagerScroll(scroll=${false})"
}
