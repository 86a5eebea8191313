package app.geometry.turn

import app.color.Cell

/**
 * The Square-1 model under the name some moves use for it.
 */
typealias RoomFragmentModel = Board

/** The corner pieces (the same list as [Board.corners]). */
val Board.topFaceStates: List<TopFaceState> get() = corners

/** The edge pieces (the same list as [Board.edges]). */
val Board.bottomFaceStates: List<BottomFaceState> get() = edges

/** The two halves of the middle layer (the same list as [Board.middles]). */
val Board.mirrorFaceStates: List<MirrorFaceState> get() = middles

/** Where a piece stands: its position state. */
@Suppress("UNCHECKED_CAST")
val <T : PositionState> SurfaceStateBase<T>.surface: T get() = holder as T

/** The angle of this middle half, from 0 to 359 degrees. */
fun MirrorSurfaceState.round(): Int = ((angle % 360) + 360) % 360

/** The pieces of one layer turn together, as one group. */
fun List<Cell<*>>.turnGroups(): List<List<Cell<*>>> = if (isEmpty()) emptyList() else listOf(this)

/** Where a piece stands. */
val Cell<*>.surface: app.color.Holder<*> get() = holder
