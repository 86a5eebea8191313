package app.statistics2

import app.core.algorithm.AlgorithmSequence

/**
 * Not a data class, so equality is by identity, not by field values.
 */
class AlgorithmEntry(
        val id: String,
        val algorithm: AlgorithmSequence,
        val remark: String
)
