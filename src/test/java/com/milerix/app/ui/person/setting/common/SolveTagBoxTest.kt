/*
 * Runs two tests that reach the tag store by different paths. The first goes through the screens:
 * from solve settings to the tag list, then to the editor. There it fills the name, note and
 * colour, saves, and checks the stored tag and the list row. The second creates a session, a tag
 * and a solve carrying that tag through save actions. Each is awaited by polling on a value its
 * subscribe callback sets, before the deletion is done through the tag list's row dialogs. Each
 * captured intent is used to build the next screen, so the screens are linked only through those
 * intents.
 */
package com.milerix.app.ui.person.setting.common

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.clickRow
import app.box.solves.AddSessionRequest
import app.box.solves.SolveSaveAction
import app.box.solves.TagSaveAction
import app.row
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.R as ColorR
import com.milerix.app.box.Solve
import app.sync.store.SolveTagSync
import com.lastcube.app.R
import com.milerix.app.ui.person.setting.solves.SolvesSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Solve tags (J44): the solve settings' tags row opens the tag list; for a signed-in user its add
 * button opens the tag editor; a
 * named tag is saved, the editor closes and the tag list shows it. Deleting a tag from its row
 * (after the confirmation) marks it deleted and takes it off the solves that carry it. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SolveTagBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun addsATagFromTheTagList() {
        TestHosts.signIn("tagger@b.cd", "tagger")
        val settings = Robolectric.buildActivity(SolvesSettingActivity::class.java).setup().get()
        val rows = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // Solve settings must show exactly one row, the tags row clicked next.
        assertTrue(TestHosts.idleUntil { rows.adapter?.itemCount == 1 })
        rows.clickRow(0)
        val tagList = shadowOf(settings).nextStartedActivity
        assertEquals(SolveTagListActivity::class.java.name, tagList.component?.className)
        val tags = Robolectric.buildActivity(SolveTagListActivity::class.java, tagList).setup().get()
        // The add item is clicked through the activity's shadow, which reaches the screen's
        // options-menu handling.
        shadowOf(tags).clickMenuItem(R.id.add)
        val opened = shadowOf(tags).nextStartedActivity
        assertEquals(CreateSolveTagActivity::class.java.name, opened.component?.className)

        // The editor is built from the intent the add item started, not from a fresh one.
        val editor = Robolectric.buildActivity(CreateSolveTagActivity::class.java, opened).setup().get()
        editor.findViewById<EditText>(R.id.name).setText("One-handed")
        editor.findViewById<EditText>(R.id.note).setText("left hand")
        // The colour view opens the colour picker; the colour picked there is the tag's.
        editor.findViewById<TextView>(R.id.colorName).performClick()
        // Grid position 1 is picked here, so the saved colour must equal ColorPalette.Primary[1].
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(ColorR.id.colorPresetGrid).clickRow(1, 800)
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        shadowOf(editor).clickMenuItem(R.id.save)
        // Saving finishes the editor, so the store is read only after the activity is finishing.
        assertTrue(TestHosts.idleUntil { editor.isFinishing })
        // single() throws unless the box holds exactly one tag, so a second saved tag would fail
        // this test too.
        val saved = SolveTagSync.box.all.single()
        assertEquals("One-handed" to "left hand", saved.name to saved.remark)
        assertEquals(ColorPalette.Primary[1], saved.color)

        val list = tags.findViewById<RecyclerView>(R.id.recyclerView)
        // Each pass lays out and idles first, so a refresh that lands between polls is bound
        // before row 0's name is read.
        assertTrue(TestHosts.idleUntil {
            TestHosts.layOut(list)
            ShadowLooper.idleMainLooper()
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.name)?.text?.toString() == "One-handed"
        })
    }

    @Test
    fun deletingATagTakesItOffItsSolves() {
        // A plain host activity is built only to pass as AddSessionRequest's first argument.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TestHosts.signIn("untagger@b.cd", "untagger")
        // subscribe() does not wait, so the repository is polled for the new session's title
        // instead.
        AddSessionRequest(host, "Tagged", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Tagged" } })
        val session = SessionRepository.findAll().first { it.title == "Tagged" }.sid
        // The tag's sid is set by the save action's subscribe callback, and the poll below waits
        // until it has been set.
        var tag = ""
        TagSaveAction("Lucky", 0xff2196f3.toInt(), "").request().subscribe { tag = it.sid }
        assertTrue(TestHosts.idleUntil { tag.isNotEmpty() })
        var solve: Solve? = null
        // The solve is saved into the new session carrying only the new tag, so the deletion below
        // must clear its tag list.
        SolveSaveAction(null, session, 9_000L, "R U", 0, 0, "", "", listOf(tag)).request().subscribe { solve = it }
        assertTrue(TestHosts.idleUntil { solve != null })

        val tags = Robolectric.buildActivity(SolveTagListActivity::class.java).setup().get()
        val list = tags.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 1 })
        // Clicking the tag's row opens an option list; position 1 of that list leads to the
        // confirmation whose positive button is pressed next.
        list.clickRow(0)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(1, 800).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        // The tag is still in the box afterwards; it is found by sid and must carry the deleted
        // flag.
        assertTrue(TestHosts.idleUntil { SolveTagSync.box.all.single { it.sid == tag }.deleted })
        // The solve is read again through SolveSync, so this checks the stored tag list, not the
        // object held since saving.
        assertEquals(emptyList<String>(), SolveSync.get(solve!!.sid)!!.tags)
    }
}
