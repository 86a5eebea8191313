package cube.alg

/**
 * Shape type 6 of fixed size 6, the four-faced puzzle; keeps the default weight 1 and depth 1.
 */
class ShapeType6 : ShapeSpec(6, 6) {
}
