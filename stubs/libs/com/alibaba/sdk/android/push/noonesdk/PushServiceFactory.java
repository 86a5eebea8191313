/*
 * Stand-in for the push SDK's PushServiceFactory (com.alibaba.sdk.android.push.noonesdk), which no
 * registry serves: init and the one CloudPushService stand-in.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public final class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        SERVICE.register(context, null);
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
