/*
 * OkHttp callback that reads the response body as WcaAuth and hands its access token to an
 * Observable emitter, emitting once and completing on success.
 */
package app.premium

import app.core.JsonUtils
import app.list.model.error.ApiThrowable
import app.model.WcaAuth
import io.reactivex.ObservableEmitter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class InfoResponseCallback(private val emitter: ObservableEmitter<String>) :
    Callback {
    override fun onResponse(call: Call, response: Response) {
        // A body that cannot be read becomes null, which Gson parses to null, so it ends in
        // VerifyFailed.
        val body = try { response.body()?.string() } catch (e: IOException) { null }
        val wcaAuth: WcaAuth? = try { JsonUtils.gson.fromJson(body, WcaAuth::class.java) } catch (e: Exception) { null }
        // A null auth, a null token or an empty token all take the error path.
        if (!wcaAuth?.accessToken.isNullOrEmpty()) {
            emitter.onNext(wcaAuth!!.accessToken!!)
            emitter.onComplete()
        } else {
            emitter.onError(ApiThrowable.VerifyFailed)
        }
    }

    /**
     * Transport failures are logged and reported as the same VerifyFailed error.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        emitter.onError(ApiThrowable.VerifyFailed)
    }
}
