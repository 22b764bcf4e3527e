/*
 * Shows a full-screen ad popup whose image Glide loads in onResume from the impression URL of
 * daEndingPopupResultItem. Tapping the image opens the item's click URL in another app, then
 * reports the click by sending its tracking URL through the shared Volley queue; that request's
 * response and error are only logged. The return layout just finishes this screen. Back sets
 * RESULT_CANCELED, closes the task's activities and ends the process.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.volley.DefaultRetryPolicy;
import com.bumptech.glide.Glide;

import app.network.DaEndingImageListener;
import app.network.LoggingResponseListener;
import app.network.VolleyErrorLogger;
import network.DaRequest;

import utils.ToastUtil;

import kr.co.lanvetec.app.util.RoundImageView;

import app.billing.Logger;

public class NoticeDaEndingActivity extends ApplicationActivity implements View.OnClickListener {

    /**
     * Result code that Back sets; it equals RESULT_CANCELED.
     */
    public static final int resultCancelCode = RESULT_CANCELED;
    public RoundImageView noticeImageView;

    public final void init() {
        noticeImageView = findViewById(R.id.img_notice);
        noticeImageView.setOnClickListener(this);

        RelativeLayout rlReturnView = findViewById(R.id.da_return_layout);
        rlReturnView.setOnClickListener(this);

        ToastUtil.showToastNow(NoticeDaEndingActivity.this, getString(R.string.notice_da_return_message), 1);
    }

    public final void connectServerDa(String daurl) {
        Logger.logError("======= connectServerDa() ======= " + daurl);
        DaRequest daStringRequest = new DaRequest(daurl, new LoggingResponseListener(), new VolleyErrorLogger(daurl));

        // Volley waits 10000 ms, then retries once with the timeout grown by the 1.0 backoff
        // multiplier, so the second try waits 20000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 1, 1.0f);
        daStringRequest.setRetryPolicy(retryPolicy);

        GlobalApplication.getRequestQueue().add(daStringRequest);
    }

    @Override
    public void onBackPressed() {
        Logger.logError("onBackPressed() === ");

        setResult(resultCancelCode);
        // finishAffinity closes this activity and the ones beneath it in the task before
        // System.exit stops the process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_ending_notice);

        Logger.logError("onCreate() === ");

        init();
    }

    @Override
    public final void onDestroy() {
        Logger.logError("onDestroy() === ");
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "popup_da");
            Glide.with(NoticeDaEndingActivity.this).load(daEndingPopupResultItem.getImpression().getImageUrl())
                    .addListener(new DaEndingImageListener(this))
                    .into(noticeImageView);
        } catch (Exception e) {
            Logger.logError("exception === " + e.toString());
            // Any exception while reading the item or starting the load is only logged, and
            // RESULT_OK becomes the result; the screen stays open.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onClick(View v) {
        Logger.logError("onClick() === ");
        switch (v.getId()) {
            case R.id.da_return_layout:
                finish();
                break;
            case R.id.img_notice:
                try {
                    String url = daEndingPopupResultItem.getClick().getUrl();
                    // Tracking is sent only after startActivity returns, so an empty URL skips
                    // both steps and a launch that throws (for example when no app handles the
                    // URL) skips tracking; the catch keeps the tap from crashing the screen.
                    if (!url.isEmpty()) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                        connectServerDa(daEndingPopupResultItem.getClick().getTracking());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
