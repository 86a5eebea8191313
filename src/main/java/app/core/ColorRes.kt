package app.core

/** A colour resource's value, as ThemeColor's defaults read it. */
fun res(resId: Int): Int = colorOf(resId)
