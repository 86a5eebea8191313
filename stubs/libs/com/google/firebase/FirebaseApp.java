/*
 * Stand-in for Firebase's FirebaseApp (com.google.firebase), which no registry here serves: the
 * start-up call that the push set-up (FCM/GCM) makes. It only keeps the app's context.
 */
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
