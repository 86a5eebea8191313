package app.solve.item

import android.text.SpannedString
import app.algorithm.sync.AccountManager
import app.core.toObservable
import app.events.ClearAllSelectSolve
import app.events.ClickSolveToSelected
import app.mvi.Event
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.sync.store.SolveTagSync
import com.milerix.app.box.Solve
import io.reactivex.Observable
import java.util.Date

/** The row model under the name the solve list reads. */
typealias SolveItemModel = ItemSolveModel

/** The row of one solve under the name the solve list reads. */
typealias ItemSolveViewModel = SolveViewModel

/**
 * One solve in the solve grid: its time as the timer shows it, its remark flag and the colours of
 * its first tags. [selectable] rows take part in multi-select; a ClickSolveToSelected sent to the
 * row selects or unselects it, and ClearAllSelectSolve unselects every row.
 */
class SolveViewModel(solve: Solve, val selectable: Boolean) : ItemHolder<ItemSolveModel>() {

    private val initial = ItemSolveModel(
        solve.sid,
        solve.time,
        solve.penalty,
        formatTime(solve.time, solve.penalty),
        solve.remark.isNotEmpty(),
        Date(solve.created),
        selectable,
        solve.tags.mapNotNull { SolveTagSync.get(it) }.map { it.sid to it.color },
        false,
        false
    )

    override fun getInitialModel(): ItemSolveModel = initial

    override fun observe(event: Event): Observable<Mutation> =
        if (event is ClickSolveToSelected) Observable.just(event) else super.observe(event)

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> =
        Observable.merge(mutation, ClearAllSelectSolve::class.java.toObservable())

    override fun reduce(model: ItemSolveModel, mutation: Mutation): ItemSolveModel = when (mutation) {
        is ClickSolveToSelected -> model.copy(isSelected = mutation.isAdd)
        ClearAllSelectSolve -> if (model.isSelected) model.copy(isSelected = false) else model
        else -> model
    }

    companion object {
        private fun formatTime(time: Long, penalty: Int): SpannedString =
            AccountManager.timerSetting.formatTime(time, penalty)
    }
}
