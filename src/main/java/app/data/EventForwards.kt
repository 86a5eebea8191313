package app.data

import app.core.dispatchUpdate as postUpdate

/** Posts an event on the app's bus (app.core.dispatchUpdate), under the package the day journal's delete imports. */
fun dispatchUpdate(event: Any) = postUpdate(event)
