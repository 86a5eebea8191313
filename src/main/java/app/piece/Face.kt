/*
 * Stores the vararg modes as a list, which surfaces() returns unchanged.
 */
package app.piece

import app.color.Holder

abstract class Face(vararg surfaces: Mode) : Holder<Mode>() {

    private val surfaces = surfaces.asList()

    override fun surfaces(): List<Mode> {
        return surfaces
    }
}
