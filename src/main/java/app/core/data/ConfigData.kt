package app.core.data

import app.core.colorOf
import com.lastcube.app.R

/**
 * Settings the app reads from AppConfig.config.
 */
class ConfigData {

    /** The colour of an algorithm tag or note that has none of its own. */
    fun getColor(): Int = colorOf(R.color.algorithm_default)
}
