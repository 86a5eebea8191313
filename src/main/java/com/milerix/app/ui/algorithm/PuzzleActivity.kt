/*
 * Runs the puzzle screen for an algorithm case, driven by a PuzzleReducer built from intent
 * extras. setupData wires the control cards to click events and binds state selectors to view
 * updaters. restoreState styles the views, places the proficiency bar after layout, and installs a
 * PuzzleFragment showing the current serialization. Each step index the fragment reports is sent
 * back to the reducer as SetPuzzleStatus. restoreState must run before onDestroy, because it is
 * the only place that assigns fragment. The screen is kept on only between onResume and onPause.
 */
package com.milerix.app.ui.algorithm

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import binding.ktx.bind
import binding.ktx.bindClick
import binding.ktx.toBind
import binding.ktx.toEventBind
import com.milerix.app.ui.algorithm.add.CreateAlgorithmActivity
import com.milerix.app.ui.base.BaseActivity
import com.milerix.app.widget.InterceptLinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import lib.app.core.setTint
import lib.app.core.toObservable
import app.cube.model.LinkMovement
import lib.app.core.view.util.OneShotGlobalLayoutListener
import lib.app.core.view.util.screenWidth
import lib.app.core.view.util.theme
import app.box.entity.StoreManager
import app.events.SetPuzzleStatus
import app.events.Setting
import app.events.ShowTagAlgorithm
import lib.app.main.ui.algorithm.AlgorithmTextBinder
import algorithm.ui.AlgorithmTipConsumer
import algorithm.ui.CheckBoxUpdater
import algorithm.ui.CompleteFilter
import algorithm.ui.caseId
import algorithm.ui.puzzleState
import app.mvi.Model
import algorithm.ui.FragmentSetupRunnable
import algorithm.ui.ModelFieldSelector
import lib.app.main.ui.algorithm.NextClickEvent
import algorithm.ui.NonEmptyFilter
import algorithm.ui.PlayIconUpdater
import lib.app.main.ui.algorithm.PreviousClickEvent
import algorithm.ui.ProficiencyTranslator
import algorithm.ui.ProgressToggleListener
import algorithm.ui.PuzzleClickListener
import algorithm.ui.PuzzleModel
import algorithm.ui.PuzzleReducer
import algorithm.ui.SkipFirstTransform
import lib.app.main.ui.algorithm.StepIndicatorUpdater
import algorithm.ui.TakeFirstTransform
import algorithm.ui.TextConcatenator
import app.util.PuzzleFragment
import app.animation.TileStyle
import lib.mvi.ClickEventBinding
import unnamed.ControlClickAction
import unnamed.ControlClicks
import unnamed.PuzzleStateSelectors
import unnamed.PuzzleViewUpdater

class PuzzleActivity : BaseActivity<PuzzleReducer, Model>() {

  companion object {
    /** No flags: the favourite mark of a case does nothing on this screen. */
    const val NO_FLAG = 0
  }

  /**
   * An empty string stands in when the "Data" extra is missing.
   */
  val dataLazy = lazy { intent.getStringExtra("Data").orEmpty() }
  /**
   * With "Data1" present, the reducer takes "Data", "Data1" and the "Data2" flag (default true).
   * Otherwise it is built from the "Data4" string list, and the !! throws if that list is also
   * absent.
   */
  val modelLazy = lazy {
    intent.getStringExtra("Data1")?.let {
      PuzzleReducer(dataLazy.value, it, intent.getBooleanExtra("Data2", true))
    } ?: intent.getStringArrayListExtra("Data4")!!.let(::PuzzleReducer)
  }

  /**
   * viewModel, sequence() and reducer() all read the same lazy value, so one reducer instance
   * serves the whole screen.
   */
  override val viewModel: PuzzleReducer get() = modelLazy.value

  /** The store, as the Java helpers (BoundaryCheck) reach it. */
  fun sequence(): PuzzleReducer = modelLazy.value

  @JvmName("reducer")
  fun getViewModel(): PuzzleReducer {
    return modelLazy.value
  }

  override val layoutId: Int
    get() = R.layout.activity_puzzle

  override val isBackNavigationEnabled = true

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.algorithm, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clearing the listener stops the fragment from holding a callback into this destroyed
    // activity.
    fragment.indexListener = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The case is matched by sid against the current state's caseId; when none matches, both menu
    // actions do nothing.
    val case = getViewModel().cases.find { it.sid == getViewModel().currentState().caseId }
    when (item.itemId) {
      R.id.addAlgorithm -> {
        if (case != null)
          CreateAlgorithmActivity.start(
            this,
            getViewModel().defaultIndex,
            case.sid,
            getViewModel().currentState().serialization,
            isSpecial = true,
            isAlgorithmEditorVisible = true,
            isButtonContainerVisible = true,
            folderIsVisible = false,
            isToolbarVisible = true
          )
      }
      R.id.editAlgorithm -> {
        if (case != null)
          // defaultIndex becomes the "Data2" selected index read by EditAlgorithmActivity.
          EditAlgorithmActivity.start(this, case.sid, getViewModel().defaultIndex)
      }
      else -> {}
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    findViewById<FrameLayout>(R.id.frameLayout).keepScreenOn = false
  }

  override fun onResume() {
    super.onResume()
    findViewById<FrameLayout>(R.id.frameLayout).keepScreenOn = true
  }

  lateinit var fragment: PuzzleFragment

  override fun setupData() {
    getViewModel().toEventBind(disposables) {
      // Previous and next share one navigation binding, which pairs each card with its own event.
      add(
        ClickEventBinding(
          ControlClicks.navigation, arrayOf(
            findViewById<MaterialCardView>(R.id.previous) to PreviousClickEvent,
            findViewById<MaterialCardView>(R.id.next) to NextClickEvent
          )
        )
      )
      bindClick(
        ControlClicks.undo, findViewById<MaterialCardView>(R.id.undo),
        ControlClickAction(0, this@PuzzleActivity)
      )
      bindClick(
        ControlClicks.play, findViewById<MaterialCardView>(R.id.play),
        ControlClickAction(1, this@PuzzleActivity)
      )
    }
    // Each bind takes a selector of state, a view updater and an optional transform, with null
    // meaning no transform.
    getViewModel().toBind(disposables) {
      bind(PuzzleStateSelectors.canUndo, PuzzleViewUpdater(1, this@PuzzleActivity), SkipFirstTransform)
      bind(TextConcatenator, AlgorithmTextBinder(this@PuzzleActivity), null)
      bind(PuzzleStateSelectors.isPlaying, PuzzleViewUpdater(2, this@PuzzleActivity), NonEmptyFilter)
      bind(CompleteFilter, CheckBoxUpdater(this@PuzzleActivity), null)
      bind(ModelFieldSelector, ProficiencyTranslator(this@PuzzleActivity), TakeFirstTransform)
      bind(PuzzleStateSelectors.caseName, PuzzleViewUpdater(0, this@PuzzleActivity), null)
    }
    // Events are observed on the main thread, so AlgorithmTipConsumer receives them there.
    ShowTagAlgorithm::class.java.toObservable().observeOn(AndroidSchedulers.mainThread())
      .subscribe(AlgorithmTipConsumer(this))
      .addTo(disposables)
  }

  override fun restoreState(bundle: Bundle?) {
    super.restoreState(bundle)
    // The favourite icon is hidden, yet it is still tinted and given a click listener further
    // down.
    findViewById<ImageView>(R.id.favorite).isVisible = false
    findViewById<TextView>(R.id.algorithm).movementMethod = LinkMovement
    // A colour of 0 is transparent, so links tapped through LinkMovement show no highlight.
    findViewById<TextView>(R.id.algorithm).highlightColor = 0
    setToolbarTitle(getViewModel().sessionTitle)
    theme {
      findViewById<MaterialCardView>(R.id.next).setBackgroundColor(backgroundColor)
      findViewById<MaterialCardView>(R.id.play).setBackgroundColor(backgroundColor)
      findViewById<MaterialCardView>(R.id.undo).setBackgroundColor(backgroundColor)
      findViewById<MaterialCardView>(R.id.previous).setBackgroundColor(backgroundColor)

      findViewById<AppBarLayout>(R.id.appbarLayout).setBackgroundColor(toolbarColor)
      findViewById<TextView>(R.id.algorithm).setTextColor(primaryTextColor)

      findViewById<View>(R.id.proficiency).setBackgroundColor(secondaryTextColor)

      findViewById<ImageView>(R.id.playImage).setTint(secondaryTextColor)
      findViewById<ImageView>(R.id.favorite).setTint(secondaryTextColor)
      findViewById<ImageView>(R.id.previewImage).setTint(secondaryTextColor)
      findViewById<ImageView>(R.id.nextImage).setTint(secondaryTextColor)
      findViewById<ImageView>(R.id.undoImage).setTint(secondaryTextColor)
      findViewById<TextView>(R.id.learn).setTextColor(secondaryTextColor)
      findViewById<TextView>(R.id.remark).setTextColor(secondaryTextColor)
    }
    // The bar starts a full screen width to the left, and the layout listener below moves it into
    // place.
    findViewById<View>(R.id.proficiency).translationX = -screenWidth.toFloat()
    val proficiencyView = findViewById<View>(R.id.proficiency)
    // Once laid out, widen the bar and shift it to reflect the proficiency percentage
    proficiencyView.viewTreeObserver.addOnGlobalLayoutListener(
      OneShotGlobalLayoutListener(proficiencyView) {
        findViewById<View>(R.id.proficiency).updateLayoutParams<LinearLayout.LayoutParams> {
          width =
            (findViewById<View>(R.id.proficiency).width * 1.5).toInt()
        }
        // With screenWidth 1000 and proficiency 40, percentage is 1000 - 400 = 600, and
        // translationX becomes -600 - 500 = -1100. A higher proficiency therefore moves the bar
        // further right.
        val percentage = screenWidth - screenWidth * getViewModel().currentState().proficiency / 100
        findViewById<View>(R.id.proficiency).translationX =
          -percentage.toFloat() - screenWidth / 2
      }
    )
    val algorithm = getViewModel().currentState().serialization
    val stylePreference = Setting.puzzleStyle.preference
    stylePreference.current()
    // Falls back to index 2 when the preference holds null, and an index outside TileStyle falls
    // back to ColorBack.
    val styleIndex = stylePreference.current() ?: 2
    fragment = PuzzleFragment.newInstanceWithData(
      algorithm,
      "",
      TileStyle.values().getOrNull(styleIndex) ?: TileStyle.ColorBack
    )
    val puzzleState = getViewModel().currentState().puzzleState
    // commit() schedules the transaction rather than running it at once; the listener is set on
    // the fragment object right after.
    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment, null).commit()
    // Each reported index updates the reducer and then the step indicator. runOnUiThread runs the
    // update at once on the main thread and posts it from any other thread.
    fragment.indexListener = { index ->
      getViewModel().action.accept(SetPuzzleStatus(index))
      runOnUiThread(
        StepIndicatorUpdater(
          index,
          this
        )
      )
    }
    // The cast throws if the stored preference value is not a Boolean.
    val showUndo = Setting.showUndo.preference.get() as Boolean
    // FragmentSetupRunnable runs 500 ms later on this thread's looper, receiving the same showUndo
    // flag that hides the undo card below.
    Handler().postDelayed(
      FragmentSetupRunnable(
        this,
        showUndo
      ), 500
    )
    if (!showUndo) {
      findViewById<MaterialCardView>(R.id.undo).isVisible = false
    }
    findViewById<ImageView>(R.id.favorite).setOnClickListener(PuzzleClickListener.INSTANCE)
    // The learn row is shown only when a user id exists, although its click listener is set either
    // way.
    findViewById<InterceptLinearLayout>(R.id.learnLayout).isVisible =
      StoreManager.hasUserId()
    findViewById<InterceptLinearLayout>(R.id.learnLayout).setOnClickListener(
      ProgressToggleListener(
        this
      )
    )
  }

}
