package cube.alg

/**
 * Shape type 7 of fixed size 7, the Megaminx; keeps the default weight 1 and depth 1.
 */
class ShapeType7 : ShapeSpec(7, 7) {
}
