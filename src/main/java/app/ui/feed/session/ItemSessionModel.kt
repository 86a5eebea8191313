package app.ui.feed.session

import app.mvi.Model

/**
 * title and count are var because reduce changes title in place.
 */
data class ItemSessionModel(
  val id: String,
  var title: String,
  var count: Int,
  val puzzleType: Int,
  val trainingType: Int
) : Model
