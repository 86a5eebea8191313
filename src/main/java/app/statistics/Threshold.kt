/*
 * Describes one requested rolling window: Line windows are charted, while Normal windows are only
 * tracked.
 */
package app.statistics

sealed class Threshold(open val count : Int) {
    data class Normal(override val count: Int, val removeHeader: Boolean): Threshold(count)
    data class Line(override val count: Int, val ignoreDNF: Boolean): Threshold(count)
}
