package app.shape.cube

import android.content.Context
import app.cube.arrow.Arrow
import app.geometry.shape.Board

open class DownShape(
    context: Context,
    model: Board,
    arrows: List<Arrow>,
    width: Int
) : CubeShape(context, model, arrows, width) {
    // Models are built here once the down faces exist, not from the superclass constructor
    override fun refresh() {}

    init {
        // Down faces are the left faces shifted down by perWidth, and null entries stay null.
        downFaces = leftFaces?.map { it?.offset(0f, perWidth) }
        buildModels()
    }
}
