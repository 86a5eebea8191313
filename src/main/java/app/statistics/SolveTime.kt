/*
 * Models a solve result as an empty placeholder, a did-not-finish, or a timed result in
 * milliseconds with a plus flag. toString renders each case for display, the timed one through the
 * account's timer format setting.
 */
package app.statistics

import app.algorithm.sync.AccountManager

sealed class SolveTime {
    object EmptyTime: SolveTime() {

        override fun toString(): String {
            return "--"
        }
    }
    object DidNotFinish: SolveTime() {

        override fun toString(): String {
            return "DNF"
        }
    }
    class Time(val millis: Long, val plus: Boolean): SolveTime() {

        override fun toString(): String {
            return AccountManager.getTimerSetting().format(millis)+if(plus)"+"else""
        }

        /**
         * Value equality on millis and plus makes two separately built equal times compare equal,
         * which StatisticsSolve equality relies on.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Time) return false

            if (millis != other.millis) return false
            if (plus != other.plus) return false

            return true
        }

        override fun hashCode(): Int {
            var result = millis.hashCode()
            result = 31 * result + if (plus) 1 else 0
            return result
        }
    }
}
