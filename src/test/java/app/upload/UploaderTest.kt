/*
 * Round-trips five bytes through the file cloud as a signed-in user. The test registers an account
 * against the test backend, reading the emailed code from it, and sets the returned token before
 * calling Uploader.upload. The key that upload emits is then passed to Uploader.download.
 */
package app.upload

import android.os.Looper
import app.TestHosts
import app.api.ApiProvider
import app.api.model.RegisterModel
import app.data.api.BaseRegister
import app.request.model.EmailModel
import com.milerix.base.base.BaseApplication
import io.reactivex.Observable
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J45: bytes that the app's Uploader puts in the file cloud come back through Uploader.download. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UploaderTest {
    private val backend = TestHosts.api()
    private val cloud = TestHosts.cloud

    /**
     * Polls for up to 10 s, idling the main looper every 10 ms, and fails on an error. If no value
     * arrived in time, first() throws.
     */
    private fun <T> Observable<T>.await(): T {
        val observer = test()
        val end = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        observer.assertNoErrors()
        return observer.values().first()
    }

    @Test
    fun uploadedBytesDownloadBack() {
        val api = ApiProvider.apiService
        api.sendRegisterCode(EmailModel("a@b.cd")).blockingFirst()
        BaseRegister.token = api.register(RegisterModel("a@b.cd", "secret1", backend.getEmailCode("a@b.cd"))).blockingFirst().token
        val data = byteArrayOf(1, 2, 3, 4, 5)

        val key = Uploader.upload("scramble-batch", data).await()

        assertArrayEquals(data, Uploader.download(key).await())
    }
}
