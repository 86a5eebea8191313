package com.milerix.app.ui.room

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.algorithm.actions.RoomListFragment
import app.algorithm.sync.AccountManager
import app.api.ApiProvider
import app.api.model.CreatedModel
import app.box.solves.AddSessionRequest
import app.competition.CompetitionHomeFragment
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import app.data.api.BaseRegister
import app.events.SessionCache
import app.room.model.ConfirmTimeModel
import app.room.model.CreateRoomModel
import app.room.model.JoinRoomModel
import app.room.model.KickOutModel
import app.room.model.NextRoundModel
import app.room.model.StartTimingModel
import app.row
import app.sync.store.SessionRepository
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.R as InputR
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import com.milerix.app.widget.TimerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The battle room (J10, J11), from the program's start: as the joiner, a locked room joined from the
 * competition tab's room list with its password (a wrong one refused), both players listed, a round
 * timed by both whose results show, and the room closing when the owner kicks this phone's user out;
 * as the owner, a locked room made from the tab, the joiner listed, the next round sent, the joiner
 * kicked from the player page, and the room deleted by Back, closing for both. The other user acts
 * through the backend stand-in's API; its events reach this phone through the socket stand-in.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class RoomRoundBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
            TestHosts.socket
        }
    }

    /** Runs [call] as the user of [token]; the phone's own token comes back after. */
    private fun <T> asUser(token: String, call: () -> T): T {
        val mine = BaseRegister.token
        BaseRegister.token = token
        try {
            return call()
        } finally {
            BaseRegister.token = mine
        }
    }

    private fun TimerLayout.touch(action: Int) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    /** Starts the program (MainActivity), with a 3x3 session to pick, and opens the competition tab. */
    private fun startOnTheCompetitionTab(): MainActivity {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AddSessionRequest(host, "Rooms", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findByPuzzle(1).isNotEmpty() })
        host.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.competition
        assertTrue(TestHosts.idleUntil { host.factory.isVisible })
        return host
    }

    private fun typePassword(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(InputR.id.md_input_message).setText(text)
        dialog.findViewById<View>(DialogR.id.md_button_positive).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun joinsALockedRoomTimesARoundAndIsKickedOut() {
        val owner = TestHosts.register("lock-owner@b.cd", "owner")
        val ownerToken = BaseRegister.token
        val room = ApiProvider.apiService.createRoom(CreateRoomModel("Locked", 1, 120000, 3600000, "sesame", "R U")).blockingFirst()
        val me = TestHosts.signIn("lock-guest@b.cd", "guest")

        // From the start, the competition tab's rooms page lists the room.
        val host = startOnTheCompetitionTab()
        val home = host.factory as CompetitionHomeFragment
        home.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val rooms = { home.childFragmentManager.fragments.firstOrNull { it is RoomListFragment && it.isResumed } }
        assertTrue(TestHosts.idleUntil { rooms() != null })
        val list = rooms()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })

        // A wrong password is refused with the app's failure toast, and nothing is joined.
        val toasts = mutableListOf<String>()
        val toastWatch = ShowFailedToastAction::class.java.toObservable().subscribe { toasts += it.toast }
        TestHosts.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        typePassword("open")
        assertTrue(TestHosts.idleUntil { toasts == listOf(host.getString(R.string.password_error)) })
        toastWatch.dispose()
        assertEquals(null, SessionCache.room)
        assertEquals(listOf(owner), roomPlayers(room.id))

        // The right one asks for a session and joins.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        typePassword("sesame")
        val sessions = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(sessions, 800)
        sessions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(TestHosts.idleUntil { SessionCache.room?.players == listOf(owner, me) })
        val started = shadowOf(host).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, started.component!!.className)

        // The room's player page lists both, this phone's user first.
        val controller = Robolectric.buildActivity(RoomActivity::class.java, started).setup()
        val activity = controller.get()
        val players = activity.fragments[2].requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { players.adapter?.itemCount == 2 })
        TestHosts.layOut(players, 4000)
        fun status(row: Int) = players.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.status).text.toString()

        // The owner starts the next round; this phone's timer takes its scramble and times a solve.
        asUser(ownerToken) { ApiProvider.apiService.nextRound(NextRoundModel(room.id, "F R U")).blockingFirst() }
        val timer = activity.fragments[0].requireView()
        assertTrue(TestHosts.idleUntil { timer.findViewById<TextView>(R.id.scramble).text.toString() == "F R U" })
        val area = timer.findViewById<TimerLayout>(R.id.timerLayout)
        area.touch(MotionEvent.ACTION_DOWN)
        area.touch(MotionEvent.ACTION_UP)
        area.touch(MotionEvent.ACTION_DOWN)
        Thread.sleep(1200)
        TestHosts.idleUntil { false }
        area.touch(MotionEvent.ACTION_UP)
        assertTrue(TestHosts.idleUntil { TestHosts.backend.getRoomMessages(room.id).any { type(it) == 14 } })
        area.touch(MotionEvent.ACTION_DOWN)
        area.touch(MotionEvent.ACTION_UP)

        // The owner times the round too; both results are in the room, and this phone lists both.
        asUser(ownerToken) {
            ApiProvider.apiService.startRoomTiming(StartTimingModel(room.id, 2)).blockingFirst()
            ApiProvider.apiService.confirmRoomTime(ConfirmTimeModel(room.id, 2, 9870, 0)).blockingFirst()
        }
        val times = { TestHosts.backend.getRoomMessages(room.id).filter { type(it) == 10 }.map { from(it) } }
        assertTrue(TestHosts.idleUntil { times().toSet() == setOf(me, owner) })
        val mine = JsonParser().parse(JsonParser().parse(TestHosts.backend.getRoomMessages(room.id).first { type(it) == 10 && from(it) == me })
            .asJsonObject["data"].asString).asJsonObject["time"].asLong
        assertTrue(TestHosts.idleUntil { status(1) == "9.870" && status(0) == AccountManager.timerSetting.formatSpanned(mine, 0).toString() })

        // The owner kicks this phone's user out: the room closes here.
        asUser(ownerToken) { ApiProvider.apiService.kickOutRoomMember(KickOutModel(room.id, me)).blockingFirst() }
        assertTrue(TestHosts.idleUntil { activity.isFinishing })
        assertEquals(null, SessionCache.room)
    }

    @Test
    fun theOwnerKicksThePlayerOutAndEndsTheRoom() {
        val second = TestHosts.register("duel-second@b.cd", "challenger")
        val secondToken = BaseRegister.token
        val me = TestHosts.signIn("duel-owner@b.cd", "duel host")

        // This phone's user makes a locked room from the competition tab's add button.
        val host = startOnTheCompetitionTab()
        host.factory.requireView().findViewById<View>(R.id.add).performClick()
        val create = Robolectric.buildActivity(CreateRoomActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        create.findViewById<EditText>(R.id.roomTitle).setText("Duel")
        create.findViewById<EditText>(R.id.password).setText("sesame")
        create.onOptionsItemSelected(RoboMenuItem(R.id.create))
        val sessions = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(sessions, 800)
        sessions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(TestHosts.idleUntil { SessionCache.room != null })
        val room = SessionCache.room!!
        val activity = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(create).nextStartedActivity).setup().get()
        val players = activity.fragments[2].requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { players.adapter?.itemCount == 1 })

        // The second player joins with the password and shows in the owner's player page.
        asUser(secondToken) { ApiProvider.apiService.joinRoom(JoinRoomModel(room.id, "sesame")).blockingFirst() }
        assertTrue(TestHosts.idleUntil { players.adapter?.itemCount == 2 })

        // The owner's next-round button sends a new scramble to the room; the owner's timer shows it.
        activity.findViewById<View>(R.id.next).performClick()
        assertTrue(TestHosts.idleUntil { TestHosts.backend.getRoomMessages(room.id).any { type(it) == 11 } })
        val scramble = JsonParser().parse(JsonParser().parse(TestHosts.backend.getRoomMessages(room.id).last { type(it) == 11 })
            .asJsonObject["data"].asString).asJsonObject["scramble"].asString
        val timer = activity.fragments[0].requireView().findViewById<TextView>(R.id.scramble)
        assertTrue(TestHosts.idleUntil { scramble.isNotEmpty() && timer.text.toString() == scramble })

        // The owner taps the second player and confirms: the player is out of the room and of the list.
        players.row(1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { players.adapter?.itemCount == 1 })
        assertEquals(listOf(me), roomPlayers(room.id))
        assertTrue(TestHosts.backend.getRoomMessages(room.id).any { type(it) == 13 && from(it) == second })

        // The second comes back; the owner leaves by Back and deletes the room, which closes for both.
        asUser(secondToken) { ApiProvider.apiService.joinRoom(JoinRoomModel(room.id, "sesame")).blockingFirst() }
        assertTrue(TestHosts.idleUntil { players.adapter?.itemCount == 2 })
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { activity.isFinishing })
        assertTrue(TestHosts.backend.getRoomMessages(room.id).last().let { type(it) == 15 && JsonParser().parse(it).asJsonObject["users"].toString().contains(second) })
        assertEquals(emptyList<String>(), ApiProvider.apiService.listRooms(CreatedModel(0, 20)).blockingFirst().filter { it.id == room.id })
    }

    private fun roomPlayers(id: String) = ApiProvider.apiService.listRooms(CreatedModel(0, 20)).blockingFirst().single { it.id == id }.players

    private fun type(json: String) = JsonParser().parse(json).asJsonObject["message_type"].asInt
    private fun from(json: String) = JsonParser().parse(json).asJsonObject["from_user_id"].asString
}
