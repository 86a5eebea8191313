package app.hex.model

/** The model's parts under the names the move classes read them by. */
fun HexBoardModel.getSize(): Int = size

fun HexBoardModel.getCenters(): List<Center> = centers

fun HexBoardModel.getCorners(): List<Corner> = corners

fun HexBoardModel.getEdges(): List<SurfacePair> = edges


/** A face turn's turn count under the name some face turns read it by. */
val Pattern2.size: Int get() = sliceIndex
