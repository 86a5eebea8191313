package app.algorithm

import app.color.algorithm.Algorithm as Move

/**
 * One step of a solution played back in the reconstruction screen: the move as the puzzle reads it
 * ([notation]), which the puzzle view plays.
 */
class Algorithm(val notation: Move)
