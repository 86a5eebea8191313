package app.hex.model

/** A place on a face's grid of centers: [row] from the face's first row, [col] from its first column. */
interface Coordinate {
    val row: Int
    val col: Int
}
