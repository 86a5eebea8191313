package app.feed.post.review

import android.content.Context
import com.milerix.app.ui.feed.post.PostReviewActivity
import org.jetbrains.anko.internals.AnkoInternals

class PostReviewLauncher(
        private val context: Context,
        private val productionId: String,
        private val title: String,
        private val topicId: String,
        private val rating: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        // PostReviewActivity reads the production id from Data, the title from Data1, the topic id
        // from Data2 and the user's rating from Data3. The text argument is ignored.
        AnkoInternals.internalStartActivity(context, PostReviewActivity::class.java,
                arrayOf("Data" to productionId, "Data1" to title, "Data2" to topicId, "Data3" to rating))
    }
}
