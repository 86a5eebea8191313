package app.core

import app.color.Surface

/**
 * Joins the flag bits ([Surface.value]) of the given surfaces into one mask, as a tile's flags
 * hold them: combineFlags(a, b) == a.value or b.value.
 */
fun combineFlags(vararg surfaces: Surface): Int {
    var flags = 0
    for (surface in surfaces) {
        flags = flags or surface.value
    }
    return flags
}
