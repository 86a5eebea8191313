/*
 * Shows the album name at a given index of the activity's current model in its album TextView,
 * skipping negative indexes.
 */
package app.picker

import android.widget.TextView
import com.milerix.picker.ImagePickerActivity
import com.lastcube.app.R

class AlbumTitleUpdater(private val activity: ImagePickerActivity) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        if (it >= 0) {
            activity.findViewById<TextView>(R.id.album).text =
                activity.viewModel.currentModel().albums[it].albumName
        }
    }
}
