package cube.alg

/**
 * Shape type 2 of fixed size 1, the 3x3 (size is the puzzle type code); keeps the default weight
 * 1 and depth 1.
 */
class ShapeType2 : ShapeSpec(2, 1) {
}
