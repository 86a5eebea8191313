/*
 * Builds the square face of a centre piece as one quad. A diamond of four unit vertices in the y =
 * 0 plane is turned into the plane of the requested stance. It is then pushed out by a unit offset
 * taken from the model's first stance, so a Running face lands in the plane y = 1.
 */
package app.puzzle.cube

import app.animation.BackedLayerGroup
import app.animation.Quad
import app.animation.SplitShape
import app.animation.TileStyle
import app.color.Surface
import app.geometry.shape.Square
import app.geometry.shape.Stance
import org.rajawali3d.math.vector.Vector3 as a

class SquareFace(model: Square, back: TileStyle, backFaces: Boolean) :
    BackedLayerGroup(model, back, backFaces) {

    companion object {
        /**
         * CubeScene uses this value as a map key beside 0, paired with the square drawable.
         */
        const val drawOrder = 1000
        val baseVertices = listOf(
            a(0.0, 0.0, -1.0),
            a(1.0, 0.0, 0.0),
            a(0.0, 0.0, 1.0),
            a(-1.0, 0.0, 0.0)
        )
    }

    /**
     * Unit vector along the face's outward normal. The when has no else branch, so it must cover
     * every Stance.
     */
    val offset: a = when (model.key.colors.first()) {
        Stance.Running -> a(0.0, 1.0, 0.0)
        Stance.Climbing -> a(0.0, -1.0, 0.0)
        Stance.Idle -> a(0.0, 0.0, 1.0)
        Stance.Walking -> a(1.0, 0.0, 0.0)
        Stance.Swimming -> a(-1.0, 0.0, 0.0)
        Stance.Falling -> a(0.0, 0.0, -1.0)
    }

    override fun createLayer(surface: Surface): SplitShape {
        val v = baseVertices
        // Vertices are cloned because rotateX, rotateZ and add change a Vector3 in place and would
        // otherwise alter the shared baseVertices. Each quad takes vertices in the order 0, 1, 3,
        // 2. Example for Running: (0,1,-1), (1,1,0), (-1,1,0), (0,1,1).
        return when (surface as Stance) {
            Stance.Running -> Quad(
                v[0].clone().add(offset),
                v[1].clone().add(offset),
                v[3].clone().add(offset),
                v[2].clone().add(offset),
                getStyle(surface)
            )
            // A half turn about x keeps the diamond in the y = 0 plane but mirrors its z values,
            // before the offset moves it out.
            Stance.Climbing -> Quad(
                v[0].clone().rotateX(Math.PI).add(offset),
                v[1].clone().rotateX(Math.PI).add(offset),
                v[3].clone().rotateX(Math.PI).add(offset),
                v[2].clone().rotateX(Math.PI).add(offset),
                getStyle(surface)
            )
            Stance.Idle -> Quad(
                v[0].clone().rotateX(Math.PI/2).add(offset),
                v[1].clone().rotateX(Math.PI/2).add(offset),
                v[3].clone().rotateX(Math.PI/2).add(offset),
                v[2].clone().rotateX(Math.PI/2).add(offset),
                getStyle(surface)
            )
            // Quarter turns about z put the diamond in the x = 0 plane for Walking and Swimming.
            // The quarter turns about x in the Idle and Falling branches put it in the z = 0 plane
            // instead.
            Stance.Walking -> Quad(
                v[0].clone().rotateZ(-Math.PI/2).add(offset),
                v[1].clone().rotateZ(-Math.PI/2).add(offset),
                v[3].clone().rotateZ(-Math.PI/2).add(offset),
                v[2].clone().rotateZ(-Math.PI/2).add(offset),
                getStyle(surface)
            )
            Stance.Swimming -> Quad(
                v[0].clone().rotateZ(Math.PI/2).add(offset),
                v[1].clone().rotateZ(Math.PI/2).add(offset),
                v[3].clone().rotateZ(Math.PI/2).add(offset),
                v[2].clone().rotateZ(Math.PI/2).add(offset),
                getStyle(surface)
            )
            Stance.Falling -> Quad(
                v[0].clone().rotateX(-Math.PI/2).add(offset),
                v[1].clone().rotateX(-Math.PI/2).add(offset),
                v[3].clone().rotateX(-Math.PI/2).add(offset),
                v[2].clone().rotateX(-Math.PI/2).add(offset),
                getStyle(surface)
            )
        }
    }
}
