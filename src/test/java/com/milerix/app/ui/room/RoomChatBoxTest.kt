package com.milerix.app.ui.room

import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.api.ApiProvider
import app.box.solves.AddSessionRequest
import app.box.sync.JoinRoomRequest
import app.events.SessionCache
import app.events.SessionUserConsumer
import app.page.action.SocketManager
import app.data.api.BaseRegister
import app.room.model.CreateRoomModel
import app.room.model.SendRoomMessageModel
import app.sync.store.SessionRepository
import com.lastcube.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The battle room (J42): a player who joined a room opens it, and a chat message typed on its message
 * page reaches the room on the server and shows in the page, and
 * the owner's answer arrives through the socket. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class RoomChatBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
            TestHosts.socket
        }
    }

    @Test
    fun sendsAChatMessageInTheRoom() {
        // The socket of an earlier test's user is closed, as MainActivity closes it when it ends.
        SocketManager.socket?.disconnect()
        SocketManager.socket = null
        TestHosts.register("owner@b.cd", "owner")
        val ownerToken = BaseRegister.token
        val room = ApiProvider.apiService.createRoom(CreateRoomModel("Chat", 1, 120000, 3600000, "", "R U")).blockingFirst()
        TestHosts.signIn("chatter@b.cd", "chatter")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Chat", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findByPuzzle(1).isNotEmpty() })
        JoinRoomRequest(room.id, "").request().doOnNext(SessionUserConsumer(SessionRepository.findByPuzzle(1).first())).subscribe()
        assertTrue(TestHosts.idleUntil { SessionCache.room?.id == room.id })

        val activity = Robolectric.buildActivity(RoomActivity::class.java).setup().get()
        val page = activity.fragments[1].requireView()
        page.findViewById<EditText>(R.id.editText).setText("good luck")
        page.findViewById<ImageView>(R.id.send).performClick()
        assertTrue(TestHosts.idleUntil { TestHosts.backend.getRoomMessages(room.id).any { "good luck" in it } })
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { rows.adapter?.itemCount == 2 })

        // The owner's answer reaches the open room through the socket.
        val mine = BaseRegister.token
        BaseRegister.token = ownerToken
        ApiProvider.apiService.sendRoomMessage(SendRoomMessageModel("m-owner", room.id, 0, "thanks", "")).blockingFirst()
        BaseRegister.token = mine
        assertTrue(TestHosts.idleUntil { rows.adapter?.itemCount == 3 })
    }
}
