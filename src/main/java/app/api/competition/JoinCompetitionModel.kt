/*
 * Holds a count that defaults to 0 and a list of scramble strings.
 */
package app.api.competition

import com.google.gson.annotations.SerializedName

data class JoinCompetitionModel (
    @SerializedName("count")
    var count: Int = 0,

    @SerializedName("scrambles")
    var scrambles: List<String>
)
