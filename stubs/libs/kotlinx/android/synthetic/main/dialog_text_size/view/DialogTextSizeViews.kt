// Replacement for what the Kotlin Android Extensions plugin (kotlinx.android.synthetic) generates for
// layout dialog_text_size: one property a view id, looked up under the given view. The plugin is not
// part of this build, so the properties the app reads are written out here: textView, seekBar.
package kotlinx.android.synthetic.main.dialog_text_size.view

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.lastcube.app.R

val View.textView: TextView
    get() = findViewById(R.id.textView)

val View.seekBar: SeekBar
    get() = findViewById(R.id.seekBar)
