/*
 * Resizes the scramble image view when a ScrambleImageSizeChanged event arrives. It reads the
 * current puzzle number from the fragment's view model and picks a shape for it. It then sets the
 * view's width from the event's dp size and its height from that width times the shape's weight.
 */
package app.timer.ui

import android.view.View
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import app.core.dpToPx
import app.core.puzzle.CubeShape
import app.core.puzzle.PuzzleShape
import app.core.puzzle.PuzzleType6Shape
import app.core.puzzle.PuzzleType7Shape
import app.core.puzzle.PuzzleType8Shape
import app.core.puzzle.PuzzleType9Shape
import app.events.ScrambleImageSizeChanged
import com.lastcube.app.R
import io.reactivex.functions.Consumer

class ScrambleImageLayoutBinder(
        private val viewModel: BaseTimerFragment<*>,
        private val view: View) : Consumer<Any> {
    override fun accept(x: Any) {
        // Any event other than ScrambleImageSizeChanged fails this cast.
        x as ScrambleImageSizeChanged
        // 按谜题类型取打乱图的形状
        val shape: PuzzleShape? = when (val puzzle = viewModel.viewModel.currentModel().puzzle) {
            // Puzzles 0 to 5 share CubeShape, built with the puzzle number, while 6 to 9 use fixed
            // shape objects.
            0, 1, 2, 3, 4, 5 -> CubeShape(puzzle)
            6 -> PuzzleType6Shape
            7 -> PuzzleType7Shape
            8 -> PuzzleType8Shape
            9 -> PuzzleType9Shape
            else -> null
        }
        // For any other puzzle number the shape is null and the layout is left unchanged.
        shape?.apply {
            view.findViewById<ImageView>(R.id.scrambleImageView).updateLayoutParams {
                width = dpToPx(x.size)
                // Height follows the new pixel width, so a width of 300 px and a weight of 0.75
                // give a height of 225; toInt drops any fraction.
                height = (width*weight()).toInt()
            }
        }
    }
}
