package app.dialog

import app.extension.withLoading
import app.session.remove.AlgorithmGroupRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Publishes the open set's content as a new release: [version] and [versionDescription] are the
 * release's title and notes; the set keeps its name, category and visibility. The sheet closes
 * once the release is saved. The incoming value (the validators' result) is not used.
 */
class PublishSaveMapper(
    private val version: String,
    private val versionDescription: String,
    private val sheet: PublishSheet
) : Function<String, Observable<Unit>> {

    override fun apply(t: String): Observable<Unit> =
        AlgorithmGroupRepository.saveSession(null, null, null, version, versionDescription)
            .withLoading()
            .doOnNext { sheet.dismiss() }
}
