/*
 * Sheet for choosing the vertical position of the timer inside a preview area of the given height.
 * The position is a percentage bias held on the seek bar as an offset from minProgress. Every
 * change moves the sample timer text live, and submit reports the bias through selected.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.algorithm.sync.AccountManager
import app.permission.ThemeDisplay
import com.lastcube.app.R
import kotlinx.android.synthetic.main.dialog_timer_top.view.*

class TimerTopDialog(context: Context, title: String, val height: Int, val bias: Int, val minProgress: Int, val maxProgress: Int, val selected: (Int) -> Unit, dismiss: () -> Unit):
        BaseSheet(context, R.layout.dialog_timer_top, title, dismiss) {
    override fun bindView(view: View) = with(view) {
        // Sizes the preview area to the height given, so the bias preview matches that space.
        heightView.layoutParams = (heightView.layoutParams as ViewGroup.LayoutParams).apply { this.height = this@TimerTopDialog.height }
        ThemeDisplay.theme { timer.setTextColor(primaryTextColor) }
        timer.text = AccountManager.timerSetting.format(0L)
        // bias is a percentage, so 40 gives a vertical bias of 0.4 in the constraint layout.
        timer.layoutParams = (timer.layoutParams as ConstraintLayout.LayoutParams).apply { verticalBias = bias.toFloat() / 100 }
        // The bar holds an offset: minProgress 10, maxProgress 90 and bias 40 give max 80 and
        // progress 30.
        seekBar.max = maxProgress - minProgress
        seekBar.progress = bias - minProgress
        seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                timer.layoutParams = (timer.layoutParams as ConstraintLayout.LayoutParams).apply { verticalBias = (minProgress + progress).toFloat() / 100 }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }
    override fun submit() {
        // Adds minProgress back, so progress 30 reports 40.
        selected(customView.seekBar.progress + minProgress)
    }
}
