/*
 * A grid item for a bottom sheet whose icon is drawn from a serialized string through
 * loadSerialized, scaled to fit inside the view. Its title is always empty.
 */
package app.dialog

import android.widget.ImageView
import android.widget.TextView
import app.image.loadSerialized
import com.afollestad.materialdialogs.bottomsheets.GridItem

class SerialTextContent(private val serialization: String) : GridItem {

    override val title = ""

    override fun configureTitle(tv: TextView) {
        tv.text = title
    }

    override fun populateIcon(iv: ImageView) {
        with(iv) {
            scaleType = ImageView.ScaleType.CENTER_INSIDE

            loadSerialized(serialization)
        }
    }
}
