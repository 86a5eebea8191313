package app.cube.arrows.shape

import app.cube.arrows.geometry.ArrowCurve
import app.hex.model.Surface

/*
 * The face grids of a cube net, read and set as the net's subclasses call them. A grid is indexed
 * [row][column]; a null cell leaves its sticker undrawn.
 */

fun CubeNet.getTopRect(): List<List<ArrowCurve?>>? = topRect
fun CubeNet.setTopRect(grid: List<List<ArrowCurve?>>?) { topRect = grid }
fun CubeNet.getFrontRect(): List<List<ArrowCurve?>>? = frontRect
fun CubeNet.setFrontRect(grid: List<List<ArrowCurve?>>?) { frontRect = grid }
fun CubeNet.getRightRect(): List<List<ArrowCurve?>>? = rightRect
fun CubeNet.setRightRect(grid: List<List<ArrowCurve?>>?) { rightRect = grid }
fun CubeNet.getLeftRect(): List<List<ArrowCurve?>>? = leftRect
fun CubeNet.setLeftRect(grid: List<List<ArrowCurve?>>?) { leftRect = grid }
fun CubeNet.getBackRect(): List<List<ArrowCurve?>>? = backRect
fun CubeNet.setBackRect(grid: List<List<ArrowCurve?>>?) { backRect = grid }
fun CubeNet.getDownRect(): List<List<ArrowCurve?>>? = downRect
fun CubeNet.setDownRect(grid: List<List<ArrowCurve?>>?) { downRect = grid }

/** The face shown on top after the net's algorithms. */
val CubeNet.upSurfaceValue: Surface get() = upSurface as Surface

/** The face shown at the bottom after the net's algorithms. */
val CubeNet.downSurfaceValue: Surface get() = downSurface as Surface
