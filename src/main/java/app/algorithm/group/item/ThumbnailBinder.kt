/*
 * Loads serialized data into the row's thumbnail ImageView through loadSerialized, finding the
 * view on every call.
 */
package app.algorithm.group.item

import android.view.View
import android.widget.ImageView
import app.image.loadSerialized
import com.lastcube.app.R

class ThumbnailBinder(private val view: View) : (String) -> Unit by { data ->
    view.findViewById<ImageView>(R.id.thumbnail).loadSerialized(data)
}
