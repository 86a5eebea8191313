/*
 * Turns a board's tiles and markers into arrow models placed on the faces of a cube. Six face
 * lists are filled through createFaces, for example by CubeShape, and each holds four corner
 * pieces and a curve piece. buildModels clears models and gives each tile three corner pieces,
 * chosen by its combined stance flags. It gives each marker the curve piece of the one face that
 * matches its stance. The face lists must be set before buildModels runs, or the shapes handed to
 * ArrowModel.create are null.
 */
package app.shape.cube

import android.content.Context
import app.core.combineFlags
import app.cube.arrow.ArrowCurve
import app.cube.arrow.ArrowModel
import app.cube.arrow.ArrowShape
import app.cube.arrow.Arrow
import app.cube.arrow.Offsettable
import app.cube.arrow.Point2
import app.cube.arrows.ArrowFaceView
import app.geometry.shape.Board
import app.geometry.shape.Stance
import app.util.ArrayUtils

open class ShapeBase(
    context: Context,
    model: Board,
    arrows: List<Arrow>
) : ArrowFaceView<Board>(context, model, arrows) {
    /**
     * Once set, each face list holds five shapes in createFaces order; downFaces stays null unless
     * a subclass sets it, so lookups into it yield null.
     */
    var upFaces: List<ArrowShape?>? = null
    var leftFaces: List<ArrowShape?>? = null
    var rightFaces: List<ArrowShape?>? = null
    var downFaces: List<ArrowShape?>? = null
    var leftBackFaces: List<ArrowShape?>? = null
    var rightBackFaces: List<ArrowShape?>? = null
    /**
     * Returns, at indices 0 to 3, one Offsettable per input point in order, each bounded by its
     * point and its two adjacent edge points, and at index 4 an ArrowCurve through all four edge
     * points.
     */
    fun createFaces(
        coordinate1: Point2,
        coordinate2: Point2,
        coordinate3: Point2,
        coordinate4: Point2
    ): List<ArrowShape> {
        // Edge points are interpolated at 0.5; no edge point joins coordinate1 with coordinate4 or
        // coordinate2 with coordinate3, so those pairs are the diagonals.
        val ac: Point2 = interpolate(coordinate1, coordinate3, 0.5f)
        val cd: Point2 = interpolate(coordinate3, coordinate4, 0.5f)
        val ab: Point2 = interpolate(coordinate1, coordinate2, 0.5f)
        val bd: Point2 = interpolate(coordinate2, coordinate4, 0.5f)
        return listOf(
            Offsettable(coordinate1, ab, ac), Offsettable(coordinate2, bd, ab),
            Offsettable(coordinate3, ac, cd), Offsettable(coordinate4, cd, bd),
            ArrowCurve(ac, ab, cd, bd)
        )
    }

    /**
     * Clearing first means a repeated call, as from refresh, leaves no stale entry for a tile or
     * marker that no longer matches.
     */
    fun buildModels() {
        models.clear()
        // Each shape list passed below is parallel by position to its variant: RUNNING takes
        // upFaces, IDLE leftFaces, WALKING rightFaces, CLIMBING downFaces, SWIMMING leftBackFaces
        // and FALLING rightBackFaces.
        val variantSurfaces = listOf(
            listOf<Stance>(Stance.RUNNING, Stance.SWIMMING, Stance.FALLING),
            listOf<Stance>(Stance.RUNNING, Stance.WALKING, Stance.FALLING),
            listOf<Stance>(Stance.RUNNING, Stance.IDLE, Stance.WALKING),
            listOf<Stance>(Stance.RUNNING, Stance.IDLE, Stance.SWIMMING),
            listOf<Stance>(Stance.CLIMBING, Stance.IDLE, Stance.SWIMMING),
            listOf<Stance>(Stance.CLIMBING, Stance.IDLE, Stance.WALKING),
            listOf<Stance>(Stance.CLIMBING, Stance.WALKING, Stance.FALLING),
            listOf<Stance>(Stance.CLIMBING, Stance.SWIMMING, Stance.FALLING)
        )
        // A tile whose flags match one of the three-stance variants takes one shape from each of those faces
        for (surface in model.tiles) {
            // Flags are compared by equality with the combineFlags result, in variant order; a
            // tile whose flags equal none of the eight gets no model.
            val flags = surface.flag
            // Inside this loop the local model shadows the board property, which is reached only
            // in the loop header.
            var model: ArrowModel?
            model = if (flags == combineFlags(
                    *variantSurfaces[0].toTypedArray()
                )
            )
                // Example: a tile with RUNNING, SWIMMING and FALLING gets corner 0 of upFaces,
                // corner 0 of leftBackFaces and corner 1 of rightBackFaces.
                ArrowModel.create(
                    surface, variantSurfaces[0],
                    listOf(
                        upFaces?.get(0), leftBackFaces?.get(0),
                        rightBackFaces?.get(1)
                    ), null
                )
            else if (flags == combineFlags(
                    *variantSurfaces[1].toTypedArray()
                )
            )
                ArrowModel.create(
                    surface, variantSurfaces[1],
                    listOf(
                        upFaces?.get(1), rightFaces?.get(1),
                        rightBackFaces?.get(0)
                    ), null
                )
            else if (flags == combineFlags(
                    *variantSurfaces[2].toTypedArray()
                )
            )
                ArrowModel.create(
                    surface, variantSurfaces[2],
                    listOf(
                        upFaces?.get(3), leftFaces?.get(1),
                        rightFaces?.get(0)
                    ), null
                )
            else if (flags == combineFlags(
                    *variantSurfaces[3].toTypedArray()
                )
            )
                ArrowModel.create(
                    surface, variantSurfaces[3],
                    listOf(
                        upFaces?.get(2), leftFaces?.get(0),
                        leftBackFaces?.get(1)
                    ), null
                )
            else if (flags == combineFlags(
                    *variantSurfaces[4].toTypedArray()
                )
            )
                // While downFaces is null, as in a plain CubeShape, this list and the next three
                // carry a null in their first slot.
                ArrowModel.create(
                    surface, variantSurfaces[4],
                    listOf(
                        downFaces?.get(0), leftFaces?.get(2),
                        leftBackFaces?.get(3)
                    ), null
                )
            else if (flags == combineFlags(
                    *variantSurfaces[5].toTypedArray()
                )
            )
                ArrowModel.create(
                    surface, variantSurfaces[5],
                    listOf(
                        downFaces?.get(1), leftFaces?.get(3),
                        rightFaces?.get(2)
                    ), null
                )
            else if (flags == combineFlags(
                    *variantSurfaces[6].toTypedArray()
                )
            )
                ArrowModel.create(
                    surface, variantSurfaces[6],
                    listOf(
                        downFaces?.get(3), rightFaces?.get(3),
                        rightBackFaces?.get(2)
                    ), null
                )
            else if (flags == combineFlags(
                    *variantSurfaces[7].toTypedArray()
                )
            )
                ArrowModel.create(
                    surface, variantSurfaces[7],
                    listOf(
                        downFaces?.get(2), leftBackFaces?.get(2),
                        rightBackFaces?.get(3)
                    ), null
                )
            else null
            // Tiles with no matching variant are left out of models rather than stored as null.
            if (model != null) models[surface] = model
        }
        // A marker takes the shape at index 4 of the face of its stance
        for (marker in model.markers) {
            // Checks run in a fixed order, so a marker with several stances gets only the first of
            // RUNNING, IDLE, WALKING, CLIMBING, SWIMMING and FALLING that it has.
            val model: ArrowModel? = if (marker.hasStance(Stance.RUNNING))
                ArrowModel.create(
                    marker,
                    ArrayUtils.wrapSingle(Stance.RUNNING),
                    ArrayUtils.wrapSingle(upFaces?.get(4)),
                    null
                )
            else if (marker.hasStance(Stance.IDLE))
                ArrowModel.create(
                    marker,
                    ArrayUtils.wrapSingle(Stance.IDLE),
                    ArrayUtils.wrapSingle(leftFaces?.get(4)),
                    null
                )
            else if (marker.hasStance(Stance.WALKING))
                ArrowModel.create(
                    marker,
                    ArrayUtils.wrapSingle(Stance.WALKING),
                    ArrayUtils.wrapSingle(rightFaces?.get(4)),
                    null
                )
            else if (marker.hasStance(Stance.CLIMBING))
                ArrowModel.create(
                    marker,
                    ArrayUtils.wrapSingle(Stance.CLIMBING),
                    ArrayUtils.wrapSingle(downFaces?.get(4)),
                    null
                )
            else if (marker.hasStance(Stance.SWIMMING))
                ArrowModel.create(
                    marker,
                    ArrayUtils.wrapSingle(Stance.SWIMMING),
                    ArrayUtils.wrapSingle(leftBackFaces?.get(4)),
                    null
                )
            else if (marker.hasStance(Stance.FALLING))
                ArrowModel.create(
                    marker,
                    ArrayUtils.wrapSingle(Stance.FALLING),
                    ArrayUtils.wrapSingle(rightBackFaces?.get(4)),
                    null
                )
            else null
            // A marker with none of these stances gets no entry.
            if (model != null) models[marker] = model
        }
    }
}
