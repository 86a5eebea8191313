package app.sync.store

import app.TestHosts
import app.beltadex.scramble.FailedGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The scrambles of a downloaded training set: when every download of the set is empty, a scramble
 * is still given, the placeholder that a failed download gives. Opens the ObjectBox store (x86_64
 * only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class ScrambleDownloadBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun anEmptyDownloadStillGivesAScramble() {
        (0 until 5).forEach { TestHosts.cloud.put("cll_$it", "[]".toByteArray()) }
        var given: ScrambleModel? = null
        ScrambleRepository.loadScramble(1, 205).subscribe { given = it as ScrambleModel }
        assertTrue(TestHosts.idleUntil { given != null })
        assertEquals(FailedGenerator().generate(), given!!.scramble)
    }
}
