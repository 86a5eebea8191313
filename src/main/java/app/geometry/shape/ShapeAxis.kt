package app.geometry.shape

/** Axes of the Skewb that run through two opposite face centres, named by the faces they keep. */
sealed class ShapeAxis(cycles: List<List<Stance>>, clockwise: Boolean) : Spin(cycles, clockwise) {

    /** Quarter turns about the axis through Idle and Falling. */
    class ThreeSurfaceAxis(clockwise: Boolean) :
        ShapeAxis(listOf(listOf(Stance.Running, Stance.Walking, Stance.Climbing, Stance.Swimming)), clockwise)
}
