package app.piece

import app.color.Axis as ColorAxis

/*
 * The face turns under the names the face tables use: the face, single (one fifth) or double (two
 * fifths), clockwise or counter-clockwise.
 */

val Turn.Companion.upSingleCw: Turn get() = Turn.UpSingleCw
val Turn.Companion.upDoubleCw: Turn get() = Turn.UpDoubleCw
val Turn.Companion.upSingleCcw: Turn get() = Turn.UpSingleCcw
val Turn.Companion.upDoubleCcw: Turn get() = Turn.UpDoubleCcw
val Turn.Companion.frontSingleCw: Turn get() = Turn.FrontSingleCw
val Turn.Companion.frontDoubleCw: Turn get() = Turn.FrontDoubleCw
val Turn.Companion.frontSingleCcw: Turn get() = Turn.FrontSingleCcw
val Turn.Companion.frontDoubleCcw: Turn get() = Turn.FrontDoubleCcw
val Turn.Companion.leftSingleCw: Turn get() = Turn.LeftSingleCw
val Turn.Companion.leftDoubleCw: Turn get() = Turn.LeftDoubleCw
val Turn.Companion.leftSingleCcw: Turn get() = Turn.LeftSingleCcw
val Turn.Companion.leftDoubleCcw: Turn get() = Turn.LeftDoubleCcw
val Turn.Companion.backLeftSingleCw: Turn get() = Turn.BackLeftSingleCw
val Turn.Companion.backLeftDoubleCw: Turn get() = Turn.BackLeftDoubleCw
val Turn.Companion.backLeftSingleCcw: Turn get() = Turn.BackLeftSingleCcw
val Turn.Companion.backLeftDoubleCcw: Turn get() = Turn.BackLeftDoubleCcw
val Turn.Companion.backRightSingleCw: Turn get() = Turn.BackRightSingleCw
val Turn.Companion.backRightDoubleCw: Turn get() = Turn.BackRightDoubleCw
val Turn.Companion.backRightSingleCcw: Turn get() = Turn.BackRightSingleCcw
val Turn.Companion.backRightDoubleCcw: Turn get() = Turn.BackRightDoubleCcw
val Turn.Companion.rightSingleCw: Turn get() = Turn.RightSingleCw
val Turn.Companion.rightDoubleCw: Turn get() = Turn.RightDoubleCw
val Turn.Companion.rightSingleCcw: Turn get() = Turn.RightSingleCcw
val Turn.Companion.rightDoubleCcw: Turn get() = Turn.RightDoubleCcw

/** The turn of [turns] fifths about [axis] (see [Turn.Companion.getInstance]). */
fun Turn.Companion.forAxis(axis: Axis, turns: Int): Turn = getInstance(axis, turns)

/** The face this one becomes after [turns] fifths about [axis]. */
fun Mode.rotated(axis: ColorAxis, turns: Int): Mode = rotate(axis, turns) as Mode
