package app.cube.model

data class ShowSuccessToast(
    val toast: String
)
