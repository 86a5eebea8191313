package app.journal

import app.solve.item.ItemSolveModel

/** The id of the row's solve, under the name the day journal's delete reads. */
val ItemSolveModel.solveId: String get() = id
