package lib.app.core

/** The view helper app.core.getResString, under the package the algorithm editor imports. */
fun getResString(resId: Int): String = app.core.getResString(resId)
