/*
 * Builds the create-room screen: setupData ties the CreateRoomController's state to the screen and
 * sends the screen's inputs back to it, restoreState sets the toolbar title and colors the labels
 * and fields, and the create menu item starts room creation. State flows out through the first
 * binding block, where the puzzle, interval and duration selectors each feed a RoomSettingBinder
 * and the finish flag feeds CloseActivityOnConfirm. Input flows in through the second block, from
 * the password and title fields and from the three selection layouts. Creation reads the puzzle of
 * the controller's current model and hands SessionStore a RoomCreatedHandler for this activity.
 */
package com.milerix.app.ui.room

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.events.SessionStore
import app.algorithm.actions.CloseActivityOnConfirm
import app.algorithm.actions.CreateRoomController
import app.algorithm.actions.DurationSelectionClickHandler
import app.algorithm.actions.FinishFlagSelector
import app.algorithm.actions.IndexToValueMapper
import app.algorithm.actions.NonNullFilter
import com.app.client.ui.room.PasswordChangeEvent
import app.algorithm.actions.PuzzleSelectionClickHandler
import app.algorithm.actions.RoomCreatedHandler
import app.algorithm.actions.RoundTimeSelectionClickHandler
import com.app.client.ui.room.TitleChangeEvent
import app.permission.ThemeDisplay.theme
import app.core.getResString
import com.milerix.app.ui.base.BaseActivity
import com.lastcube.app.R
import app.binding.toBind as l
import unnamed.DurationMapper
import unnamed.RoomSettingBinder
import unnamed.StateFieldSelector
import unnamed.TextChangeMapper
import app.binding.toEventBind as m
import app.binding.add as a
import app.binding.add as b
import app.algorithm.actions.CreateRoomModel
import app.mvi.Model

class CreateRoomActivity : BaseActivity<CreateRoomController, Model>() {

    /**
     * Built once with the activity and returned again through presenter, so both names reach the
     * same controller instance.
     */
    override val viewModel = CreateRoomController()

    override val hasMenu: Boolean = true
    override val layoutId: Int = R.layout.activity_create_room

    /** The store of the screen, as the room-created handler reaches it. */
    val presenter: CreateRoomController
        get() = viewModel

    // 입력 관련 UI 바인딩
    override fun setupData() {
        l(viewModel, disposables) {
            // The integers 0, 1 and 2 go with PUZZLE, INTERVAL and DURATION; keep each index
            // paired with its selector when reordering.
            b(StateFieldSelector.PUZZLE, RoomSettingBinder(0, this@CreateRoomActivity), null)
            b(StateFieldSelector.INTERVAL, RoomSettingBinder(1, this@CreateRoomActivity), null)
            b(StateFieldSelector.DURATION, RoomSettingBinder(2, this@CreateRoomActivity), null)
            // The finish flag is the only binding given a filter, NonNullFilter; the three setting
            // bindings above pass null in that slot.
            b(
                FinishFlagSelector,
                CloseActivityOnConfirm(this@CreateRoomActivity),
                NonNullFilter
            )
        }

        m(viewModel, disposables) {
            // Each text field is paired with its own TextChangeMapper constant, so PASSWORD and
            // TITLE must stay matched to the EditText they belong to.
            a(PasswordChangeEvent, findViewById<EditText>(R.id.password), TextChangeMapper.PASSWORD)
            a(TitleChangeEvent, findViewById<EditText>(R.id.roomTitle), TextChangeMapper.TITLE)
            a(
                PuzzleSelectionClickHandler(this@CreateRoomActivity),
                findViewById<LinearLayout>(R.id.puzzleLayout),
                DurationMapper.PUZZLE
            )
            a(
                DurationSelectionClickHandler(this@CreateRoomActivity),
                findViewById<LinearLayout>(R.id.durationLayout),
                DurationMapper.DURATION
            )
            // The interval layout is the only input given a value list, six values in ascending
            // order from 60 to 1800, so reordering the list changes what the mapper is handed.
            a(
                RoundTimeSelectionClickHandler(this@CreateRoomActivity),
                findViewById<LinearLayout>(R.id.intervalLayout),
                IndexToValueMapper(listOf(60, 120, 180, 300, 600, 1800))
            )
        }
    }

    // 테마 적용 및 Toolbar 설정
    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // The title and colors are applied after super.restoreState; inside the theme block,
        // secondaryTextColor goes to each label and primaryTextColor to each value or input field.
        setToolbarTitle(getResString(R.string.room))
        theme {
            findViewById<TextView>(R.id.nameTitle).setTextColor(secondaryTextColor)
            findViewById<EditText>(R.id.roomTitle).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.puzzleTitle).setTextColor(secondaryTextColor)
            findViewById<TextView>(R.id.puzzle).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.durationTitle).setTextColor(secondaryTextColor)
            findViewById<TextView>(R.id.duration).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.intervalTitle).setTextColor(secondaryTextColor)
            findViewById<TextView>(R.id.interval).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.passwordTitle).setTextColor(secondaryTextColor)
            findViewById<EditText>(R.id.password).setTextColor(primaryTextColor)
        }
    }

    // 메뉴 생성
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The create menu is inflated before the base call, and the base call's result is what
        // this method returns.
        menuInflater.inflate(R.menu.create, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // 메뉴 아이템 클릭
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the create item acts here; every item, create included, still goes on to the base
        // handler afterwards.
        if (item.itemId == R.id.create) {
            // The cast in the puzzle argument requires the current model to be a CreateRoomModel,
            // otherwise a ClassCastException is thrown before the picker opens.
            SessionStore.showSessionPicker(
                this,
                (viewModel.currentModel() as CreateRoomModel).puzzle,
                RoomCreatedHandler(this)
            )
        }
        return super.onOptionsItemSelected(item)
    }
}
