/*
 * Shows a terms document chosen by the int extra "content" of the launching intent. onCreate binds
 * the layout and calls init, which configures the WebView and queues a Volley GET for
 * /terms/<content> under the /api/v3 prefix. The response goes to TermsListener and errors go to
 * TermsErrorListener; both are given this activity and the tag path. showContent renders an HTML
 * body into the WebView, and both Back and the X button finish with the same no-move animation.
 */
package kr.co.lanvetec.app;

import text.UrlBuilder;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.network.TermsErrorListener;
import app.network.TermsListener;

import java.util.ArrayList;
import kr.co.lanvetec.app.data.item.TermsItem;

import app.databinding.TermsBinding;

import app.billing.Logger;

public class TermsActivity extends ApplicationActivity implements View.OnClickListener {
    public TermsBinding binding;

    public final ArrayList<TermsItem> contentList = new ArrayList<TermsItem>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        // Lets the window draw past the screen edges. An IllegalStateException from setFlags is
        // swallowed so that init still runs.
        try { getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS); }
        catch (IllegalStateException ex) {  }

        init();
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Requires the intent to carry extras. getInt yields 0 when "content" is absent, so the
        // screen name would then be common_terms?id=0.
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this,"common_terms?id="+getIntent().getExtras().getInt("content"));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish so that the same animation applies to both sides of the
        // closing transition.
        overridePendingTransition(R.anim.not_move_act,R.anim.not_move_act);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.termsBtnX:
                onBackPressed();
                break;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////
    //// http request
    public final void init() {
        binding.termsLayout.setVisibility(View.GONE);

        binding.termsBtnX.setOnClickListener(TermsActivity.this);

        contentList.clear();

        WebSettings webViewSetting = binding.webview.getSettings();
        // Fixes text at 100 percent so the system font size setting does not rescale the terms.
        webViewSetting.setTextZoom(100);

        webViewSetting.setUseWideViewPort(true);
        webViewSetting.setJavaScriptEnabled(true); // javascript 허용
        webViewSetting.setLoadWithOverviewMode(true);
        webViewSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSetting.setDomStorageEnabled(true);
        webViewSetting.setSupportMultipleWindows(true);
        webViewSetting.setMixedContentMode(0);
        webViewSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        Logger.logError("=== "+getIntent().getExtras().getInt("content"));
        // For content 3 this is "/terms/3"; the same string is also handed to both listeners.
        String tagURL = "/terms/"+ getIntent().getExtras().getInt("content");
        String api_url = UrlBuilder.build(new StringBuilder(), main_url, "/api/v3", tagURL);

        Logger.logError("======= connectServer() ======= " + api_url);

        StringRequest StringRequest = new StringRequest(Request.Method.GET, api_url,
                new TermsListener(this, tagURL), new TermsErrorListener(this, tagURL));

        // Sets a ten-second first timeout with the Volley default retry count and backoff
        // multiplier.
        StringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        GlobalApplication.getRequestQueue().add(StringRequest);
    }

    /**
     * Static and takes the activity explicitly, so any code holding the activity reference, such
     * as the listeners built in init, can render a body.
     */
    public static void showContent(TermsActivity context, String body) {

        context.binding.termsContentScroll.setVisibility(View.GONE);
        context.binding.webview.setVisibility(View.VISIBLE);

        // Wraps the body so images scale to the view width and text renders gray at font size 7.
        // With a null base URL the page loads as about:blank.
        String data = "<style>img{width:100%;height:auto;}</style>" + "<font color='#888888' size='7'>" + body + "</font>";
        context.binding.webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        context.binding.webview.setBackgroundColor(0x121212);
    }
}
