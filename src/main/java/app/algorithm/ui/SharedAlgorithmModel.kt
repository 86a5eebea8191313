package app.algorithm.ui

import app.mvi.Model

/**
 * One algorithm set as its list row shows it, built from a stored AlgorithmSession or from the
 * server's AlgorithmSessionModel. downloads holds the set's release version code, 0 until it is
 * first published.
 */
data class SharedAlgorithmModel(
    val id: String,
    val userId: String,
    val puzzle: Int,
    val name: String,
    val count: Int,
    val downloads: Int,
    val isPublic: Boolean,
    val created: Long,
    val updated: Long
) : Model
