package app.color

/**
 * A colour that also carries a dial position, [degree] in hours (0 to 11); [add] turns the dial.
 */
interface DegreeSource {
    var degree: Int
    fun add(w: Int)
}
