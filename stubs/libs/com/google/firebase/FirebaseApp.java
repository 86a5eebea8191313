// Stand-in for Firebase's app entry point (com.google.firebase:firebase-common), which no registry
// here serves. The app only starts it with its context; this keeps that context and connects to no
// Google service.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }
}
