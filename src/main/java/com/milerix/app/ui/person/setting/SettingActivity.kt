/*
 * Builds the settings list from fixed row objects. The WCA verification row is hidden when the
 * account flag is on, and the logout row when no user id is set. SettingItemMapper turns clicks
 * into choices, and SettingItemSelectListener handles them. WCAVerified events act as the list's
 * refresh trigger, and a login or logout event that passes VisibleItemFilter finishes the screen.
 * Logging out goes through a confirmation dialog, and the theme row also takes updates from
 * ThemeChangedEvent.
 */
package com.milerix.app.ui.person.setting

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.binding.itemClicks
import shared.list.Event
import shared.list.Model
import shared.list.Mutation
import shared.list.adapter.ItemAdapter
import shared.list.adapter.ItemDelegate
import shared.list.adapter.ItemHolder
import app.algorithm.sync.AccountManager
import app.events.Setting
import shared.main.app.domain.WCAVerified
import app.dialog.rx.ContentTextItem
import app.dialog.rx.DividerItemDelegate
import app.dialog.rx.DividerViewModel
import app.dialog.rx.IntegerSettingItem
import app.dialog.rx.StringContentModel
import app.ui.items.centertext.CenterTextItemDelegate
import app.ui.items.centertext.CenterTextViewModel
import app.settings.EmptyModelMapper
import app.settings.FinishOnResultConsumer
import app.settings.VisibleItemFilter
import app.settings.SettingItemMapper
import app.settings.SettingItemSelectListener
import app.settings.SettingLoadMapper
import app.cube.model.ThemeChangedEvent
import shared.main.common.config.UserLoginOrLogout
import app.core.getResString
import app.core.toObservable

class SettingActivity : BaseNormalListActivity() {

  override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
    // Dividers and the logout row get their own delegates; every other row, the theme row
    // included, is drawn by ContentTextItem.
    return when (viewModel) {
      is DividerViewModel -> DividerItemDelegate(true)
      is LogoutSettingItem -> CenterTextItemDelegate()
      else -> ContentTextItem(false, true)
    }
  }

  override fun onAdapterCreated(adapter: ItemAdapter) {
    adapter.itemClicks()
        .map(SettingItemMapper(this))
        .subscribe(SettingItemSelectListener(this))
        .addTo(disposables)
  }
  /**
   * Each WCAVerified event is mapped by EmptyModelMapper and cast to Event, so the base list
   * receives it as a refresh event.
   */
  override fun refreshEvents(): Observable<Event> {
    return WCAVerified::class.java.toObservable()
        .map(EmptyModelMapper.INSTANCE) as Observable<Event>
  }
  /**
   * Order here is display order. Each conditional entry becomes null when its test fails, and
   * filterNotNull drops it. For example, a user who is logged out and lacks the flag sees ten rows
   * and no logout row.
   */
  override fun createItems(): List<ItemHolder<out Model>> {
    return listOf(SolvesSettingItem,
      TimerSettingItem,
      AlgorithmSettingItem,
      CommonSettingItem,
      StatisticsSettingItem,
      CompetitionSettingItem,
      if (!AccountManager.isFlagEnabled()) WcaVerificationSettingItem else null,
      ThemeSettingItem,
      CheckUpdateSettingItem,
      AboutSettingItem,
      if (AccountManager.userId != null) LogoutSettingItem() else null)
        .filterNotNull()
  }

  override fun setupData() {
    // Base setup runs before the logout subscription is added.
    super.setupData()
    // Close the settings once the user has logged out
    UserLoginOrLogout::class.java.toObservable()
        .filter(VisibleItemFilter.INSTANCE)
        .subscribe(FinishOnResultConsumer(this))
        .addTo(disposables)
  }

  override val showDivider: Boolean = true

  override val useDialogTheme: Boolean = true

  override val currentTitle: String
    get() = title

  private val title = getResString(R.string.setting)

  /**
   * Row titles are resolved once, when each object is first accessed, and every createItems call
   * reuses the same instance.
   */
  object CommonSettingItem : StringContentModel(getResString(R.string.common), 1)

  object SolvesSettingItem : StringContentModel(getResString(R.string.solves), 1)

  object TimerSettingItem : StringContentModel(getResString(R.string.timer), 1)

  object MonthlySummarySettingItem : StringContentModel(getResString(R.string.monthly_summary), 1)

  object AlgorithmSettingItem : StringContentModel(getResString(R.string.algorithm), 1)

  object StatisticsSettingItem : StringContentModel(getResString(R.string.statistics), 1)

  object CompetitionSettingItem : StringContentModel(getResString(R.string.competition), 1)

  object WcaVerificationSettingItem : StringContentModel(getResString(R.string.wca_verification), 1)

  object FeedbackSettingItem : StringContentModel(getResString(R.string.feedback), 1)

  object RateSettingItem : StringContentModel(getResString(R.string.rate), 1)

  object CheckUpdateSettingItem : StringContentModel(getResString(R.string.check_update), 1)

  /**
   * Starts from the stored theme value, read when the object is first used.
   */
  object ThemeSettingItem : IntegerSettingItem(getResString(R.string.theme),
      Setting.ThemeModel.read(), 1) {

    // 1 shows light and 2 dark; any other value, e.g. 0, falls back to the follow-theme text.
    override fun displayText(value: Int): String {
      return when (value) {
        1 -> getResString(R.string.light)
        2 -> getResString(R.string.dark)
        else -> getResString(R.string.follow_theme)
      }
    }

    // Merging keeps the row's own mutations and adds one mapped from each ThemeChangedEvent, so a
    // theme change made elsewhere reaches this row.
    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
      return Observable.merge(mutation, ThemeChangedEvent::class.java.toObservable().map(SettingLoadMapper.INSTANCE) as Observable<Mutation>)
    }
  }

  object AboutSettingItem : StringContentModel(getResString(R.string.about), 1)

  /**
   * A class, not an object, so each createItems call that includes it creates a new row.
   */
  class LogoutSettingItem : CenterTextViewModel(getResString(R.string.logout)) {

    /**
     * Opens a modal confirm dialog and emits nothing. Logging out happens only from the positive
     * button, and cancel just closes the dialog.
     */
    override fun emptyEvents(activity: Context): Observable<Mutation> {
      val dialog = MaterialDialog(activity, ModalDialog)
      dialog.title(res = R.string.logout)
      dialog.message(res = R.string.sure_to_logout)
      dialog.positiveButton(res = R.string.ok, click = LogoutConfirmListener)
      dialog.negativeButton(res = R.string.cancel)
      dialog.show()
      return Observable.empty()
    }

    /**
     * Ignores the dialog it is given and calls AccountManager.logout().
     */
    object LogoutConfirmListener : (MaterialDialog) -> Unit {
      override fun invoke(dialog: MaterialDialog) {
        AccountManager.logout()
      }
    }
  }
}
