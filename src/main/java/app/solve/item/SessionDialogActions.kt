package app.solve.item

import app.box.solves.MergeSessionsRequest
import app.box.solves.SessionRename
import app.core.bindTo
import app.events.SolvesDeleted
import app.extension.loading
import app.extension.solvesToItems
import app.extension.sync
import app.list.model2.CachedRequest
import app.mvi.list.ViewHolder
import app.sync.store.SolveSync
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.box.Session
import com.milerix.app.box.Solve
import io.reactivex.Observable

/** The clear button of the "clear all solves" dialog: every solve of the row's session is deleted. */
class ClearSessionClickHandler(private val viewModel: SessionViewModel, private val viewHolder: ViewHolder) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        ClearSessionSolves((viewModel.currentModel() as ItemSessionModel).id).request()
            .loading().subscribe().bindTo(viewHolder.disposables)
    }
}

/** Marks the session's solves deleted and syncs them; the session itself stays. */
private class ClearSessionSolves(private val sessionId: String) : CachedRequest<List<Solve>>() {
    override fun action(): Observable<List<Solve>> {
        val solves = SolveSync.lazySolvesForSession(sessionId).map { it.apply { deleted = true } }
        return SolveSync.sync(solves).map { solves }
    }

    override fun events(item: List<Solve>): List<Any> = listOf(SolvesDeleted(item.map { it.sid })) + item.solvesToItems()
}

/**
 * A session picked in the merge dialog (sessions in the order of its rows): the row's session is
 * merged into it, its solves moving there (MergeSessionsRequest deletes the row's session).
 */
class MergeSessionDialog(
    private val sessions: List<Session>,
    private val viewHolder: ViewHolder,
    private val viewModel: SessionViewModel
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        MergeSessionsRequest((viewModel.currentModel() as ItemSessionModel).id, sessions[index].sid).request()
            .loading().subscribe().bindTo(viewHolder.disposables)
    }
}

/** The rename dialog's text becomes the row's session title. */
class RenameSessionAction(private val viewModel: SessionViewModel, private val viewHolder: ViewHolder) : (MaterialDialog, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, text: CharSequence) {
        SessionRename((viewModel.currentModel() as ItemSessionModel).id, text.toString()).request()
            .subscribe().bindTo(viewHolder.disposables)
    }
}
