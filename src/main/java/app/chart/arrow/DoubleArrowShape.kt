/*
 * Builds the outlines and per-surface colour models for a two-centre arrow view of a
 * ThreeTurnBoard, with top-layer corners and edges laid around origin and the rest around tip, a
 * fixed distance to the right. The init block first derives reference points from size, then walks
 * corners, edges and middles in that order. For each piece it appends Path outlines to paths and
 * stores a SurfaceModel in models, keyed by the piece. Corner and edge outlines are rotatePoint
 * results turned by the piece's state angle, while each middle piece becomes a single bar whose
 * shape depends on its angle and direction. buildSurfaceModel pairs each listed layer with the
 * outline at the same index.
 */
package app.chart.arrow

import android.content.Context
import android.graphics.Path
import app.cube.core.addPolyline
import app.cube.core.closePolyline
import app.cube.arrows.ArrowFaceView
import app.cube.core.puzzle.coords.Point2
import app.cube.arrows.geometry.Coordinates as Surface
import app.cube.core.puzzle.coords.SurfaceModel
import app.cube.core.puzzle.piece.Piece
import app.geometry.turn.Layer
import app.cube.core.puzzle.turn.ThreeTurnBoard

// ? DoubleArrowShape
// ----------------------------------------
class DoubleArrowShape(
  context         : Context,
  model           : ThreeTurnBoard,
  size            : Int,
  compact         : Boolean = false
)
  : ArrowFaceView<ThreeTurnBoard>(context, model, emptyList())
{
  /**
   * Horizontal gap between the two centres; for size 400 it is 200, so tip lands at (300, 100)
   * when origin is (100, 100).
   */
  val distance: Float = size / 2f
  /**
   * Integer division happens before the float conversion, so size 402 still gives 100, not 100.5.
   */
  private val origin: Point2 = (size / 4).toFloat().let { Point2(it, it) }  // ? center
  val value: Float = 0.7f
  private val tip: Point2 = Point2(origin.x + distance, origin.y)
  /**
   * Negative, so every outline point is passed offsetBy a value of -0.05 times size; for size 400
   * that is -20.
   */
  private val arrowInset: Float = -0.05f * size

  init {
    // ? Heuristic
    // ------------------------------------------
    val fSize: Float = size.toFloat() // ? size
    // For size 400, origin.x is 100, so radius is 80.
    val radius = origin.x * 0.8f
    // (√3 + 1) / 2 is about 1.366; dividing radius by it gives the shorter radius used for
    // inShort, e.g. radius 80 gives halfHeight about 58.56.
    val aspectRatio = (Math.sqrt(3.0) + 1) / 2
    val halfHeight = (radius / aspectRatio).toFloat()

    // Both inner reference points lie straight above origin (smaller y), inLong at radius and
    // inShort at halfHeight; the out pair copies them shifted right by distance.
    val inLong = Point2(origin.x, origin.y - radius)
    val inShort = Point2(origin.x, origin.y - halfHeight)
    val outShort = Point2(inShort.x + distance, inShort.y)
    val outLong = Point2(inLong.x + distance, inLong.y)

    // The P0/P1 points sit at 70% of each radius; with the numbers above, inLongP1 is 56 above
    // origin and inShortP0 about 41 above it. They mark the boundary between a piece's centre
    // surface and its outer surfaces.
    val p1Inset = radius * 0.7f
    val inLongP1 = Point2(origin.x, origin.y - p1Inset)
    val p0Inset = halfHeight * 0.7f
    val inShortP0 = Point2(origin.x, origin.y - p0Inset)
    // Built from tip, whose y equals origin.y, so these equal the inner points moved right by
    // distance.
    val outLongP1 = Point2(tip.x, tip.y - p1Inset)
    val outShortP0 = Point2(tip.x, tip.y - p0Inset)

    // ? Geometry for triangle surface
    val rIn1 = rotatePoint(inLong, origin, 315)
    val rIn2 = rotatePoint(inLong, origin, 225)
    rotatePoint(inLong, origin, 45)
    val rOut2 = rotatePoint(inLong, origin, 135)

    val mIn1 = rotatePoint(inShort, origin, 195)
    val mIn2 = rotatePoint(inShort, origin, 165)
    val mVerticalDis = rOut2.x - mIn2.x

    // ? Geometry for square surface
    val barWidth = 0.05f * fSize
    val y1 = (rIn1.x - barWidth) / 2
    val santaLong = fSize * 0.25F

    // ! rotation offset angle of 0/15
    for (piece in model.corners) {
      // The piece's own angle is the base; unless compact, 15 is added for top pieces and
      // subtracted for the others, so a top corner at angle 0 starts at 15 and a bottom one at
      // -15.
      val deltaAngle: Int = piece.state.angle

      val actualAngle: Int
      val o1: Point2
      val o2: Point2
      val o3: Point2
      val f1: Point2
      val f2: Point2

      // ? Start rotate for piece
      if (piece.containedIn (Layer.topLayer)) {
        val f = if (compact) 0 else 15
        actualAngle = deltaAngle + f

        // Top-layer corners rotate about origin using the inner points; the else branch uses tip
        // and the outer points.
        o1 = origin
        o2 = inShort
        o3 = inLong
        f1 = inShortP0
        f2 = inLongP1

      } else {
        val f = if (compact) 0 else 15
        actualAngle = deltaAngle - f

        o1 = tip
        o2 = outShort
        o3 = outLong
        f1 = outShortP0
        f2 = outLongP1
      }

      // ! Geometry - poly
      val surface1 = listOf (
        rotatePoint(f1, o1, actualAngle).offsetBy(arrowInset),
        rotatePoint(f2, o1, actualAngle + 30).offsetBy(arrowInset),
        rotatePoint(f1, o1, actualAngle + 60).offsetBy(arrowInset),
        o1.offsetBy(arrowInset)
      )

      // A corner spans 60 degrees: surface1 is the centre quad from f1 at actualAngle through f2
      // at +30 and f1 at +60 back to o1, while surface2 and surface3 fill the +0..+30 and +30..+60
      // halves out to o2 and o3.
      val surface2 = listOf (
        rotatePoint(f1, o1, actualAngle).offsetBy(arrowInset),
        rotatePoint(o2, o1, actualAngle).offsetBy(arrowInset),
        rotatePoint(o3, o1, actualAngle + 30).offsetBy(arrowInset),
        rotatePoint(f2, o1, actualAngle + 30).offsetBy(arrowInset)
      )

      val surface3 = listOf (
        rotatePoint(f2, o1, actualAngle + 30).offsetBy(arrowInset),
        rotatePoint(o3, o1, actualAngle + 30).offsetBy(arrowInset),
        rotatePoint(o2, o1, actualAngle + 60).offsetBy(arrowInset),
        rotatePoint(f1, o1, actualAngle + 60).offsetBy(arrowInset)
      )

      // Corners use addPolyline while edges and middles use closePolyline; three paths are
      // appended per corner, in surface order.
      paths.add(Path().also { it.addPolyline(*surface1.toTypedArray()) })
      paths.add(Path().also { it.addPolyline(*surface2.toTypedArray()) })
      paths.add(Path().also { it.addPolyline(*surface3.toTypedArray()) })

      // ! assign color with model
      val face = piece.colors.keys.first { it == Layer.topLayer || it == Layer.bottomLayer }
      // The first call above throws NoSuchElementException if the piece has no top or bottom
      // colour. The layer order (face, ring, middleLayer) must match surface1 to surface3, since
      // buildSurfaceModel pairs them by index.
      models[piece] = buildSurfaceModel (
        piece,
        listOf (
          face,
          Layer.ring,
          Layer.middleLayer
        ),
        listOf (
          surface1,
          surface2,
          surface3
        )
      )
    }

    // ? Initialize edge geometry
    // ----------------------------------------
    for (piece in model.edges) {
      // Edges use the same angle offset and centre choice as corners, but span only 30 degrees.
      val deltaAngle: Int = piece.state.angle

      val actualAngle: Int
      val o1: Point2
      val o2: Point2
      val f1: Point2

      // ? Start rotate for piece
      if (piece.containedIn (Layer.topLayer)) {
        val f = if (compact) 0 else 15
        actualAngle = deltaAngle + f

        o1 = origin
        o2 = inShort
        f1 = inShortP0

      } else {
        val f = if (compact) 0 else 15
        actualAngle = deltaAngle - f

        o1 = tip
        o2 = outShort
        f1 = outShortP0
      }

      // ! Geometry - poly
      val surface1 = listOf (
        rotatePoint(f1, o1, actualAngle).offsetBy(arrowInset),
        rotatePoint(f1, o1, actualAngle + 30).offsetBy(arrowInset),
        o1.offsetBy(arrowInset)
      )

      // surface1 is the triangle of f1 at actualAngle, f1 at +30 and the centre; surface2 is the
      // outer quad between f1 and o2 over the same 30 degrees.
      val surface2 = listOf (
        rotatePoint(f1, o1, actualAngle).offsetBy(arrowInset),
        rotatePoint(o2, o1, actualAngle).offsetBy(arrowInset),
        rotatePoint(o2, o1, actualAngle + 30).offsetBy(arrowInset),
        rotatePoint(f1, o1, actualAngle + 30).offsetBy(arrowInset)
      )

      // Two paths per edge, appended after all corner paths.
      paths.add(Path().also { it.closePolyline(*surface1.toTypedArray()) })
      paths.add(Path().also { it.closePolyline(*surface2.toTypedArray()) })

      // ! assign color with model
      val face = piece.colors.keys.first { it == Layer.topLayer || it == Layer.bottomLayer }
      // Only face and ring get colours here; a missing top or bottom colour makes first throw.
      models[piece] = buildSurfaceModel (
        piece,
        listOf (
          face,
          Layer.ring
        ),
        listOf (
          surface1,
          surface2
        )
      )
    }

    // ? Middle turn
    // ----------------------------------------
    for (piece in model.middles) {
      val state = piece.state
      val deltaAngle: Int = state.angle
      val clockwise: Boolean = state.clockwise

      // Each middle becomes one bar of height barWidth. At angle 0 it is horizontal at top =
      // rIn2.y + y1 and spans mVerticalDis when clockwise, or reaches rOut2.x otherwise; every x
      // is shifted right by santaLong.
      val union: List<Point2> = if (deltaAngle == 0) {
        if (clockwise) {
          val left = mIn1.x + santaLong
          val right = mIn1.x + mVerticalDis + santaLong
          val top = rIn2.y + y1
          listOf (
            Point2(left, top),
            Point2(right, top),
            Point2(right, top + barWidth),
            Point2(left, top + barWidth)
          )
        }
        else {
          val left = mIn1.x + santaLong
          val right = rOut2.x + santaLong
          val top = rIn2.y + y1
          listOf (
            Point2(left, top),
            Point2(right, top),
            Point2(right, top + barWidth),
            Point2(left, top + barWidth)
          )
        }
      }
      else {
        // Any non-zero angle gives a slanted quad from the rIn1/rIn2 corner to the mIn1 point,
        // with both ends barWidth tall.
        val left = rIn1.x + santaLong
        val leftTop = rIn2.y + y1
        val right = mIn1.x + santaLong
        val rightTop = mIn1.y + y1
        listOf (
          Point2(left, leftTop),
          Point2(right, rightTop),
          Point2(right, rightTop + barWidth),
          Point2(left, leftTop + barWidth)
        )
      }

      val path = Path()
        .also {
          it.closePolyline(*union.toTypedArray())
        }

      paths.add(path)

      // ! locate legal face
      val face = piece.colors.keys.first {
        // At 180 degrees the bar takes the edgeLayer colour, and at any other angle rearLayer;
        // first throws if that key is absent.
        if (deltaAngle == 180) it == Layer.edgeLayer else it == Layer.rearLayer
      }
      models[piece] = buildSurfaceModel (
        piece,
        listOf (face),
        listOf (union)
      )
    }
  }
}

// ? Pairs each surface with its outline and the piece's color on that surface
internal fun buildSurfaceModel(
  model       : Piece<*>,
  surfaces    : List<Layer>,
  coordinates : List<List<Point2>?>
): SurfaceModel {
  // LinkedHashMap keeps the surfaces in list order; a repeated layer keeps its first position but
  // takes the later outline and colour.
  val map = LinkedHashMap<Layer, Surface>()
  // The loop runs to surfaces.size, so coordinates needs at least that many entries or indexing
  // throws; any extra coordinates are ignored.
  for (index in 0 until surfaces.size) {
    val points = coordinates[index]
    // A null outline leaves that layer out of the map entirely.
    if (points != null) {
      // If the piece has no colour for the layer, the colour argument is null rather than an
      // error.
      map[surfaces[index]] = Surface(points, model.colors[surfaces[index]]?.toColorInt(), true)
    }
  }
  return SurfaceModel(map)
}
