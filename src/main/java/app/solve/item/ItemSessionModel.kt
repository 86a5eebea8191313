package app.solve.item

import app.mvi.Model

/**
 * title and count are var because reduce changes title in place.
 */
data class ItemSessionModel(
  @JvmField
  val id: String,
  var title: String,
  var count: Int,
  val puzzleType: Int,
  val trainingType: Int
) : Model {
  /** The set of algorithms the session trains; sessions merge only with sessions of the same set. */
  @JvmField
  var algorithmSessionId: String = ""
}
