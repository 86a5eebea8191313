package com.milerix.app.ui.algorithm.session

import android.content.Intent
import app.algorithm.request.DownloadSessionAction
import app.algorithm.request.SessionUpgradeAction
import app.core.getResString
import app.events.SessionButtonClicked
import app.events.SessionEvent
import app.extension.loading
import app.mvi.BaseViewModel
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.permission.handleErrors
import app.session.remove.SessionDeleter
import android.widget.Toast
import com.lastcube.app.R
import io.reactivex.Observable

/**
 * The buttons of the set detail screen: download the set, bring the stored copy up to date, or
 * open it once it is current. After a download or an update the screen shows the set again, so
 * the buttons follow the stored version.
 */
/** The store keeps no state of its own: the screen holds the set and the buttons' state. */
object Buttons : Model

class SessionDetailViewModel(private val activity: SessionDetailActivity) : BaseViewModel<Model>() {

    override fun initialModel(): Model = Buttons

    override fun observe(event: Event): Observable<Mutation> {
        if (event !is SessionButtonClicked) return super.observe(event)
        val session = event.session ?: return Observable.empty()
        return when (event.button) {
            SessionEvent.DOWNLOAD -> download(session.id, session.name)
            SessionEvent.UPDATE -> when (activity.state) {
                SessionDetailActivity.DEFAULT_MODE -> {
                    open(session.id, session.puzzle)
                    Observable.empty()
                }
                1 -> download(session.id, session.name)
                2 -> SessionUpgradeAction(activity, session.id).request().refreshing()
                else -> Observable.empty()
            }
            // The same removal as the set lists' row menu: the owner may remove the set from the
            // server as well, anyone else only the stored copy. The buttons then follow the store.
            SessionEvent.DELETE -> {
                SessionDeleter.deleteSession(activity, session.id, session.userId, session.count, session.isPublic,
                    session.downloadCount) { activity.session = activity.session }
                Observable.empty()
            }
        }
    }

    override fun reduce(model: Model, mutation: Mutation): Model = model

    private fun download(id: String, name: String): Observable<Mutation> =
        DownloadSessionAction(activity, id, name).request().refreshing()

    private fun Observable<Boolean>.refreshing(): Observable<Mutation> =
        loading(activity).handleErrors(true).flatMap {
            activity.session = activity.session
            Observable.empty<Mutation>()
        }

    /** The set's cases, for the puzzles the case list knows (as CaseListActivity.start checks). */
    private fun open(id: String, puzzle: Int) {
        if (puzzle in listOf(0, 1, 2, 6, 9, 8, 7)) {
            activity.startActivity(
                Intent().setClassName(activity, "com.milerix.app.ui.algorithm.CaseListActivity").putExtra("Data", id)
            )
        } else {
            Toast.makeText(activity, getResString(R.string.install_latest_version_app), Toast.LENGTH_SHORT).show()
        }
    }
}
