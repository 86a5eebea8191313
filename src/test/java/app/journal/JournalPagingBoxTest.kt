package app.journal

import app.TestHosts
import app.box.entity.store
import app.extension.dateToInt
import app.journal.view.DayJournalViewModel
import app.mvi.list.ItemDelegateMarker
import app.mvi.list.LoadMore
import app.mvi.list.Refresh
import com.milerix.app.box.Journal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The journal's days list (J13) loads 40 days a page, newest first: a full page ends with the
 * load-more row, and the next page goes on after the oldest day shown, up to the last day stored.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class JournalPagingBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun nextPageGoesOnAfterTheOldestDayShown() {
        val day = Calendar.getInstance()
        val stored = (1..45).map {
            day.add(Calendar.DAY_OF_YEAR, -1)
            dateToInt(day.time).also { date -> store<Journal>().put(Journal(0, date, 60_000)) }
        }
        val source = JournalPageSource()
        fun days() = source.currentModel().items.filterIsInstance<DayJournalViewModel>().map { it.currentModel().date }

        source.action.accept(Refresh)
        assertTrue(TestHosts.idleUntil { days().size == 40 })
        assertTrue(source.currentModel().items.last() is ItemDelegateMarker)

        source.action.accept(LoadMore)
        assertTrue(TestHosts.idleUntil { days().size == 45 })
        assertEquals(stored, days())
        assertTrue(source.currentModel().items.none { it is ItemDelegateMarker })
    }
}
