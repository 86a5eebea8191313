package cube.alg

/**
 * Shape type 8 of fixed size 8, the Square-1; keeps the default weight 1 and depth 1.
 */
class ShapeType8 : ShapeSpec(8, 8) {
}
