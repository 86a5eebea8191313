package app.timer.common

/** The app's string lookup, under the package that the restore task imports it from. */
fun getResString(resId: Int): String = app.core.getResString(resId)
