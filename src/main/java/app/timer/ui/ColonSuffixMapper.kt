/*
 * Maps a StatisticsType to its string form followed by a colon, e.g. "X:" for a type printing as
 * "X". Any other argument, null included, fails the cast.
 */
package app.timer.ui

import app.statistics2.StatisticsType

object ColonSuffixMapper: Function1<Any?, Any?>{
    override fun invoke(p1: Any?): Any? {
        return (p1 as StatisticsType).toString() + ":"
    }
}
