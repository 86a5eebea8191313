/*
 * A Face built from three modes, with a surface count of three.
 */
package app.piece

class TripleSurface(surface1: Mode, surface2: Mode, surface3: Mode) : Face(
    surface1,
    surface2,
    surface3,
) {
    val count: Int = 3
    override val surfaceCount: Int get() = count
}
