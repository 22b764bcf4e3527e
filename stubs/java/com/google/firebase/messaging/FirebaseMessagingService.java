// Stand-in for Firebase Cloud Messaging (not served here): the service base class the SDK calls for new tokens and received messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's subclass is declared in the manifest with the com.google.firebase.MESSAGING_EVENT
 * action; FirebaseMessaging finds it there and calls onNewToken / onMessageReceived on it.
 */
public class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public FirebaseMessagingService() {
    }

    /** Called when a message arrives while the app is in the foreground, or for data messages. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when a new token is made for this install. */
    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    /** The SDK talks to its service through intents only; there is nothing to bind to. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Used by FirebaseMessaging to give an instance it made itself a context, as the system does. */
    final void attachForDelivery(Context context) {
        attachBaseContext(context);
    }
}
