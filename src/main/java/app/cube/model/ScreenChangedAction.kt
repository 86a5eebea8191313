package app.cube.model

import app.screen.model.ScreenData
import com.gyf.immersionbar.BarProperties

/**
 * Data class, so two events are equal when their screen data is equal.
 */
data class ScreenChangedAction(@JvmField val data: ScreenData) {
    /** The orientation and status bar height that a bar listener was handed. */
    constructor(bar: BarProperties) : this(ScreenData(bar.isPortrait, bar.statusBarHeight))
}
