/*
 * Shows the service terms. It fetches the list of terms into a horizontal selector, and when a
 * term is tapped it renders that term's HTML body in a WebView. init creates the adapter over the
 * shared terms list, configures the WebView, and then calls startLoading before sending the GET
 * request. startLoading makes the window untouchable and shows the Lottie loader, and stopLoading
 * undoes both, so each startLoading needs a matching stopLoading or the screen stays unresponsive.
 * Screen reporting switches from "term" to a per-term name based on the selected term's id.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import app.network.HideLottieRunnable;
import app.network.ServiceTermsErrorListener;
import app.network.ShowLottieRunnable;
import app.network.TermsListListener;

import app.adapter.TermsAdapter;

import java.util.ArrayList;

import app.databinding.ServiceTermsBinding;

import kr.co.lanvetec.app.data.item.TermsItem;

import app.billing.Logger;

public class ServiceTermsActivity extends ApplicationActivity implements View.OnClickListener {
    public ServiceTermsBinding binding;

    public final ArrayList<TermsItem> terms = new ArrayList<>();

    public TermsAdapter termsAdapter;

    /**
     * Depends on termsAdapter having a valid selected position within terms, otherwise get throws
     * IndexOutOfBoundsException.
     */
    public final void showTermContent()
    {
        binding.webview.setVisibility(View.VISIBLE);
        // The term body is wrapped in a style rule that stretches images to full width with auto
        // height, plus a grey, size-7 font tag.
        String webData = "<style>img{width:100%;height:auto;}</style><font color='#888888' size='7'>" + terms.get(termsAdapter.getSelectedPosition()).getContent() + "</font>";
        // A null base URL means relative links in the term HTML have no base to resolve against.
        binding.webview.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null);
        binding.webview.setBackgroundColor(1184274);
    }

    public final void init() {
        termsAdapter = new TermsAdapter(this, terms, this);
        binding.servicetermsRecyclerview.setHasFixedSize(true);
        // Terms are laid out side by side in a horizontal list, and the selected position from
        // this adapter drives showTermContent.
        binding.servicetermsRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.servicetermsRecyclerview.setAdapter(termsAdapter);

        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // LOAD_NO_CACHE makes the WebView bypass its cache when loading resources.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The touch block and loader start before the request is queued, so the user cannot
        // interact until the loading state is cleared.
        startLoading();
        String url = main_url + "/api/v3/terms/0";
        Logger.logError("======= connectServer() ======= " + url);
        StringRequest strReq = new StringRequest
                (
                        Request.Method.GET,
                        url,
                        new TermsListListener(this),
                        new ServiceTermsErrorListener(this)
                );
        int socketTimeout = 10000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        GlobalApplication.getRequestQueue().add(strReq);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.servicetermsLayout) {
            Logger.logError("servicetermsLayout onClick() === " + terms.get(termsAdapter.getSelectedPosition()).getId());
            // The content is shown before the screen report, so the analytics call does not delay
            // rendering.
            showTermContent();

            // report the screen for the selected term
            String id = terms.get(termsAdapter.getSelectedPosition()).getId();
            // Only ids 1, 2, 19, 4 and 14 map to a screen name. Any other id leaves the last
            // reported screen unchanged.
            if (id.equals("1")) GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "term");
            else if (id.equals("2")) GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "term_service");
            else if (id.equals("19")) GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "term_privacy");
            else if (id.equals("4")) GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "term_youth");
            else if (id.equals("14")) GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "term_comm");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_serviceterms);

        setTopTitle(getString(R.string.serviceterms_title));

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume resets the reported screen to "term", even if a specific term was being
        // viewed.
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "term");
    }

    public void startLoading() {
        // 화면 터치 막기
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.playAnimation();
        // The show step is posted through runOnUiThread, so it runs on the UI thread even if
        // startLoading is called from another thread.
        runOnUiThread(new ShowLottieRunnable(this));
    }

    public void stopLoading() {
        // 화면 터치 막기 해지
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // 로딩바 숨기기
        binding.loadingLottieFull.cancelAnimation();
        // The loader is hidden through runOnUiThread, matching how startLoading shows it.
        runOnUiThread(new HideLottieRunnable(this));
    }
}
