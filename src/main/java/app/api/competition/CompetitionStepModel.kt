/*
 * Pairs an integer step type with a time, under keys type and time.
 */
package app.api.competition

import com.google.gson.annotations.SerializedName

data class CompetitionStepModel (
    @SerializedName("type")
    val type: Int,

    @SerializedName("time")
    val time: Long
)
