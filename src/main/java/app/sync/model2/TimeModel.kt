/*
 * Wraps a single Long time, which Gson maps to the key "time".
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

data class TimeModel(
        @SerializedName("time")
        val time: Long
)
