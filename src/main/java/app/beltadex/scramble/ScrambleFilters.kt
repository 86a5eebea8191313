package app.beltadex.scramble

/**
 * Holds the [firstFilter] and [secondFilter] variables, two global filters over scramble strings.
 */
object ScrambleFilters {
    /**
     * Both start null, so neither filter applies until something assigns it.
     */
    var firstFilter: ((String) -> Boolean)? = null
    var secondFilter: ((String) -> Boolean)? = null
}
