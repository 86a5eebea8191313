/*
 * Colours up to five views from a theme when invoked as a function. The title, icon and floating
 * button take the primary text colour, and the subtitle and label take the secondary one.
 */
package app.algorithm.sync

import android.widget.ImageView
import android.widget.TextView
import app.core.tintImage
import app.theme.model.Theme

class ThemeColorizer(
    private val titleView: TextView?,
    private val subtitleView: TextView?,
    private val iconView: ImageView?,
    private val fabView: ImageView?,
    private val labelView: TextView?,
) : (Theme) -> Unit {

    /**
     * Each view may be null and is then skipped, so a layout missing some of these views can still
     * use this colorizer.
     */
    override fun invoke(theme: Theme) {
        titleView?.setTextColor(theme.primaryTextColor)
        subtitleView?.setTextColor(theme.secondaryTextColor)
        iconView?.let {
            it.tintImage(theme.primaryTextColor)
        }

        fabView?.let {
            it.tintImage(theme.primaryTextColor)
        }

        labelView?.setTextColor(theme.secondaryTextColor)
    }
}
