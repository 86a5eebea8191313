package app.api

import app.net.header.HeaderInterceptor
import app.data.api.ApiService
import app.core.JsonUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiProvider {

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
                .baseUrl("https://api.app.example/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                // call adapter factory without scheduler, synchronous
                .addCallAdapterFactory(m3.g0.a.f(null, false))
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
