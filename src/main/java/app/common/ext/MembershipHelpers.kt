package app.common.ext

import android.content.Context
import app.algorithm.sync.AccountManager
import app.image.startIfLoggedIn
import com.milerix.app.ui.person.other.PremiumActivity
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Asks for what a premium feature needs: sign-in and a name first (as startIfLoggedIn), then opens
 * the premium screen for a user without premium. A premium user's id goes to [action].
 */
fun Context.requestMembership(action: (String) -> Unit) = startIfLoggedIn { userId ->
    if (AccountManager.isPremium()) {
        action(userId)
    } else {
        AnkoInternals.internalStartActivity(this, PremiumActivity::class.java, arrayOf())
    }
}
