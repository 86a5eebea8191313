package app.cube.model

data class ShowLoadingAction(val show: Boolean)
