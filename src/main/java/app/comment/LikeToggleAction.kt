/*
 * Sends a like or unlike request for the post in the reducer's current state. A liked post gets
 * DislikePostRequest and an unliked one gets PostLikeAction, each built from its text and id. The
 * subscription is held in AccountManager's shared disposables, not in a view holder's.
 */
package app.comment

import app.algorithm.sync.AccountManager
import app.competition.actions.DislikePostRequest
import app.competition.actions.PostLikeAction

class LikeToggleAction(
    private val viewModel: CommentReducer<*>
) : (String) -> Unit {
    override fun invoke(it: String) {
        val state = viewModel.currentModel() as PostState
        val disposable = 
            if (state.liked) DislikePostRequest(state.text, state.id).request().subscribe()
            else PostLikeAction(state.text, state.id).request().subscribe()
    
        AccountManager.instance.disposables.add(disposable)
        
    }
}
