/*
 * Checks the full publish form from a stored draft through to the server. The test creates a
 * non-public draft on the server and stores one group, one case and one algorithm locally. It then
 * opens the set editor and waits for it to load, because the form is built only after that. The
 * form takes the set id, version and notes as extras and must show the stored name. The test then
 * edits the name, description and public box, and saves. Finally it reads the set back from the
 * server and compares five published fields.
 */
package com.milerix.app.ui.algorithm.create

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.AppCompatCheckBox
import app.TestHosts
import app.algorithm.sync.AlgorithmService
import app.api.ApiProvider
import app.api.model.IdModel
import app.core.model.SessionInput
import app.sync.model.CreateSessionModel
import com.lastcube.app.R
import com.milerix.base.ui.items
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The full publish form (J24): opened from the set editor's sheet with the release's title and
 * notes, it shows the set's name, and saving publishes the set under the form's name and
 * description, made public by its switch.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class PublishFormBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun publishesNameDescriptionAndVisibility() {
        // signIn returns the user id, which is passed to the local store as the set's owner.
        val user = TestHosts.signIn("former@b.cd", "former")
        // The set is created with false as its third argument, which the final check expects to
        // read back as true once the form's box is ticked.
        ApiProvider.apiService.createAlgorithmSession(CreateSessionModel("form-set", "Draft", false, 1, "draft")).blockingFirst()
        AlgorithmService.store(SessionInput().apply {
            sid = "form-set"; name = "Draft"
            groups = listOf(SessionInput.GroupInput().apply {
                id = "form-g"; name = "Edge"
                cases = listOf(SessionInput.CaseInput().apply {
                    id = "form-c"; data = listOf(SessionInput.DataInput().apply { id = "form-d"; key = "M' U M" })
                })
            })
        }, false, user, 1L, 1L)
        val context = RuntimeEnvironment.getApplication()
        val editing = Robolectric.buildActivity(EditSessionActivity::class.java,
            Intent(context, EditSessionActivity::class.java).putExtra("Data", "form-set").putExtra("Data1", 1)).setup()
        val editor = editing.get()
        // Waits until the editor's list holds more than two items, so the stored set has loaded
        // before the form opens.
        assertTrue(TestHosts.idleUntil { editor.items.size > 2 })

        // "Data" carries the set id, "Data1" the version string and "Data2" the release notes.
        // "Data1" is what the server later reports as the version.
        val form = Robolectric.buildActivity(PublishSessionActivity::class.java, Intent(context, PublishSessionActivity::class.java)
            .putExtra("Data", "form-set").putExtra("Data1", "1.0").putExtra("Data2", "first release")).setup().get()
        // The title field starts from the stored name "Draft", not from the version or notes
        // extras.
        assertEquals("Draft", form.findViewById<EditText>(R.id.sessionTitle).text.toString())
        form.findViewById<EditText>(R.id.sessionTitle).setText("Edge pairing")
        form.findViewById<EditText>(R.id.description).setText("all of it")
        form.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked = true
        // Triggers the save item as a menu selection, which starts the publish.
        shadowOf(form).clickMenuItem(R.id.save)

        // The form finishing is the sign that saving has ended; the server is read only after
        // that.
        assertTrue(TestHosts.idleUntil { form.isFinishing })
        val published = ApiProvider.apiService.getAlgorithmSession(IdModel("form-set")).blockingFirst()
        // Joining the five fields into one list lets a single failure show all of them. After this
        // first release the version code reads 1.
        assertEquals(listOf("Edge pairing", "all of it", "1.0", "true", "1"),
            listOf(published.name, published.sessionDescription, published.version, published.isPublic.toString(), published.versionCode.toString()))
        editing.destroy() // the editor keeps the open set in a shared repository until it closes
    }
}
