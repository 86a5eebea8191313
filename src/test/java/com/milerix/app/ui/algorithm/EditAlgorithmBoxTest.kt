package com.milerix.app.ui.algorithm

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.algorithm.sync.AlgorithmService
import app.core.model.SessionInput
import app.cube.main.ui.algorithm.create.AlgorithmState
import app.row
import app.sync.store.AlgorithmCaseStatusDao
import app.sync.store.AlgorithmDataSyncer
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.box.AlgorithmData
import com.milerix.app.ui.algorithm.add.CreateAlgorithmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/*
 * A case's algorithms (J23), in the editor opened as the case list opens it (EditAlgorithmActivity.start
 * with the set's puzzle). One class per job: each signs in its own user, whose store the algorithm
 * rows' box keeps for the whole JVM, so each runs in a JVM of its own (`-DreuseForks=false`).
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest' -DreuseForks=false`.
 */

/** A stored set of [puzzle] with case [case]: two algorithms of the set and one of the user's. */
private fun openEditor(email: String, case: String, puzzle: Int): Pair<AppCompatActivity, RecyclerView> {
    val user = TestHosts.signIn(email, email.substringBefore('@'))
    AlgorithmService.store(SessionInput().apply {
        sid = "$case-set"; name = "Set"; this.puzzle = puzzle; count = 1; versionCode = 1
        groups = listOf(SessionInput.GroupInput().apply {
            id = "$case-g"; name = "OLL"
            cases = listOf(SessionInput.CaseInput().apply {
                id = case
                data = listOf("R U R' U'", "F R U R' U' F'").mapIndexed { i, moves ->
                    SessionInput.DataInput().apply { id = "$case-d$i"; key = moves; serialization = moves }
                }
            })
        })
    }, true, user, 1L, 1L)
    AlgorithmDataSyncer.box.put(AlgorithmData(sid = "$case-own", caseId = case, sessionId = "$case-set",
        serialization = "R2 U2", sort = 2, allowDelete = true))

    val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }.setup().get()
    EditAlgorithmActivity.start(host, case, puzzle)
    val intent = shadowOf(host).nextStartedActivity
    val editor = Robolectric.buildActivity(EditAlgorithmActivity::class.java, intent).setup().get()
    val list = editor.findViewById<RecyclerView>(R.id.recyclerView)
    assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 3 })
    return editor to list
}

/** Opens the algorithm editor as [started], taps the move key [key] and saves once the algorithm reads [result]. */
private fun saveWithKey(started: Intent, key: String, result: String) {
    val algorithmEditor = Robolectric.buildActivity(CreateAlgorithmActivity::class.java, started).setup().get()
    val keys = algorithmEditor.findViewById<RecyclerView>(R.id.recyclerView)
    assertTrue(TestHosts.idleUntil { (keys.adapter?.itemCount ?: 0) > 0 })
    TestHosts.layOut(keys)
    (0 until keys.adapter!!.itemCount).mapNotNull { keys.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.algorithm) }
        .first { it.text.toString() == key }.performClick()
    assertTrue(TestHosts.idleUntil { (algorithmEditor.viewModel.currentModel() as AlgorithmState).origin.serialize() == result })
    shadowOf(algorithmEditor).clickMenuItem(R.id.save)
}

private fun RecyclerView.checked(position: Int) = row(position).findViewById<CheckBox>(R.id.checkBox).isChecked

/** Picking: the selected algorithm is checked; a tapped one is checked and stored as the case's choice on close. */
@RunWith(RobolectricTestRunner::class)
class EditAlgorithmBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun aTappedAlgorithmIsStoredAsTheCasesChoice() {
        val (editor, list) = openEditor("picker@b.cd", "pick-c", 1)
        assertEquals("Algorithms", editor.supportActionBar?.title?.toString())
        assertTrue(TestHosts.idleUntil { list.checked(0) })
        assertFalse(list.checked(1))

        list.row(1).performClick()
        assertTrue(TestHosts.idleUntil { list.checked(1) && !list.checked(0) })
        editor.finish()
        assertTrue(TestHosts.idleUntil { AlgorithmCaseStatusDao.get("pick-c")?.selected == "pick-c-d1" })
        assertTrue(editor.isFinishing)
    }
}

/**
 * The long-press menu: on one's own algorithm, edit opens the algorithm editor on it (whose save
 * changes it) and delete removes it; the set's algorithms offer nothing.
 */
@RunWith(RobolectricTestRunner::class)
class AlgorithmMenuBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun aLongPressOnOnesOwnAlgorithmEditsOrDeletesIt() {
        val (editor, list) = openEditor("reviser@b.cd", "edit-c", 2)
        list.row(2).performClick()
        assertTrue(TestHosts.idleUntil { list.checked(2) })
        list.row(2).performLongClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        menu.row(0, 800).performClick()
        val started = shadowOf(editor).nextStartedActivity
        assertEquals(CreateAlgorithmActivity::class.java.name, started.component?.className)
        assertEquals("edit-c-own", started.getStringExtra("Data8"))
        assertEquals("R2 U2", started.getStringExtra("Data9"))
        assertEquals(2, started.getIntExtra("Data2", 1))
        saveWithKey(started, "U", "R2 U2 U")
        assertTrue(TestHosts.idleUntil { AlgorithmDataSyncer["edit-c-own"]?.serialization == "R2 U2 U" })
        assertTrue(TestHosts.idleUntil { list.row(2).findViewById<TextView>(R.id.content).text.toString() == "R2 U2 U" })

        list.row(0).performClick()
        assertTrue(TestHosts.idleUntil { !list.checked(2) })
        val shown = ShadowDialog.getLatestDialog()
        list.row(0).performLongClick()
        assertSame(shown, ShadowDialog.getLatestDialog()) // an algorithm of the set offers nothing
        list.row(2).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 2 })
        assertNull(AlgorithmDataSyncer["edit-c-own"])
    }
}

/** Adding: the add item opens the algorithm editor for the case; its save adds the algorithm, which the list then shows. */
@RunWith(RobolectricTestRunner::class)
class AddToCaseBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun anAddedAlgorithmJoinsTheList() {
        val (editor, list) = openEditor("adder@b.cd", "add-c", 1)
        shadowOf(editor).clickMenuItem(R.id.add)
        val started = shadowOf(editor).nextStartedActivity
        assertEquals("add-c", started.getStringExtra("Data1"))
        saveWithKey(started, "R", "R")
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 4 })
        assertTrue((0 until 4).any { list.row(it).findViewById<TextView>(R.id.content).text.toString() == "R" })
    }
}
