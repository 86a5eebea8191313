/*
 * Loads a picker cell's thumbnail from its uri into the image view, asking ImagePicker for a 256
 * by 256 size.
 */
package app.picker.model

import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.picker.ImagePicker
import com.lastcube.app.R

class ThumbnailLoader(private val view: View): (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        ImagePicker.loadImage(view.findViewById<ImageView>(R.id.image), uri, 256, 256)
    }
}
