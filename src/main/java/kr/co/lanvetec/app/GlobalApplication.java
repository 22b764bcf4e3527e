/*
 * Holds app-wide services: a static instance, a lazily created shared Volley queue, an image
 * loader, Firebase analytics bound to the latest activity, and a socket.io connection for the
 * duplicate check. onCreate must run first, because getGlobalApplicationContext and
 * getRequestQueue both depend on instance. The socket listener objects are final fields, so the
 * same instances that on() registers can later be removed with off(). logoutResultset clears the
 * stored login state, closes the socket, closes the current activity's task stack and restarts at
 * IntroActivity.
 */
package kr.co.lanvetec.app;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import analytics.FirebaseEventLogger;

import app.callback.CallbackDispatcher;
import app.billing.AppState;
import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.MessageBox;
import app.lifecycle.AppLifecycleTracker;
import app.network.HiltInjectedApplication;
import app.network.IdTokenStringRequestWithListener;
import app.network.NowDialogCloseListener;
import app.network.ResponseHandler;
import app.network.SocketConnectListener;
import app.network.SocketEventForwarder;
import app.network.SocketEventListener;
import app.network.VolleyBitmapCache;
import app.analytics.AnalyticsLogger;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kakao.sdk.common.KakaoSdk;

import kr.co.lanvetec.app.model.consts.AnalyticsEvent;

import io.socket.client.IO;
import io.socket.client.Socket;

public class GlobalApplication extends HiltInjectedApplication {

//  ---------------------------------------------------
//  :: Fields
//  ---------------------------------------------------
	public static volatile GlobalApplication instance;
	public FirebaseAnalytics firebaseAnalytics;
	/**
	 * Created on the first getRequestQueue call from the application context, then reused by every
	 * screen's requests.
	 */
	public static RequestQueue mRequestQueue;
	public ImageLoader imageLoader;
	public Activity currentActivity;				// 현재 Activity
	public MessageBox dialog = null;
	public Socket mSocket;

//  ---------------------------------------------------
//  :: System-Based Listeners
//  ---------------------------------------------------
	public final SocketConnectListener connectListener = new SocketConnectListener(this);

	/**
	 * Kept as fields because off() only removes a listener when given the same object that on()
	 * registered.
	 */
	public final SocketEventListener transportListener = new SocketEventListener(0);
	public final SocketEventListener disconnectListener = new SocketEventListener(1);
	public final SocketEventListener errorListener = new SocketEventListener(2);
	public final SocketEventForwarder messageListener = new SocketEventForwarder(this);
	public final NowDialogCloseListener socketListener = new NowDialogCloseListener(this, 0);


//  ---------------------------------------------------
//  :: System-Based Override Methods
//  ---------------------------------------------------
	@Override
	public void onCreate() {
		super.onCreate();
		// Set immediately after super so that everything below, and every later caller of the
		// static getters, finds the instance.
		instance = this;
		registerActivityLifecycleCallbacks(AppLifecycleTracker.INSTANCE.createActivityLifecycleCallbacks());

		AnalyticsLogger.INSTANCE.initialize(new FirebaseEventLogger(getApplicationContext()));

		FirebaseApp.initializeApp(this);
		AppState.init(this);
		KakaoSdk.init(this, getString(R.string.kakao_app_key));

		// The image loader is built on this local queue, which is a separate queue from the static
		// one that getRequestQueue returns.
		RequestQueue mRequestQueue = Volley.newRequestQueue(this);
		VolleyBitmapCache mCache = new VolleyBitmapCache();

		imageLoader = new ImageLoader(mRequestQueue, mCache);

		/* (0) 푸시 알림 */
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager == null) {
			Logger.logError("=== Failed to fetch NotificationManager from context.");
		} else {
			// createNotificationChannel with an id that already exists does not add a second
			// channel, so running this on every launch is harmless.
			NotificationChannel kakaoPushChannel = new NotificationChannel("kakao_push_channel", "Kakao SDK Push", NotificationManager.IMPORTANCE_DEFAULT);
			kakaoPushChannel.enableLights(true);
			kakaoPushChannel.setLightColor(Color.RED);
			kakaoPushChannel.enableVibration(true);
			notificationManager.createNotificationChannel(kakaoPushChannel);
			Logger.logError("=== successfully created a notification channel : kakao_push_channel");
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		instance = null;

		if (mSocket != null) {
			mSocket.disconnect();
			mSocket.io().off("transport", transportListener);
			mSocket.off("connect", connectListener);
			mSocket.off("disconnect", disconnectListener);
			mSocket.off("error", errorListener);
			mSocket.off("message", messageListener);
			mSocket = null;
		}
	}

//  ---------------------------------------------------
//  :: Collaborator Methods
//  ---------------------------------------------------
	public static GlobalApplication getGlobalApplicationContext() {
		// Throws both before onCreate has run and after onTerminate has cleared instance.
		if (instance == null) {
			throw new IllegalStateException("this application does not inherit com.kakao.GlobalApplication");
		}

		return instance;
	}

	public static RequestQueue getRequestQueue() {
		// Reads instance, so it requires onCreate to have run first.
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(instance.getApplicationContext());
		}

		return mRequestQueue;
	}

	public void connectServer(String url) {
		String eventUrl = ApplicationActivity.main_url + "/api/v3" + url;
		// Example: "/logout?x" goes to nid_api + "/api/v3/oauth2/logout?x"; any other path such as
		// "/faq/category" goes to main_url + "/api/v3/faq/category".
		if(url.startsWith("/logout")){
			eventUrl = ApplicationActivity.nid_api + "/api/v3/oauth2" + url;
		}
		Logger.logError("======= connectServer() ======= " + eventUrl);
		ResponseHandler responseListener = new ResponseHandler(this, url, 3);
		CallbackDispatcher errorListener = new CallbackDispatcher(11, this, url);
		IdTokenStringRequestWithListener initialRequest = new IdTokenStringRequestWithListener(eventUrl, responseListener, errorListener);
		initialRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		getRequestQueue().add(initialRequest);
	}

	public void startDuplicateCheck(String url) {
		Logger.logError("startDuplicateCheck call!!!!==> " + url);
		try {
			// A new socket is built only when there is none or the current one is not connected,
			// so repeated calls while connected do nothing. Only the websocket transport is
			// allowed.
			if(mSocket == null || !mSocket.connected()) {
				IO.Options opts = new IO.Options();
				opts.transports = new String[] {"websocket"};
				mSocket = IO.socket(url, opts);

				mSocket.io().on("transport", transportListener);
				mSocket.on("connect", connectListener);
				mSocket.on("disconnect", disconnectListener);
				mSocket.on("error", errorListener);
				mSocket.on("message", messageListener);

				mSocket.connect();
			}
		} catch (Exception e) {
			// Failures such as a malformed url are logged and swallowed; mSocket then keeps
			// whatever value it had before.
			Logger.logError(e.getMessage());
			e.printStackTrace();
		}
	}

	public void endDuplicateCheck() {
		if (mSocket != null) {
			mSocket.disconnect();
			mSocket.io().off("transport", transportListener);
			mSocket.off("connect", connectListener);
			mSocket.off("disconnect", disconnectListener);
			mSocket.off("error", errorListener);
			mSocket.off("message", messageListener);
			// Clearing the field makes the next startDuplicateCheck build a fresh socket with
			// freshly registered listeners.
			mSocket = null;
		}
	}

	public ImageLoader getImageLoader(){
		return imageLoader;
	}

	public void setDialog() {
		Logger.logError("setDialog() === ");
		if (dialog != null && dialog.isShowDlg()) {
			dialog.setShowDlg();
		}
	}

	/**
	 * Order matters: clear the in-memory statics and saved login preferences, close the socket,
	 * then close the task stack and start the intro screen. Requires currentActivity to be set,
	 * since both the preference writes and finishAffinity use it.
	 */
	public void logoutResultset(){
		Logger.logError("logoutResultset() === ");
		dialog = null;
		ApplicationActivity.sns_login = "";
		ApplicationActivity.snsAccountId = "";
		AppUtils.putSharedPreference(currentActivity, "sns", ApplicationActivity.sns_login);
		AppUtils.putSharedPreference(currentActivity, "id_token", "");
		ApplicationActivity.idToken = "";
		AppUtils.putSharedPreference(currentActivity, "savedAutologin", false);

		endDuplicateCheck();
		// 액티비티 모두 삭제 후 메인으로 다시 복귀
		currentActivity.setResult(Activity.RESULT_CANCELED);
		currentActivity.finishAffinity();
		Intent intent = new Intent(currentActivity, IntroActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Started from the application context, which is not an activity, so NEW_TASK is needed;
		// CLEAR_TASK makes the intro screen the only one left in the new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * 현재 Activity 정보를 설정한다.
	 *
	 * @param currentActivity : Activity
	 */
	public void setCurrentActivity(Activity currentActivity) {
		Logger.logError(currentActivity.getClass().getName());
		this.currentActivity = currentActivity;
		// Until the first call, firebaseAnalytics is null and both logging methods below do
		// nothing.
		this.firebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity);
	}

	public void setCurrentScreen(Activity activity, String screen_name) {
		if( this.firebaseAnalytics != null ) {
			Bundle bundle = new Bundle();
			// Example: setCurrentScreen(activity, "faq") logs a screen_view event with screen name
			// "faq" and the activity's local class name as the screen class.
			bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen_name);
			bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getLocalClassName());
			this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
		}
	}

	public void setFirebaseLogEvent( AnalyticsEvent eventValue, String eventName)  {
		if( firebaseAnalytics != null ) {
			Bundle mBundle = new Bundle();
			// The event's value goes under the key "Event", and eventName is used as the Firebase
			// event name.
			mBundle.putString("Event", eventValue.getValue() );
			firebaseAnalytics.logEvent(eventName, mBundle);
			Logger.logError("setFirebaseLogEvent() === " + eventName + ", " +eventValue.getValue() );
		}
	}
}
