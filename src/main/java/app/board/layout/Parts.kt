package app.board.layout

/*
 * The four-faced puzzle's pieces and positions under the names its moves use.
 */

/** The model of the four-faced puzzle. */
typealias IFactModel = TileModel

/** A corner piece. */
typealias Corner = TripleSurfaceBlock

/** An edge piece. */
typealias FaceEdge = DualSurfaceBlock

/** A center piece. */
typealias ThemeCell = Center

/** Groups of corner pieces. */
typealias TripleHolders = List<List<TripleSurfaceBlock>>

/** Groups of edge pieces. */
typealias DualHolders = List<List<DualSurfaceBlock>>

/** Groups of center pieces. */
typealias Chains = List<List<Center>>

/** The tip parts of a layer move. */
typealias Links = List<Feature>

/** The layer parts of a layer move. */
typealias Branches = List<Branch>

/** The faces by name. */
object Face {
    val Top: Surface get() = Surface.TOP
    val Left: Surface get() = Surface.LEFT
    val Right: Surface get() = Surface.RIGHT
    val Bottom: Surface get() = Surface.BOTTOM
}

/** The position of a piece. */
val Cell<*>.location: SurfaceSet get() = value

/** The corner position between three faces. */
fun corner(face1: Surface, face2: Surface, face3: Surface): SurfaceSet = TripleSurfaceShape(face1, face2, face3)

/** The edge position between two faces. */
fun edge(face1: Surface, face2: Surface): SurfaceSet = DualSurfaceShape(face1, face2)

/** The center position [level] on [face]. */
fun center(face: Surface, level: Int): SurfaceSet = SingleSurfaceBlock(face, level)

fun newTripleHolder(face1: Surface, face2: Surface, face3: Surface): SurfaceSet = corner(face1, face2, face3)

fun newDualHolder(face1: Surface, face2: Surface): SurfaceSet = edge(face1, face2)

fun newHolder(face: Surface, level: Int): SurfaceSet = center(face, level)

fun edgeHolder(face1: Surface, face2: Surface): SurfaceSet = edge(face1, face2)

fun centerHolder(face: Surface, level: Int): SurfaceSet = center(face, level)

/** The turning axes by name. */
typealias AxisU = Axis.AxisU
typealias AxisL = Axis.AxisL
typealias AxisR = Axis.AxisR
typealias AxisB = Axis.AxisB

/** The faces by name. */
val TOP: Surface get() = Surface.TOP
val LEFT: Surface get() = Surface.LEFT
val RIGHT: Surface get() = Surface.RIGHT
val BOTTOM: Surface get() = Surface.BOTTOM

/** The flag bits of the faces a piece shows, joined (see combineFlags). */
fun Cell<*>.mask(): Int = flags()

/** The position of a center piece. */
val Center.block: SurfaceSet get() = value
