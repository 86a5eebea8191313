package app.core.data.model.competition

import app.core.getResStringArray
import com.google.gson.annotations.SerializedName
import com.lastcube.app.R
import java.text.DecimalFormat
import java.util.Calendar

/**
 * A weekly competition as competition/processing lists it: the fields it was created with (less
 * its scrambles), its id, creator, creation time and the number of entries so far. Each event
 * field holds that event's scramble count, null when the event is not held.
 */
data class CompetitionItem(
    @SerializedName("id") val id: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("status") val status: Int,
    @SerializedName("title") val title: String,
    @SerializedName("number") val number: Int,
    @SerializedName("start") val start: Long,
    @SerializedName("end") val end: Long,
    @SerializedName("created") val created: Long,
    @SerializedName("count") val count: Int,
    @SerializedName("cube2") val cube2: Int?,
    @SerializedName("cube3") val cube3: Int?,
    @SerializedName("cube4") val cube4: Int?,
    @SerializedName("cube5") val cube5: Int?,
    @SerializedName("cube6") val cube6: Int?,
    @SerializedName("cube7") val cube7: Int?,
    @SerializedName("bf3") val bf3: Int?,
    @SerializedName("fm3") val fm3: Int?,
    @SerializedName("oh3") val oh3: Int?,
    @SerializedName("clock") val clock: Int?,
    @SerializedName("megaminx") val megaminx: Int?,
    @SerializedName("beltadex") val beltadex: Int?,
    @SerializedName("skewb") val skewb: Int?,
    @SerializedName("sq1") val sq1: Int?,
    @SerializedName("bf4") val bf4: Int?,
    @SerializedName("bf5") val bf5: Int?,
    @SerializedName("mbf3") val mbf3: Int?,
    @SerializedName("items") val items: List<String>
) {
    /** The scramble count of the event [item], or null when it is not held. */
    fun count(item: String): Int? = when (item) {
        "cube2" -> cube2
        "cube3" -> cube3
        "cube4" -> cube4
        "cube5" -> cube5
        "cube6" -> cube6
        "cube7" -> cube7
        "bf3" -> bf3
        "fm3" -> fm3
        "oh3" -> oh3
        "clock" -> clock
        "megaminx" -> megaminx
        "beltadex" -> beltadex
        "skewb" -> skewb
        "sq1" -> sq1
        "bf4" -> bf4
        "bf5" -> bf5
        "mbf3" -> mbf3
        else -> null
    }

    /**
     * The period as the competition tab titles it, start day to end day, e.g. "Mar 04 - Mar 11"
     * (month names from R.array.months, as the tab's first title).
     */
    val dateText: String
        get() {
            val months = getResStringArray(R.array.months)
            val calendar = Calendar.getInstance()
            return listOf(start, end).joinToString(" - ") {
                calendar.timeInMillis = it
                "${months[calendar.get(Calendar.MONTH)]} ${DecimalFormat("00").format(calendar[Calendar.DAY_OF_MONTH])}"
            }
        }
}
