/*
 * A plain stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which can't be had here
 * (messages and tokens come from Google's servers). Written from the app's caller
 * (MyAndroidFirebaseMsgService); only the members it overrides. Nothing delivers messages or tokens
 * to it on its own: whoever plays the server calls onMessageReceived / onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with each new device token. */
    public void onNewToken(String token) {
    }

    /** Called with each delivered message. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder is returned here, while Firebase's service binds for message delivery.
        return null;
    }
}
