/*
 * A Face built from two modes, with a surface count of two.
 */
package app.piece

class DualSurface(surface1: Mode, surface2: Mode) : Face(surface1, surface2) {
    val count: Int = 2
    override val surfaceCount: Int get() = count
}
