// Replacement for what the Kotlin Android Extensions plugin (kotlinx.android.synthetic) generates for
// layout dialog_scramble_size: one property a view id, looked up under the given view. The plugin is
// not part of this build, so the properties the app reads are written out here: scramble, seekBar.
package kotlinx.android.synthetic.main.dialog_scramble_size.view

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.lastcube.app.R

val View.scramble: ImageView
    get() = findViewById(R.id.scramble)

val View.seekBar: SeekBar
    get() = findViewById(R.id.seekBar)
