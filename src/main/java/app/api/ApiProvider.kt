package app.api

import app.net.header.HeaderInterceptor
import app.data.api.ApiService
import app.core.JsonUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The service as callers import it, app.api.apiService.
 */
val apiService: ApiService
    get() = ApiProvider.apiService

object ApiProvider {

    /**
     * The system property that points the service at another host (the backend stand-in on this
     * machine, e.g. "http://127.0.0.1:8080/"); without it the app's own address stands.
     */
    const val BASE_URL_PROPERTY = "app.api.baseUrl"

    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: "https://api.app.example/"

    /**
     * The system property that points the outside web APIs (the video-link lookups, the WCA sign-in)
     * at another host (their stand-in on this machine); without it their own hosts stand.
     */
    const val WEB_BASE_URL_PROPERTY = "app.web.baseUrl"

    /** [url] with its scheme and host swapped for the [WEB_BASE_URL_PROPERTY] address when that is set. */
    @JvmStatic
    fun webUrl(url: String): String =
        System.getProperty(WEB_BASE_URL_PROPERTY)?.let { it.trimEnd('/') + url.replace(Regex("^https?://[^/]+"), "") } ?: url

    private class ServiceFactory : () -> ApiService {
        override fun invoke(): ApiService {
            // Each phase is capped at 5 s and a failed connection is not retried, so network
            // errors reach the caller at once.
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(5L, TimeUnit.SECONDS)
                .writeTimeout(5L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .apply {
                    for (interceptor in listOf(HeaderInterceptor())) {
                        addInterceptor(interceptor)
                    }
                }
                .build()

            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
                // call adapter factory without scheduler, synchronous
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

            return retrofit.create(ApiService::class.java)
        }

        companion object {
            @JvmStatic
            val instance = ServiceFactory()
        }
    }

    /**
     * Built on first access only; the default synchronized lazy means concurrent first callers
     * share one client and service.
     */
    @JvmStatic
    val apiService by lazy(ServiceFactory.instance)
}
