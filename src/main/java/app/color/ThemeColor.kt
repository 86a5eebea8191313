/*
 * Defines a closed set of colour slots, each with a numeric id that forms its persistence key
 * "glcolor_<id>". On construction a slot reads its saved colour from the codec in CodecHolder, or
 * from EmptyMove.EMPTY when none is set, passing defaultColor() as the fallback. saveColor updates
 * the field and writes the same key back. currentColor serves readers, but a themed slot may
 * ignore its saved value and return its default. Some slots form two-step cycles through
 * nextColor, and two data-class slots also carry a twelve-position clock degree.
 */
package app.color

import android.graphics.Color
import app.core.AppConfig
import app.core.colorOf as res
import app.cube.model.EmptyMove
import app.cube.model.ThemeSettings
import com.lastcube.app.R
import cube.alg.CodecHolder

/**
 * Sealed, so every slot is one of the nested objects or data classes below; colorId defaults to 0,
 * which only TransparentColor relies on.
 */
sealed class ThemeColor(

        val colorId: Int = 0,

        themed_: Boolean = false

) {

    val themed = themed_

    /**
     * The fallback when nothing is stored, and also what a themed slot returns when currentColor
     * rejects the stored value. It runs inside the color initializer during construction, so an
     * override must not read its own class's properties; the overrides below return constants,
     * resource colours or another object's default.
     */
    abstract fun defaultColor() : Int

    // Normalized RGB components (0..1) of the current color
    private fun resolveRgb(): FloatArray {
        // Works on a one-element array with a stride of three, so the loop runs once with offset
        // 0. For example, the colour parsed from "#8313f9" gives red 131/255 ≈ 0.514, green 19/255
        // ≈ 0.075 and blue 249/255 ≈ 0.976.
        val colors = intArrayOf(currentColor())
        val r = FloatArray(3)
        for (index in 0 until 1) {
            val offset = index * 3
            r[offset] = Color.red(colors[index])
                .toFloat() / 255f
            r[offset + 1] = Color.green(colors[index])
                .toFloat() / 255f
            r[offset + 2] = Color.blue(colors[index])
                .toFloat() / 255f
        }
        return r
    }


    /**
     * Resolved on every call, so a themed slot can switch between its saved and default colour as
     * the storage state or ThemeSettings.launchCount changes.
     */
    fun currentColor() : Int {

        if (!this.themed) return color

        // A null storage counts as incomplete, because c?.isComplete() is then null and so !=
        // true. With storage null and launchCount 38 the default is returned; with launchCount 37
        // the saved colour is returned.
        val c = AppConfig.storage

        // Themed colors fall back to their default unless storage is complete or themeVersion is at most 37
        if (c?.isComplete() != true && ThemeSettings.launchCount > 37) {
            return defaultColor()

        }

        // Reached by a themed slot when storage reports complete, or when launchCount is 37 or
        // less.
        return color
    }

    /**
     * Returns null for a slot outside a cycle. Every override forms a pair, so calling it twice
     * returns to the start: Yellow600 gives White1000, which gives Yellow600.
     */
    open fun nextColor(): ThemeColor? = null


    /**
     * Read once per instance from "glcolor_<colorId>", with defaultColor() passed as the fallback;
     * only saveColor changes it afterwards.
     */
    private var color = (

        CodecHolder.codec ?: EmptyMove.EMPTY

        ).getInt2("glcolor_$colorId", defaultColor() )

    /**
     * Computed on first read from currentColor() and then cached, so a later saveColor call or a
     * change in theme state leaves the array as it was.
     */
    val rgbLazy by lazy(::resolveRgb)


    /**
     * Sets the in-memory value first, so currentColor shows it at once unless a themed slot falls
     * back to its default. It then writes the same key that the color initializer reads.
     */
    fun saveColor(colorDto: Int) {

        color = colorDto
        val prefs = (CodecHolder.codec
                               ?:

                 EmptyMove.EMPTY).edit2()
        prefs.putInt(

                         "glcolor_$colorId", colorDto

                 )
        prefs.editor
             .apply()

    }


    /**
     * For an object this gives its declared name, such as "Yellow600"; the data-class slots
     * generate their own toString, because this override is not final.
     */
    override fun toString() = javaClass.simpleName



    /**
     * Takes the default id 0, so it is stored under "glcolor_0".
     */
    object TransparentColor : ThemeColor() {
        override fun defaultColor() = Color.TRANSPARENT
    }

    object PureGreen : ThemeColor( 1) {
        override fun defaultColor() = Color.GREEN
    }



    object GrayColor : ThemeColor( 2, themed_ = true) {
        override fun defaultColor() = Color.GRAY
    }


    /**
     * First of three themed pairs (ids 3 to 8) linked by nextColor: Yellow600 with White1000,
     * Blue800 with Green700, and Red600 with Orange600.
     */
    object Yellow600 : ThemeColor( 3, true) {
        override fun defaultColor() = res( R.color.md_yellow_600)

        override fun nextColor() = White1000
    }

    object White1000 : ThemeColor( 4, true) {
        override fun defaultColor() = res( R.color.md_white_1000)

        override fun nextColor() = Yellow600
    }

    object Blue800 : ThemeColor( 5, true) {
        override fun defaultColor() = res( R.color.md_blue_800)

        override fun nextColor() = Green700
    }

    object Green700 : ThemeColor( 6, true) {
        override fun defaultColor() = res( R.color.md_green_700)

        override fun nextColor() = Blue800
    }

    object Red600 : ThemeColor( 7, true) {
        override fun defaultColor() = res( R.color.md_red_600)

        override fun nextColor() = Orange600
    }

    object Orange600 : ThemeColor( 8, true) {
        override fun defaultColor() = res( R.color.md_orange_600)

        override fun nextColor() = Red600
    }

    /**
     * Ids 9 to 20 hold twelve plain slots, and the Scramble objects at 141 to 152 copy their
     * defaults one to one.
     */
    object Grey500 : ThemeColor( 9) {
        override fun defaultColor() = res( R.color.md_grey_500)
    }

    object Amber500 : ThemeColor( 10) {
        override fun defaultColor() = res( R.color.md_amber_500)
    }

    object Pink500 : ThemeColor( 11) {
        override fun defaultColor() = res( R.color.md_pink_500)
    }

    object LightGreen500 : ThemeColor( 12) {
        override fun defaultColor() = res( R.color.md_light_green_500)
    }

    object Orange500 : ThemeColor( 13) {
        override fun defaultColor() = res( R.color.md_orange_500)
    }

    object LightBlue500 : ThemeColor( 14) {
        override fun defaultColor() = res( R.color.md_light_blue_500)
    }

    object White : ThemeColor( 15) {
        override fun defaultColor() = res( R.color.white)
    }

    object Red500 : ThemeColor( 16) {
        override fun defaultColor() = res( R.color.md_red_500)
    }

    object Blue500 : ThemeColor( 17) {
        override fun defaultColor() = res( R.color.md_blue_500)
    }

    object Yellow : ThemeColor( 18) {
        override fun defaultColor() = res( R.color.yellow)
    }

    object DeepPurple500 : ThemeColor( 19) {
        override fun defaultColor() = res( R.color.md_deep_purple_500)
    }

    object Green500 : ThemeColor( 20) {
        override fun defaultColor() = res( R.color.md_green_500)
    }

    /**
     * A linked slot takes the other slot's defaultColor(), not its saved colour, so saving a new
     * Yellow600 leaves this default unchanged; each linked slot keeps its own key.
     */
    object LinkedYellow600 : ThemeColor( 21) {
        override fun defaultColor() = Yellow600.defaultColor()
    }

    object LinkedBlue800 : ThemeColor( 22) {
        override fun defaultColor() = Blue800.defaultColor()
    }

    object LinkedGreen700 : ThemeColor( 23) {
        override fun defaultColor() = Green700.defaultColor()
    }

    object LinkedRed600 : ThemeColor( 24) {
        override fun defaultColor() = Red600.defaultColor()
    }

    /**
     * Repeats the resource default directly instead of delegating, yet is stored apart from
     * Yellow600 under its own id.
     */
    object Yellow600Copy : ThemeColor( 25) {
        override fun defaultColor() = res( R.color.md_yellow_600)
    }

    object SolidWhite : ThemeColor( 26) {
        override fun defaultColor() = Color.WHITE
    }

    object Blue800Copy : ThemeColor( 27) {
        override fun defaultColor() = res( R.color.md_blue_800)
    }

    object Green700Copy : ThemeColor( 28) {
        override fun defaultColor() = res( R.color.md_green_700)
    }

    object Red600Copy : ThemeColor( 29) {
        override fun defaultColor() = res( R.color.md_red_600)
    }

    object Orange600Copy : ThemeColor( 30) {
        override fun defaultColor() = res( R.color.md_orange_600)
    }

    object LinkedYellow600Copy : ThemeColor( 31) {
        override fun defaultColor() = Yellow600.defaultColor()
    }

    object LinkedWhite1000 : ThemeColor( 32) {
        override fun defaultColor() = White1000.defaultColor()
    }

    object LinkedRed600Copy : ThemeColor( 33) {
        override fun defaultColor() = Red600.defaultColor()
    }

    object LinkedGreen700Copy : ThemeColor( 34) {
        override fun defaultColor() = Green700.defaultColor()
    }

    object LinkedBlue800Copy : ThemeColor( 35) {
        override fun defaultColor() = Blue800.defaultColor()
    }

    object LinkedOrange600 : ThemeColor( 36) {
        override fun defaultColor() = Orange600.defaultColor()
    }

    object Black : ThemeColor( 37) {
        override fun defaultColor() = Color.BLACK
    }

    object PrimaryTextDay : ThemeColor( 38) {
        override fun defaultColor() = res( R.color.primaryTextColor_Day)
    }

    /**
     * Same resource default as PrimaryTextDay but themed, so currentColor may ignore its saved
     * value.
     */
    object PrimaryTextDown : ThemeColor( 39, true) {
        override fun defaultColor() = res( R.color.primaryTextColor_Day)
    }

    object Grey800 : ThemeColor( 40) {
        override fun defaultColor() = res( R.color.md_grey_800)
    }

    /**
     * Ids 103 to 108 form three non-themed nextColor pairs, matching the colours of the themed
     * pairs at 3 to 8 but keeping their own stored values.
     */
    object WhiteCycle : ThemeColor(103) {
        override fun defaultColor() = res( R.color.md_white_1000)

        override fun nextColor() = Yellow600Cycle
    }

    object Yellow600Cycle : ThemeColor( 104) {
        override fun defaultColor() = res( R.color.md_yellow_600)

        override fun nextColor() = WhiteCycle
    }

    object Orange600Cycle : ThemeColor( 105) {
        override fun defaultColor() = res( R.color.md_orange_600)

        override fun nextColor() = Red600Cycle
    }

    object Red600Cycle : ThemeColor( 106) {
        override fun defaultColor() = res( R.color.md_red_600)

        override fun nextColor() = Orange600Cycle
    }

    object Green700Cycle : ThemeColor( 107) {
        override fun defaultColor() = res( R.color.md_green_700)

        override fun nextColor() = Blue800Cycle
    }

    object Blue800Cycle : ThemeColor( 108) {
        override fun defaultColor() = res( R.color.md_blue_800)

        override fun nextColor() = Green700Cycle
    }

    object White1000Plain : ThemeColor( 109) {
        override fun defaultColor() = res( R.color.md_white_1000)
    }

    /**
     * Several slots share one Cycle default, for example Blue800Linked through Blue800Linked4,
     * while each is saved under a separate key.
     */
    object Green700Linked : ThemeColor( 110) {
        override fun defaultColor() = Green700Cycle.defaultColor()
    }

    object PurpleHex : ThemeColor( 111) {
        override fun defaultColor() = Color.parseColor("#8313f9")
    }

    object YellowHex : ThemeColor( 112) {
        override fun defaultColor() = Color.parseColor("#f9c700")
    }

    object Blue800Linked : ThemeColor( 113) {
        override fun defaultColor() = Blue800Cycle.defaultColor()
    }

    object Red600Linked : ThemeColor( 114) {
        override fun defaultColor() = Red600Cycle.defaultColor()
    }

    object GreyHex : ThemeColor( 115) {
        override fun defaultColor() = Color.parseColor("#999999")
    }

    object SkyBlueHex : ThemeColor( 116) {
        override fun defaultColor() = Color.parseColor("#84d7f9")
    }

    object Orange600Linked : ThemeColor( 117) {
        override fun defaultColor() = Orange600Cycle.defaultColor()
    }

    object LimeHex : ThemeColor( 118) {
        override fun defaultColor() = Color.parseColor("#79ec00")
    }

    object PinkHex : ThemeColor( 119) {
        override fun defaultColor() = Color.parseColor("#f995f9")
    }

    object PaleYellowHex : ThemeColor( 120) {
        override fun defaultColor() = Color.parseColor("#f9f9b6")
    }

    object Yellow600Linked : ThemeColor( 121) {
        override fun defaultColor() = Yellow600Cycle.defaultColor()
    }

    object Red600Linked2 : ThemeColor( 122) {
        override fun defaultColor() = Red600Cycle.defaultColor()
    }

    object Blue800Linked2 : ThemeColor( 123) {
        override fun defaultColor() = Blue800Cycle.defaultColor()
    }

    object Green700Linked2 : ThemeColor( 124) {
        override fun defaultColor() = Green700Cycle.defaultColor()
    }

    object Yellow600Linked2 : ThemeColor( 125) {
        override fun defaultColor() = Yellow600Cycle.defaultColor()
    }

    object WhiteCycleLinked : ThemeColor( 126) {
        override fun defaultColor() = WhiteCycle.defaultColor()
    }

    object Blue800Linked3 : ThemeColor( 127) {
        override fun defaultColor() = Blue800Cycle.defaultColor()
    }

    object Green700Linked3 : ThemeColor( 128) {
        override fun defaultColor() = Green700Cycle.defaultColor()
    }

    object Red600Linked3 : ThemeColor( 129) {
        override fun defaultColor() = Red600Cycle.defaultColor()
    }

    object Orange600Linked2 : ThemeColor( 130) {
        override fun defaultColor() = Orange600Cycle.defaultColor()
    }

    object WhiteLinked2 : ThemeColor( 131) {
        override fun defaultColor() = WhiteCycle.defaultColor()
    }

    object Yellow600Linked3 : ThemeColor( 132) {
        override fun defaultColor() = Yellow600Cycle.defaultColor()
    }

    object Green700Linked4 : ThemeColor( 133) {
        override fun defaultColor() = Green700Cycle.defaultColor()
    }

    object Red600Linked4 : ThemeColor( 134) {
        override fun defaultColor() = Red600Cycle.defaultColor()
    }

    object Orange600Linked3 : ThemeColor( 135) {
        override fun defaultColor() = Orange600Cycle.defaultColor()
    }

    object Blue800Linked4 : ThemeColor( 136) {
        override fun defaultColor() = Blue800Cycle.defaultColor()
    }

    /**
     * Ids must stay unique across all slots, since two slots with one id would read and overwrite
     * the same key.
     */
    object Grey800Copy : ThemeColor( 138) {
        override fun defaultColor() = res( R.color.md_grey_800)
    }

    /** Turns the dial by [w] hours, staying within 0 to 11. */
    protected fun DegreeSource.rotateHour(w: Int) {
        // Adding 12 after the first % turns a negative remainder positive. Degree 2 with w = -5
        // gives -3, then 9; degree 10 with w = 5 gives 15 % 12 = 3.
        degree = ((degree + w) % 12 + 12) % 12
    }

    /**
     * Every instance reads and writes the one key "glcolor_139" with default 0, while degree
     * belongs to each instance. As a data class, its equality and hashCode depend only on degree.
     */
    data class UpScrambleClock(override var degree: Int) : ThemeColor( 139), DegreeSource {
        override fun add(w: Int) = rotateHour(w)
        override fun defaultColor() = 0
    }

    /**
     * Behaves like UpScrambleClock but is stored under id 140.
     */
    data class DownScrambleClock(override var degree: Int) : ThemeColor( 140), DegreeSource {
        override fun add(w: Int) = rotateHour(w)
        override fun defaultColor() = 0
    }

    /**
     * The Megaminx's twelve colours of the scramble image, beside the algorithm images' twelve
     * (Grey500 to Green500): each starts from its algorithm twin's default and is saved under its own
     * id, after the other puzzles' scramble colours (103 to 140).
     */
    object Grey500Scramble : ThemeColor(141) {
        /**
         * Copies Grey500's default only; a colour saved for Grey500 does not carry over to this
         * slot.
         */
        override fun defaultColor() = Grey500.defaultColor()
    }

    object Amber500Scramble : ThemeColor(142) {
        override fun defaultColor() = Amber500.defaultColor()
    }

    object Pink500Scramble : ThemeColor(143) {
        override fun defaultColor() = Pink500.defaultColor()
    }

    object LightGreen500Scramble : ThemeColor(144) {
        override fun defaultColor() = LightGreen500.defaultColor()
    }

    object Orange500Scramble : ThemeColor(145) {
        override fun defaultColor() = Orange500.defaultColor()
    }

    object LightBlue500Scramble : ThemeColor(146) {
        override fun defaultColor() = LightBlue500.defaultColor()
    }

    /**
     * Delegates to White (id 15), not to White1000 or WhiteCycle.
     */
    object WhiteScramble : ThemeColor(147) {
        override fun defaultColor() = White.defaultColor()
    }

    object Red500Scramble : ThemeColor(148) {
        override fun defaultColor() = Red500.defaultColor()
    }

    object Blue500Scramble : ThemeColor(149) {
        override fun defaultColor() = Blue500.defaultColor()
    }

    object YellowScramble : ThemeColor(150) {
        override fun defaultColor() = Yellow.defaultColor()
    }

    object DeepPurple500Scramble : ThemeColor(151) {
        override fun defaultColor() = DeepPurple500.defaultColor()
    }

    object Green500Scramble : ThemeColor(152) {
        /**
         * Id 152 closes the twelve-colour run that starts at 141.
         */
        override fun defaultColor() = Green500.defaultColor()
    }

}
