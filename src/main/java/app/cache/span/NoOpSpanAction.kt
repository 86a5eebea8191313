/*
 * Default end action for LinkifiedText; leaves the builder unchanged.
 */
package app.cache.span

import android.text.SpannableStringBuilder

object NoOpSpanAction : (SpannableStringBuilder) -> Unit {
    override fun invoke(spannable: SpannableStringBuilder) {
    }
}
