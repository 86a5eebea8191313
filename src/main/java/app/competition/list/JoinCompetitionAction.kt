/*
 * Handles a request to join one competition item using its own ids; the string argument is
 * ignored. It shows a dialog if the user settings forbid joining, and a failure toast if the
 * stored event value is -1. Otherwise it builds a stream that runs the item's existing session
 * through SessionChangeDialogSubscriber, or shows a join dialog followed by a session picker. Each
 * resulting id is wrapped in CompetitionItemContent, loaded by CompetitionItemLoader and passed to
 * CompetitionStarter.
 */
package app.competition.list

import android.content.Context
import app.algorithm.sync.AccountManager
import app.core.dispatchUpdate
import app.core.getResString
import app.model.result.CompetitionItemContent
import app.cube.model.ShowFailedToastAction
import app.sync.store.CompetitionSync
import app.sync.store.SessionRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.lastcube.app.R
import io.reactivex.Observable

class JoinCompetitionAction(
    val context: Context,
    val competitionId: String,
    val itemId: String,
    val showDialog: Boolean
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only an explicit false blocks joining. Missing settings give null, and null == false is
        // false, so they fall through to the join path.
        if (AccountManager.userSettings?.joinCompetition == false) {
            MaterialDialog(context).show {
                title(R.string.tips)
                message(R.string.you_cant_join_competition)
                positiveButton(click = DismissAction)
            }
        } else {
            val value = CompetitionSync.getEventValue(CompetitionSync.getById(competitionId), itemId)
            // Only -1 triggers the already-participated toast; null or any other value continues
            // to the join flow.
            if (value != null && value == -1) {
                ShowFailedToastAction(R.string.you_participated_competition.getResString()).dispatchUpdate()
            } else {
                // A session already stored under this item's hash skips the join dialog and the
                // session picker.
                val session = SessionRepository.findByHash(itemId)
                if (session != null) {
                    Observable.create(SessionChangeDialogSubscriber(context, session, itemId))
                } else {
                    Observable.create(
                        CompetitionJoinDialogSubscriber(context)
                    ).flatMap(
                        { SessionPickerFunction(itemId, context).apply(it) as Observable<String> }
                    )
                }.map { CompetitionItemContent(it.toString(), itemId, emptyList(), 0) }.flatMap { CompetitionItemLoader(competitionId, context).apply(it) as Observable<CompetitionItemContent> }
                    .subscribe(
                        CompetitionStarter(
                            context,
                            competitionId,
                            showDialog
                        )
                    )

            }
        }
    }
}
