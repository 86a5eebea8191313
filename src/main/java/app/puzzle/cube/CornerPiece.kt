/*
 * Builds the three triangular faces of one cube corner piece for the renderer. A static table keys
 * each corner by the combined flags of its three stances. For each corner it holds the corner's
 * position and one triangle per stance, each lying in the plane of that stance's cube face. Each
 * instance reads its model's flags once to fix its offset, and each createLayer call looks up the
 * triangle for the requested surface and shifts it by that offset.
 */
package app.puzzle.cube

import app.animation.BackedLayerGroup
import app.animation.SplitShape
import app.animation.TileStyle
import app.animation.Triangle
import app.color.Surface
import app.core.combineFlags
import app.geometry.shape.Corner
import app.geometry.shape.Stance
import app.geometry.shape.Stance.Climbing
import app.geometry.shape.Stance.Falling
import app.geometry.shape.Stance.Idle
import app.geometry.shape.Stance.Running
import app.geometry.shape.Stance.Swimming
import app.geometry.shape.Stance.Walking
import org.rajawali3d.math.vector.Vector3 as a

class CornerPiece(model: Corner, back: TileStyle, backFaces: Boolean) :
    BackedLayerGroup(model, back, backFaces) {
    companion object {
        /**
         * Vertices of a unit cube centred on the origin. Indices 0 to 3 are the y = 0.5 layer and
         * 4 to 7 the y = -0.5 layer, with the same x and z order in both.
         */
        val CORNERS = listOf(
            a(-0.5,  0.5,  0.5),
            a(-0.5,  0.5, -0.5),
            a(0.5,  0.5, -0.5),
            a(0.5,  0.5,  0.5),
            a(-0.5, -0.5,  0.5),
            a(-0.5, -0.5, -0.5),
            a(0.5, -0.5, -0.5),
            a(0.5, -0.5,  0.5)
        )

        /**
         * Each triangle starts at its own corner vertex and runs to two neighbours in one face
         * plane: Running entries lie at y = 0.5, Climbing at y = -0.5, Idle at z = 0.5, Falling at
         * z = -0.5, Walking at x = 0.5 and Swimming at x = -0.5.
         */
        val cornerFaces: HashMap<Int, Pair<a, HashMap<Stance, List<a>>>> =
            CORNERS.run { hashMapOf(
                combineFlags(Running, Idle, Swimming        ) to (a(-0.5,  0.5,  0.5) to hashMapOf(
                    Running  to listOf(this[0], this[3], this[1]),
                    Idle     to listOf(this[0], this[4], this[3]),
                    Swimming to listOf(this[0], this[1], this[4])
                )),
                combineFlags(Running, Swimming, Falling     ) to (a(-0.5,  0.5, -0.5) to hashMapOf(
                    Running  to listOf(this[1], this[0], this[2]),
                    Swimming to listOf(this[1], this[5], this[0]),
                    Falling  to listOf(this[1], this[2], this[5])
                )),
                combineFlags(Running, Falling, Walking      ) to (a( 0.5,  0.5, -0.5) to hashMapOf(
                    Running  to listOf(this[2], this[1], this[3]),
                    Falling  to listOf(this[2], this[6], this[1]),
                    Walking  to listOf(this[2], this[3], this[6])
                )),
                combineFlags(Running, Walking, Idle         ) to (a(0.5,  0.5,  0.5) to hashMapOf(
                    Running  to listOf(this[3], this[2], this[0]),
                    Walking  to listOf(this[3], this[7], this[2]),
                    Idle     to listOf(this[3], this[0], this[7])
                )),
                combineFlags(Climbing, Idle, Swimming       ) to (a(-0.5, -0.5,  0.5) to hashMapOf(
                    Climbing to listOf(this[4], this[5], this[7]),
                    Idle     to listOf(this[4], this[7], this[0]),
                    Swimming to listOf(this[4], this[0], this[5])
                )),
                combineFlags(Climbing, Swimming, Falling    ) to (a(-0.5, -0.5, -0.5) to hashMapOf(
                    Climbing to listOf(this[5], this[6], this[4]),
                    Swimming to listOf(this[5], this[4], this[1]),
                    Falling  to listOf(this[5], this[1], this[6])
                )),
                combineFlags(Climbing, Falling, Walking     ) to (a( 0.5, -0.5, -0.5) to hashMapOf(
                    Climbing to listOf(this[6], this[7], this[5]),
                    Falling  to listOf(this[6], this[5], this[2]),
                    Walking  to listOf(this[6], this[2], this[7])
                )),
                combineFlags(Climbing, Walking, Idle        ) to (a( 0.5, -0.5,  0.5) to hashMapOf(
                    Climbing to listOf(this[7], this[4], this[6]),
                    Walking  to listOf(this[7], this[6], this[3]),
                    Idle     to listOf(this[7], this[3], this[4])
                ))
            ) }
    }

    /**
     * Equals the corner's CORNERS entry; a flags value missing from the table gives the zero
     * vector.
     */
    val offset: a = cornerFaces[model.flags()]?.first ?: a()

    override fun createLayer(surface: Surface): SplitShape {
        // A surface that is not a Stance throws on the cast, and a missing flag or stance gives an
        // empty list, so the indexing below throws. clone keeps the shared table vectors intact,
        // because Vector3.add changes its receiver in place. Example: for the Running, Idle,
        // Swimming corner, the Running triangle (-0.5,0.5,0.5), (0.5,0.5,0.5), (-0.5,0.5,-0.5)
        // becomes (-1,1,1), (0,1,1), (-1,1,0).
        val data = cornerFaces[model.flags()]?.second?.get(surface as Stance) ?: listOf()
        // Offset each vertex of the face by the corner's position.
        return Triangle(
            data[0].clone().add(offset),
            data[1].clone().add(offset),
            data[2].clone().add(offset),
            getStyle(surface)
        )
    }
}
