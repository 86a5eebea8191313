package cube.alg

/**
 * Shape type 2 for any cube size, as the thumbnail dialog offers it; the size comes from the
 * caller. Keeps the default weight 1 and depth 1. Read back from its list form it is ShapeType2.
 */
class SizedShapeType2(
    size: Int
) : ShapeSpec(2, size) {
}
