/*
 * Data-class model of an editable group: id, mutable title and remark.
 */
package app.algorithm.group.item

import app.binding.Model

data class ItemEditGroupModel(
    val id: String,
    var title: String,
    val remark: String,
) : Model
