/*
 * Sets the scramble image's height to match a puzzle's shape, given the puzzle number. The width
 * already set on the view is kept, and the height becomes that width times the shape's weight.
 */
package app.timer.ui

import android.view.View
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import app.core.puzzle.CubeShape
import app.core.puzzle.PuzzleShape
import app.core.puzzle.PuzzleType10Shape
import app.core.puzzle.PuzzleType6Shape
import app.core.puzzle.PuzzleType7Shape
import app.core.puzzle.PuzzleType8Shape
import app.core.puzzle.PuzzleType9Shape
import com.lastcube.app.R

class ScrambleImageSizer(private val view: View): Function1<Any?, Unit>{
    override fun invoke(p1: Any?) {
        // 按谜题类型取打乱图的形状
        val shape: PuzzleShape? = when (val puzzle = p1 as Int) {
            0, 1, 2, 3, 4, 5 -> CubeShape(puzzle)
            6 -> PuzzleType6Shape
            7 -> PuzzleType7Shape
            8 -> PuzzleType8Shape
            9 -> PuzzleType9Shape
            10 -> PuzzleType10Shape
            else -> null
        }
        // Other numbers give null and leave the view as it is.
        shape?.apply {
            view.findViewById<ImageView>(R.id.scrambleImageView).updateLayoutParams {
                // Uses the current layout width, so a width of 400 and a weight of 0.5 give a
                // height of 200.
                height = (width*weight()).toInt()
            }
        }
    }
}
