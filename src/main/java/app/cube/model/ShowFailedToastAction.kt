package app.cube.model

data class ShowFailedToastAction(val toast: String) {
    /** The toast text, as Java reads it. */
    @JvmField
    val message: String = toast
}
