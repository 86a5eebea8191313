/*
 * Holds one solve row's state: time, penalty, formatted content, creation date, tag name and color
 * pairs, and selection flags; TagsMapper and SolveSelectedMapper read from it.
 */
package app.solve.item

import android.text.SpannedString
import mvi.Model
import java.util.Date

data class ItemSolveModel (
        @JvmField
        val id: String,
        @JvmField
        var seconds: Long,
        @JvmField
        var penalty: Int,
        var content: SpannedString,
        val comment: Boolean,
        @JvmField
        val created:Date,
        @JvmField
        val allowLongClick : Boolean,
        var tags:List<Pair<String,Int>>,
        @JvmField
        var isSelected: Boolean,
        var isInit :Boolean
): Model
