// Replacement for what the Kotlin Android Extensions plugin (kotlinx.android.synthetic) generates for
// layout activity_premium: one property a view id, looked up in the activity. The plugin is not part
// of this build, so the properties the app reads are written out here: description, premiumLayout.
package kotlinx.android.synthetic.main.activity_premium

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.lastcube.app.R

val Activity.description: TextView
    get() = findViewById(R.id.description)

val Activity.premiumLayout: LinearLayout
    get() = findViewById(R.id.premiumLayout)
