package app

import app.account.data.LoginRequest
import app.algorithm.sync.AccountManager
import app.api.ApiProvider
import app.api.model.RegisterModel
import app.data.api.BaseRegister
import app.request.model.CompleteInfoModel
import app.request.model.EmailModel
import app.core.AppConfig
import app.extension.ErrorMapper
import app.page.action.SocketManager
import app.upload.Uploader
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import stubs.hosts.FileCloud
import stubs.hosts.SocketServer
import stubs.hosts.WebApis

/**
 * The backend, file-cloud, socket and web-API stand-ins, started once for all tests: the app's API service and
 * upload client read their addresses once, when first used.
 */
object TestHosts {
    val backend: BackendServer by lazy {
        BackendServer(0).start().also {
            System.setProperty(ApiProvider.BASE_URL_PROPERTY, it.baseUrl)
        }
    }

    /** The backend, with the app's error mapping that ByteApplication sets at its start. */
    fun api(): BackendServer = backend.also { AppConfig.apiThrowableMapper = ErrorMapper }

    val cloud: FileCloud by lazy {
        FileCloud(backend, 0).start().also {
            System.setProperty(Uploader.UP_HOST_PROPERTY, it.upHost)
            backend.setUrlHeader(it.baseUrl)
        }
    }

    val socket: SocketServer by lazy {
        SocketServer(backend, 0).start().also { System.setProperty(SocketManager.URL_PROPERTY, it.baseUrl) }
    }

    val web: WebApis by lazy {
        WebApis(0).start().also { System.setProperty(ApiProvider.WEB_BASE_URL_PROPERTY, it.baseUrl) }
    }

    /** Registers [email] with a finished profile and leaves its token set; returns the user id. */
    fun register(email: String, name: String): String {
        val api = ApiProvider.apiService
        api.sendRegisterCode(EmailModel(email)).blockingFirst()
        BaseRegister.token = api.register(RegisterModel(email, "secret1", backend.getEmailCode(email))).blockingFirst().token
        api.completeInfo(CompleteInfoModel("", name, "en")).blockingFirst()
        return backend.getUserIdByEmail(email)
    }

    /** Registers and signs in as the login screen does (the store must be open: ByteApplication). */
    fun signIn(email: String, name: String): String = register(email, name).also {
        var done = false
        LoginRequest(email, "secret1").observeList().subscribe { done = true }
        check(idleUntil { done }) { "no sign-in" }
        AccountManager.bindUser()
    }

    /** Runs the main looper until [condition] holds or ten seconds pass; returns the condition. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return condition()
    }

    /** Lays [view] out at 800 by [height] pixels, so that a list makes its rows (nothing is drawn). */
    fun layOut(view: android.view.View, height: Int = 1600) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 800, height)
    }
}

/** The row at [position] of a list laid out [height] pixels tall, so that the list has made it. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int, height: Int = 4000): android.view.View {
    TestHosts.layOut(this, height)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps the row at [position] of a list (see [row]). */
fun androidx.recyclerview.widget.RecyclerView.clickRow(position: Int, height: Int = 4000) {
    row(position, height).performClick()
}
