package core.kit.common

/** The app's string lookup ([app.core.getResString]), under the package that the export page imports. */
fun getResString(id: Int): String = app.core.getResString(id)
