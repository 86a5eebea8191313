package app.cube.model

data class ShowNoDataLayoutAction(
    val flag: Any,
    val show: Boolean
)
