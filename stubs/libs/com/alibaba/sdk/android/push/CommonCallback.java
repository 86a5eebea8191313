/*
 * Stand-in for the push SDK's CommonCallback (com.alibaba.sdk.android.push), which no registry
 * serves: only the members the app calls, so that its push code runs without the real service.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
