/*
 * Shows one notice's title, date and HTML body. If the launching intent has a non-empty id, init
 * sends a GET for that notice's detail and leaves the rest to the response and error listeners.
 * Otherwise it renders straight from the shared noticeboardItem. showNoticeDetail reads that
 * shared item and closes the screen when it is null, and onDestroy clears it together with
 * noticeId.
 */
package kr.co.lanvetec.app;

import text.UrlBuilder;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.network.NoticeBoardDetailResponseListener;
import app.network.NoticeBoardDetailErrorListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.databinding.ActivityNoticeboardDetailBinding;

import app.billing.Logger;

public class NoticeBoardDetailActivity extends ApplicationActivity implements View.OnClickListener {
    public static final int defaultValue = 0;
    public ActivityNoticeboardDetailBinding binding;

    public String noticeId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_noticeboarddetail);

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The shared item may be null here, so the screen is reported only when it is set.
        if (noticeboardItem != null) {
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "notice_detail?id=" + noticeboardItem.getId());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clearing the shared item keeps a later detail screen from showing this notice.
        noticeId = "";

        noticeboardItem = null;
    }

    public final void init() {

        noticeId = getIntent().getStringExtra("id");

        binding.noticeboarddetailBtnBack.setOnClickListener(this);

        // A null or empty id skips the network call and renders from the shared item.
        if (noticeId != null && noticeId.length() > 0) {
            String request = "/notice/detail?id=" + noticeId;

            // 공지사항 > 상세정보 API
            String uri = UrlBuilder.r(new StringBuilder(), main_url,
                    "/api/v3",
                    request);

            Logger.logError("======= connectServer() ======= " + uri);

            StringRequest newsRequest = new StringRequest(Request.Method.GET, uri,
                    new NoticeBoardDetailResponseListener(NoticeBoardDetailActivity.this, request),
                    new NoticeBoardDetailErrorListener(NoticeBoardDetailActivity.this, request));

            newsRequest.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            GlobalApplication.getRequestQueue().add(newsRequest);
        } else {
            showNoticeDetail();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.noticeboarddetailBtnBack) {

            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public final void showNoticeDetail() {

        if (noticeboardItem != null) {
            Logger.logError("openDetailView() === " + noticeboardItem.getTitle());

            binding.noticeboarddetailTitle.setText(noticeboardItem.getTitle());

            Calendar calendar = Calendar.getInstance();
            // createdAt is treated as seconds; appending "000" turns it into milliseconds, so
            // "1234" becomes 1234000.
            calendar.setTimeInMillis(Long.parseLong(noticeboardItem.getCreatedAt() + "000"));

            // Formats the date as yyyy.MM.dd in the device's default time zone.
            String dateString = new SimpleDateFormat("yyyy.MM.dd").format(new Date(calendar.getTimeInMillis()));

            binding.noticeboarddetailTime.setText(dateString);


            binding.noticeboarddetail.getSettings().setJavaScriptEnabled(true);

            // Wraps the body in a white font tag so the text is readable over the transparent
            // background set below.
            String text = "<font color='white'>" + noticeboardItem.getText() + "</font>";

            // With a null base URL, the WebView loads the HTML as about:blank.
            binding.noticeboarddetail.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
            binding.noticeboarddetail.getSettings();
            // 0x00000000 is fully transparent in ARGB, so the layout behind the WebView shows
            // through.
            binding.noticeboarddetail.setBackgroundColor(0x00000000);
        } else {
            onBackPressed();
        }
    }

}
