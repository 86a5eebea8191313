package app.cube.model

class EmptyMove : PreferenceStore(null) {
    companion object {
        /**
         * Shared instance built with a null argument; reuse it rather than constructing.
         */
        @JvmField val EMPTY = EmptyMove()
    }
}

val emptyMove: EmptyMove get() = EmptyMove.EMPTY
