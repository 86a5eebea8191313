// Replacement for what the Kotlin Android Extensions plugin (kotlinx.android.synthetic) generates for
// layout item_content_text: one property a view id, looked up under the given view. The plugin is not
// part of this build, so the properties the app reads are written out here: content, value, icon.
package kotlinx.android.synthetic.main.item_content_text.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lastcube.app.R

val View.content: TextView
    get() = findViewById(R.id.content)

val View.value: TextView
    get() = findViewById(R.id.value)

val View.icon: ImageView
    get() = findViewById(R.id.icon)
