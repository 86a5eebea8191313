package app.base.list

import app.core.BaseEventSource
import app.core.eventsOf
import app.cube.model.ShowErrorLayoutAction as ShowErrorLayout
import app.cube.model.ShowLoadingLayoutAction as ShowLoadingLayout
import app.cube.model.ShowNoDataLayoutAction
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.viewmodel.MviViewModel

abstract class BaseListReducer<out T : MviViewModel> : BaseEventSource() {
  override val model: Model = BaseListModel()

  /**
   * Changes the given model in place and returns the same instance. Other mutation types leave it
   * as it is. The cast throws if the model is not a BaseListModel.
   */
  override fun reduce(model: Model, mutation: Mutation): Model {
    (model as BaseListModel).apply {
      when (mutation) {
        is SetShowNoDataLayout -> showNoDataLayout = mutation.show
        is SetShowErrorLayout -> showErrorLayout = mutation.show
        is SetShowLoadingLayout -> showLoadingLayout = mutation.show
      }
    }
    return model
  }

  override fun effects(mutation: e3.c.m<Mutation>): e3.c.m<Mutation> {
    // Each layout event type gets its own predicate and mapper, and the incoming mutations are
    // passed in next to them.
    return e3.c.m.E(
        eventsOf(ShowNoDataLayoutAction::class.java).t(LoadStateMatchPredicate(this)).B(LoadStateMapper),
        eventsOf(ShowErrorLayout::class.java).t(ViewStateMatchPredicate(this)).B(StateToViewMapper),
        eventsOf(ShowLoadingLayout::class.java).t(ResultStateMatchPredicate(this)).B(ContentStateMapper),
        mutation,
    )
  }

  abstract val reducer: T
}
