/*
 * Checks that a notification handed to the cloud push service's deliverNotification is posted to
 * the NotificationManager with its title and text, and that its tap intent opens MainActivity.
 */
package com.milerix.app.app

import android.app.NotificationManager
import android.content.Context
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.milerix.app.ui.main.MainActivity
import com.milerix.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Push: a notification delivered through the push stand-in is posted, and its tap opens the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LastMessageReceiverTest {
    @Test
    fun pushedNotificationIsPostedAndOpensMainActivity() {
        val context = RuntimeEnvironment.getApplication()
        PushServiceFactory.getCloudPushService().deliverNotification(context, "title", "new reply", mapOf("id" to "1"))
        // Runs the tasks queued on the main looper, so the notification is posted before the
        // manager is read.
        ShadowLooper.idleMainLooper()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The lookup is by id 0 with no tag, so delivery has to post under that id.
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("title", shadowOf(notification).contentTitle)
        assertEquals("new reply", shadowOf(notification).contentText)
        // savedIntents holds the intents the PendingIntent was made from, and the last one's
        // component must be MainActivity.
        assertEquals(MainActivity::class.java.name,
                shadowOf(notification.contentIntent).savedIntents.last().component!!.className)
    }
}
