package app.color

/**
 * The stored value of a [ThemeColor], as the colour settings read it: the saved colour, or the
 * default while none is saved.
 */
class ThemeColorHolder(private val themeColor: ThemeColor) {

    val color: Int get() = themeColor.currentColor()

    fun currentColor(): Int = themeColor.currentColor()
}

/** The holder of this colour's stored value. */
val ThemeColor.holder: ThemeColorHolder get() = ThemeColorHolder(this)
