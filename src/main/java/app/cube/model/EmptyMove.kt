package app.cube.model

class EmptyMove : PreferenceStore(null) {
    companion object {
        /**
         * Shared instance built with a null argument; reuse it rather than constructing.
         */
        @JvmField val EMPTY = EmptyMove()

        /** The app's default preferences, for callers that fall back to them. */
        val defaultPrefs: PreferenceStore get() = EMPTY
    }
}

val emptyMove: EmptyMove get() = EmptyMove.EMPTY
