@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import android.content.Context
import app.color.algorithm.Algorithm
import app.core.dpToPx
import app.image.AlgorithmChipClickListener
import app.image.ChipThemeUpdater
import app.permission.observeTheme
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import lib.main.common.notation.AlgorithmSequence
import lib.main.common.notation.CubeValue
import lib.main.common.notation.Finger
import lib.main.common.notation.Separator

/**
 * A chip for one step of an algorithm being edited. A move's chip opens the finger picker, and
 * [action] gets the move and the finger picked.
 */
fun createAlgorithmChip(context: Context, alg: Algorithm, action: (CubeValue, Finger) -> Unit) = Chip(context, null).apply {
    // A Separator ends a line and shows a return symbol; any other step is written on its own as
    // a one-step sequence.
    text = if (alg is Separator) "↵" else AlgorithmSequence(listOf(alg)).toText()
    shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(dpToPx(4).toFloat())
    chipStartPadding = dpToPx(4).toFloat()
    chipEndPadding = dpToPx(4).toFloat()
    minWidth = dpToPx(12)
    observeTheme(action = ChipThemeUpdater(this))
    // Only move chips get a click listener.
    if (alg is CubeValue) setOnClickListener(AlgorithmChipClickListener(context, alg, action))
}

/** [createAlgorithmChip] with the context as receiver. */
@JvmName("createAlgorithmChipIn")
fun Context.createAlgorithmChip(alg: Algorithm, action: (CubeValue, Finger) -> Unit) = createAlgorithmChip(this, alg, action)
