/*
 * Starts from copies of the front, left, right and back grids and overwrites one row of each with
 * a shifted row taken from another face or from the opposite edge. It builds a down grid from the
 * top grid, stores all five and then refreshes the models.
 */
package app.cube.arrows.shape

import android.content.Context
import app.cube.arrows.geometry.ArrowCurve
import app.cube.arrows.geometry.ArrowEdge
import app.hex.model.Algorithm
import app.hex.model.HexBoardModel

class MirrorShape(context: Context, model: HexBoardModel, width: Int, arrows: List<ArrowEdge>, algorithms: List<Algorithm>)
    : CubeView(context, model, width, arrows, algorithms) {
    override fun rebuildFaces() {}

    init {
        // Every copy is shifted by edge / 2, which equals width.
        val edge = 2f * width
        val mx = size
        // The outer and row lists are copied so that rows can be replaced; the ArrowCurve cells
        // themselves are shared. The !! throws NullPointerException if a face is unset.
        val fFace = getFrontRect()!!.map{ a -> a.toMutableList() }.toMutableList()
        val lFace = getLeftRect()!!.map{ a -> a.toMutableList() }.toMutableList()
        val rFace = getRightRect()!!.map{ a -> a.toMutableList() }.toMutableList()
        val bFace = getBackRect()!!.map{ a -> a.toMutableList() }.toMutableList()

        val bottomArr = mutableListOf<MutableList<ArrowCurve?>>()
        for (x in 0 until mx) {
            val line = mutableListOf<ArrowCurve?>()
            for (y in 0 until mx) {
                line.add(topRect!![x][y]!!.shifted(edge / 2))
            }
            bottomArr.add(line)
        }

        // The front row is read from the back before the back's first row is overwritten. Left and
        // right rows are reversed: with mx 3, lFace[2][2] comes from lFace[0][0].
        for (x in 0 until mx) {
            fFace[mx - 1][x] = bFace[mx - 1][x]?.shifted(edge / 2)
            lFace[mx - 1][mx - x - 1] = lFace[0][x]?.shifted(edge / 2)
            rFace[mx - 1][x] = rFace[0][mx - x - 1]?.shifted(edge / 2)
            bFace[0][x] = fFace[0][x]?.shifted(edge / 2)
        }


        this.setBackRect(bFace)
        this.setRightRect(rFace)
        this.setFrontRect(fFace)
        this.setLeftRect(lFace)
        this.setDownRect(bottomArr)
        refreshModels()
    }
}
