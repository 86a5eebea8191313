/*
 * A bottom sheet that picks an integer in min..max with a seek bar and passes it to onSelected on
 * submit. The bar runs from 0 to max - min, so values are offset by min in both directions.
 */
package app.dialog

import android.content.Context
import android.view.View
import com.lastcube.app.R
import kotlinx.android.synthetic.main.dialog_seekbar.view.*

class SeekBarDialog(
    context: Context,
    title: String,
    private val current: Int,
    private val min: Int,
    private val max: Int,
    private val onSelected: (Int) -> Unit,
    onDismissed: () -> Unit
) : BaseSheet(
    context,
    R.layout.dialog_seekbar,
    title,
    onDismissed
) {

    override fun bindView(view: View) {
        with(view) {
            seekBar.max = max - min

            seekBar.progress = current - min
        }
    }

    override fun submit() {
        onSelected(customView.seekBar.progress + min)
    }
}
