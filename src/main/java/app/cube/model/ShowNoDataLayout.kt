package app.cube.model

data class ShowNoDataLayout(
    val flag: Any,
    val show: Boolean
)
