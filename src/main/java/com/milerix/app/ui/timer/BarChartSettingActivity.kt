/*
 * Edits a session's bar range, a comma-separated list of integers, through a one-item settings
 * list. Building RangeSettingItem records the stored range in `range`. On destroy, a changed range
 * makes the session's statistics entry get reset, removed and registered again. The range dialog
 * itself comes from RangeDialogEmitter.
 */
package com.milerix.app.ui.timer

import android.content.Context
import app.core.getResString
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContentModel
import app.events.Setting
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.solve.ui.RangeDialogEmitter
import app.statistics.SessionStatisticsKey
import app.statistics.StatisticsRepository
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import java.text.DecimalFormat

class BarChartSettingActivity : BaseNormalListActivity() {
  private val sessionIdLazy: String by lazy { intent.getStringExtra("Data") }

  override val isBackNavigationEnabled: Boolean = true

  override fun createDelegate(viewModel: ItemHolder<out Model>) =
    ContentTextItem(true)

  private fun getSessionId() = sessionIdLazy
  /**
   * This is set only when RangeSettingItem is constructed.
   */
  lateinit var range: String

  override fun createItems(): List<ItemHolder<out Model>> = listOf(
    RangeSettingItem(),
  )

  override fun onDestroy() {
    super.onDestroy()
    // Rebuild the session statistics when the bar range was changed
    if (this::range.isInitialized &&
      range != Setting.BarRange(getSessionId()).get()
    ) {
      val key = SessionStatisticsKey(getSessionId())
      // A missing entry only skips the reset; remove and register still run.
      StatisticsRepository.statisticsByKey[key]?.reset()
      StatisticsRepository.statisticsByKey.remove(key)
      StatisticsRepository.register(key)
    }
  }

  inner class RangeSettingItem : StringContentModel(
    getResString(R.string.range),
    Setting.BarRange(getSessionId())
      .get(),
    defaultIndex,
  ) {
    /**
     * Each integer is divided by 1000 and printed with up to three decimals, so "1500,60000"
     * becomes "1.5,60". A part that is not an integer throws NumberFormatException.
     */
    override fun stringify(value: String) = value.split(",")
      .map { it.toInt() }
      .map { data -> DecimalFormat("0.###").format(data / 1000.0) }
      .joinToString(",") { it }

    /**
     * This runs after the superclass constructor, and it stores the value that onDestroy compares
     * against.
     */
    init {
      this@BarChartSettingActivity.range =
        Setting.BarRange(getSessionId())
          .get()
    }

    /**
     * Each emission of the dialog emitter is treated as a Mutation through an unchecked cast.
     */
    override fun emptyEvents(context: Context): Observable<Mutation> =
      Observable.create(
        RangeDialogEmitter(
          context,
          this,
          this@BarChartSettingActivity,
        ),
      ) as Observable<Mutation>
  }

  companion object {
    /**
     * This is passed as the item's third constructor argument.
     */
    val defaultIndex = 0
  }
}
