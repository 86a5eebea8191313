/*
 * Hosts the timer screen: a ScrambleFragment for the selected session, with a TimerReducer whose
 * state drives the session spinner through SpinnerSessionUpdater. Back presses go to the
 * fragment's reducer first.
 */
package com.milerix.app.ui.timer

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.events.Setting
import app.mvi.Model
import app.mvi.Reducer
import app.mvi.binding.bind
import app.mvi.binding.toBind
import app.solve.ui.ItemFieldSelector
import app.solve.ui.ScrambleFragment
import app.solve.ui.SpinnerSessionUpdater
import app.solve.ui.TimerReducer
import com.milerix.app.ui.base.BaseActivity
import com.lastcube.app.R

class TimerActivity : BaseActivity<Reducer, Model>() {
  override val layoutId: Int = R.layout.activity_timer

  override fun onBackPressed() {
    // handleBack returning true means the press was consumed, so the activity closes only on
    // false.
    if (!fragmentLazy.getReducer().handleBack()) super.onBackPressed()
  }

  /**
   * The reducer is created eagerly, with the activity itself, before setupData binds it.
   */
  override val viewModel = TimerReducer()

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.timer, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return super.onOptionsItemSelected(item)
  }

  override fun setupData() {
    viewModel.toBind(disposables) {
      bind(ItemFieldSelector, SpinnerSessionUpdater(this@TimerActivity), null)
    }
  }

  override fun restoreState(savedInstanceState: Bundle?) {
    super.restoreState(savedInstanceState)
    d3.m.b.a(supportFragmentManager).apply {
      j(R.id.container, fragmentLazy, null)
      d()
    }
  }

  /**
   * The session id is read once on first access. The same instance is then used both for the
   * container and for back handling.
   */
  private val fragmentLazy: ScrambleFragment by lazy {
    ScrambleFragment.newInstance(
      Setting.SelectedSessionId.pref
        .get(),
    )
  }
}
