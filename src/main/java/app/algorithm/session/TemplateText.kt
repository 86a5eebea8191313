package app.algorithm.session

import com.milerix.base.algorithm.ModelParser
import com.milerix.base.algorithm.ShapeBundle

/** A colour template's saved diagram read back, or null when the text is not one. */
fun String.parse(): ShapeBundle? = ModelParser.deserializeToThumbnail(this)
