/*
 * Builds a model of pieces on six surfaces: eight three-surface corners, twelve surface pairs with
 * size-2 slices each, and (size-2)² centers per surface. Each constructor sets size and symmetry,
 * fills the three lists and ends with registerElements, so the lists and childModels hold the same
 * pieces. findNeighborCenters reads that map back into a flat size*size grid of one surface's
 * colours, and createMapped recolours a freshly built full model.
 */
package app.hex.model

import app.color.AlgorithmFactory
import app.color.Holder
import app.color.ThemeColor
import app.core.combineFlags

class HexBoardModel : AlgorithmFactory<Vertex<*>,Surface> {
	constructor(size : Int) : super() {
		this.size = size
		// Sizes 2 and 4 to 7 map to 0 and 2 to 5; size 3 and every other size fall to 1.
		symmetry = when(size){
			2 -> 0
			4 -> 2
			5 -> 3
			6 -> 4
			7 -> 5
			else -> 1
		}
		corners = listOf(
				Corner(Surface.TOP,Surface.LEFT,Surface.FRONT),
				Corner(Surface.TOP,Surface.LEFT,Surface.BACK),
				Corner(Surface.TOP,Surface.RIGHT,Surface.BACK),
				Corner(Surface.TOP,Surface.RIGHT,Surface.FRONT),

				Corner(Surface.BOTTOM,Surface.LEFT,Surface.FRONT),
				Corner(Surface.BOTTOM,Surface.LEFT,Surface.BACK),
				Corner(Surface.BOTTOM,Surface.RIGHT,Surface.BACK),
				Corner(Surface.BOTTOM,Surface.RIGHT,Surface.FRONT)
		)
		// Twelve surface pairs of size-2 slices each, so size 4 gives 24 edges; size 2 has no
		// slices, so the list stays empty.
		edges = if(size > 2) buildEdges(Surface.TOP,Surface.LEFT) + buildEdges(Surface.TOP,Surface.BACK) +
		        buildEdges(Surface.TOP,Surface.RIGHT) + buildEdges(Surface.TOP,Surface.FRONT) +
				 buildEdges(Surface.FRONT,Surface.LEFT) + buildEdges(Surface.LEFT,Surface.BACK) +
				 buildEdges(Surface.RIGHT,Surface.BACK) + buildEdges(Surface.FRONT,Surface.RIGHT) +
				 buildEdges(Surface.LEFT,Surface.BOTTOM) + buildEdges(Surface.BOTTOM,Surface.BACK) +
				 buildEdges(Surface.RIGHT,Surface.BOTTOM) + buildEdges(Surface.FRONT,Surface.BOTTOM)
		else listOf()
		// The size > 2 guard also keeps each reduce from running on an empty list, which throws;
		// size 3 gives one center per surface, size 5 gives nine.
		centers = if(size > 2) {
			// centers of all six faces, flattened into one list
			listOf(buildCenters(Surface.TOP).reduce { acc, next -> acc + next },
					buildCenters(Surface.BOTTOM).reduce { acc, next -> acc + next },
					buildCenters(Surface.LEFT).reduce { acc, next -> acc + next },
					buildCenters(Surface.RIGHT).reduce { acc, next -> acc + next },
					buildCenters(Surface.FRONT).reduce { acc, next -> acc + next },
					buildCenters(Surface.BACK).reduce { acc, next -> acc + next }
			).reduce { acc, l -> acc + l }
		} else listOf()
		// Must come after the three lists are assigned, since it copies them into childModels.
		registerElements(corners, edges, centers)
	}

	constructor(
			centers: List<Center>,
			edges: List<SurfacePair>,
			corners: List<Corner>) : super() {
		// Recovers size from the center count: 54 centers give 54/6 = 9, sqrt 3, size 5; an empty
		// centers list gives size 2 whatever edges or corners hold.
		size =  Math.sqrt((centers.size/6).toDouble()).toInt() +2
		symmetry = when(size){
			2 -> 0
			4 -> 2
			5 -> 3
			6 -> 4
			7 -> 5
			else -> 1
		}
		this.centers = centers
		this.edges = edges
		this.corners = corners
		registerElements(corners, edges, centers)
	}
	override val symmetry : Int

	val corners : List<Corner>
	val size : Int
	val edges : List<SurfacePair>
	val centers : List<Center>

	/** The pieces by their positions (the same map as childModels). */
	val vertexMap : MutableMap<Holder<*>, Vertex<*>> get() = childModels

	/**
	 * Same layout as the size constructor, but each flag can leave its piece type empty; corners
	 * are not gated by size, so size 2 with withCorners still gets all eight.
	 */
	constructor(
			size: Int,
			withCorners : Boolean,
			withEdges : Boolean,
			withCenters : Boolean
	) : super() {
		this.size = size
		symmetry = when(size){
			2 -> 0
			4 -> 2
			5 -> 3
			6 -> 4
			7 -> 5
			else -> 1
		}
		corners = if(withCorners) listOf(
				Corner(Surface.TOP,Surface.LEFT,Surface.FRONT),
				Corner(Surface.TOP,Surface.LEFT,Surface.BACK),
				Corner(Surface.TOP,Surface.RIGHT,Surface.BACK),
				Corner(Surface.TOP,Surface.RIGHT,Surface.FRONT),

				Corner(Surface.BOTTOM,Surface.LEFT,Surface.FRONT),
				Corner(Surface.BOTTOM,Surface.LEFT,Surface.BACK),
				Corner(Surface.BOTTOM,Surface.RIGHT,Surface.BACK),
				Corner(Surface.BOTTOM,Surface.RIGHT,Surface.FRONT)
		) else listOf()
		edges = if(size > 2 && withEdges) buildEdges(Surface.TOP,Surface.LEFT) + buildEdges(Surface.TOP,Surface.BACK) +
				buildEdges(Surface.TOP,Surface.RIGHT) + buildEdges(Surface.TOP,Surface.FRONT) +
				buildEdges(Surface.FRONT,Surface.LEFT) + buildEdges(Surface.LEFT,Surface.BACK) +
				buildEdges(Surface.RIGHT,Surface.BACK) + buildEdges(Surface.FRONT,Surface.RIGHT) +
				buildEdges(Surface.LEFT,Surface.BOTTOM) + buildEdges(Surface.BOTTOM,Surface.BACK) +
				buildEdges(Surface.RIGHT,Surface.BOTTOM) + buildEdges(Surface.FRONT,Surface.BOTTOM)
		else listOf()
		centers = if(size > 2 && withCenters) {
			// centers of all six faces, flattened into one list
			listOf(buildCenters(Surface.TOP).reduce { acc, next -> acc + next },
					buildCenters(Surface.BOTTOM).reduce { acc, next -> acc + next },
					buildCenters(Surface.LEFT).reduce { acc, next -> acc + next },
					buildCenters(Surface.RIGHT).reduce { acc, next -> acc + next },
					buildCenters(Surface.FRONT).reduce { acc, next -> acc + next },
					buildCenters(Surface.BACK).reduce { acc, next -> acc + next }
			).reduce { acc, l -> acc + l }
		} else listOf()
		registerElements(corners, edges, centers)
	}

	fun buildCenters(face: Surface) : List<List<Center>> {
		// Rows and columns both run 0 to size-3, so size 4 gives a 2×2 grid that callers flatten
		// with reduce.
		return (0 until size - 2).map { topRow->
			(0 until size - 2).map { topCol ->
				Center(face,topRow, topCol)
			}
		}
	}
	/**
	 * One SurfacePair per slice index from 0 to size-3; none when size is 2 or less.
	 */
	fun buildEdges(face1: Surface,face2: Surface) : List<SurfacePair>
			= (0 until size - 2).map { row ->
				SurfacePair(face1,face2,row)
			}

	// Lays out the stickers of one face as a size*size grid, placing corner and edge
	// pieces by the four neighbouring faces (the flag tells the edge direction).
	fun findNeighborCenters(corner: Surface,neighbor : List<Pair<Surface,Boolean>>) : List<ThemeColor?>{
		// Slots that no piece fills stay null, for example the inner area when the model was built
		// without centers.
		val colors = Array<ThemeColor?>(size*size) { null }
		// Only pieces with a sticker on this surface are placed; their priority is matched against
		// combined surface flags to tell corners, edges and centers apart.
		val childs = childModels.values.filter { it.hasSurface(corner) }
		childs.forEach { it1 ->
			val index = when(it1.priority){
				// Three-flag matches are corners: neighbours 0 and 1 meet at index 0, then
				// clockwise to size-1, size*size-1 and size*size-size; neighbor must hold at least
				// four entries.
				combineFlags(corner,neighbor[0].first,neighbor[1].first) -> 0
				combineFlags(corner,neighbor[1].first,neighbor[2].first) -> size - 1
				combineFlags(corner,neighbor[2].first,neighbor[3].first) -> size*size - 1
				combineFlags(corner,neighbor[3].first,neighbor[0].first) -> size*size - size
				// An edge along neighbour 0 fills the left column from row 1: size 4, slice 1
				// gives 1*4+4 = 8.
				combineFlags(corner,neighbor[0].first) -> (it1.key as DoubleSurfaceMove).sliceIndex*size + size
				// The flag sets direction along the top row: size 4, slice 0 lands at 1 forward or
				// 4-0-2 = 2 reversed.
				combineFlags(corner,neighbor[1].first) -> if(neighbor[1].second)
					(it1.key as DoubleSurfaceMove).sliceIndex + 1
				else size - (it1.key as DoubleSurfaceMove).sliceIndex - 2
				combineFlags(corner,neighbor[2].first) -> ((it1.key as DoubleSurfaceMove).sliceIndex + 1)*size + size - 1
				// Bottom row, size 4, slice 0: 12+1 = 13 forward or 16-0-2 = 14 reversed.
				combineFlags(corner,neighbor[3].first) -> if(neighbor[3].second)
					(size - 1)*size + (it1.key as DoubleSurfaceMove).sliceIndex + 1
				else size*size - (it1.key as DoubleSurfaceMove).sliceIndex - 2
				// Centers sit one row and column in from the border: size 4, row 1, col 0 gives
				// 2*4+1 = 9.
				combineFlags(corner) -> ((it1.key as Coordinate).row + 1)*size + (it1.key as Coordinate).col + 1
				else -> null
			}
			// A later piece with the same index overwrites the earlier colour.
			if (index != null) colors[index] = it1.stickers[corner]
		}
		return colors.toList()
	}

	/**
	 * A repeated key replaces the earlier entry, so centers win over edges and edges over corners.
	 */
	fun registerElements(corners: List<Corner>, edges: List<SurfacePair>, centers: List<Center>){
		corners.forEach { childModels[it.key] = it }
		edges.forEach { childModels[it.key] = it }
		centers.forEach { childModels[it.key] = it }

	}

	companion object {
		// Builds a full model and replaces each sticker colour by its mapped counterpart.
		fun createMapped(size: Int) : HexBoardModel {
			val result = HexBoardModel(size)
			// Pieces are visited as edges, then centers, then corners, and each one's stickers are
			// recoloured in place.
			result.edges.run {
				this + result.centers + result.corners
			}.forEach {
				for(face in it.stickers){
					// Yellow and white swap, as do blue with orange and green with red, each into
					// its Cycle value; other colours stay. Cycle values match no branch, so each
					// sticker is mapped once.
					when(face.value) {
						ThemeColor.Yellow600 -> it.stickers[face.key] = ThemeColor.WhiteCycle
						ThemeColor.White1000 -> it.stickers[face.key] = ThemeColor.Yellow600Cycle
						ThemeColor.Blue800 -> it.stickers[face.key] = ThemeColor.Orange600Cycle
						ThemeColor.Green700 -> it.stickers[face.key] = ThemeColor.Red600Cycle
						ThemeColor.Red600 -> it.stickers[face.key] = ThemeColor.Green700Cycle
						ThemeColor.Orange600 -> it.stickers[face.key] = ThemeColor.Blue800Cycle
						else -> {}
					}
				}
			}
			return result
		}
	}
}
