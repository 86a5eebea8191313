/*
 * Wraps a remote algorithm session as a list item whose status shows whether it can be downloaded
 * or upgraded. On construction it looks up the current user's local ObjectBox store for a session
 * with the same sid, derives the status and builds the ImportSessionItemModel that serves as the
 * initial model. Download and upgrade events start requests whose results reach the model as
 * mutations, shown with a progress dialog and error handling. transformMutation merges these with
 * app-wide added and deleted events filtered by predicates given this holder, and reduce updates
 * the status from them.
 */
package app.algorithm.ui

import app.box.entity.AlgorithmSessionEntityInfo
import app.box.entity.StoreManager
import app.core.observeEvent as observeAllOf
import app.data.model.AlgorithmSessionModel
import app.permission.handleErrors
import app.algorithm.sync.AccountManager
import app.data.api.request.DownloadSessionRequest
import app.data.api.request.UpgradeSessionRequest
import app.algorithm.ui.DownloadResultMapper as UpgradeRetryMapper
import app.events.AlgorithmSessionAdded
import app.events.AlgorithmSessionDeleted
import app.events.ContextEvent
import app.events.DefaultAction
import app.events.NoOpAction
import app.extension.withProgressDialog
import com.milerix.app.box.AlgorithmSession
import io.objectbox.kotlin.query
import io.reactivex.Observable
import lib.reactor.Event
import lib.reactor.IMutation
import lib.reactor.Model
import lib.reactor.adapter.ItemHolder
import java.util.Date

class AlgorithmSessionViewModel2(session: AlgorithmSessionModel) : ItemHolder<Model>() {
    private val itemModel: ImportSessionItemModel

    init {
        val userId = AccountManager.userId
        // Matches on sid equal to the remote id; findFirst yields null when nothing is stored,
        // which selects state 1.
        val existSession = StoreManager.open(userId, true).boxFor(AlgorithmSession::class.java).query {
            equal(AlgorithmSessionEntityInfo.sid, session.id)
        }.findFirst()

        // 1: not stored locally yet, 2: a newer version is available
        val state = if (existSession == null) {
            1
        } else if (existSession.versionCode < session.versionCode) {
            2
        } else {
            STATE_NONE
        }

        // Built once here; updated and created are passed to Date as epoch milliseconds.
        itemModel = ImportSessionItemModel(
                session.id,
                session.downloadCount,
                session.versionCode,
                session.version,
                session.puzzle,
                Date(session.updated),
                Date(session.created),
                session.name,
                session.count,
                state,
                session.permission,
                session.isPublic,
                session.userId)
    }

    override fun observe(event: Event): Observable<IMutation> {
        if (event is SessionDownloadEvent) {
            // Uses the id and title of the current model, so the request follows whatever reduce
            // has set.
            return DownloadSessionRequest(event.context, (currentModel() as ImportSessionItemModel).id, (currentModel() as ImportSessionItemModel).title).observeList().flatMap(DownloadRetryMapper.INSTANCE).cast(IMutation::class.java).withProgressDialog(event.context).handleErrors(true)
        } else if (event is ContextEvent) {
            // Any other ContextEvent starts an upgrade by id; its results go through
            // DownloadResultMapper, imported here under the alias UpgradeRetryMapper.
            return UpgradeSessionRequest(event.context, (currentModel() as ImportSessionItemModel).id).observeList().flatMap(UpgradeRetryMapper.INSTANCE).cast(IMutation::class.java).withProgressDialog(event.context).handleErrors(true)
        }
        return super.observe(event)
    }

    /**
     * Changes status on the same model instance and returns it; any other mutation leaves the
     * model as it was.
     */
    override fun reduce(model: Model, mutation: IMutation): Model {
        val theModel = model as ImportSessionItemModel
        if (mutation == NoOpAction) {
            theModel.status = STATE_NONE
        } else if (mutation is AlgorithmSessionDeleted) {
            // A deleted session counts as not stored locally again, so it becomes downloadable.
            theModel.status = 1
        }
        return theModel
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Request results and the filtered global events all feed the same reduce.
        return Observable.merge(
                mutation,
                observeAllOf(AlgorithmSessionAdded::class.java).filter(SessionMatchPredicate(this)).map(SolveTagMapper.INSTANCE),
                observeAllOf(AlgorithmSessionDeleted::class.java).filter(ItemIdMatchPredicate(this))
        )
    }

    override fun initialModel(): Model = itemModel

    companion object {
        /**
         * Status for a session whose local copy is already current.
         */
        const val STATE_NONE = 0
    }
}
