package app.algorithm.setting

import app.core.dispatchUpdate
import app.events.AddAlgorithm
import app.events.Reset
import app.events.SetContent
import app.puzzle.algorithm.AlgorithmFactory
import com.milerix.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tag editor: moves tapped in are added to the tag, and its undo button drops the last one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CreateTagStoreTest {
    @Test
    fun undoButtonDropsTheLastAddedMove() {
        val store = CreateTagStore(1)
        store.actions.accept(SetContent("Sune"))
        // The move keys post AddAlgorithm on the app's bus, as AddAlgorithmItemDelegate does.
        dispatchUpdate(AddAlgorithm(AlgorithmFactory.create(1, "R", false, false)!!))
        dispatchUpdate(AddAlgorithm(AlgorithmFactory.create(1, "U", false, false)!!))
        val added = store.state().algorithms.list.toList()

        store.actions.accept(Reset)

        assertEquals("Sune", store.state().name)
        assertEquals(added.dropLast(1), store.state().algorithms.list)
    }
}
