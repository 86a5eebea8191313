package app.algorithm.group.item

import app.mvi.Model

/**
 * Model returned by CaseGroupViewModel; holds group id and position.
 */
class GroupKey(
  val groupId: String,
  val position: Int,
) : Model
