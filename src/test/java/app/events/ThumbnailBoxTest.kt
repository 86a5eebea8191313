package app.events

import android.graphics.Bitmap
import app.TestHosts
import com.bumptech.glide.Glide
import cube.alg.AlgorithmParser
import cube.alg.SizedShapeType4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Thumbnails (J17): a case's serialized diagram, as the case editor stores it, loads through Glide into
 * a picture (the app's Glide module hands such strings to ThumbnailModelLoader). ThumbnailModelLoader
 * draws with ByteApplication, which opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class ThumbnailBoxTest {
    @Test
    fun aSerializedDiagramLoadsAsAPicture() {
        val serialization = AlgorithmParser.modelOf(1)!!.serialize(SizedShapeType4(1))
        val picture = Glide.with(RuntimeEnvironment.getApplication()).asBitmap().load(serialization).submit(120, 120)
        assertTrue(TestHosts.idleUntil { picture.isDone })
        val bitmap: Bitmap = picture.get()
        assertEquals(120, bitmap.width)
    }
}
