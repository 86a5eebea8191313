package app.cube.model

import app.mvi.Mutation

data class DownloadSolveFileSuccess(private val created: Long = 0) : Mutation
