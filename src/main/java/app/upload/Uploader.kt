/*
 * Moves files to and from the cloud store. Uploads use the SDK UploadManager, configured when the
 * object is first used, and each one needs a token from requestToken. Downloads go through OkHttp.
 * The token and header fields are shared mutable state that requestToken and download read.
 */
package app.upload

import app.core.httpScheduler
import app.core.just
import app.download.ImageModel
import app.api.ApiProvider
import app.net.header.TrustAllCertificates
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object Uploader {
    /** Points uploads at another upload host (the file-cloud stand-in on this machine, plain HTTP); without it the SDK's own hosts stand. */
    const val UP_HOST_PROPERTY = "app.upload.host"

    /**
     * With the host property set, uploads use only that host over plain HTTP; otherwise they use
     * the SDK's default hosts over HTTPS.
     */
    val client = Configuration.Builder()
        .apply { System.getProperty(UP_HOST_PROPERTY)?.let { zone(FixedZone(arrayOf(it))) } }
        .connectTimeout(10) // 链接超时。默认10秒
        .useHttps(System.getProperty(UP_HOST_PROPERTY) == null) // 是否使用https上传域名
        .responseTimeout(60) // 服务器响应超时。默认60秒
        .build()
    val uploadManager = UploadManager(client)
    /**
     * requestToken reuses this while its time lies ahead of the current clock.
     */
    var token: Token? = null
    /**
     * Prefix for relative download paths; while it is null, download asks the API for one.
     */
    var header: String? = null

    fun download(url: String): Observable<ByteArray> {
        // A url containing http is fetched as given. Any other is appended to header, so header H/
        // and a.jpg give H/a.jpg.
        return (if (url.contains("http")) downloadFromQiniu(url) else header?.let { downloadFromQiniu(it + url) }
            ?: ApiProvider.apiService.getUrlHeader().flatMap(TrustAllDownloader(this, url))).httpScheduler()
    }

    fun downloadFromQiniu(url: String): Observable<ByteArray> {
        val request = Request.Builder().url(url).build()
        // A new client is built on every call, and setup failures throw RuntimeException at once
        // instead of erroring the Observable.
        val httpClient = try {
            // 使用自定义的TrustManager和HostnameVerifier
            val trustAllCertificates = arrayOf<TrustManager>(
                TrustAllCertificates()
            )

            val trustManager = trustAllCertificates[0] as X509TrustManager
            val sc = SSLContext.getInstance("SSL")
            sc.init(null, trustAllCertificates, SecureRandom())
            val sslSocketFactory = sc.socketFactory
            val builder = OkHttpClient.Builder()
            builder.sslSocketFactory(sslSocketFactory, trustManager)

            builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        return Observable.create<ByteArray>(HttpCallOnSubscribe(httpClient, request))
    }

    fun requestToken(): Observable<String> = (token?.let {
        val time = System.currentTimeMillis() - it.time
        // A token whose time is 5000 ms ahead gives -5000 here and is returned without a network
        // call.
        if (time < 0) it.token.just()
        else null
    } ?: ApiProvider.apiService.getQiniuToken()
        .doOnNext(CacheTimestampSetter.instance).map(ValueExtractor.instance) as Observable<String>).httpScheduler()

    data class Token(val token: String, val time: Long)

    fun upload(key: String, data: ByteArray): Observable<String> {
        return requestToken().flatMap(BytesUploader(data, key)).observeOn(Schedulers.io())
    }

    /**
     * All ImageCompressor emissions are gathered into one list, which ImageSizeReader then maps.
     */
    fun uploadImages(files: List<String>): Observable<List<ImageModel>> {
        return requestToken().flatMap(ImageCompressor(files)).toList()
            .map(ImageSizeReader(files)).toObservable().observeOn(Schedulers.io())
    }
}
