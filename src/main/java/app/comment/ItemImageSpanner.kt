/*
 * Appends a localized image label to a reply's text and covers it with an ImageLinkSpan, but only
 * when the reply's first image has a non-empty url. reduce uses it when rebuilding reply rows from
 * an existing CommentReplyModel.
 */
package app.comment

import android.text.SpannableStringBuilder
import android.text.Spanned
import app.events.ImageLinkSpan
import app.core.getResString
import app.feed.item.reply.CommentReplyModel
import com.lastcube.app.R

class ItemImageSpanner(private val comment: CommentReplyModel) : (SpannableStringBuilder) -> Unit {
    override fun invoke(data: SpannableStringBuilder) {
        comment.data.images.firstOrNull()?.takeIf { it.url.isNotEmpty() }
                ?.also {
                    val span = ImageLinkSpan(it)
                    val start = data.length
                    data.append(" [${getResString(R.string.image)}] ")
                    data.setSpan(span, start, data.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
    }
}
