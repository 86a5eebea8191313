/*
 * Stand-in for the push SDK's GcmRegister (com.alibaba.sdk.android.push.register), which no
 * registry serves: there is no FCM/GCM channel on this device, so registering does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class GcmRegister {
    private GcmRegister() {
    }

    public static boolean register(Context context, String sendId, String applicationId) {
        return false;
    }
}
