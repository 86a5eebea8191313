package core.puzzle.model.token

import app.color.algorithm.Algorithm

/**
 * One played step of a written algorithm: a single move. Two steps are the same only when they are
 * the same object, so that a move written twice counts as two steps.
 */
class Algorithm2(@JvmField val step: Algorithm)

/** A bracketed group of a written algorithm, played and shown as one step: its moves in order. */
class ColorGroup(@JvmField val items: List<Any>)
