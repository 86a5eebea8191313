package app.beltadex.scramble

import app.color.algorithm.Algorithm
import app.hex.model.HexBoardModel

/** Applies [moves] to the board in order, as a scramble is played. */
fun HexBoardModel.applyMoves(moves: List<Algorithm>) {
    moves.forEach { applyAlgorithm(it) }
}
