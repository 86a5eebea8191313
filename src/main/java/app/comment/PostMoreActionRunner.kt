/*
 * Runs the post options request for the reducer's current state. It passes the post's id, the
 * row's context, the post's text and its comment count. The resulting subscription is added to the
 * holder's disposables, so it shares the holder's lifetime.
 */
package app.comment

import android.view.View
import app.base.item.ViewHolder
import app.competition.actions.PostOptionsAction

class PostMoreActionRunner(
    private val presenter: PostItemDelegate<*, *>,
    private val itemView: View,
    private val viewModel: CommentReducer<*>,
    private val holder: ViewHolder
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.currentModel() as PostState
        val context = itemView.context
        
        val disposable = PostOptionsAction(
            state.id,
            context,
            state.text,
            state
                .getCommentCount()
        )
            .request()
            .subscribe()
    
        val disposables = holder.disposables
    
        disposables.addAll(disposable)
        
    }
}
