// Stand-in for Firebase Cloud Messaging (not served here): a received push, its data map and its optional notification part.
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One push message as the service receives it: the data payload (key/value strings) and, when the
 * sender set one, the notification part (title, body, image).
 */
public final class RemoteMessage {
    private final String to;
    private final Map<String, String> data;
    private final Notification notification;

    RemoteMessage(String to, Map<String, String> data, Notification notification) {
        this.to = to;
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = notification;
    }

    /** The data payload; empty (never null) when the message has none. */
    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null when the message carries data only. */
    public Notification getNotification() {
        return notification;
    }

    public String getTo() {
        return to;
    }

    @Override
    public String toString() {
        return "RemoteMessage{to=" + to + ", data=" + data + ", notification=" + notification + "}";
    }

    /** The notification part of a message. */
    public static final class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;

        public Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl == null ? null : Uri.parse(imageUrl);
        }

        @Override
        public String toString() {
            return "Notification{title=" + title + ", body=" + body + ", image=" + imageUrl + "}";
        }
    }

    /** Builds a message, as the real SDK's RemoteMessage.Builder does for upstream sends. */
    public static final class Builder {
        private final String to;
        private final Map<String, String> data = new LinkedHashMap<>();
        private Notification notification;

        public Builder(String to) {
            this.to = to;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public Builder clearData() {
            data.clear();
            return this;
        }

        /** Not in the real builder (the server sets it); here a test can give a message its notification part. */
        public Builder setNotification(String title, String body, String imageUrl) {
            this.notification = new Notification(title, body, imageUrl);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(to, data, notification);
        }
    }
}
