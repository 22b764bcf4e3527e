// Stand-in for Firebase Cloud Messaging (not served here): only the members the app calls.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.UUID;

/**
 * Hands out this install's push token. There is no messaging backend here, so the token is made
 * once per process and kept; getToken() completes at once with it.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            // As the real SDK does, a newly made token is also handed to the app's messaging service.
            notifyNewToken(token);
        }
        return Tasks.forResult(token);
    }

    /** Drops the current token; the next getToken() makes a new one. */
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    /** Tells the registered service about a new token, when the default FirebaseApp gives a context. */
    private static void notifyNewToken(String newToken) {
        Context context;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            return;
        }
        deliverNewToken(context, newToken);
    }

    /**
     * A new token for this install (as after a token rotation): kept as the current token and
     * passed to the registered service's onNewToken.
     */
    public static void deliverNewToken(Context context, String newToken) {
        synchronized (getInstance()) {
            getInstance().token = newToken;
        }
        FirebaseMessagingService service = createService(context);
        if (service == null) {
            return;
        }
        try {
            service.onNewToken(newToken);
        } finally {
            service.onDestroy();
        }
    }

    /**
     * A push arriving from the messaging backend: the service declared in the manifest for
     * com.google.firebase.MESSAGING_EVENT is created and its onMessageReceived is called, as the real
     * SDK does (here on the calling thread). Returns false when the app declares no such service.
     */
    public static boolean deliver(Context context, RemoteMessage message) {
        FirebaseMessagingService service = createService(context);
        if (service == null) {
            return false;
        }
        try {
            service.onMessageReceived(message);
        } finally {
            service.onDestroy();
        }
        return true;
    }

    /** Makes the app's messaging service the way the system would: instance, base context, onCreate. */
    static FirebaseMessagingService createService(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String className = findServiceClassName(app);
        if (className == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(className, true, app.getClassLoader());
            FirebaseMessagingService service = (FirebaseMessagingService) cls.getDeclaredConstructor().newInstance();
            service.attachForDelivery(app);
            service.onCreate();
            return service;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create messaging service " + className, e);
        }
    }

    /** The manifest's service for the messaging action; failing a match, its first FirebaseMessagingService. */
    private static String findServiceClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> found = pm.queryIntentServices(intent, 0);
        if (found != null) {
            for (ResolveInfo info : found) {
                if (info.serviceInfo != null) {
                    return info.serviceInfo.name;
                }
            }
        }
        try {
            PackageInfo pkg = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (pkg.services != null) {
                for (ServiceInfo info : pkg.services) {
                    try {
                        if (FirebaseMessagingService.class.isAssignableFrom(Class.forName(info.name, false, context.getClassLoader()))) {
                            return info.name;
                        }
                    } catch (ClassNotFoundException ignored) {
                        // a declared service whose class is not built; not ours to deliver to
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no package info: no service
        }
        return null;
    }
}
