/*
 * Launch screen that records the debug state, stores push payloads and deep-link parameters, then
 * checks the app version with the server and the Play in-app update state before routing onward.
 * When a push arrives while MainActivity is running, it reopens that screen, clears this task and
 * skips the version check. Otherwise it sends a GET request to version_url; ResponseHandler
 * receives the response and CallbackDispatcher receives errors. Dialog results under codes 111 and
 * 222, and later activity results, lead to moveToNextScreen, the Play Store page, or closing the
 * app. moveToNextScreen picks the permission, tutorial or splash screen from two saved flags.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import app.billing.AppUtils;
import app.billing.Logger;

import app.callback.CallbackDispatcher;

import app.dialog.DialogChoice;

import app.network.AdIdFetcher;
import app.network.AppUpdateListener;
import app.network.HiltBaseActivity;
import support.LogHelper;
import app.network.ResponseHandler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import ssl.TrustAllSslHelper;

import app.config.ApiClientProvider;

import prefs.PreferenceStore;

public class IntroActivity extends HiltBaseActivity {
    public static final int NONE = 0;
    public AppUpdateManager appUpdateManager;
    public View decorView;
    /**
     * Computed once in init and applied on each onResume.
     */
    public int systemUiVisibilityFlags;

    public ApiClientProvider appInfoHolder;

    public PreferenceStore settingsHolder;

    public int pendingFlags = 0;
    public boolean shouldNavigate = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already current during any work the base
        // class does there.
        ApplicationActivity.DEBUG = isDebuggable(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen insets, which suits the
        // fullscreen flags set in onResume.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        init();

        Bundle extras = getIntent().getExtras();
        shouldNavigate = true;

        // Only a non-null linkType extra marks a push launch; the whole payload is then saved,
        // with isPush set to true, for later screens to read.
        if (extras != null && extras.getString("linkType") != null) { // When push act
            String linkType = extras.getString("linkType");
            String id = extras.getString("link");
            String title = extras.getString("title");
            String body = extras.getString("body");

            Logger.e("linkType === " + linkType);
            Logger.e("link === " + id);
            Logger.e("title === " + title);
            Logger.e("body === " + body);

            // Push
            AppUtils.putSharedPreference(this, "isPush", true);
            AppUtils.putSharedPreference(this, "pushLinkType", linkType);
            AppUtils.putSharedPreference(this, "pushId", id);
            AppUtils.putSharedPreference(this, "pushTitle", title);
            AppUtils.putSharedPreference(this, "pushBody", body);

            // When MainActivity is already running, the push is handed to it by class name,
            // finishAffinity closes this task, and shouldNavigate stops the version request below.
            if (AppUtils.isRunningActivity(this, "MainActivity")) {
                shouldNavigate = false;
                Intent intent = new Intent().setClassName(this, "kr.co.lanvetec.app.MainActivity");
                startActivity(intent);
                finishAffinity();
            }
        }
        if (!shouldNavigate) {
            return;
        }

        // The version sent is a fixed literal, so this string has to change with each release for
        // the server check to see the right version.
        String endpoint4 = ApplicationActivity.version_url + "?version=4.1.4&platform=aos";
        connectServer4(endpoint4);
    }

    /**
     * A URL that starts with version_url is used as given; any other path gets main_url plus
     * "/api/v3" in front, so "/x" becomes main_url + "/api/v3/x".
     */
    public final void connectServer4(String url) {
        if (ApplicationActivity.DEBUG) {
            new TrustAllSslHelper().allowAllSSL();
        }

        String requestUrl;
        StringBuilder sb;
        if (url.startsWith(ApplicationActivity.version_url)) {
            requestUrl = url;
        } else {
            sb = new StringBuilder();
            sb.append(ApplicationActivity.main_url).append("/api/v3").append(url);
            requestUrl = sb.toString();
        }

        Logger.e("======= connectServer() ======= " + requestUrl);
        // Both callbacks get the URL as it was passed in, not the prefixed one, together with
        // their own numeric codes 4 and 12.
        StringRequest strReq = new StringRequest(Request.Method.GET, requestUrl, new ResponseHandler(this, url, 4), new CallbackDispatcher(12 , this, url));
        // Volley allows a 10000 ms timeout and one retry; with multiplier 1.0 the retry's timeout
        // grows to 10000 + 10000 × 1.0 = 20000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

        GlobalApplication.getRequestQueue().add(strReq);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.e("onActivityResult() === " + requestCode + ", " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Code 123 closes the whole task unless the result is RESULT_OK, which is only logged and
        // does not move on.
        if (requestCode == 123) {
            if (resultCode != RESULT_OK) {
                Logger.e("=== rejected UPDATE - Result code: " + resultCode);
                finishAffinity();
            } else {
                LogHelper.logIntValue("=== RESULT_OK - Result code: ", resultCode);
            }
        } else if (requestCode == 992) {
            finish();
        } else {
            // Any other code, including 991 when the user returns from the optional store visit,
            // continues to the next screen.
            moveToNextScreen();
        }
    }

    @Override
    public void onNowDialogClose(int requestCode, DialogChoice result) {
        super.onNowDialogClose(requestCode, result);

        // Under code 111 only NEXT or UPDATE do something; any other choice leaves the user on
        // this screen.
        if (requestCode == 111) {
            if (result == DialogChoice.NEXT) {
                moveToNextScreen();
            } else if (result == DialogChoice.UPDATE) {
                Intent googlePlayIntent = new Intent(Intent.ACTION_VIEW);
                googlePlayIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivityForResult(googlePlayIntent, 991);
            }
        }
        // Code 222 offers only FINISH or UPDATE, and returning from the store under 992 finishes
        // this activity, so this path never reaches moveToNextScreen.
        if (requestCode == 222) {
            if (result == DialogChoice.FINISH) {
                finishAffinity();
            }else if (result == DialogChoice.UPDATE) {
                Intent googlePlayIntent = new Intent(Intent.ACTION_VIEW);
                googlePlayIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivityForResult(googlePlayIntent, 992);
            }
        }
    }

    /**
     * The permission screen comes first until wasShowPermission is set, then the tutorial until
     * wasTutorial is set, then the splash screen; finish takes the intro off the back stack.
     */
    public final void moveToNextScreen() {
        Intent intent;
        if (AppUtils.getBooleanSharedPreference(this, "wasShowPermission")) {
            if (AppUtils.getBooleanSharedPreference(this, "wasTutorial")) {
                intent = new Intent(this, SplashActivity.class);
            } else {
                intent = new Intent(this, TutorialActivity.class);
            }
        } else {
            intent = new Intent(this, ShowPermissionActivity.class);
        }
        startActivity(intent);
        finish();
    }

    public final void init() {
        Logger.e("init() === ");
        decorView = getWindow().getDecorView();
        // Adds hide-navigation, fullscreen and sticky immersive mode to the decor view's current
        // flags.
        systemUiVisibilityFlags = decorView.getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        RelativeLayout introLayout = findViewById(R.id.intro_layout);
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Get deep link data
        if (getIntent().getData() != null) {
            // getQueryParameter returns null for a missing parameter, so these static fields can
            // be set to null by a link that lacks them.
            ApplicationActivity.webType = getIntent().getData().getQueryParameter("web_type");
            ApplicationActivity.webId = getIntent().getData().getQueryParameter("web_id");
        }

        // On API 28 and later, WebViews in a second process of the app need their own data
        // directory. setDataDirectorySuffix must run before any WebView is created in that
        // process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Logger.e("webviewSetPath() === ");
            String processName = AppUtils.getProcessName(this);

            if (!getPackageName().equals(processName))
                WebView.setDataDirectorySuffix(processName);
        }

        // AsyncTask.execute runs the ad id lookup off the main thread.
        AsyncTask.execute(new AdIdFetcher(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (decorView != null) {
            // Applied on every resume rather than once, so the screen is fullscreen again whenever
            // the user comes back to it.
            decorView.setSystemUiVisibility(systemUiVisibilityFlags);
            getWindow().setStatusBarColor(Color.parseColor("#101010"));
        }
        if (appUpdateManager != null) {
            // The Play update check runs on each resume; only success is handled, through
            // AppUpdateListener with code 0.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(this, 0));
        }
    }
}
