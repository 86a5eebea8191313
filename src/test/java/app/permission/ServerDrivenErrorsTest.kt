package app.permission

import app.api.ApiProvider
import app.core.AppConfig
import app.core.common.UserKickOuted
import app.core.toObservable
import app.data.model2.UpdateStatusModel
import app.extension.ErrorMapper
import com.milerix.base.base.BaseApplication
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** J3: a request that the server refuses for an unknown token ends in the kicked-out event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ServerDrivenErrorsTest {
    private val server = BackendServer(0).start()

    @After
    fun stop() = server.stop()

    @Test
    fun unknownTokenPostsUserKickOuted() {
        System.setProperty(ApiProvider.BASE_URL_PROPERTY, server.baseUrl)
        AppConfig.apiThrowableMapper = ErrorMapper
        val kicked = UserKickOuted::class.java.toObservable().test()

        ApiProvider.apiService.getStatus(UpdateStatusModel("en")).handleErrors().test()
            .assertNoErrors().assertComplete()

        kicked.assertValueCount(1)
    }
}
