/*
 * A bottom sheet that picks a size with a seek bar while a scramble preview is resized to match.
 * Sizes run from min to max, but the bar counts from zero, so values are shifted by min going in
 * and coming out. Submit passes the chosen size to onSelected.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import app.core.dpToPx
import app.events.ScrambleDrawer
import app.permission.addTo
import app.permission.just
import app.permission.theme
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.dialog_scramble_size.view.*

class ScrambleSizeDialog(
    context: Context,
    title: String,
    private val current: Int,
    private val min: Int,
    private val max: Int,
    private val onSelected: (Int) -> Unit,
    onDismissed: () -> Unit
) : BaseSheet(
    context,
    R.layout.dialog_scramble_size,
    title,
    onDismissed
) {

    override fun bindView(view: View) {
        with(view) {
            theme {
                with(scramble.layoutParams as LinearLayout.LayoutParams) {
                    // The starting size is treated as dp. The height keeps a 0.76 ratio, so a
                    // width of 100 px gives (100 * .76f).toInt() = 76.
                    val layoutWidth = current.dpToPx()

                    width = layoutWidth

                    height = (layoutWidth * .76f).toInt()

                    // Assigning the params back makes the view lay itself out again; changing the
                    // object alone would not resize the preview.
                    scramble.layoutParams = this
                }
            }

            // preview image for puzzle type 0 with an empty scramble
            0.just()
                .observeOn(Schedulers.computation())
                .flatMap(ScrambleDrawer(0, "", context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ImageViewBinder(this))
                .addTo(disposables)

            // For example, min 100, max 300 and current 200 give a bar max of 200 with progress
            // 100.
            seekBar.max = max - min

            seekBar.progress = current - min

            // The listener is attached after the initial progress is set, so that assignment does
            // not run it. fromUser is ignored, so any later change resizes the preview.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    with(scramble.layoutParams as LinearLayout.LayoutParams) {
                        val layoutWidth = (progress + min).dpToPx()

                        width = layoutWidth

                        height = (layoutWidth * .76f).toInt()

                        scramble.layoutParams = this
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
        }
    }

    override fun submit() {
        // Adding min back keeps the result within min..max.
        onSelected(customView.seekBar.progress + min)
    }
}
