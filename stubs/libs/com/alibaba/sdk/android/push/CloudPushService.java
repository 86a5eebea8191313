/*
 * Stand-in for the push SDK's CloudPushService (com.alibaba.sdk.android.push), which no registry
 * serves: registration and account binding succeed at once on this device, and a message or
 * notification handed to deliverMessage / deliverNotification reaches every MessageReceiver that
 * the app's manifest declares, through its onReceive, as the SDK would deliver it.
 */
package com.alibaba.sdk.android.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps one device id, the bound account and the log level in fields. register, bindAccount and
 * unbindAccount call back at once on the caller's thread and never call onFailed, whereas the SDK
 * answers only after reaching its service.
 */
public class CloudPushService {
    private Context context;
    private String deviceId;
    private String account;
    private int logLevel;

    void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setLogLevel(int level) {
        // Only stored; nothing in this stub reads it, whereas the SDK sets its own logging from
        // it.
        logLevel = level;
    }

    public void register(Context context, CommonCallback callback) {
        if (context != null) {
            init(context);
        }
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        if (callback != null) {
            callback.onSuccess(deviceId);
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        if (callback != null) {
            callback.onSuccess(account);
        }
    }

    public void unbindAccount(CommonCallback callback) {
        this.account = null;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public String getAccount() {
        return account;
    }

    /** Hands a pushed message to the app's receivers, as the SDK does when one arrives. */
    public void deliverMessage(Context context, CPushMessage message) {
        Intent intent = new Intent(MessageReceiver.ACTION_MESSAGE);
        intent.putExtra(MessageReceiver.EXTRA_MESSAGE_ID, message.getMessageId());
        intent.putExtra(MessageReceiver.EXTRA_APP_ID, message.getAppId());
        intent.putExtra(MessageReceiver.EXTRA_TITLE, message.getTitle());
        intent.putExtra(MessageReceiver.EXTRA_CONTENT, message.getContent());
        intent.putExtra(MessageReceiver.EXTRA_TRACE_INFO, message.getTraceInfo());
        deliver(context, intent);
    }

    /** Hands a pushed notification to the app's receivers, as the SDK does when one arrives. */
    public void deliverNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Intent intent = new Intent(MessageReceiver.ACTION_NOTIFICATION);
        intent.putExtra(MessageReceiver.EXTRA_TITLE, title);
        intent.putExtra(MessageReceiver.EXTRA_CONTENT, summary);
        intent.putExtra(MessageReceiver.EXTRA_EXTRA_MAP,
                new HashMap<>(extraMap == null ? new HashMap<String, String>() : extraMap));
        deliver(context, intent);
    }

    private void deliver(Context given, final Intent intent) {
        final Context ctx = given != null ? given : context;
        PackageInfo info;
        try {
            info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (info.receivers == null) {
            return;
        }
        // Intent filters are not matched, unlike a system broadcast: each declared receiver class
        // that extends MessageReceiver gets a fresh instance, and its onReceive runs on the main
        // thread.
        for (ActivityInfo receiver : info.receivers) {
            final Class<?> cls;
            try {
                cls = Class.forName(receiver.name, true, ctx.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (!MessageReceiver.class.isAssignableFrom(cls)) {
                continue;
            }
            final Intent target = new Intent(intent).setComponent(new ComponentName(ctx, cls));
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    try {
                        ((MessageReceiver) cls.newInstance()).onReceive(ctx, target);
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                call.run();
            } else {
                new Handler(Looper.getMainLooper()).post(call);
            }
        }
    }
}
