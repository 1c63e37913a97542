/*
 * A plain stand-in for Firebase Cloud Messaging's RemoteMessage, which can't be had here (messages
 * come from Google's servers). Written from the app's caller (MyAndroidFirebaseMsgService); only the
 * members it uses. A message is built from a Bundle the way a delivered one arrives: the notification
 * part under "gcm.notification.title" and "gcm.notification.body", the data part as the other String
 * entries.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private static final String NOTIFICATION_TITLE = "gcm.notification.title";
    private static final String NOTIFICATION_BODY = "gcm.notification.body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The String entries of the bundle, leaving out the notification keys. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only the notification prefix is dropped, so keys such as "from" or those starting
            // with "google." stay in this map, while Firebase leaves them out of getData.
            if (value instanceof String && !key.startsWith(NOTIFICATION_PREFIX)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part, or null when the bundle holds neither title nor body. */
    public Notification getNotification() {
        if (bundle.getString(NOTIFICATION_TITLE) == null && bundle.getString(NOTIFICATION_BODY) == null) {
            return null;
        }
        return new Notification(bundle.getString(NOTIFICATION_TITLE), bundle.getString(NOTIFICATION_BODY));
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
