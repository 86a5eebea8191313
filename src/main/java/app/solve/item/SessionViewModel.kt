/*
 * Turns one stored session into a list item whose model holds the session's id, title, puzzle,
 * training type, algorithm set and solve count, all read once at construction. The reducer mutates
 * that same model in place and changes only the title, when a SetContent mutation arrives.
 * transformMutation merges SessionChanged events into that stream, passing them through
 * SessionOwnerFilter and SessionNameMapper, both given this holder.
 */
package app.solve.item

import app.box.entity.SolveInfo
import app.core.observeEvents
import app.events.SessionChanged
import app.events.SetContent
import app.sync.store.SolveSync
import com.milerix.app.box.Session
import io.objectbox.kotlin.query
import io.reactivex.Observable
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.ui.feed.session.SessionNameMapper
import app.ui.feed.session.SessionOwnerFilter

class SessionViewModel(session: Session) : ItemHolder<Model>() {
  private val itemModel: ItemSessionModel

  init {
    val sessionId = session.sid
    val sessionName = session.title

    val sessionId1 = session.sid

    // Counts this session's solves that are not flagged deleted; nothing updates the count later.
    val count = SolveSync
      .box
      .query {
        equal(SolveInfo.sessionId, sessionId1)
        equal(SolveInfo.deleted, false)
      }
      .count()
      .toInt()

    val puzzleType = session.puzzle
    val trainingType = session.trainingType
    itemModel = ItemSessionModel(sessionId, sessionName, count, puzzleType, trainingType)
    itemModel.algorithmSessionId = session.algorithmSessionId
  }

  override fun initialModel(): Model = itemModel

  override fun reduce(
    current: Model,
    mutation: Mutation
  ): Model {
    with(current as ItemSessionModel) {
      if (mutation is SetContent) this.title = mutation.content
      return current
    }
  }

  override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
    return Observable.merge(
      mutation,
      observeEvents<SessionChanged>()
        .filter(SessionOwnerFilter(this))
        .map(SessionNameMapper(this))
    )
  }
}
