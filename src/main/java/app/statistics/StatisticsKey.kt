/*
 * Base for keys that identify a statistics set; subclasses supply the id.
 */
package app.statistics

abstract class StatisticsKey {
    abstract val id: String
}
