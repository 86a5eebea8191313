/*
 * Holds a solution title row's id, puzzle number and scramble text.
 */
package app.solve.item

import mvi.Model

data class ItemSolveSolutionTitleModel(
    val id:String,
    val puzzle:Int,
    val scramble:String
) :Model
