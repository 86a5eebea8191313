/*
 * Item holder for one solve's time row, seeded from the Solve's id, time, penalty and creation
 * date. Mutations sent as events go straight to reduce, and transformMutation merges in
 * SolveChanged events from eventsOf, observed on the main thread and mapped by SolveChangedMapper.
 * reduce edits the single model in place.
 */
package app.solve.item

import app.events.ChangedPenalty
import app.events.PenaltyChanged
import app.events.SolveChanged
import app.core.dispatchUpdate
import app.core.eventsOf
import com.milerix.app.box.Solve
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mvi.Event
import mvi.Model
import mvi.Mutation
import mvi.list.ItemHolder
import java.util.Date

class SolveItemViewModel(solve: Solve) : ItemHolder<SolveDetailSecondsModel>() {
    private val secondsModel = SolveDetailSecondsModel(solve.id,solve.time,solve.penalty,Date(solve.created))


    override fun handleEvent(event: Event): Observable<Mutation> {
        if (event is Mutation) return Observable.just(event)
        return super.handleEvent(event)
    }

    // 修改model
    override fun reduce(model: SolveDetailSecondsModel, mutation: Mutation): SolveDetailSecondsModel {
        val m = model as SolveDetailSecondsModel
        when (mutation) {
            is ChangedPenalty -> {
                val lastPenalty = m.penalty
                val curPenalty = mutation.penalty
                // Repeating the current penalty changes nothing and dispatches no PenaltyChanged.
                if (lastPenalty != curPenalty) {
                    // seconds moves by 2000 only when the penalty changes to or from 1: with
                    // seconds at 12000, going 0→1 gives 14000 and then 1→2 gives 12000; 0→2, or
                    // any change to a value outside 0 to 2, leaves seconds as it is.
                    when(curPenalty){
                        0,2->{
                            if (lastPenalty == 1) m.seconds-=2000
                        }
                        1->{
                            if (lastPenalty != 1) m.seconds+=2000
                        }
                    }
                    m.penalty = curPenalty
                    dispatchUpdate(PenaltyChanged(m.seconds,curPenalty,m.id))
                }
            }
            is SolveChanged->{
                // Takes the incoming solve's penalty and time as they are, with no 2000
                // adjustment.
                m.penalty = mutation.solve.penalty
                m.seconds = mutation.solve.time
            }
            else ->{}
        }
        return m
    }


    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        return Observable.merge(mutation, eventsOf(SolveChanged::class.java).observeOn(AndroidSchedulers.mainThread()).map (SolveChangedMapper(this)))
    }

    override fun getInitialModel(): SolveDetailSecondsModel {
        return secondsModel
    }

}
