package app.login

import io.reactivex.Observable
import app.extension.updateFromModel
import app.model.ContentItem
import app.model.SolveItem
import app.solve.model.SessionModel
import app.solve.model.SolveModel
import app.solve.model.SolveTagModel
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import app.sync.store.SolveTagSync
import com.milerix.app.box.Session
import com.milerix.app.box.Solve
import com.milerix.app.box.SolveTag
import io.reactivex.functions.Function

/*
 * The download side of the stores, as the sync screen uses it: each mapper applies one model from
 * the server to its local store (updateFromModel) and gives back what the store did with it; a
 * row the download created comes back as SyncAdd, so the screen can count the new ones.
 */

/** A row that a download created, not one that it updated or deleted. */
open class AddedRow<T>(val item: ContentItem<T>)

object SessionStore {
    class SyncAdd(item: ContentItem<Session>) : AddedRow<Session>(item)

    object SessionMapper : Function<SessionModel, Any> {
        override fun apply(model: SessionModel): Any {
            val item = SessionRepository.updateFromModel(model)
            return if (item is SolveItem) SyncAdd(item) else item
        }
    }
}

object SolveStore {
    class SyncAdd(item: ContentItem<Solve>) : AddedRow<Solve>(item)

    /** Sends the unsynced solves and takes the server's changes (the solve list's refresh). */
    fun sync(): Observable<Unit> = SolveSync.runSync(false)

    object SolveMapper : Function<SolveModel, Any> {
        override fun apply(model: SolveModel): Any {
            val item = SolveSync.updateFromModel(model)
            return if (item is SolveItem) SyncAdd(item) else item
        }
    }
}

object SolveTagStore {
    class SyncAdd(item: ContentItem<SolveTag>) : AddedRow<SolveTag>(item)

    object SolveTagMapper : Function<SolveTagModel, Any> {
        override fun apply(model: SolveTagModel): Any {
            val item = SolveTagSync.updateFromModel(model)
            return if (item is SolveItem) SyncAdd(item) else item
        }
    }
}
