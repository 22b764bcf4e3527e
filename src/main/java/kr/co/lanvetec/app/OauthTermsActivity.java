/*
 * Shows one terms document, chosen by the int extra "content". onCreate binds the layout and
 * toolbar, then init configures the WebView and sends a GET for "/terms/<content>" to main_url.
 * showTermsContent wraps a response string in styled HTML and loads it into that same WebView. The
 * launching intent must carry extras, because init and onResume read getExtras() without a check.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.network.OauthTermsErrorListener;
import app.network.OauthTermsResponseListener;

import java.util.ArrayList;

import app.databinding.ActivityOauthTermsBinding;

import app.billing.Logger;

public class OauthTermsActivity extends ApplicationActivity implements View.OnClickListener
{
	public ActivityOauthTermsBinding binding;

	public final ArrayList<kr.co.lanvetec.app.data.item.TermsItem> pendingTasks	= new ArrayList<>();

	public final void init()
	{
		pendingTasks.clear();

		binding.topmenuLeft.setOnClickListener(this);

		WebSettings _wset = binding.webview.getSettings();
        _wset.setTextZoom(100);
        _wset.setUseWideViewPort(true);
        _wset.setJavaScriptEnabled(true);
        _wset.setLoadWithOverviewMode(true);
        _wset.setJavaScriptCanOpenWindowsAutomatically(true);
        _wset.setDomStorageEnabled(true);
        _wset.setSupportMultipleWindows(true);
        _wset.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        _wset.setCacheMode(WebSettings.LOAD_NO_CACHE);

		Logger.logError("=== " + getIntent().getExtras().getInt("content"));
		// Bundle.getInt returns 0 when the key is absent, so a missing extra requests "/terms/0".
		// A content of 3 gives main_url + "/api/v3/terms/3".
		String serviceIdentify = "/terms/" + getIntent().getExtras().getInt("content");
		String goUrl = main_url + "/api/v3" + serviceIdentify;
		Logger.logError("======= connectServer() ======= " + goUrl);
		// A separate response listener and error listener are each given this activity and the
		// service path.
		final Request<String> request = new StringRequest(StringRequest.Method.GET, goUrl, new OauthTermsResponseListener(this, serviceIdentify), new OauthTermsErrorListener(this, serviceIdentify));
		// We want this request to be retried after 10 seconds if it doesn't complete!
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		// Using the Singleton to add it to the RequestQueue
		GlobalApplication.getRequestQueue().add(request);
	}

	@Override
	public void onClick(View view)
	{
		int vid = view.getId();

		if (vid == R.id.topmenu_left)
		{
			onBackPressed();
		}
	}

	@Override
	public void onBackPressed()
    {
		finish();
		// The same animation resource is used for both enter and exit, replacing the default
		// transition.
		overridePendingTransition(R.anim.not_move_act, R.anim.not_move_act);
    }

	public static void showTermsContent(OauthTermsActivity obj, String responseString)
	{
		// 화면 표시
		obj.binding.webview.setVisibility(View.VISIBLE);
		// The style rule scales every image to the WebView's width while keeping its aspect ratio.
		// The whole text is wrapped in a font tag with a fixed colour and size.
		String dataWithCss = "<style>img{width:100%;height:auto;}</style>"
				+ "<font color='#888888' size='7'>" + responseString + "</font>";
		// With a null base URL, relative links in the response are not resolved against any site.
		obj.binding.webview.loadDataWithBaseURL(null, dataWithCss, "text/html", "UTF-8", null);
		obj.binding.webview.setBackgroundColor(1184274);
	}

	@Override
	public final void onCreate(Bundle instance)
	{
		super.onCreate(instance);

		final ActivityOauthTermsBinding _bind = DataBindingUtil.setContentView(this, R.layout.activity_oauth_terms);
		this.binding = _bind;

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTopmenu(getString(R.string.terms_text_title_01));
		init();
	}

	@Override
	public final void onResume()
	{
		super.onResume();

		// Reports the screen name with the same content id, e.g. "common_terms?id=3".
		GlobalApplication.getGlobalApplicationContext()
				.setCurrentScreen(this, "common_terms?id=" + getIntent().getExtras().getInt("content"));
	}
}
