package app.algorithm.group.item

import app.mvi.Model

/**
 * Model returned by CaseGroupViewModel; holds group id and position.
 */
class GroupKey(
  @JvmField
  val groupId: String,
  @JvmField
  val position: Int,
) : Model
