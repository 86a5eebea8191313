/*
 * OkHttp callback that parses a successful response body into WcaUser, emits it once and
 * completes; every other outcome ends in VerifyFailed.
 */
package app.premium

import app.model.WcaUser
import app.core.JsonUtils
import app.list.model.error.ApiThrowable
import io.reactivex.ObservableEmitter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class TokenResponseCallback(private val emitter: ObservableEmitter<WcaUser>) :
    Callback {
    override fun onResponse(call: Call, response: Response) {
        val user: WcaUser? = try {
            // A non-2xx status gives a null body, which parses to null and goes to the error path.
            val body = if (response.isSuccessful) response.body()?.string() else null
            JsonUtils.gson.fromJson(body, WcaUser::class.java)
        } catch (e: Exception) {
            null
        }
        if (user == null) {
            emitter.onError(ApiThrowable.VerifyFailed)
            return
        }
        emitter.onNext(user)
        emitter.onComplete()
    }

    /**
     * Transport failures are logged and reported as the same error.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        emitter.onError(ApiThrowable.VerifyFailed)
    }
}
