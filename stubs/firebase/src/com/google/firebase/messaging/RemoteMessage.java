// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase is not served): data from a
// Bundle, with the "gcm.notification.title"/"gcm.notification.body" keys as its notification.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = null, body = null;
        // Unlike Firebase's getData, which leaves out keys beginning with "google." or "gcm.",
        // this loop puts every String value but the title and body keys into data.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!(value instanceof String)) continue;
            if (key.equals("gcm.notification.title")) title = (String) value;
            else if (key.equals("gcm.notification.body")) body = (String) value;
            else data.put(key, (String) value);
        }
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() { return data; }

    public Notification getNotification() { return notification; }

    public static class Notification {
        private final String title, body;

        Notification(String title, String body) { this.title = title; this.body = body; }

        public String getTitle() { return title; }

        public String getBody() { return body; }
    }
}
