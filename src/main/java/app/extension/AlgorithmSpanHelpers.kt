@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import com.milerix.app.box.AlgorithmData

// A case row shows an algorithm as "prefix, moves, suffix"; the first commit stores no prefix or
// suffix for an algorithm (AlgorithmData has neither), so both are empty.

/** What a case row shows before the algorithm's moves. */
val AlgorithmData?.prefixSpannable: CharSequence get() = ""

/** What a case row shows after the algorithm's moves. */
val AlgorithmData?.suffixSpannable: CharSequence get() = ""
