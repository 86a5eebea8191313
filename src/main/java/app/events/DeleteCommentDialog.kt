package app.events

import kotlin.Unit

import android.content.Context
import app.util2.TextHelper
import com.milerix.app.ui.base.ReportActivity
import com.lastcube.app.R

class DeleteCommentDialog(val context: Context, val postId: String, val userId: String, val commentId: String) :
		(b.a.a.e, Int, CharSequence) -> Unit {
	override fun invoke(dialog: b.a.a.e, which: Int, text: CharSequence) {
		// Choice 0 opens a report with type 2, and choice 1 asks for confirmation before deleting;
		// any other index does nothing.
		when (which) {
			0 -> ReportActivity.start(context, 2, postId, userId)
			1 -> b.a.a.e(context, b.a.a.a.a).apply {
				// Confirming hands the user, comment and post ids to SubmitSolveHandler.
				i(TextHelper.applyTwoLayouts(R.string.delete, this, null, 2,
					R.string.sure_to_delete_comment, this, null, null, 6,
					R.string.delete),
					null,
					SubmitSolveHandler(userId, commentId, postId, context))
				g(null, null, NoOpHandler)
			}.show()
		}
	}
}
