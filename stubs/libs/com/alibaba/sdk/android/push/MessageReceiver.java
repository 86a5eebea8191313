/*
 * Stand-in for the push SDK's MessageReceiver (com.alibaba.sdk.android.push), which no registry
 * serves: a BroadcastReceiver that turns a delivered message or notification into a call of
 * onMessage / onNotification on the app's subclass. CloudPushService.deliverMessage and
 * deliverNotification hand it what arrives.
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns the two actions sent by CloudPushService into onMessage or onNotification calls.
 */
public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.RECEIVE_MESSAGE";
    public static final String ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.RECEIVE_NOTIFICATION";
    static final String EXTRA_MESSAGE_ID = "messageId";
    static final String EXTRA_APP_ID = "appId";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_TRACE_INFO = "traceInfo";
    static final String EXTRA_EXTRA_MAP = "extraMap";

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(context, new CPushMessage(intent.getStringExtra(EXTRA_MESSAGE_ID),
                    intent.getStringExtra(EXTRA_APP_ID), title, content, intent.getStringExtra(EXTRA_TRACE_INFO)));
        } else if (ACTION_NOTIFICATION.equals(intent.getAction())) {
            Serializable extras = intent.getSerializableExtra(EXTRA_EXTRA_MAP);
            Map<String, String> extraMap = extras instanceof Map ? (Map<String, String>) extras : new HashMap<String, String>();
            onNotification(context, title == null ? "" : title, content == null ? "" : content, extraMap);
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    /**
     * This stub never calls this method or the three below, whereas the SDK calls them when a
     * notification is opened, clicked, shown in the app or removed.
     */
    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
