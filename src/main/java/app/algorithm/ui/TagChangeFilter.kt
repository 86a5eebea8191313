package app.algorithm.ui

/**
 * Lets through only the changes of the tag that the holder shows: SidMatchPredicate, under the
 * name AlgorithmTagViewModel uses.
 */
typealias TagChangeFilter = SidMatchPredicate
