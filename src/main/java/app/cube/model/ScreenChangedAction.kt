package app.cube.model

import app.screen.model.ScreenData

/**
 * Data class, so two events are equal when their screen data is equal.
 */
data class ScreenChangedAction(@JvmField val data: ScreenData)
