/*
 * Handles push callbacks, and for notification pushes posts a local notification itself. On
 * Android O and later it first ensures a notification channel. It builds a high-priority
 * notification with sound and vibration, then attaches a PendingIntent that opens the declared
 * parent activities of PostDetailActivity with MainActivity on top. The other push callbacks are
 * left empty.
 */
package com.milerix.app.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NavUtils
import androidx.core.app.NotificationCompat
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.milerix.app.ui.feed.PostDetailActivity
import com.milerix.app.ui.main.MainActivity
import com.lastcube.app.R

class LastMessageReceiver : MessageReceiver() {

    override fun onNotification(
        context: Context,
        title: String,
        message: String,
        extraMap: Map<String, String>
    ) {
        // MainActivity is added last, so it becomes the top of the launched back stack.
        val tIntent = Intent(context, MainActivity::class.java)
        var notificationManager =  context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
         // From Android O on, a notification is shown only on an existing channel; creating it
         // again with the same id makes no duplicate, and the id must match the one given to the
         // builder below.
         if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var notificationChannel: NotificationChannel? = null

             val id = "channel-01"
             val name = "Channel Name"
             val importance = android.app.NotificationManager.IMPORTANCE_DEFAULT
             notificationChannel = NotificationChannel(id, name, importance)
             notificationChannel!!.enableLights(true)
             notificationManager.createNotificationChannel(notificationChannel)
        }


        val builder = NotificationCompat.Builder(
            context,
            "channel-01"
        )

        //设置通知小ICON
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
        //设置通知标题
        if (title.isNotEmpty()) {
            // An empty title or message leaves that field unset rather than showing blank text.
            builder.setContentTitle(title)
        }
        //设置通知内容
        if (message.isNotEmpty()) {
            builder.setContentText(message)
        }
        builder.setAutoCancel(true)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)//设置该通知优先级
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.setSound(defaultSoundUri)
        //设置震动
       val pattern = longArrayOf(
           100,
           200,
           300,
           400,
           500,
           400,
           300,
           200,
           400
       ) //震动效果,数组中的数字依次表示暂停/开始/暂停/开始的时间
        // Total span 2800 ms: wait 100, vibrate 200, pause 300, vibrate 400, pause 500, vibrate
        // 400, pause 300, vibrate 200, pause 400.
        builder.setVibrate(pattern)


        val curDate = System.currentTimeMillis()
        builder.setWhen(curDate)


        var mContext = context


        val mIntents = arrayListOf<Intent>()
        val componentName = ComponentName(mContext, PostDetailActivity::class.java)
        var parentIntent: Intent?

        val size = mIntents.size
        try {
            var componentName1: ComponentName = componentName
            // Walks the parent-activity metadata upward until an activity declares no parent;
            // PostDetailActivity itself is never added.
            while (NavUtils.getParentActivityIntent(mContext, componentName1).also {
                    parentIntent = it
                } != null) {
                mIntents.add(size, parentIntent!!)
                componentName1 = parentIntent!!.component!!
            }
        } catch (e: PackageManager.NameNotFoundException) {
            android.util.Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
            // A component missing from the package manager is reported as
            // IllegalArgumentException, which ends the notification.
            throw IllegalArgumentException(e)
        }



        mIntents.add(tIntent)
        if (mIntents.isEmpty()) {
            throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
        } else {
            val intents: Array<Intent> = mIntents.toTypedArray()
            // The first intent is copied before flags are added, so the Intent object from the
            // list is left unchanged.
            intents[0] = Intent(intents[0]).addFlags(268484608)
            // getActivities starts all intents as one stack; with request code 0 and
            // FLAG_UPDATE_CURRENT, later notifications update this same PendingIntent.
            var pendingIntent = PendingIntent.getActivities(
                context,
                0,
                intents,
                PendingIntent.FLAG_UPDATE_CURRENT,
                null
            )


            if (pendingIntent != null) {
                Log.e("NotifyDebug","intent")
                builder.setContentIntent(pendingIntent);
            }


            // The fixed id 0 makes each new push replace the previous notification instead of
            // stacking.
            notificationManager.notify(0, builder.build());
        }

    }

    /**
     * Data messages and the open, click, in-app and removal events are ignored.
     */
    override fun onMessage(context: Context?, cPushMessage: CPushMessage?) {
    }

    override fun onNotificationOpened(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
    }

    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
    }

    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String, String>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?
    ) {
    }

    override fun onNotificationRemoved(context: Context?, messageId: String?) {
    }
}
