package cube.alg

/**
 * The oblique cube form for any cube size, as the thumbnail dialog offers it; the size comes from
 * the caller. Keeps the default weight 1 and depth 1. It is stored as shape type 1, the only sized
 * cube type the list form has besides 4, 9, 10 and 19 (types 2 and 3 are the fixed 3x3 last-layer
 * icons), and is read back as SizedShapeType1.
 */
class SizedShapeType2(
    size: Int
) : ShapeSpec(1, size) {
}
