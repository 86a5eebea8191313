package app.algorithm.ui

import app.mvi.Model

/**
 * One algorithm set as its list row shows it, built from a stored AlgorithmSession or from the
 * server's AlgorithmSessionModel. downloads holds the set's release version code, 0 until it is
 * first published.
 */
data class SharedAlgorithmModel(
    @JvmField val id: String,
    @JvmField val userId: String,
    @JvmField val puzzle: Int,
    @JvmField val name: String,
    @JvmField val count: Int,
    @JvmField val downloads: Int,
    @JvmField val isPublic: Boolean,
    @JvmField val created: Long,
    @JvmField val updated: Long
) : Model
