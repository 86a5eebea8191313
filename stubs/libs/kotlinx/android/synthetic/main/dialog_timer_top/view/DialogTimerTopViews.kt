// Replacement for what the Kotlin Android Extensions plugin (kotlinx.android.synthetic) generates for
// layout dialog_timer_top: one property a view id, looked up under the given view. The plugin is not
// part of this build, so the properties the app reads are written out here: heightView, timer, seekBar.
package kotlinx.android.synthetic.main.dialog_timer_top.view

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lastcube.app.R

val View.heightView: ConstraintLayout
    get() = findViewById(R.id.heightView)

val View.timer: TextView
    get() = findViewById(R.id.timer)

val View.seekBar: SeekBar
    get() = findViewById(R.id.seekBar)
