package com.app.core

import app.core.dispatchUpdate as appDispatchUpdate
import app.core.getResString as appResString

/*
 * View helpers (app.core, ViewUtils.kt) under the package name that the custom statistics screen
 * imports.
 */

/** The same as app.core.dispatchUpdate: posts [event] to the app's event bus. */
fun dispatchUpdate(event: Any) = appDispatchUpdate(event)

/** The same as app.core.getResString: the string resource [resId]. */
fun getResString(resId: Int): String = appResString(resId)
