/*
 * Holds the editable remark text for a solve's detail remark row.
 */
package app.solve.item

import mvi.Model

data class ItemSolveDetailRemarkModel(
    var remark:String
) :Model
