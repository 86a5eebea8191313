package app.mvi.list

import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import io.reactivex.Observable

/**
 * The trailing load-more item: its state is Loading until the next page arrives, Failure when the
 * page failed.
 */
class LoadingItemViewModel : ItemHolder<LoadingItemViewModel.LoadingModel>(), ItemDelegateMarker {

    data class LoadingModel(val state: Int = Loading) : Model

    data class SetLoadingState(val state: Int) : Event, Mutation

    override fun initialModel() = LoadingModel()

    override fun observe(event: Event): Observable<Mutation> =
        if (event is SetLoadingState) Observable.just(event) else super.observe(event)

    override fun reduce(model: LoadingModel, mutation: Mutation): LoadingModel =
        if (mutation is SetLoadingState) model.copy(state = mutation.state) else model

    companion object {
        const val Loading = 0
        const val Success = 1
        const val Failure = 2
    }
}
