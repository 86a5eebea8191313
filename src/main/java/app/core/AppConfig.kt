/*
 * Process-wide settings and hooks held in one object. The function slots, such as the factories,
 * bytesLoader and apiThrowableMapper, do nothing until other code assigns them. language is read
 * from EmptyMove.EMPTY preferences on first use of the object and is written back by its setter.
 */
package app.core

import android.view.animation.Interpolator
import app.color.cases.CaseName
import app.core.data.ConfigData
import app.cube.model.EmptyMove
import app.cube.model.PreferenceStore
import app.data.model2.SimpleUserModel
import io.reactivex.Observable

object AppConfig {

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var noteFactory: (String) -> Any?

    var userFactory: ((String) -> Any?)? = null

    var fileFactory: ((String?) -> CaseName?)? = null

    @JvmField
    var loggingEnabled = false

    var initialized = true

    var testMode = false

    @JvmField
    var storage: SimpleUserModel? = null

    // stored in the preferences on every change
    var language: String? = EmptyMove.EMPTY.getPrefs().getString("ajsua18d1", null)
        set(value) {
            // The in-memory value changes first; the write always goes to EmptyMove.EMPTY, even
            // after prefs is reassigned.
            field = value
            val editor = EmptyMove.EMPTY.edit2()
            editor.putString("ajsua18d1", value)
            editor.editor.apply()
        }

    @JvmField
    var bytesLoader: ((String) -> Observable<ByteArray>)? = null

    var prefs: PreferenceStore = EmptyMove.EMPTY

    var defaultMode = true

    @JvmField
    var featureEnabled = false

    @JvmField
    var config = ConfigData()

    /** The eleven finger slots whose colours the algorithm colour settings set. */
    val algorithmColors: ConfigData get() = config

    @JvmField
    var supportedLanguages = emptyList<String>()

    var interpolatorFactory: (() -> Interpolator)? = null

    /**
     * Throwable.apiError calls this directly, so it must be assigned before any error is mapped.
     */
    lateinit var apiThrowableMapper: (Throwable) -> Any?

}
