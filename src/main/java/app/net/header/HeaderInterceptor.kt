/*
 * Stamps every outgoing request with a JSON content type, the current token, language, platform
 * and app version code, then passes it on down the OkHttp chain.
 */
package app.net.header

import app.data.api.BaseRegister
import app.core.JsonUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class HeaderInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
      val realChain = chain as RealInterceptorChain
     var request=realChain.request()
    // header() replaces any same-named header, and the token is read again on each request.
    var builder = request.newBuilder()
        .header("Content-Type", "application/json")
        .header("Authorization", "token ${BaseRegister.token}")
        .header("Language", JsonUtils.language)
        .header("Platform", "Android")
        .header("App", AppInfo.versionCode.toString())
    return realChain.proceed(builder.build())
  }

}
