/*
 * Builds and drives the profile tab's list: an avatar row, the journal, an optional upgrade row,
 * setting and navigation rows, and a logout row when someone is signed in. getModels produces the
 * rows and createItemAdapter picks a view delegate for each one. getEventTransform turns clear,
 * VIP-status and user-changed events into UnitResult. onHiddenChanged compares the isVip snapshot
 * with the live subscription state to choose between pushing UnitResult to the model and
 * dispatching Defaults. Click and theme subscriptions are created in onAdapterReady and kept in
 * disposables.
 */
package app.person.profile

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cube.model.UserChangedEvent
import app.theme.model.ThemeManager
import app.core.dispatchUpdate
import app.core.getResString
import app.core.toObservable
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContentModel
import app.ui.items.centertext.CenterTextItemDelegate
import app.journal.view.JournalItemDelegate
import app.journal.view.JournalListViewModel
import app.ui.calendar.PersonAvatarDelegate
import app.ui.calendar.PersonAvatarItem
import app.ui.calendar.TodayItemDelegate
import app.ui.calendar.TodayViewModel
import app.events.ClearSignal
import app.events.Defaults
import app.core.feature.model.ViewPadding
import app.events.VipStatusChanged
import app.timer.ui.BaseModelListFragment
import app.algorithm.sync.AccountManager
import app.mvvm.Event
import app.mvvm.State
import app.mvvm.list.ItemAdapter
import app.mvvm.list.ItemDelegate
import app.mvvm.list.ItemHolder
import app.mvvm.list.UnitResult
import app.binding.itemClicks
import com.milerix.app.ui.person.inbox.NotificationActivity
import com.milerix.app.ui.person.setting.SettingActivity
import com.lastcube.app.R
import io.reactivex.Observable
import app.person.profile.ItemAtMapper as ItemAtPosition
import app.person.profile.SettingClickConsumer as PersonItemClickConsumer
import app.person.profile.AdapterRefreshConsumer as ThemeChangeConsumer
import java.util.concurrent.TimeUnit

class PersonFragment : BaseModelListFragment() {

  /**
   * Each event of the three kinds becomes one UnitResult 300 ms later, and events that arrive
   * close together each still produce their own UnitResult.
   */
  override fun getEventTransform(): Observable<Event> = Observable.merge(ClearSignal::class.java.toObservable(),
    VipStatusChanged::class.java.toObservable(), UserChangedEvent::class.java.toObservable()).delay(300, TimeUnit
    .MILLISECONDS).map { UnitResult }

  override fun getModels(): List<ItemHolder<out State>> {
    // Snapshot of the subscription state these rows were built with; onHiddenChanged checks it to
    // tell whether the upgrade row is stale.
    isVip = AccountManager.isSubscribed()
    // listOfNotNull drops the conditional rows. For example, a subscribed user with no userId and
    // isFlagEnabled() true gets no upgrade, WCA verification or logout row. UpgradeItem(0) gives
    // the upgrade row an empty second text.
    return listOfNotNull(PersonAvatarItem(), JournalListViewModel(), if (!AccountManager
          .isSubscribed()) UpgradeItem(0) else null, SettingActivity.MonthlySummarySettingItem, SettingActivity
          .SolvesSettingItem, SettingActivity.TimerSettingItem, SolveTagItem, AlgorithmSetItem, if (!AccountManager
          .isFlagEnabled()) SettingActivity.WcaVerificationSettingItem else null, SettingActivity.ThemeSettingItem,
      // the sessions list (SessionListActivity), which SettingClickConsumer opens
      SessionsItem,
      // the settings screen, whose list holds the common, statistics and competition pages
      SettingItem,
      // the inbox, where the tab's unread badge (BadgeUpdater) leads
      InboxItem,
      // rate, check update and about: SettingClickConsumer opens them, and no other screen lists them
      SettingActivity.RateSettingItem, SettingActivity.CheckUpdateSettingItem, SettingActivity.AboutSettingItem,
      SettingActivity.FeedbackSettingItem, if (AccountManager.userId != null) SettingActivity.LogoutSettingItem() else
        null)
  }

  /**
   * Starts from the live value so a visibility change before the first getModels call compares
   * against something meaningful.
   */
  private var isVip: Boolean = AccountManager.isSubscribed()
  override val layoutId: Int = R.layout.fragment_person
  override val isLoadingDisabled: Boolean = true

  /** The list's adapter (for AdapterRefreshConsumer); null until the list has one. */
  val listAdapter: RecyclerView.Adapter<*>? get() = recyclerView.adapter

  override fun createItemAdapter(viewModel: ItemHolder<out State>): ItemDelegate<*> {
    // Rows with no match here, including every setting object and UpgradeItem, fall to the plain
    // ContentTextItem delegate. LogoutSettingItem must be matched before else to get centred text.
    return when (viewModel) {
      is PersonAvatarItem -> PersonAvatarDelegate()
      is JournalListViewModel -> JournalItemDelegate()
      is TodayViewModel -> TodayItemDelegate()
      is SettingActivity.LogoutSettingItem -> CenterTextItemDelegate()
      else -> ContentTextItem(false, true)
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!hidden) {
      // When the subscription state has changed since the last build, the list is rebuilt;
      // otherwise only Defaults is dispatched.
      if (isVip != AccountManager.isSubscribed())
        model.actionSubject.onNext(UnitResult)
      else
        dispatchUpdate(Defaults)
    }
  }

  override fun onResume() {
    super.onResume()
    dispatchUpdate(Defaults)
  }

  /** Builds the rows once the view is made; the events above build them again. */
  override fun setupObservers(view: View) {
    super.setupObservers(view)
    model.request.accept(UnitResult)
  }

  override fun View.onAdapterReady(adapter: ItemAdapter) {
    // The padding binding is registered with disposables, so it is released together with the
    // click and theme subscriptions.
    ViewPadding.bindPaddingToOrientation(this, disposables, null)
    // Each click position is mapped to its row by ItemAtPosition and handed to
    // PersonItemClickConsumer.
    val itemClicks = adapter.itemClicks().map(ItemAtPosition(this@PersonFragment))
      .subscribe(PersonItemClickConsumer(this, this@PersonFragment))
    disposables.add(itemClicks)
    // A second, separate subscription on the same clicks opens NotificationActivity for InboxItem,
    // so an inbox click reaches both this handler and PersonItemClickConsumer.
    adapter.itemClicks().map(ItemAtPosition(this@PersonFragment)).filter { it == InboxItem }
      .subscribe { startActivity(Intent(context, NotificationActivity::class.java)) }.let { disposables.add(it) }
    // redraw the list when the theme changes, skipping the current value
    val themeChanges = ThemeManager.themeStream.skip(1)
      .subscribe(ThemeChangeConsumer(this@PersonFragment))
    disposables.add(themeChanges)
  }

  /**
   * Kotlin initialises an object on first access, so the label of each row object below is read
   * from resources once and then kept.
   */
  object SolveTagItem : StringContentModel(getResString(R.string.solve_tag), 1)

  object SessionsItem : StringContentModel(getResString(R.string.sessions), 1)

  /** Opens the settings screen (SettingActivity). */
  object SettingItem : StringContentModel(getResString(R.string.setting), 1)

  /** Opens the inbox (NotificationActivity): comments, mentions and likes. */
  object InboxItem : StringContentModel(getResString(R.string.notifications), 1)

  object AlgorithmSetItem : StringContentModel(getResString(R.string
      .published_algorithm_set), 1)

  /**
   * A trialFlag of 0 leaves the second text empty, and any other value shows the free-trial
   * string.
   */
  class UpgradeItem(trialFlag: Int) : StringContentModel(getResString(R.string.upgrade_to_pro),
    if (trialFlag == 0) "" else getResString(R.string.free_trial), 1)
}
