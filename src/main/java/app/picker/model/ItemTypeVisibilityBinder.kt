/*
 * Switches a picker cell between its image and video looks: images show the check box area and
 * hide the duration, videos do the reverse.
 */
package app.picker.model

import android.view.View
import android.widget.TextView
import com.milerix.picker.InterceptRelativeLayout
import com.lastcube.app.R

class ItemTypeVisibilityBinder(val view: View): (MediaType) -> Unit {
    override fun invoke(type: MediaType) {
        if (type is MediaType.ImageType) {
            view.findViewById<InterceptRelativeLayout>(R.id.checkBoxLayout).visibility =
                View.VISIBLE
            view.findViewById<TextView>(R.id.duration).visibility = View.GONE
        } else if (type is MediaType.Video)  {
            view.findViewById<InterceptRelativeLayout>(R.id.checkBoxLayout).visibility =
                View.GONE
            view.findViewById<TextView>(R.id.duration).visibility = View.VISIBLE
            // The raw count is shown unformatted, so Video(1500) shows the text 1500.
            view.findViewById<TextView>(R.id.duration).text = type.millisecond.toString()
        }
    }
}
