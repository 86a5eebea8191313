/*
 * Checks that sorting swaps two algorithm rows in the case editor. The test builds the editor for
 * case 1 and dispatches three algorithms to it, then waits until all three appear as rows. It taps
 * the first row, picks the dialog's first entry, then picks the third position. Once the app has
 * processed the clicks, both the editor's row list and its algorithm items must hold the first and
 * third ids swapped. Each test shares the signed-in user and the ObjectBox store with the rest of
 * the suite.
 */
package com.milerix.app.ui.algorithm.create

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.algorithm.group.item.AlgorithmDataModel
import app.algorithm.group.item.ItemCaseAlgorithmModel
import app.clickRow
import app.core.dispatchUpdate
import app.events.AddAlgorithmEvent
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import lib.main.common.notation.AlgorithmSequence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Sorting a case's algorithms (J24): in the case editor a tapped algorithm row offers "sort"; the
 * position picked there and the tapped row exchange places (SetCaseGroupHandler).
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class CaseRowSortBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            // The value is thrown away; the property is only read so that it has been touched once
            // before any test in the class runs.
            TestHosts.cloud
        }
    }

    /**
     * Keeps only the AlgorithmDataModel rows, in list order, and maps each to its case-algorithm
     * id, so comparing two results checks order as well as content. A row whose current model is
     * not an ItemCaseAlgorithmModel makes the cast throw.
     */
    private fun CreateCaseActivity.rowIds() = items.filterIsInstance<AlgorithmDataModel>().map { (it.currentModel() as ItemCaseAlgorithmModel).id }

    @Test
    fun thePickedPositionAndTheTappedRowExchangePlaces() {
        // The user must be signed in before the editor is built and before any algorithm is added.
        TestHosts.signIn("sorter@b.cd", "sorter")
        val context = RuntimeEnvironment.getApplication()
        val case = Robolectric.buildActivity(CreateCaseActivity::class.java,
            Intent(context, CreateCaseActivity::class.java).putExtra("Data", 1)).setup().get()
        // The three algorithms are added in this order, so before sorting the rows read first,
        // second, third.
        for (moves in listOf("R U R' U'", "F R U", "L' U' L")) {
            dispatchUpdate(AddAlgorithmEvent(1, "", AlgorithmSequence.parse(moves), emptyList(), emptyList(), ""))
        }
        // The events are handled asynchronously, so the test waits for three rows instead of
        // reading them at once.
        assertTrue(TestHosts.idleUntil { case.rowIds().size == 3 })
        // Captures the ids in their order before sorting. The expected result is then written in
        // terms of these names and not in terms of stored values.
        val (first, second, third) = case.rowIds()

        // Taps adapter position 0, which the test treats as the first algorithm row.
        case.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        // Picks the first entry of the row's dialog, which the class comment names as "sort".
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).clickRow(0)
        // The latest dialog is now the position picker. Position 2 is the third row, so the first
        // and third rows swap and the second stays: [third, second, first].
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).clickRow(2)
        assertTrue(TestHosts.idleUntil { case.rowIds() == listOf(third, second, first) })
        // Checks algorithmItems as well as items, so both of the editor's lists must agree on the
        // new order.
        assertEquals(listOf(third, second, first), case.algorithmItems.map { (it.currentModel() as ItemCaseAlgorithmModel).id })
    }
}
