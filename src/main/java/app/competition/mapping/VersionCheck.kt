/*
 * Asks the API for version info using this build's version code, then maps the reply through
 * CurrentCompetitionMapper to a VersionState. Any upstream error yields CurrentVersion, so
 * subscribers never receive an error.
 */
package app.competition.mapping

import app.api.ApiProvider
import app.api.version.GetVersionModel
import app.cube.model.ThemeSettings
import app.list.model2.CachedRequest
import io.reactivex.Observable

class VersionCheck : CachedRequest<VersionState>() {

    // 1 identifies the Android platform
    override fun action(): Observable<VersionState> = ApiProvider.apiService.getVersion(GetVersionModel(ThemeSettings.getVersionCode(), 1))
        .map(CurrentCompetitionMapper.INSTANCE)
        .cast(VersionState::class.java)
        .onErrorResumeNext(Observable.just(CurrentVersion))
}
