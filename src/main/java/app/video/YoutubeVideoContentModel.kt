/*
 * Holds a YouTube duration string in ISO 8601 form, such as PT1H2M3S, and turns it into whole
 * seconds by finding the H, M and S markers.
 */
package app.video

import com.google.gson.annotations.SerializedName

data class YoutubeVideoContentModel(
        @SerializedName("duration") val duration: String
) {

    /**
     * Each marker index is its first occurrence, or -1 when it is absent. Each number is the text
     * between the previous marker, or the PT prefix, and its own marker.
     */
    fun toSeconds(): Int{

        val durationString = duration
        var indexOfHour = -1
        var indexOfMin = -1
        var indexOfSec = -1

        for (i in durationString.indices) {
            val char = durationString[i]
            when (char) {
                'H' -> if (indexOfHour < 0) indexOfHour = i
            }
        }

        for (i in durationString.indices) {
            val char = durationString[i]
            when (char) {
                'M' -> if (indexOfMin < 0) indexOfMin = i
            }
        }

        for (i in durationString.indices) {
            val char = durationString[i]
            when (char) {
                'S' -> if (indexOfSec < 0) indexOfSec = i
            }
        }

        var hour = 0
        var min = 0
        var sec = 0

        // Example PT1H2M3S: H is at 3, M at 5 and S at 7, giving 1, 2 and 3, so the result is 3723
        // seconds.
        if (indexOfHour >= 0) {
            // Index 2 skips the "PT" prefix. Minutes and seconds may be absent and then stay 0.
            hour = durationString.substring(startIndex = 2,endIndex = indexOfHour).toInt()
            if (indexOfMin >= 0) min = durationString.substring(startIndex = indexOfHour + 1,endIndex = indexOfMin).toInt()
            // Seconds start after M when M is present, otherwise after H, so PT1H30S reads 30.
            if (indexOfSec >= 0) sec = durationString.substring(startIndex = (if (indexOfMin >= 0) indexOfMin else indexOfHour) + 1,endIndex = indexOfSec).toInt()
        } else if (indexOfMin >= 0) {
            // Example PT4M10S: M is at 3 and S at 6, giving 240 + 10 = 250.
            min = durationString.substring(startIndex = 2,endIndex = indexOfMin).toInt()
            if (indexOfSec >= 0) sec = durationString.substring(startIndex = indexOfMin + 1,endIndex = indexOfSec).toInt()
        } else {
            // With only seconds, as in PT45S, the number runs from index 2 up to S.
            sec = durationString.substring(startIndex = 2,endIndex = indexOfSec).toInt()
        }

        return (hour * 60 * 60) + min * 60 + sec
    }
}
