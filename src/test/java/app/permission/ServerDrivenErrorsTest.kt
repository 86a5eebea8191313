/*
 * Points the API at the test host, sets the stored token to an empty string and sends a status
 * request through handleErrors. The request still completes without error, and exactly one
 * UserKickOuted event reaches the bus.
 */
package app.permission

import app.TestHosts
import app.api.ApiProvider
import app.core.common.UserKickOuted
import app.core.toObservable
import app.data.model2.UpdateStatusModel
import app.data.api.BaseRegister
import com.milerix.base.base.BaseApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J3: a request that the server refuses for an unknown token ends in the kicked-out event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ServerDrivenErrorsTest {
    @Test
    fun unknownTokenPostsUserKickOuted() {
        TestHosts.api()
        BaseRegister.token = ""
        // Subscribed before the request, so the event cannot pass unseen.
        val kicked = UserKickOuted::class.java.toObservable().test()

        ApiProvider.apiService.getStatus(UpdateStatusModel("en")).handleErrors().test()
            .assertNoErrors().assertComplete()

        kicked.assertValueCount(1)
    }
}
