package app.cube.model

data class ShowLoading(val show: Boolean)
