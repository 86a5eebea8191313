package app.common.ext

import android.content.Context
import app.algorithm.sync.AccountManager
import app.image.startIfLoggedIn
import com.afollestad.materialdialogs.MaterialDialog
import com.lastcube.app.R

/**
 * Asks for what a premium feature needs: sign-in and a name first (as startIfLoggedIn), then tells
 * a user without premium that the feature is part of it. A premium user's id goes to [action].
 */
fun Context.requestMembership(action: (String) -> Unit) = startIfLoggedIn { userId ->
    if (AccountManager.isPremium()) {
        action(userId)
    } else {
        MaterialDialog(this).show {
            title(R.string.premium)
            message(R.string.premium_required_p3)
            positiveButton(android.R.string.ok)
        }
    }
}
