/*
 * Plain value holder for a month, an index and a year.
 */
package app.journal

data class DataMoth(
    val month: Int,
    val index: Int,
    val year: Int
)
