@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import android.text.SpannableString
import com.milerix.app.box.AlgorithmCase

/** An empty text for the part after an algorithm. */
fun emptySpannableText(): SpannableString = SpannableString("")

/** The sid of the algorithm the case's status selects (getSelectedAlgorithmSid). */
fun AlgorithmCase.getCaseDataSid(): String = getSelectedAlgorithmSid(this)
