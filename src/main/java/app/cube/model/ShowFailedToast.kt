package app.cube.model

data class ShowFailedToast(val toast: String)
