package app

import app.api.ApiProvider
import app.core.AppConfig
import app.extension.ErrorMapper
import app.page.action.SocketManager
import app.upload.Uploader
import stubs.backend.BackendServer
import stubs.hosts.FileCloud
import stubs.hosts.SocketServer

/**
 * The backend, file-cloud and socket stand-ins, started once for all tests: the app's API service and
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
}
