package app.cube.model

data class SuccessMessage(
    val toast: String
)
