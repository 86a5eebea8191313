/*
 * Model holding a group id and position; CaseGroupViewModel's constant state.
 */
package app.algorithm.group.item

import app.binding.Model

class GroupKey(
  @JvmField
  val groupId: String,
  @JvmField
  val position: Int,
) : Model
