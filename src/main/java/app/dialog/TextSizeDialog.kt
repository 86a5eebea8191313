/*
 * Sheet that previews a text size chosen on a seek bar. The bar holds an offset from minSize, so
 * each change renders placeholder text at that size, and submit reports the offset plus minSize
 * through selected.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import app.permission.ThemeDisplay
import com.lastcube.app.R
import kotlinx.android.synthetic.main.dialog_text_size.view.*

class TextSizeDialog(context: Context, title: String, val textSize: Int, val minSize: Int, val maxSize: Int, val placeholder: (Int) -> CharSequence, val selected: (Int) -> Unit, dismiss: () -> Unit)
    : BaseSheet(context, R.layout.dialog_text_size, title, dismiss) {
    override fun bindView(view: View) = with(view) {
        ThemeDisplay.theme { textView.setTextColor(primaryTextColor) }
        textView.textSize = textSize.toFloat()
        textView.text = placeholder(textSize)
        // Seek bars start at zero, so the range is shifted: minSize 12, maxSize 30 and textSize 16
        // give max 18 and progress 4.
        seekBar.max = maxSize - minSize
        seekBar.progress = textSize - minSize
        seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                textView.textSize = (minSize + progress).toFloat()
                textView.text = placeholder(minSize + progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }
    override fun submit() {
        // Undoes the shift, e.g. progress 4 with minSize 12 reports 16.
        selected(customView.seekBar.progress + minSize)
    }
}
