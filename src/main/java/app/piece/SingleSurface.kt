/*
 * A Face built from one mode, with a surface count of one.
 */
package app.piece

class SingleSurface(surface: Mode) : Face(surface) {
    val count: Int = 1
    override val surfaceCount: Int get() = count
}
