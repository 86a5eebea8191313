/*
 * Shows a general settings list made of a title row, a tags row and a journal row. setupAdapter
 * subscribes twice to the adapter's item clicks, each time mapping them through ListItemMapper.
 * Every click goes to CommonTagOpener, and clicks on the journal row also push a ContextAction
 * into that row. Both subscriptions are kept in disposables.
 */
package com.milerix.app.ui.person.setting.common

import android.content.Context
import app.core.getResString
import app.dialog.rx.ContentTextItem
import app.dialog.rx.IntegerSettingItem
import app.dialog.rx.StringContentModel
import app.events.ContextAction
import app.events.Setting
import app.ui.itemtitle.TitleDelegate
import app.ui.itemtitle.TitleItem
import app.ui.setting.common.handlers.CommonTagOpener
import app.ui.setting.common.handlers.JournalDialogOnSubscribe
import app.ui.setting.common.handlers.ListItemMapper
import app.binding.itemClicks
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import mvi.core.Model
import mvi.core.Mutation
import app.mvi.list.ItemDelegate
import mvi.core.list.ItemAdapter
import mvi.core.list.ItemHolder

class CommonSettingActivity : BaseNormalListActivity() {


  /**
   * Only TitleItem rows get a TitleDelegate; every other row is shown with ContentTextItem.
   */
  override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
    return when (viewModel) {
      is TitleItem -> TitleDelegate()
      else -> ContentTextItem()
    }
  }

  override fun setupAdapter(adapter: ItemAdapter) {
    adapter.itemClicks()
      .map(ListItemMapper(this))
      .subscribe(
        CommonTagOpener(this)
      ).also { disposables.add(it) }
    // The journal row opens its dialog (emptyEvents) when tapped, as the rows with a click stream do.
    adapter.itemClicks()
      .map(ListItemMapper(this))
      .ofType(TrainingMinutesItem::class.java)
      .subscribe { it.action.accept(ContextAction(this)) }
      .also { disposables.add(it) }
  }


  override fun createItems(): List<ItemHolder<out Model>> {
    return arrayOf(
      TitleItem(getResString(R.string.solves)),
      TagsItem(),
      TrainingMinutesItem()
    ).asList()
  }

  /**
   * Starts from the stored TrainingMinutes setting, read with 30 passed to getValue and converted
   * to Int.
   */
  inner class TrainingMinutesItem :
    IntegerSettingItem(
      getResString(R.string.journal),
      Setting.TrainingMinutes.property.getValue(30).toInt(),
      DEFAULT_INDEX
    ) {

    /**
     * Events come from JournalDialogOnSubscribe, which is built with this row.
     */
    override fun emptyEvents(context: Context): Observable<Mutation> {
      return Observable.create(JournalDialogOnSubscribe(context, this)) as Observable<Mutation>
    }

    /**
     * Adds a minutes suffix to the value, e.g. 45 becomes "45 min".
     */
    override fun stringify(value: Int): String {
      return "${(value as Int)} min"
    }

  }

  inner class TagsItem : StringContentModel(
    getResString(
      R.string.tags
    ), 1
  )


  companion object {
    const val DEFAULT_INDEX = 0
  }

}
