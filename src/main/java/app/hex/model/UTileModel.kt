/*
 * Defines a Pattern2 on the TOP surface with one layer of four corner cycles around it and one
 * group of four surface moves to its neighbours, at priority 100.
 */
package app.hex.model

import app.color.algorithm.Algorithm2

class UTileModel(size : Int) : Pattern2(Axis.Standard(true),size) {

	/**
	 * Mirroring only negates size; axis and surface stay the same.
	 */
	override fun mirror(): Algorithm2 = UTileModel(-size)

	override fun getSurface(): Surface =  Surface.TOP

	override fun getLayers(): List<List<CornerCycle>>{
	    return listOf(listOf(
			    cornerCycle(Surface.TOP, Surface.FRONT, Surface.LEFT),
			    cornerCycle(Surface.TOP, Surface.LEFT, Surface.BACK),
			    cornerCycle(Surface.TOP, Surface.BACK, Surface.RIGHT),
			    cornerCycle(Surface.TOP, Surface.RIGHT, Surface.FRONT)))
    }

	/**
	 * LEFT and FRONT take vOffset, while BACK and RIGHT take eOffset.
	 */
	override fun getVertexGroups(vOffset: Int, eOffset: Int): List<List<DoubleSurfaceMove>>
	= listOf(listOf(
			surfaceMove(Surface.TOP, Surface.LEFT, vOffset),
			surfaceMove(Surface.TOP, Surface.BACK, eOffset),
			surfaceMove(Surface.TOP, Surface.RIGHT, eOffset),
			surfaceMove(Surface.TOP, Surface.FRONT, vOffset)))


	override fun getPriority(): Int = 100

	override fun getName(): String = "U"
}
