package app.color.algorithm

/**
 * One move of any puzzle, as parsed from notation.
 */
interface Algorithm
