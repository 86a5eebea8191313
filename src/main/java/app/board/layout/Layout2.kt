package app.board.layout

import app.color.AlgorithmFactory
import app.color.algorithm.Algorithm2

/**
 * A four-faced puzzle move made of parts that turn together: its tip ([features]), its layer
 * ([branches]) and the rest of the puzzle ([links]). Moves name the parts differently:
 * features / cellSets / buildTiles, branches / shapeList / buildSlots and links / subFamilies /
 * buildLinks.
 */
abstract class Layout2(axis: Axis, level: Int) : Algorithm2(axis, level) {

    /** The signed number of thirds (the same as amount). */
    val level: Int get() = amount

    val tileLevel: Int get() = amount

    /** The move's name in notation. */
    open val symbol: String get() = ""

    /** The mark after the name: a prime for a turn the other way. */
    val tag: String get() = if (amount < 0) "'" else ""

    /** The move's type code; moves give it as the property or the function code. */
    open val code: Int get() = code()

    override fun priority(): Int = code

    override fun label(): String = symbol

    /** The same move turned the other way. */
    abstract fun mirror(): Algorithm2

    override fun inverse(): Algorithm2 = mirror()

    open fun features(model: TileModel): List<Feature> = cellSets(model)
    open fun cellSets(model: TileModel): List<Feature> = buildTiles(model)
    open fun buildTiles(model: IFactModel): Links = emptyList()

    open fun branches(model: TileModel): List<Branch> = shapeList(model)
    open fun shapeList(model: TileModel): List<Branch> = buildSlots(model)
    open fun buildSlots(model: IFactModel): Branches = emptyList()

    open fun links(model: TileModel): List<Link> = subFamilies(model)
    open fun subFamilies(model: TileModel): List<Link> = buildLinks(model)
    open fun buildLinks(model: IFactModel): List<Link> = emptyList()

    override fun subMoves(model: AlgorithmFactory<*, *>): List<Algorithm2>? =
        if (model is TileModel) features(model) + branches(model) + links(model) else null
}
