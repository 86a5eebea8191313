/*
 * Compares two items as AlgorithmSession on one field chosen by mode. Items of any other type fail
 * with a ClassCastException.
 */
package algorithm.ui

import com.milerix.app.box.AlgorithmSession

import java.util.Comparator

// Mode 0 orders by puzzle ascending, mode 1 by download time descending.
class SessionComparator<T>(private val mode: Int) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        if (mode != 0) {
            if (mode != 1) {
                throw NullPointerException()
            }
            // The arguments are swapped here, so the later downloadTime sorts first.
            return compareValues((o2 as AlgorithmSession).downloadTime, (o1 as AlgorithmSession).downloadTime)
        }
        return compareValues((o1 as AlgorithmSession).puzzle, (o2 as AlgorithmSession).puzzle)
    }
}
