/*
 * Opens the current scramble image in a zoomable image-viewer dialog. It runs only when the
 * scramble is not marked erroneous and the scramble image view holds a drawable. It passes that
 * drawable through DrawableLoadCallback, with the current puzzle number as the single list entry.
 */
package app.timer.ui

import android.util.Log
import android.widget.ImageView
import app.core.imageviewer.builder.ImageViewerData
import app.core.imageviewer.dialog.ImageViewerDialog
import com.lastcube.app.R

class ScrambleImageViewerAction(private val viewModel: BaseTimerFragment<*>): Function0<Unit>{
    override fun invoke() {
        if (!viewModel.viewModel.isScrambleError) {
            // Needs the fragment's view to exist: with no view the safe call yields null and the
            // cast throws.
            val drawable = (viewModel.view?.findViewById<ImageView>(R.id.scrambleImageView) as ImageView).drawable
            if (drawable != null) {
                val activity = viewModel.activity
                val data = ImageViewerData(listOf(viewModel.viewModel.currentModel().puzzle),
                        DrawableLoadCallback(drawable))
                // In Android's ARGB ints, color 0 is fully transparent, and the viewer opens at
                // the first entry.
                data.backgroundColor = 0
                data.startPosition = 0
                // The scramble image view is the transition view, so the dialog can animate from
                // it.
                data.transitionView = viewModel.view?.findViewById(R.id.scrambleImageView)
                data.zoomingAllowed = true
                val dialog = ImageViewerDialog(activity, data)
                // Shows the dialog with an opening animation only when the image list is
                // non-empty; otherwise it logs a warning and shows nothing.
                if (data.images.isNotEmpty()) {
                    dialog.animateOpen = true
                    dialog.dialog.show()
                } else {
                    Log.w("ImageViewer", "Images list cannot be empty! Viewer ignored.")
                }
            }
        }
    }
}
