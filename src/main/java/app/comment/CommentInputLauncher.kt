/*
 * Click handler that runs LikeToggleAction for the given reducer, through startIfLoggedIn on the
 * view's context.
 */
package app.comment

import android.view.View
import app.image.startIfLoggedIn

class CommentInputLauncher(
    private val view: View,
    private val viewModel: CommentReducer<*>
) : () -> Unit {
    override fun invoke() {
        view
            .context
            .startIfLoggedIn(
                LikeToggleAction(viewModel)
            )
    }
}
