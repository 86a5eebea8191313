// Replacement for what the Kotlin Android Extensions plugin (kotlinx.android.synthetic) generates for
// layout coins_activity: one property a view id, looked up in the activity. The plugin is not part
// of this build, so the properties the app reads are written out here: coinsTitle, coins.
package kotlinx.android.synthetic.main.coins_activity

import android.app.Activity
import android.widget.TextView
import com.lastcube.app.R

val Activity.coinsTitle: TextView
    get() = findViewById(R.id.coinsTitle)

val Activity.coins: TextView
    get() = findViewById(R.id.coins)
