package app.algorithm.sync

import app.TestHosts
import app.events.Setting
import app.session.flow.ToggleSolutionDataAction
import app.sync.store.SolutionDataRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start's data-version step (`AppInitializer`): a fresh install stores the solve steps, and the
 * next start keeps them as they stand. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class DataVersionBoxTest {
    @Test
    fun theNextStartKeepsTheStoredTwoByTwoSteps() {
        assertTrue(TestHosts.idleUntil { Setting.DataVersion.get() != 0 })
        val step = SolutionDataRepository.findByPuzzle(0).first()
        ToggleSolutionDataAction()(step)
        SolutionDataRepository.box.put(step)

        AppInitializer.INSTANCE.accept(0L) // what the next start runs

        assertEquals(13, SolutionDataRepository.findByPuzzle(0).size)
        assertEquals(false, SolutionDataRepository.findByPuzzle(0).single { it.sid == step.sid }.available)
    }
}
