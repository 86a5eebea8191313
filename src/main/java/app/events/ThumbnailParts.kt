package app.events

import android.graphics.Bitmap
import android.view.View
import app.core.captureBitmap
import cube.alg.CountExtra
import cube.alg.Degree
import cube.alg.FlagExtra
import cube.alg.ShapeSpec

/** The diagram's height as a ratio of its width. */
fun ShapeSpec.height(): Float = weight()

/** The case shown by a last-layer icon. */
val CountExtra.index: Int get() = count

/** 1 when the last-layer icon shows the side stickers. */
val FlagExtra.index: Int get() = value

/** The turn of a Square-1 diagram, in degrees. */
val Degree.degree: Int get() = degrees

/** The view drawn into a new [width] x [height] bitmap. */
fun View.bitmap(width: Int, height: Int): Bitmap = captureBitmap(width, height)
