/*
 * Runs the room screen for the current SessionStore room: start launches it only while a room
 * exists, and restoreState checks both room and session again before building three pages, timer,
 * messages and players, into a tabbed ScrollViewPager. setupData subscribes to room deletion,
 * timer animation changes and page selections, keeping each subscription in disposables, while
 * orientation callbacks from BackgroundManager resize the tab bar. A back press asks to delete or
 * leave the room, choosing the request by SessionStore.isRoomOwner. The fragments list is shared
 * with RoomPagerAdapter, so it must be assigned before the adapter is set.
 */
package com.milerix.app.ui.room

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import app.algorithm.sync.AccountManager
import app.box.sync.LeaveRoomIdRequest
import app.box.sync.LeaveRoomRequest
import app.events.BackgroundManager
import app.events.ResetStateConsumer
import app.events.SessionStore
import app.events.TimerAnimStatusChanged
import app.extension.withProgressDialog
import app.algorithm.actions.FinishActivityConsumer
import app.algorithm.actions.FirstPageConsumer
import app.algorithm.actions.InviteClickListener
import app.algorithm.actions.IsActiveFilter
import app.algorithm.actions.IsPortraitMapper
import app.algorithm.actions.RoomMessageFragment
import app.algorithm.actions.RoomPlayerFragment
import app.algorithm.actions.RoomStateReducer
import com.app.client.ui.room.RoomTimerFragment
import app.algorithm.actions.RoundActionClickListener
import app.algorithm.actions.ToggleStateClickListener
import app.algorithm.actions.ToolbarVisibilityConsumer
import com.app.common.base.RoomDeleted
import app.theme.model.Theme
import app.permission.ThemeDisplay.theme
import app.core.dpToPx
import app.core.getResString
import app.core.tintImage
import app.core.toObservable
import com.milerix.app.ui.base.BaseActivity
import com.milerix.app.widget.ScrollViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.support.v4.view.pageSelections
import com.lastcube.app.R
import androidx.fragment.app.FragmentStatePagerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvi.Model
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import org.jetbrains.anko.internals.AnkoInternals

class RoomActivity : BaseActivity<RoomStateReducer, Model>() {

    override val layoutId: Int = R.layout.activity_room
    /**
     * Created lazily on first access rather than when the activity is constructed.
     */
    override val viewModel by lazy { RoomStateReducer() }

    companion object {
        const val DEFAULT_FLAG = 0

        /** Read by the Java listeners of the screen. */
        const val INDEX = 0

        /**
         * RoomActivity 시작 (현재 방이 있을 때만)
         * @param context 호출 컨텍스트
         * @param kFlag 초기 화면 플래그
         */
        @JvmStatic
        fun start(context: Context, kFlag: Boolean) {
            // When SessionStore.room is null nothing starts; otherwise kFlag travels under the key
            // Data, which restoreState reads back as random.
            SessionStore.room?.let {
                AnkoInternals.internalStartActivity(context, RoomActivity::class.java, arrayOf("Data" to kFlag))
            }
        }
    }

    // 탭 프래그먼트
    lateinit var fragments: List<Fragment>

    /**
     * The base back handling is never called, so a back press only shows the dialog; any leaving
     * happens through the request sent from the positive button.
     */
    override fun onBackPressed() {
        // 뒤로가기 시 방 나가기/삭제 다이얼로그 표시
        val dialog = MaterialDialog(this, ModalDialog)
        dialog.message(if (SessionStore.isRoomOwner) R.string.delete_room else R.string.leave_room)
        dialog.positiveButton {
            // Ownership is checked again on click, so the request matches the owner state at that
            // moment, which can differ from the message chosen when the dialog was built; a null
            // room sends nothing.
            if (SessionStore.isRoomOwner) {
                SessionStore.room?.let { room ->
                    LeaveRoomIdRequest(room.id).request()
                        .withProgressDialog(this@RoomActivity).subscribe()
                }
            } else {
                // Only the leave path runs ResetStateConsumer on each response item; both paths
                // show a progress dialog while the request runs.
                SessionStore.room?.let { room ->
                    LeaveRoomRequest(room.id).request()
                        .withProgressDialog(this@RoomActivity)
                        .doOnNext(ResetStateConsumer.INSTANCE)
                        .subscribe()
                }
            }
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 이벤트 구독
    override fun setupData() {
        // Every RoomDeleted event reaches FinishActivityConsumer, with no filter in between.
        disposables.add(
            RoomDeleted::class.java.toObservable()
                .subscribe(FinishActivityConsumer(this))
        )

        // Events pass IsActiveFilter and are mapped to a portrait value; distinctUntilChanged
        // drops repeats, so the toolbar consumer runs on the main thread only on a change, e.g.
        // true, true, false arrives as true, false.
        disposables.add(
            TimerAnimStatusChanged::class.java.toObservable()
                .filter(IsActiveFilter(this))
                .map(IsPortraitMapper.INSTANCE)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ToolbarVisibilityConsumer(this))
        )

        // FirstPageConsumer runs as a side step on each page selection; the empty subscribe only
        // starts the stream.
        disposables.add(
            findViewById<ScrollViewPager>(R.id.viewPager)
                .pageSelections()
                .doOnNext(FirstPageConsumer(this))
                .subscribe()
        )
    }

    // 테마 적용
    override fun applyTheme(theme: Theme) {
        // The given theme is not read here; only the immersion bar is applied.
        BackgroundManager.applyImmersionBar(this)
    }

    // 뷰 상태 및 리스너 초기화
    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)

        // This binding passes the app bar with no callback; the later binding in this method
        // passes no view and a callback instead.
        BackgroundManager.bindPaddingToOrientation(
            findViewById<AppBarLayout>(R.id.toolbarLayout),
            disposables,
            null
        )

        theme {
            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(toolbarColor)
            findViewById<TabLayout>(R.id.tabLayout).setBackgroundColor(toolbarColor)
            findViewById<TabLayout>(R.id.tabLayout)
                .setTabTextColors(secondaryTextColor, primaryTextColor)
            findViewById<TabLayout>(R.id.tabLayout)
                .setSelectedTabIndicatorColor(primaryTextColor)
            findViewById<ImageView>(R.id.next).tintImage(primaryTextColor)
            findViewById<ImageView>(R.id.hint).tintImage(primaryTextColor)
            findViewById<ImageView>(R.id.add).tintImage(primaryTextColor)
        }

        // 세션 및 방 정보 유효성 체크
        val room = SessionStore.room
        val session = SessionStore.session
        // Either missing value finishes the screen and returns before fragments is assigned and
        // before the adapter is set, so nothing later here reads the lateinit list.
        if (room == null || session == null) {
            finish()
            return
        }
        // Reads false when the extra is missing.
        val random = intent.getBooleanExtra("Data", false)
        // 프래그먼트 리스트 초기화
        fragments = listOf(
            RoomTimerFragment().apply {
                // With random false, Data1 is the wait and scrambling strings joined by a newline;
                // with random true it is the room's scramble.
                arguments = Bundle().apply {
                    putString("Data", session.sid)
                    putString(
                        "Data1",
                        if (!random) "${getResString(R.string.wait_next_round)}\n${getResString(
                            R.string.scrambling
                        )}" else room.scramble
                    )
                    putInt("Data2", session.puzzle)
                    putBoolean("Data3", random)
                }
            },
            RoomMessageFragment(),
            RoomPlayerFragment()
        )

        // ViewPager 설정 및 프래그먼트 어댑터 지정

        findViewById<ScrollViewPager>(R.id.viewPager).setAdapter(RoomPagerAdapter())

        // A limit of 4 is above the three pages, so every page stays held once created.
        findViewById<ScrollViewPager>(R.id.viewPager).setOffscreenPageLimit(4)

        // TabLayout과 ViewPager 연동
        findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(findViewById<ScrollViewPager>(R.id.viewPager))
        setToolbarTitle(room.title)
        findViewById<ImageView>(R.id.next).let {
            // Only the room owner sees the invite button.
            it.visibility = if (SessionStore.isRoomOwner) View.VISIBLE else View.GONE
        }
        findViewById<ImageView>(R.id.next).setOnClickListener(InviteClickListener(this))
        findViewById<ImageView>(R.id.hint).let {
            // All three conditions must hold for the hint button to show: puzzle equal to 1, a
            // non-empty hint list and hints enabled.
            it.visibility = if (session.puzzle == 1
                && AccountManager.timerSetting.hints.isNotEmpty()
                && AccountManager.timerSetting.hintEnabled
            ) View.VISIBLE else View.GONE
        }
        findViewById<ImageView>(R.id.add).setOnClickListener(ToggleStateClickListener(this))

        findViewById<ImageView>(R.id.hint).setOnClickListener(RoundActionClickListener(this))
        // Swiping between pages follows the scrollEnabled setting.
        findViewById<ScrollViewPager>(R.id.viewPager).setScroll(AccountManager.timerSetting.scrollEnabled)
        BackgroundManager.bindPaddingToOrientation(null, disposables) { portrait ->
            findViewById<View>(R.id.paddingView).visibility = if (portrait) 0 else View.GONE
            findViewById<TabLayout>(R.id.tabLayout).updateLayoutParams<ViewGroup.LayoutParams> {
                // Portrait gives a 40dp full-width tab bar in fixed mode; landscape gives a 56dp
                // wrap-content one in auto mode.
                height = if (portrait) 40.dpToPx else 56.dpToPx
                width =
                    if (portrait) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            findViewById<TabLayout>(R.id.tabLayout)
                .tabMode = if (portrait) TabLayout.MODE_FIXED else TabLayout.MODE_AUTO
        }
    }

    /**
     * The 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is resumed.
     */
    inner class RoomPagerAdapter : FragmentStatePagerAdapter(supportFragmentManager, 1) {
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * The three titles follow the order of fragments (timer, message, players); a position
         * past 2 throws IndexOutOfBoundsException.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return listOf(
                getResString(R.string.timer),
                getResString(R.string.message),
                getResString(R.string.players)
            )[position]
        }

        override fun getItem(position: Int): Fragment {
            // Returns the instance built in restoreState, so the adapter gets the same fragment
            // object for a position each time it asks.
            return fragments[position]
        }
    }
}
