package app.algorithm.request

import app.TestHosts
import app.api.ApiProvider
import app.api.model.IdListModel
import app.sync.store.AlgorithmNoteDao
import app.sync.store.AlgorithmTagDao
import com.milerix.app.box.AlgorithmNote
import com.milerix.app.box.AlgorithmTag
import lib.main.common.notation.AlgorithmSequence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tags and notes (the set requests): a new tag or note is made on the server under a new id and
 * kept in the local store under that same id, with what the request gave.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class TagNoteRequestBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun aTagIsKeptUnderTheIdTheServerKnows() {
        TestHosts.signIn("tagmaker@b.cd", "tagmaker")
        var tag: AlgorithmTag? = null
        AddTagRequest(1, "Sune", AlgorithmSequence.parse("R U R' U R U2 R'"), 3).request().subscribe { tag = it }
        assertTrue(TestHosts.idleUntil { tag != null })
        val stored = AlgorithmTagDao.findById(tag!!.sid)!!
        assertEquals(listOf("Sune", "R U R' U R U2 R'"), listOf(stored.name, stored.algorithm))
        assertEquals(3, stored.color)
        assertEquals("Sune", ApiProvider.apiService.listAlgorithmTags(IdListModel(listOf(stored.sid))).blockingFirst().single().name)
    }

    @Test
    fun aNoteIsKeptUnderTheIdTheServerKnows() {
        TestHosts.signIn("notemaker@b.cd", "notemaker")
        var note: AlgorithmNote? = null
        SaveNoteRequest("Look at the edge", "before the insert", 2).request().subscribe { note = it }
        assertTrue(TestHosts.idleUntil { note != null })
        val stored = AlgorithmNoteDao.findById(note!!.sid)!!
        assertEquals(listOf("Look at the edge", "before the insert"), listOf(stored.note, stored.description))
        assertEquals("Look at the edge", ApiProvider.apiService.listAlgorithmNotes(IdListModel(listOf(stored.sid))).blockingFirst().single().note)
    }
}
