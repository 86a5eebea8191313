/*
 * Stand-in for the push SDK's CPushMessage (com.alibaba.sdk.android.push.notification), which no
 * registry serves: the pushed message that MessageReceiver.onMessage receives.
 */
package com.alibaba.sdk.android.push.notification;

/**
 * An immutable holder: the constructor fixes the five values and the getters only return them.
 */
public class CPushMessage {
    private final String messageId;
    private final String appId;
    private final String title;
    private final String content;
    private final String traceInfo;

    public CPushMessage(String messageId, String appId, String title, String content, String traceInfo) {
        this.messageId = messageId;
        this.appId = appId;
        this.title = title;
        this.content = content;
        this.traceInfo = traceInfo;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getAppId() {
        return appId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTraceInfo() {
        return traceInfo;
    }
}
