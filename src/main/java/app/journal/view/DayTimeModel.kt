package app.journal.view

import app.extension.dateToInt
import app.mvi.Model
import java.util.Date

/**
 * dateFlag is derived from date unless given.
 */
class DayTimeModel(val date: Long, var time: Int,
                   val dateFlag: Int = dateToInt(Date(date))) : Model {
    /**
     * Equality covers all three fields. time is mutable, so the hash changes when it does. Don't
     * mutate an instance while it is held in a hashed collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayTimeModel) return false

        if (date != other.date) return false
        if (time != other.time) return false
        if (dateFlag != other.dateFlag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + time
        result = 31 * result + dateFlag
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ItemGithubModel(")
            append("date=").append(date).append(", ")
            append("time=").append(time).append(", ")
            append("dateFlag=").append(dateFlag)
            append(')')
        }
    }
}
