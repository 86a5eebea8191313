package app.algorithm.session

import app.mvi.Model
import app.mvi.list.ItemHolder
import com.milerix.app.ui.algorithm.create.CreateCaseActivity

/** The model that a row of the case screen shows now, as its row actions read it. */
val ItemHolder<*>.data: Model
    get() = currentModel()

/** The same as [data]. */
fun ItemHolder<*>.data(): Model = currentModel()

/** The puzzle type of the case being edited, as the row actions read it. */
fun CreateCaseActivity.getPuzzleType(): Int = puzzleType
