/*
 * Holds one share link's state as an ItemShareCompetitionModel built from a CompetitionItem2.
 * Events that are already Mutations go straight to reduce, while other events go to the base
 * handler and produce no mutation.
 */
package app.competition.list

import app.events.SetStringValue
import app.model.competition.CompetitionItem2
import base.mvi.Event
import base.mvi.Model
import base.mvi.Mutation
import base.mvi.list.ItemHolder
import io.reactivex.Observable

class ShareItemViewModel(share: CompetitionItem2) : ItemHolder<Model>() {
  private val initialModel = ItemShareCompetitionModel(share.platform, share.name, share.url)

  override fun observe(event: Event): Observable<Mutation> {
    return when (event) {
      is Mutation -> Observable.just(event)
      else -> {
        // The base result is discarded, so only its side effects remain.
        super.observe(event)
        Observable.empty()
      }
    }
  }

  /**
   * SetStringValue writes the url into the existing model in place and returns the same instance,
   * which is also the initial model object.
   */
  override fun reduce(state: Model, mutation: Mutation): Model {
    val itemModel = state as ItemShareCompetitionModel
    when (mutation) {
      is SetStringValue -> {
        itemModel.url = mutation.value
      }
    }
    return itemModel
  }

  override fun initialModel(): Model = initialModel
}
