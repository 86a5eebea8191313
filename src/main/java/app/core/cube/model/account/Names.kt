package app.core.cube.model.account

import android.content.Context
import app.image.startIfLoggedIn as runSignedIn

/** The login gate (app.image.startIfLoggedIn), under the package that some first-commit files import. */
internal fun Context.startIfLoggedIn(action: (String) -> Unit) = runSignedIn(action)
