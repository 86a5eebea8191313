package app.cube.model

data class ShowFailedToastAction(val toast: String)
