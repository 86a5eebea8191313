package app.feed.post.review

import android.view.View
import com.milerix.app.ui.feed.post.PostContentFragment

// Runs a LayoutUpdater for the fragment after 250 ms.
class PostDelayedAction(val view:View,val fragment: PostContentFragment) :  (Int) -> Unit {
    /**
     * The Int argument is ignored, and each call posts one more update.
     */
    override fun invoke(i: Int){
        view.postDelayed(LayoutUpdater(fragment), 250L)
    }
}
