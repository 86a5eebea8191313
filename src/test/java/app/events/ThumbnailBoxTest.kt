package app.events

import android.graphics.Bitmap
import app.TestHosts
import app.cube.arrows.shape.CubeView
import app.hex.model.HexBoardModel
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

    @Test
    fun aFiveCubesSideStripSpansTheFaceLessItsRims() {
        val view = CubeView(RuntimeEnvironment.getApplication(), HexBoardModel(5), 300, emptyList(), emptyList())
        val strip = view.backRect!![4]
        val rim = view.cubeWidth / 10
        assertEquals((300 + view.cubeWidth) / 2 - rim, strip[4]!!.topRight.x, 0.01f)
    }
}
