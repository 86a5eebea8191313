package app.core

import android.view.animation.Interpolator
import app.color.cases.CaseName
import app.core.data.CaseRef
import app.core.data.ConfigData
import app.core.data.DataRef
import app.core.remote.error.ApiError
import app.cube.model.Global
import app.cube.model.PreferenceStore
import app.data.model2.SimpleUserModel
import io.reactivex.Observable

object AppConfig {

    /**
     * Must be assigned before first use, or access throws UninitializedPropertyAccessException.
     */
    lateinit var note: (String) -> CaseRef

    var userFactory: ((String) -> DataRef)? = null

    var fileFactory: ((String) -> CaseName)? = null

    var loggingEnabled = false

    var initialized = true

    var testMode = false

    var storage: SimpleUserModel? = null

    // stored in the preferences on every change
    var language = Global.getString("ajsua18d1", "")
        set(value) {
            field = value
            val editor = Global.edit()
            editor.putString("ajsua18d1", value)
            editor.editor.apply()
        }

    var bytesLoader: ((String) -> Observable<ByteArray>)? = null

    var settings: PreferenceStore = Global

    var config = ConfigData()

    var supportedLanguages = emptyList<String>()

    var interpolatorFactory: (() -> Interpolator)? = null

    /**
     * Must be set before Throwable.apiError is used.
     */
    lateinit var apiThrowable: (Throwable) -> ApiError

}
