package app.chart.arrow

import app.color.Cell
import app.color.Holder
import app.color.Surface
import app.color.ThemeColor
import app.geometry.turn.MirrorSurfaceState
import app.geometry.turn.PositionState

/*
 * A two-layer puzzle piece's position as the arrow shapes read it: each piece of the board holds a
 * PositionState (corners and edges) or a MirrorSurfaceState (the middle halves).
 */

/** The angle of the piece's position, in degrees. */
val Holder<*>.angle: Int get() = (this as PositionState).angle

/** Whether the middle half stands turned clockwise. */
val Holder<*>.clockwise: Boolean get() = (this as MirrorSurfaceState).clockwise

/** Whether the piece has a sticker on [surface] (it belongs to that layer). */
fun Cell<*>.containedIn(surface: Surface): Boolean = hasSurface(surface)

/** The colour as a drawable ARGB value. */
fun ThemeColor.toColorInt(): Int = currentColor()
