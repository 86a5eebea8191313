/*
 * Orders files by their name only, using case-sensitive string order.
 */
package app.dialog

import java.io.File

class FileNameComparator : Comparator<File> {
    override fun compare(lhs: File, rhs: File): Int {
        return compareValues(
            lhs.name,
            rhs.name
        )
    }
}
