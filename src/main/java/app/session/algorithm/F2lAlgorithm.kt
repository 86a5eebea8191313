/*
 * Defines the F2L session algorithm for a three-layer hex board model. It gives the prefix and
 * token used to look it up, lists the 41 session ids f2l0 to f2l40, and turns a board into a key.
 * buildSessionId finds one corner piece and one edge piece by their colors and joins their keys.
 * getCodeMap supplies the table that maps such joined keys to a session id. Serialization, parsing
 * and scrambling are passed to shared extension helpers.
 */
package app.session.algorithm

import app.color.ThemeColor
import app.extension.applyScramble
import app.extension.getValueOrEmpty
import app.extension.parseSerialization
import app.hex.model.HexBoardModel
import app.hex.model.Surface
import app.hex.model.Vertex

object F2lAlgorithm : Algorithm<HexBoardModel> {

    /**
     * Built once when the object is first used; its 41 entries are the same ids that appear as
     * values in CODE_TO_F2L.
     */
    private val SESSION_IDS = (0..40).map { "f2l$it" }

    override fun getPrefix(): String {
        return "s_f2l"
    }

    override fun getToken(): String {
        return "3jQT4TKVLHJWCJi9DXCYNN2"
    }

    /**
     * The session id is passed to applyScramble as it stands, with no lookup in the code table.
     */
    override fun getCodeFor(sessionId: String): String {
        return applyScramble(sessionId)
    }

    override fun createModel(): HexBoardModel {
        return HexBoardModel(3)
    }

    override fun getSessionIds(): List<String> {
        return SESSION_IDS
    }

    override fun serializeModel(model: HexBoardModel): String {
        return getValueOrEmpty(model)
    }

    /**
     * The model must hold a corner carrying white, red and green and an edge carrying red and
     * green; first throws NoSuchElementException if either is missing. The result is the corner
     * key followed by the edge key with no separator, the form the keys of CODE_TO_F2L take.
     */
    override fun buildSessionId(model: HexBoardModel): String {
        val corner = model.corners.first { corner ->
            val color = corner.colors.values
            color.contains(ThemeColor.White1000) && color.contains(ThemeColor.Red600) && color.contains(ThemeColor.Green700)
        }

        // Only red and green are checked, so if more than one edge held both, the first in model
        // order would be taken.
        val edge = model.edges.first { edge ->
            val color = edge.colors.values
            color.contains(ThemeColor.Red600) && color.contains(ThemeColor.Green700)
        }

        return corner.buildKey() + edge.buildKey()
    }

    override fun getCodeMap(): Map<String, String> = CODE_TO_F2L

    /**
     * Returns whatever parseSerialization gives, null included; getSerialized turns null into an
     * empty string.
     */
    override fun decodeSession(serialization: String): String? {
        return parseSerialization(serialization)
    }

    /**
     * Builds a piece's key from its label followed by the index of the surface showing red, or by
     * -1 when no face is red. The matching entry's key is cast to Surface?, which throws if it is
     * of another type.
     */
    fun Vertex<*>.buildKey(): String {
        val optional = colors.entries.firstOrNull { entry ->
            entry.value == ThemeColor.Red600
        }?.key as Surface?

        return label + (optional?.index ?: -1)
    }

    /**
     * Many-to-one: several joined keys name the same session id, while f2l0, f2l3, f2l4, f2l7 and
     * f2l8 each have a single key. A key not in the table has no entry, so get on it gives null.
     */
    private val CODE_TO_F2L = mapOf(
        "2616248" to "f2l0",

        "26161716" to "f2l1",
        "261654" to "f2l1",
        "26163332" to "f2l1",
        "261698" to "f2l1",

        "261691" to "f2l2",
        "2616171" to "f2l2",
        "261651" to "f2l2",
        "2616331" to "f2l2",

        "2682416" to "f2l3",

        "268248" to "f2l4",

        "2681716" to "f2l5",
        "26854" to "f2l5",
        "2683332" to "f2l5",
        "26898" to "f2l5",

        "26891" to "f2l6",
        "268171" to "f2l6",
        "26851" to "f2l6",
        "268331" to "f2l6",

        "2622416" to "f2l7",

        "262248" to "f2l8",

        "2621716" to "f2l9",
        "26254" to "f2l9",
        "2623332" to "f2l9",
        "26298" to "f2l9",

        "26291" to "f2l10",
        "262171" to "f2l10",
        "26251" to "f2l10",
        "262331" to "f2l10",

        "2582416" to "f2l11",
        "21162416" to "f2l11",
        "3742416" to "f2l11",
        "41322416" to "f2l11",

        "258248" to "f2l12",
        "2116248" to "f2l12",
        "374248" to "f2l12",
        "4132248" to "f2l12",

        "2581716" to "f2l13",
        "211654" to "f2l13",
        "3743332" to "f2l13",
        "413298" to "f2l13",

        "25854" to "f2l14",
        "21163332" to "f2l14",
        "37498" to "f2l14",
        "41321716" to "f2l14",

        "2583332" to "f2l15",
        "211698" to "f2l15",
        "3741716" to "f2l15",
        "413254" to "f2l15",

        "25898" to "f2l16",
        "21161716" to "f2l16",
        "37454" to "f2l16",
        "41323332" to "f2l16",

        "258171" to "f2l17",
        "211651" to "f2l17",
        "374331" to "f2l17",
        "413291" to "f2l17",

        "25851" to "f2l18",
        "2116331" to "f2l18",
        "37491" to "f2l18",
        "4132171" to "f2l18",


        "258331" to "f2l19",
        "211691" to "f2l19",
        "374171" to "f2l19",
        "413251" to "f2l19",

        "25891" to "f2l20",
        "2116171" to "f2l20",
        "37451" to "f2l20",
        "4132331" to "f2l20",

        "2512416" to "f2l21",
        "2112416" to "f2l21",
        "3712416" to "f2l21",
        "4112416" to "f2l21",

        "251248" to "f2l22",
        "211248" to "f2l22",
        "371248" to "f2l22",
        "411248" to "f2l22",

        "2511716" to "f2l23",
        "21154" to "f2l23",
        "3713332" to "f2l23",
        "41198" to "f2l23",

        "25154" to "f2l24",
        "2113332" to "f2l24",
        "37198" to "f2l24",
        "4111716" to "f2l24",

        "2513332" to "f2l25",
        "21198" to "f2l25",
        "3711716" to "f2l25",
        "41154" to "f2l25",

        "25198" to "f2l26",
        "2111716" to "f2l26",
        "37154" to "f2l26",
        "4113332" to "f2l26",

        "251171" to "f2l27",
        "21151" to "f2l27",
        "371331" to "f2l27",
        "41191" to "f2l27",

        "25151" to "f2l28",
        "211331" to "f2l28",
        "37191" to "f2l28",
        "411171" to "f2l28",

        "251331" to "f2l29",
        "21191" to "f2l29",
        "371171" to "f2l29",
        "41151" to "f2l29",

        "25191" to "f2l30",
        "211171" to "f2l30",
        "37151" to "f2l30",
        "411331" to "f2l30",

        "25162416" to "f2l31",
        "2142416" to "f2l31",
        "37322416" to "f2l31",
        "4182416" to "f2l31",

        "2516248" to "f2l32",
        "214248" to "f2l32",
        "3732248" to "f2l32",
        "418248" to "f2l32",

        "25161716" to "f2l33",
        "21454" to "f2l33",
        "37323332" to "f2l33",
        "41898" to "f2l33",

        "251654" to "f2l34",
        "2143332" to "f2l34",
        "373298" to "f2l34",
        "4181716" to "f2l34",

        "25163332" to "f2l35",
        "21498" to "f2l35",
        "37321716" to "f2l35",
        "41854" to "f2l35",

        "251698" to "f2l36",
        "2141716" to "f2l36",
        "373254" to "f2l36",
        "4183332" to "f2l36",

        "2516171" to "f2l37",
        "21451" to "f2l37",
        "3732331" to "f2l37",
        "41891" to "f2l37",

        "251651" to "f2l38",
        "214331" to "f2l38",
        "373291" to "f2l38",
        "418171" to "f2l38",

        "2516331" to "f2l39",
        "21491" to "f2l39",
        "3732171" to "f2l39",
        "41851" to "f2l39",

        "251691" to "f2l40",
        "214171" to "f2l40",
        "373251" to "f2l40",
        "418331" to "f2l40"
    )

    private val cache = mutableMapOf<String, String>()
}
