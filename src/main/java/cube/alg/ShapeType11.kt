package cube.alg

/**
 * Shape type 11 of fixed size 8, the Square-1; keeps the default weight 1 and depth 1.
 */
class ShapeType11 : ShapeSpec(11, 8) {
}
