/*
 * Calls b on source with key and returns its n followed by each m element's n; reduce throws when
 * m is empty.
 */
package app.dice.view

import app.piece.DodecahedronModel
import b.p.a.a.b_2
import b.p.a.a.c.c

class PathCollector(val model: DodecahedronModel) {

    fun mergeGroupPaths(source: b_2, key: String): List<c> {
        val spots = source.b(key)
        return spots.n + spots.m.map { it.n }.reduce { a, b -> a + b }
    }

}
