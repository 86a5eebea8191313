package app.competition.list

import app.core.dispatchUpdate
import app.events.DeleteIndex

/**
 * The index is fixed at construction. Invoking this dispatches a delete for that same position
 * every time.
 */
class JoinBindBlock(val index: Int) : () -> Unit {
  override fun invoke() {
    DeleteIndex(index).dispatchUpdate()
  }
}
