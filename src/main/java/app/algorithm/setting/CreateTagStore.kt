/*
 * Keeps the state of a tag being created and applies each mutation to it. Input arrives through
 * the action subject, which is exposed as both actions and updates. transformMutation merges in
 * AddAlgorithm events from eventsOf and turns each undoable one into an Undo followed by the add.
 * reduce edits one CreateTagModel in place and returns that same object, so the state keeps its
 * identity across mutations. The type given at construction goes to the chain resolver that
 * decides whether an algorithm may be added.
 */
package app.algorithm.setting

import app.cube.model.ShowFailedToastAction
import app.core.BaseEventSource
import app.core.algorithm.AlgorithmSequence
import app.core.algorithm.CubeValue
import app.core.dispatchUpdate
import app.core.eventsOf
import app.core.getResString
import app.events.AddAlgorithm
import app.events.SetContent
import app.events.SetIntNullValue
import app.events.Reset as Undo
import app.events.UpdateAlgorithm
import app.mvi.ActionSubject
import app.mvi.BaseViewModel
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.session.remove.AlgorithmChainResolver
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.functions.Function

class CreateTagStore(private val type: Int) : BaseViewModel<CreateTagModel>() {
    /**
     * The single model instance: initialModel returns it, and reduce mutates the state it is
     * given, which starts as this object.
     */
    private val tagModel = CreateTagModel()

    /** The store's input, under the name the tag screen uses. */
    val actions: ActionSubject get() = action

    /** The same input, as the finger picker of the tag's chips sends its updates. */
    val updates: ActionSubject get() = action

    /** The tag as the store holds it now, as the chips read it. */
    fun state(): CreateTagModel = currentModel()

    /** As a [BaseEventSource]: mutations pass straight through; other events emit nothing. */
    override fun observe(event: Event): Observable<Mutation> =
        if (event is Mutation) Observable.just(event) else Observable.empty()

    override fun initialModel(): CreateTagModel {
        return tagModel
    }

    override fun reduce(state: CreateTagModel, mutation: Mutation): CreateTagModel {
        val model = state as CreateTagModel
        if (mutation is AddAlgorithm) {
            // Asks the resolver whether the new algorithm can follow the current sequence for this
            // type. When the result is enabled, every resolved item is appended in order;
            // otherwise the sequence is unchanged and a failure toast is dispatched.
            val list = AlgorithmChainResolver.instance
                .resolve(
                    model.algorithms,
                    mutation.algorithm,
                    type,
                    null
                )
            if (list.enabled) {
                for (item in list.items) {
                    model.algorithms.list.add(item)
                }
            } else {
                dispatchUpdate(ShowFailedToastAction(getResString(R.string.add_algorithm_failed)))
            }
        } else if (mutation is UpdateAlgorithm) {
            for (alg in model.algorithms.list) {
                // The loop does not stop at the first match, so every CubeValue step equal to the
                // mutation's alg takes the new finger.
                if (alg is CubeValue && alg == mutation.alg) {
                    alg.finger = mutation.finger
                }
            }
        } else if (mutation is SetContent) {
            model.name = mutation.content
        } else if (mutation is Undo) {
            // Drops the last step by building a new sequence from the first size minus one items,
            // so [A, B, C] becomes [A, B]; an empty sequence is left as it is.
            if (model.algorithms.list.isNotEmpty()) {
                model.algorithms =
                    AlgorithmSequence(model.algorithms.list.subList(0, model.algorithms.list.size - 1))
            }
        } else if (mutation is SetIntNullValue) {
            model.color = mutation.value
        }
        return model
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        // Merges the incoming mutations with AddAlgorithm events from eventsOf, each one expanded
        // by UndoMapper.
        return Observable.merge<Mutation>(
            mutation,
            eventsOf(AddAlgorithm::class.java)
                .flatMap(UndoMapper)
        )
    }

    object UndoMapper : Function<AddAlgorithm, Observable<out Mutation>> {
        override fun apply(event: AddAlgorithm): Observable<out Mutation> {
            // An undoable add first drops the last step, then adds the new one
            return if (event.undo) {
                // concat keeps this order, so the Undo is reduced before the add.
                Observable.concat<Mutation>(Observable.just(Undo), Observable.just(event))
            } else {
                Observable.just(event)
            }
        }
    }
}
