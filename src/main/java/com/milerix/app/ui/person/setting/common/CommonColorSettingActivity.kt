/*
 * Shows a list of per-puzzle colour settings in one of two modes, chosen by the boolean "Data"
 * extra that start writes and scrambleModeFlag reads. One is scramble mode; the other, default
 * mode, also puts four general colour rows at the top. createItems builds title rows and setting
 * rows, and createAdapter picks a delegate for each row, passing the same mode flag on. The reset
 * menu opens a dialog whose choice writes default values back to a group of ThemeColor entries and
 * then rebuilds the list through refreshItems. DividingColorChanged events also feed the refresh
 * stream, and closing the screen dispatches Sentinel.
 */
package com.milerix.app.ui.person.setting.common

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.color.ThemeColor
import app.core.dispatchUpdate
import app.core.getResString
import app.core.toObservable
import app.cube.type.CubeTypeDialog
import app.dialog.rx.ColorSettingItem
import app.dialog.rx.ContentColorItemDelegate
import app.events.DividingColorChanged
import app.events.Sentinel
import app.image.defaultSize
import app.list.base.BaseRequestAdapter
import app.settings.color.ArrowColorSetting
import app.settings.color.CubeColorSetting
import app.settings.color.CubeColorSettingBase
import app.settings.color.DefaultColorSetting
import app.settings.color.MegaminxColorSetting
import app.settings.color.MegaminxColorSettingBase
import app.settings.color.BeltadexColorSetting
import app.settings.color.BeltadexColorSettingAlt
import app.settings.color.BeltadexColorSettingAltBase
import app.settings.color.BeltadexColorSettingBase
import app.settings.color.SideColorSetting
import app.settings.color.SqColorSetting
import app.settings.color.SqColorSettingBase
import app.settings.color.TextColorSetting
import app.ui.itemtitle.TitleDelegate
import app.ui.itemtitle.TitleItem
import app.ui.setting.common.handlers.ResultToUnitMapper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import mvi.core.Event
import mvi.core.Model
import app.mvi.list.ItemDelegate
import mvi.core.list.ItemHolder
import mvi.core.list.UnitResult
import org.jetbrains.anko.startActivity
import app.ui.setting.common.handlers.ResultToUnitMapper.INSTANCE as ResultToUnitMapper

class CommonColorSettingActivity : BaseNormalListActivity() {

  /**
   * Lazy because the intent can't be read while the activity is still being constructed; a missing
   * extra gives false, the default (non-scramble) mode.
   */
  private val scrambleModeFlag by lazy { intent.getBooleanExtra("Data", false) }

  override val layoutId = R.layout.activity_base_list_no_refresh

  /**
   * Nothing in this class changes it, so isRefreshEnabled and isEnabled always report true.
   */
  private val refreshEnabled = true

  val isScrambleMode
    get() = scrambleModeFlag


  companion object {
    const val DEFAULT_POSITION = 0

    /** The reset dialog's first position, as the Java helpers read it. */
    @JvmField
    val defaultIndex = DEFAULT_POSITION

    /**
     * Launches the screen; the flag travels under the same "Data" key that scrambleModeFlag reads,
     * so the two keys must stay the same.
     */
    fun start(
      context: Context,
      scrambleMode: Boolean
    ) {
      context.startActivity<CommonColorSettingActivity>(
        "Data" to scrambleMode
      )
    }

  }

  /**
   * Branches are tried in order and the first type match wins. Each setting delegate gets
   * !isScrambleMode, the same value createItems passes to its row models: false in scramble mode,
   * true otherwise. Any row that matches no earlier branch gets a TitleDelegate.
   */
  override fun createAdapter(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
    return when (viewModel) {
      is ColorSettingItem -> ContentColorItemDelegate()
      is MegaminxColorSettingBase -> MegaminxColorSetting(!isScrambleMode)
      is CubeColorSettingBase -> CubeColorSetting(!isScrambleMode)
      is SqColorSettingBase -> SqColorSetting(!isScrambleMode)
      is BeltadexColorSettingBase -> BeltadexColorSetting(!isScrambleMode)
      is BeltadexColorSettingAltBase -> BeltadexColorSettingAlt(!isScrambleMode)
      else -> TitleDelegate()
    }
  }

  /**
   * Forwards to createAdapter so both hooks give the same delegate for a row.
   */
  override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = createAdapter(viewModel)

  /**
   * Each DividingColorChanged event, turned into a result by ResultToUnitMapper, becomes one of
   * this screen's refresh events.
   */
  override fun refreshEvents(): Observable<Event> {
    return DividingColorChanged::class.java.toObservable()
      .map(ResultToUnitMapper)
  }

  /**
   * Both modes list the same five puzzle groups in the same order, each under a title row, so
   * scramble mode has 10 rows. Default mode puts four general colour rows first, for 14 rows. The
   * group order matches the first five entries of the reset dialog.
   */
  override fun createItems(): List<ItemHolder<out Model>> {
    return when {
      isScrambleMode -> {
        arrayOf(
          TitleItem(getResString(R.string.cube)),
          CubeColorSettingBase(false),
          TitleItem(CubeTypeDialog.typeName(6)),
          BeltadexColorSettingBase(false),
          TitleItem(CubeTypeDialog.typeName(8)),
          SqColorSettingBase(false),
          TitleItem(CubeTypeDialog.typeName(9)),
          BeltadexColorSettingAltBase(false),
          TitleItem(CubeTypeDialog.typeName(7)),
          MegaminxColorSettingBase(false)
        )
      }
      else -> arrayOf(
        DefaultColorSetting(),
        SideColorSetting(),
        ArrowColorSetting(),
        TextColorSetting(),
        TitleItem(getResString(R.string.cube)),
        CubeColorSettingBase(true),
        TitleItem(CubeTypeDialog.typeName(6)),
        BeltadexColorSettingBase(true),
        TitleItem(CubeTypeDialog.typeName(8)),
        SqColorSettingBase(true),
        TitleItem(CubeTypeDialog.typeName(9)),
        BeltadexColorSettingAltBase(true),
        TitleItem(CubeTypeDialog.typeName(7)),
        MegaminxColorSettingBase(true)
      )
    }.asList()
  }

  /**
   * Adds the reset menu; its selection is handled by onOptionsItemSelected.
   */
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.reset, menu)
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * After the base teardown, Sentinel is dispatched in both modes, while defaultSize is only
   * incremented when leaving default mode.
   */
  override fun onDestroy() {
    super.onDestroy()

    dispatchUpdate(Sentinel)
    if (!isScrambleMode) {
      defaultSize++
    }
  }


  /**
   * Builds a six-entry reset dialog. Positions 0 to 4 name the puzzle groups in createItems order,
   * and position 5 (list.lastIndex) is "all". The if blocks below are independent, so picking 2
   * runs only the third block, while picking 5 makes resetAll true and runs all five blocks in
   * turn. Returns the superclass result at once, without waiting for the dialog.
   */
  override fun onOptionsItemSelected(item: MenuItem?): Boolean {

    listOf(
      getResString(R.string.cube),
      CubeTypeDialog.typeName(6),
      CubeTypeDialog.typeName(8),
      CubeTypeDialog.typeName(9),
      CubeTypeDialog.typeName(7),
      getResString(R.string.all)
    ).also { list ->
      MaterialDialog(this).show {
        title(R.string.reset)
        // positionIndex is the 0-based index into list; the other two lambda arguments are
        // ignored.
        listItems(items = list) { _, positionIndex, _ ->
          // The last entry ("all") resets the colors of every puzzle
          val resetAll = positionIndex == list.lastIndex
          // First group: six colours, each set back to its own defaultColor(); which six depends
          // on the mode.
          if (positionIndex == 0 || resetAll) {
              when {
                isScrambleMode -> {
                  // With run, saveColor and defaultColor both act on the same ThemeColor entry.
                  // Scramble mode resets the *Cycle entries here, and default mode resets the
                  // plain colour entries.
                  ThemeColor.Orange600Cycle.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Red600Cycle.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.WhiteCycle.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Yellow600Cycle.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Green700Cycle.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Blue800Cycle.run {
                    saveColor(defaultColor())
                  }
                }
                else -> {
                  ThemeColor.Blue800.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Green700.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Yellow600.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.White1000.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Red600.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Orange600.run {
                    saveColor(defaultColor())
                  }

                }
              }


          }
          // Second group: four colours in either mode.
          if (positionIndex == 1 || resetAll) {
              when {
                isScrambleMode -> {
                  ThemeColor.Red600Linked2.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Blue800Linked2.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Green700Linked2.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Yellow600Linked.run {
                    saveColor(defaultColor())
                  }

                }
                else -> {
                  // Default mode uses the Linked* entries for this group.
                  ThemeColor.LinkedBlue800.run { saveColor(defaultColor()) }
                  ThemeColor.LinkedGreen700.run { saveColor(defaultColor()) }
                  ThemeColor.LinkedYellow600.run { saveColor(defaultColor()) }
                  ThemeColor.LinkedRed600.run { saveColor(defaultColor()) }
                }
              }
          }
          // Third group: six colours per mode. In default mode, SolidWhite is saved as -1 instead
          // of its defaultColor(), unlike every other entry.
          if (positionIndex == 2 || resetAll) {
              when {
                isScrambleMode -> {
                  ThemeColor.Blue800Linked3.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Green700Linked3.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Red600Linked3.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.WhiteCycleLinked.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Yellow600Linked2.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Orange600Linked2.run {
                    saveColor(defaultColor())
                  }
                }
                else -> {
                  ThemeColor.Blue800Copy.run { saveColor(defaultColor()) }
                  ThemeColor.Green700Copy.run { saveColor(defaultColor()) }
                  ThemeColor.SolidWhite.run { saveColor(-1) }
                  ThemeColor.Red600Copy.run { saveColor(defaultColor()) }
                  ThemeColor.Yellow600Copy.run { saveColor(defaultColor()) }
                  ThemeColor.Orange600Copy.run { saveColor(defaultColor()) }

                }
              }

          }
          // Fourth group: six colours per mode.
          if (positionIndex == 3 || resetAll) {
              when {
                isScrambleMode -> {
                  ThemeColor.Green700Linked4.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Red600Linked4.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Orange600Linked3.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Yellow600Linked3.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.WhiteLinked2.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Blue800Linked4.run {
                    saveColor(defaultColor())
                  }
                }
                else -> {
                  ThemeColor.LinkedRed600Copy.run { saveColor(defaultColor()) }
                  ThemeColor.LinkedGreen700Copy.run { saveColor(defaultColor()) }
                  ThemeColor.LinkedWhite1000.run { saveColor(defaultColor()) }
                  ThemeColor.LinkedBlue800Copy.run { saveColor(defaultColor()) }
                  ThemeColor.LinkedYellow600Copy.run { saveColor(defaultColor()) }
                  ThemeColor.LinkedOrange600.run { saveColor(defaultColor()) }
                }
              }

          }
          // Fifth group: twelve colours, with scramble mode using the *Scramble entries and
          // default mode the matching plain entries.
          if (positionIndex == 4 || resetAll) {
              when {
                isScrambleMode -> {
                  ThemeColor.Grey500Scramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Amber500Scramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Pink500Scramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.LightGreen500Scramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Orange500Scramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.LightBlue500Scramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.WhiteScramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Red500Scramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Blue500Scramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.YellowScramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.DeepPurple500Scramble.run {
                    saveColor(defaultColor())
                  }
                  ThemeColor.Green500Scramble.run {
                    saveColor(defaultColor())
                  }
                }
                else -> {
                  ThemeColor.Grey500.run { saveColor(defaultColor()) }
                  ThemeColor.Amber500.run { saveColor(defaultColor()) }
                  ThemeColor.Pink500.run { saveColor(defaultColor()) }
                  ThemeColor.LightGreen500.run { saveColor(defaultColor()) }
                  ThemeColor.Orange500.run { saveColor(defaultColor()) }
                  ThemeColor.LightBlue500.run { saveColor(defaultColor()) }
                  ThemeColor.White.run { saveColor(defaultColor()) }
                  ThemeColor.Red500.run { saveColor(defaultColor()) }
                  ThemeColor.Blue500.run { saveColor(defaultColor()) }
                  ThemeColor.Yellow.run { saveColor(defaultColor()) }
                  ThemeColor.DeepPurple500.run { saveColor(defaultColor()) }
                  ThemeColor.Green500.run { saveColor(defaultColor()) }
                }
              }

          }
          // Runs once after every chosen block, so an "all" reset rebuilds the list a single time,
          // with all saved defaults in place.
          refreshItems()
        }
      }

    }
    return super.onOptionsItemSelected(item)
  }

  override fun isEnabled() = isRefreshEnabled()

  /**
   * Returns the unchanging refreshEnabled value.
   */
  fun isRefreshEnabled(): Boolean {
    return refreshEnabled
  }

  /** The list rows built again and shown (after a reset of their colours). */
  fun refreshItems() = listViewModel.list().action.accept(UnitResult)

  /**
   * Sets the toolbar title; restoreState uses it to label the screen by mode.
   */
  fun setTitleText(title: String) = setToolbarTitle(title)



  /**
   * The title is set after the base restore, from the mode flag: the scramble colour title in
   * scramble mode, the algorithm colour title otherwise.
   */
  override fun restoreState(bundle: Bundle?) {
    super.restoreState(bundle)

    setTitleText(
      when {
        isScrambleMode -> getResString(R.string.scramble_color)
        else -> getResString(R.string.algorithm_color)
      }
    )
  }
}
