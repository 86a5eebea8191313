package app.events

// Carries no ids: every instance equals every other one and cannot be hashed.
class GoToSyncSolves {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is GoToSyncSolves
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        // The text always reports null ids because the class stores none.
        return "GoToSyncSolves(ids=null)"
    }
}
