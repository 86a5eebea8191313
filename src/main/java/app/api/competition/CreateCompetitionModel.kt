/*
 * Describes a competition to create: its status, title, number, start and end, the list of items,
 * and a map from each key to a list of scramble strings, all under their JSON keys.
 */
package app.api.competition

import com.google.gson.annotations.SerializedName

/**
 * Each puzzle field from cube2 through mbf3 is a nullable Int, so any of them can be passed as
 * null, while items and scrambles must always be given.
 */
data class CreateCompetitionModel (
    @SerializedName("status")
    val status: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("number")
    val number: Int,

    @SerializedName("start")
    val start: Long,

    @SerializedName("end")
    val end: Long,

    @SerializedName("cube2")
    val cube2: Int?,

    @SerializedName("cube3")
    val cube3: Int?,

    @SerializedName("cube4")
    val cube4: Int?,

    @SerializedName("cube5")
    val cube5: Int?,

    @SerializedName("cube6")
    val cube6: Int?,

    @SerializedName("cube7")
    val cube7: Int?,

    @SerializedName("bf3")
    val bf3: Int?,

    @SerializedName("fm3")
    val fm3: Int?,

    @SerializedName("oh3")
    val oh3: Int?,

    @SerializedName("clock")
    val clock: Int?,

    @SerializedName("megaminx")
    val megaminx: Int?,

    @SerializedName("beltadex")
    val beltadex: Int?,

    @SerializedName("skewb")
    val skewb: Int?,

    @SerializedName("sq1")
    val sq1: Int?,

    @SerializedName("bf4")
    val bf4: Int?,

    @SerializedName("bf5")
    val bf5: Int?,

    @SerializedName("mbf3")
    val mbf3: Int?,

    @SerializedName("items")
    val items: List<String>,

    @SerializedName("scrambles")
    val scrambles: Map<String, List<String>>
)
