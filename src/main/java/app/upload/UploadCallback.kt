/*
 * Feeds the result of an asynchronous OkHttp call into an RxJava emitter. A successful response
 * emits its body bytes and completes; anything else ends in ApiThrowable.NetworkError.
 */
package app.upload

import app.list.model.error.ApiThrowable
import io.reactivex.ObservableEmitter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class UploadCallback(private val emitter: ObservableEmitter<ByteArray>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        // A body read that fails counts as no body.
        val bytes = try { response.body()?.bytes() } catch (e: IOException) { null }
        bytes.takeIf { response.isSuccessful }?.let {
            emitter.onNext(it)
            emitter.onComplete()
        } ?: emitter.onError(ApiThrowable.NetworkError)
    }

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        emitter.onError(ApiThrowable.NetworkError)
    }
}
