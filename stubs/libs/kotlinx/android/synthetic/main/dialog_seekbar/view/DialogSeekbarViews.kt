// Replacement for what the Kotlin Android Extensions plugin (kotlinx.android.synthetic) generates for
// layout dialog_seekbar: one property a view id, looked up under the given view. The plugin is not
// part of this build, so the property the app reads is written out here: seekBar.
package kotlinx.android.synthetic.main.dialog_seekbar.view

import android.view.View
import android.widget.SeekBar
import com.lastcube.app.R

val View.seekBar: SeekBar
    get() = findViewById(R.id.seekBar)
