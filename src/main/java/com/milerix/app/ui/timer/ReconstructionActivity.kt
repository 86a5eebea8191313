/*
 * Shows a solve reconstruction as a puzzle fragment plus a text with links, driven by a
 * ReconstructionReducer built from the launch extras. setupData binds the reducer's state to the
 * text through SpannedSelector and binds play-card clicks to ReconstructionStateHandler. It then
 * posts FragmentRefresher to run one second later. restoreState builds the PuzzleFragment from the
 * state's serialization and the stored tile style. Its index listener feeds each reported position
 * back to the reducer and refreshes the play icon.
 */
package com.milerix.app.ui.timer

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import app.animation.TileStyle
import app.core.getResString
import app.core.tintImage
import app.cube.model.LinkMovement
import app.permission.ThemeDisplay.theme
import app.events.SetPuzzleStatus
import app.events.Setting
import app.binding.bind
import app.binding.bindEvent
import app.binding.toBind
import app.binding.toEventBind
import app.solve.ui.CardClicks
import app.solve.ui.FragmentRefresher
import app.solve.ui.PlayIconUpdater
import app.solve.ui.ReconstructionModel
import app.solve.ui.ReconstructionReducer
import app.solve.ui.ReconstructionStateHandler
import app.solve.ui.ReconstructionTextSetter
import app.solve.ui.SpannedSelector
import app.util.PuzzleFragment
import com.milerix.app.ui.base.BaseActivity
import com.google.android.material.card.MaterialCardView
import com.lastcube.app.R

class ReconstructionActivity :
  BaseActivity<ReconstructionReducer, ReconstructionModel>() {
  override val layoutId: Int = R.layout.activity_reconstruction

  /**
   * The intent is read on first access. "Data" defaults to 1, and "Data1" and "Data2" must be
   * present or the `!!` throws.
   */
  private val viewModelLazy: ReconstructionReducer by lazy {
    ReconstructionReducer(
      intent.getIntExtra("Data", 1),
      intent.getStringExtra("Data1")!!,
      intent.getStringExtra("Data2")!!,
    )
  }
  override val viewModel: ReconstructionReducer get() = viewModelLazy

  /** The store, as the Java helpers (FragmentRefresher) reach it. */
  fun getPresenter(): ReconstructionReducer = viewModelLazy

  /**
   * The viewModel property already compiles to a JVM getViewModel(), so this function is renamed
   * to reducer() to avoid a clash.
   */
  @JvmName("reducer")
  fun getViewModel() = viewModelLazy

  /**
   * This is assigned in restoreState, and reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var fragment: PuzzleFragment

  companion object {
    /** Not used to start this screen for a result; FragmentRefresher reads it. */
    const val REQUEST_CODE = 0
  }

  override fun setupData() {
    getViewModel().toBind(disposables) {
      bind(SpannedSelector, ReconstructionTextSetter(this@ReconstructionActivity), null)
    }
    getViewModel().toEventBind(disposables) {
      bindEvent(
        CardClicks,
        findViewById<MaterialCardView>(R.id.play),
        ReconstructionStateHandler(this@ReconstructionActivity),
      )
    }

    // Handler() uses the current thread's looper, so FragmentRefresher runs on it after 1000 ms.
    Handler().postDelayed(FragmentRefresher(this), 1000L)
  }

  override fun restoreState(savedInstanceState: Bundle?) {
    super.restoreState(savedInstanceState)
    setToolbarTitle(getResString(R.string.reconstruction))
    val puzzleStr = getViewModel().getState().serialization
    val stylePref = Setting.ReconstructionStyle.pref
    stylePref.read()
    // Unknown or missing style index falls back to ColorBack
    fragment = PuzzleFragment.newInstanceWithData(
      puzzleStr,
      "",
      TileStyle.values()
        .getOrNull(stylePref.read() ?: 2) ?: TileStyle.ColorBack,
    )
    // LinkMovement makes the spans in the text tappable, and the transparent highlight keeps a
    // tapped link from being tinted.
    findViewById<TextView>(R.id.reconstruction).movementMethod = LinkMovement
    findViewById<TextView>(R.id.reconstruction).highlightColor = Color.TRANSPARENT
    theme {
      findViewById<ImageView>(R.id.playImage).tintImage(secondaryTextColor)
      findViewById<MaterialCardView>(R.id.play)
        .setBackgroundColor(backgroundColor)
      findViewById<TextView>(R.id.reconstruction).setTextColor(primaryTextColor)
    }
    val solve = getViewModel().getState().solve
    // commit() is asynchronous, so the fragment is attached only later on the main thread.
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.frameLayout, fragment, null)
      commit()
    }
    // Each index the fragment reports becomes a SetPuzzleStatus action. runOnUiThread runs
    // PlayIconUpdater at once if already on the UI thread and otherwise posts it.
    fragment.indexListener = {
      getViewModel().actions.dispatch(SetPuzzleStatus(it))
      runOnUiThread(PlayIconUpdater(it, this@ReconstructionActivity))
    }
  }
}
