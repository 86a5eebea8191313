package app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import algorithm.ui.AlgorithmListFragment
import app.algorithm.group.item.AlgorithmCaseItem
import app.algorithm.group.item.AlgorithmDataModel
import app.algorithm.group.item.EmptyGroupKey
import app.algorithm.group.item.EmptyGroupViewModel
import app.algorithm.group.item.GroupKey
import app.algorithm.sync.AlgorithmService
import app.core.model.SessionInput
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.R as InputR
import com.lastcube.app.R
import com.milerix.app.ui.algorithm.PuzzleActivity
import com.milerix.app.ui.algorithm.add.CreateAlgorithmActivity
import com.milerix.app.ui.algorithm.create.CreateCaseActivity
import com.milerix.app.ui.algorithm.create.EditSessionActivity
import com.milerix.base.ui.items
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The steps of the algorithm trainer's screens that more than one test takes, as a user takes them. */
object AlgorithmSteps {
    /**
     * Stores for [user], as a download stores it, the 3x3 set "[prefix]-set" named [title]: one group
     * with a case "[prefix]-c<i>" (remark "case <i>") for each of [moves].
     */
    fun storeSet(user: String, prefix: String, title: String, vararg moves: String) {
        AlgorithmService.store(SessionInput().apply {
            sid = "$prefix-set"; name = title; puzzle = 1; count = moves.size; versionCode = 1
            groups = listOf(SessionInput.GroupInput().apply {
                id = "$prefix-g"; name = "OLL"
                cases = moves.mapIndexed { i, text ->
                    SessionInput.CaseInput().apply {
                        id = "$prefix-c$i"; remark = "case $i"; serialization = "1:"
                        data = listOf(SessionInput.DataInput().apply { id = "$prefix-d$i"; key = text; serialization = text })
                    }
                }
            })
        }, true, user, 1L, 1L)
    }

    /** The 3-D practice screen on case [case] of the stored set [set]. */
    fun openPractice(set: String, case: String): PuzzleActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PuzzleActivity::class.java)
            .putExtra("Data", set).putExtra("Data1", case).putExtra("Data2", false)
        return Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().get()
    }

    /** The next activity that the app starts (any screen's start lands in the one queue), once it has. */
    fun started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(TestHosts.idleUntil { app.peekNextStartedActivity() != null })
        return app.nextStartedActivity
    }

    /** The algorithm tab, shown in a plain activity as the main screen shows it. */
    fun openAlgorithmTab(): Pair<AppCompatActivity, AlgorithmListFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        controller.setup()
        val tab = AlgorithmListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity to tab
    }

    /** The tab's add button: picks the puzzle at [puzzleRow] of the asked list, then names the new set. */
    fun AlgorithmListFragment.createSet(name: String, description: String, puzzleRow: Int = 1) {
        requireView().findViewById<View>(R.id.add).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).clickRow(puzzleRow)
        TestHosts.idleUntil { false }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.title).setText(name)
        sheet.findViewById<EditText>(R.id.description).setText(description)
        sheet.findViewById<View>(DialogR.id.md_button_positive).performClick()
    }

    /** Clicks the first row of the editor's list whose model passes [match]; false while there is none. */
    fun EditSessionActivity.clickRow(match: (Any) -> Boolean): Boolean {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        TestHosts.layOut(list)
        val position = items.indexOfFirst { match(it.currentModel()) }
        val row = list.findViewHolderForAdapterPosition(position) ?: return false
        row.itemView.performClick()
        return true
    }

    /** The editor's empty group row, named [name] in the dialog it asks with. */
    fun EditSessionActivity.addGroup(name: String) {
        assertTrue(TestHosts.idleUntil { clickRow { it is EmptyGroupKey } })
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(InputR.id.md_input_message).setText(name)
            findViewById<View>(DialogR.id.md_button_positive).performClick()
        }
    }

    /** The group row opens the case editor; the case is saved once [algorithm] has been added, and the editor shows it. */
    fun EditSessionActivity.addCase(algorithm: (CreateCaseActivity) -> Unit) {
        val before = items.count { it.currentModel() is AlgorithmCaseItem }
        assertTrue(TestHosts.idleUntil { clickRow { it is GroupKey } })
        val caseIntent = started()
        assertEquals(CreateCaseActivity::class.java.name, caseIntent.component?.className)
        val case = Robolectric.buildActivity(CreateCaseActivity::class.java, caseIntent).setup().get()
        algorithm(case)
        assertTrue(TestHosts.idleUntil { case.items.any { it is AlgorithmDataModel } })
        shadowOf(case).clickMenuItem(R.id.save)
        assertTrue(TestHosts.idleUntil { case.isFinishing })
        assertTrue(TestHosts.idleUntil { items.count { it.currentModel() is AlgorithmCaseItem } == before + 1 })
    }

    /** The case editor's "add algorithm" row opens the algorithm screen, whose keys [moves] are tapped and saved. */
    fun CreateCaseActivity.enterAlgorithm(vararg moves: String) {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.clickRow(items.indexOfFirst { it is EmptyGroupViewModel })
        val intent = started()
        assertEquals(CreateAlgorithmActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(CreateAlgorithmActivity::class.java, intent).setup().get()
        screen.press(*moves)
        shadowOf(screen).clickMenuItem(R.id.save)
        assertTrue(TestHosts.idleUntil { screen.isFinishing })
    }

    /** Taps the algorithm screen's keys that show [moves], in turn. */
    fun CreateAlgorithmActivity.press(vararg moves: String) {
        val keys = findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (keys.adapter?.itemCount ?: 0) > 0 })
        for (move in moves) {
            TestHosts.layOut(keys)
            (0 until keys.adapter!!.itemCount).mapNotNull { keys.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.algorithm) }
                .first { it.text.toString() == move }.performClick()
            TestHosts.idleUntil { false }
        }
    }

    /** The editor's save menu: the publish sheet with the release's [version] and [notes]. */
    fun EditSessionActivity.openPublishSheet(version: String, notes: String): android.app.Dialog {
        shadowOf(this).clickMenuItem(R.id.save)
        return ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.title).setText(version)
            findViewById<EditText>(R.id.description).setText(notes)
        }
    }

    /** The row of [activity]'s list whose title reads [title], once the list shows it. */
    fun rowTitled(activity: Activity, title: String): View {
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val row = {
            TestHosts.layOut(rows)
            (0 until (rows.adapter?.itemCount ?: 0)).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == title }
        }
        assertTrue(TestHosts.idleUntil { row() != null })
        return row()!!
    }
}
