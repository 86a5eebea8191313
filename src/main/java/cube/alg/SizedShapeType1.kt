package cube.alg

/**
 * Shape type 1 for any cube size; the size comes from the caller. Keeps the default weight 1 and
 * depth 1.
 */
class SizedShapeType1(
    size: Int
) : ShapeSpec(1, size) {
}
