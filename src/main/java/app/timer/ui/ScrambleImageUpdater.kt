/*
 * Redraws the scramble image for a new scramble string. An empty scramble clears the image.
 * Otherwise, unless the view model marks the scramble as erroneous, it clears the image, draws the
 * scramble for the current puzzle on the computation scheduler and sets the result on the main
 * thread.
 */
package app.timer.ui

import android.widget.ImageView
import com.lastcube.app.R
import android.view.View
import app.core.just
import app.events.ScrambleDrawer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScrambleImageUpdater(
        private val view: View,
        private val viewModel: BaseTimerFragment<*>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as String
        if (p1.isEmpty()) view.findViewById<ImageView>(R.id.scrambleImageView).setImageDrawable(null)
        else if (!viewModel.viewModel.isScrambleError) {
            view.apply {
                // Clearing first keeps the previous scramble's picture from showing while the new
                // one is drawn.
                findViewById<ImageView>(R.id.scrambleImageView).setImageDrawable(null)
                val puzzle = viewModel.viewModel.currentModel().puzzle
                // Drawing runs on the computation scheduler, and only setting the drawable
                // switches back to the main thread, where views must be touched.
                val disposable = puzzle.just()
                        .observeOn(Schedulers.computation())
                        .flatMap(ScrambleDrawer(puzzle, p1, context))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { findViewById<ImageView>(R.id.scrambleImageView).setImageDrawable(it) }
                // The subscription goes into the fragment's disposables so that it is disposed of
                // along with them.
                viewModel.disposables.add(disposable)
            }
        }
    }

}
