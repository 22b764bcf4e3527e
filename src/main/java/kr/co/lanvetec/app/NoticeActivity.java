/*
 * Shows a notice popup built from a NoticePopupItem passed in the launching intent, either as a
 * text notice (kind "2") or as one or two tappable images, and saves the user's "don't show again"
 * choice in shared preferences. onCreate binds views through init, then onResume reads the item,
 * picks which of the three layouts is visible and sends a GET to the popup's count path. Closing a
 * text notice goes to OauthLoginActivity, while closing an image notice goes to either the ad
 * request or MainActivity. Tapping an image opens MainActivity with that image's link type and id.
 * The popupItem field is shared by onResume, onClick and openMainWithLink, so the click handlers
 * rely on onResume having set it.
 */
package kr.co.lanvetec.app;

import text.UrlBuilder;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import app.network.AdIdRunnable;
import common.AdvertisingRequest;
import app.network.NoticeAdResponseListener;
import app.network.NoticeErrorListener;
import app.network.NoticeAdErrorListener;
import app.network.PopupListener;
import app.network.CommonUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kr.co.lanvetec.app.data.item.NoticePopupItem;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;
import kr.co.lanvetec.app.util.RoundImageView;

import app.billing.Logger;
import app.billing.AppUtils;

public class NoticeActivity extends ApplicationActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * onResume makes one of these three containers visible for text, single-image or two-image
     * notices; the other two are set to GONE.
     */
    public LinearLayout layoutServiceNotice, layoutImageNotice, layoutImage2Notice;
    public RoundImageView noticeImage, noticeImage1, noticeImage2;

    public CheckBox invisibleCheckBox;
    public TextView noticeTitle, noticeContent, invisibleText, closeText;

    /**
     * Set from the tapped image's link fields just before openMainWithLink sends them to
     * MainActivity as intent extras.
     */
    public String linkType = "", linkId = "";

    public NoticePopupItem popupItem = null;
    /**
     * Appended as the url query parameter in connectAdServer; string concatenation writes a null
     * value as the text "null".
     */
    public String imageUrl = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notice);

        Logger.logError("onCreate() === ");

        // AsyncTask.execute runs the AdIdRunnable on AsyncTask's serial background executor, off
        // the UI thread.
        AsyncTask.execute(new AdIdRunnable(NoticeActivity.this));

        // Must come after setContentView, because init looks up views in the layout that was just
        // inflated.
        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        popupItem = (NoticePopupItem) getIntent().getSerializableExtra("notice_popup_item");
        // Logs a view event named after the popup id; for example, id 12 gives "Popup_12".
        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "Popup_" + popupItem.getId());


        try {
            popupItem = (NoticePopupItem) getIntent().getSerializableExtra("notice_popup_item");

            Logger.logError("isCheckedDays === " + popupItem.getDays());

            // Shows the checkbox again on every resume before the days value decides whether it
            // stays visible.
            invisibleCheckBox.setVisibility(View.VISIBLE);

            // Days "0" hides the opt-out checkbox and its label, and "1" uses a fixed one-day
            // string. Any other value, such as "7", is formatted into the notice_text_day
            // template.
            if (popupItem.getDays().equals("0")) {
                invisibleCheckBox.setVisibility(View.GONE);
                invisibleText.setVisibility(View.GONE);
            } else if (popupItem.getDays().equals("1")) {
                invisibleText.setText(R.string.notice_text_1_day);
            } else {
                invisibleText.setText(String.format(Locale.getDefault(), getString(R.string.notice_text_day), popupItem.getDays()));
            }

            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "popup?id=" + popupItem.getKind());

            // Kind "2" is a text notice, and every other kind is treated as an image notice.
            if (popupItem.getKind().equals("2")) {
                layoutServiceNotice.setVisibility(View.VISIBLE);
                layoutImageNotice.setVisibility(View.GONE);
                layoutImage2Notice.setVisibility(View.GONE);

                // An empty title or content leaves the text the layout already shows.
                if (!popupItem.getTitle().equals("")) {
                    noticeTitle.setText(popupItem.getTitle());
                }
                if (!popupItem.getContent().equals("")) {
                    noticeContent.setText(popupItem.getContent());
                }
            } else {
                // A bottom URL that is neither empty nor the literal "null" selects the two-image
                // layout. Otherwise a usable top URL selects the single-image layout. If neither
                // is usable, no layout visibility is changed here.
                if (!(popupItem.getImgUrlBottom().equals("null") || popupItem.getImgUrlBottom().equals(""))) {
                    layoutServiceNotice.setVisibility(View.GONE);
                    layoutImageNotice.setVisibility(View.GONE);
                    layoutImage2Notice.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(popupItem.getImgUrlTop())
                            .into(noticeImage1);
                    Glide.with(this)
                            .load(popupItem.getImgUrlBottom())
                            .into(noticeImage2);
                } else if (!(popupItem.getImgUrlTop().equals("null") || popupItem.getImgUrlTop().equals(""))) {
                    layoutServiceNotice.setVisibility(View.GONE);
                    layoutImageNotice.setVisibility(View.VISIBLE);
                    layoutImage2Notice.setVisibility(View.GONE);
                    Glide.with(this)
                            .load(popupItem.getImgUrlTop())
                            .into(noticeImage);
                }
            }

            // For popup id 12 this sends "/popup/12/count".
            connectServer8("/popup/" + popupItem.getId() + "/count");

        } catch (Exception e) {
            // Any exception in the block above skips the popup and routes the user onward, using
            // the same choices as the close button.
            Logger.logError("exception === " + e.toString());
            // A non-empty popup list with a text notice continues to the login screen. Everything
            // else takes the ad-or-main choice used when an image notice is closed.
            if (noticePopupList.size() > 0 && popupItem.getKind().equals("2")) {
                startActivity(new Intent(NoticeActivity.this, OauthLoginActivity.class));
                finish();
            } else {
                if (AppUtils.isDaPopup(this) && isFreeUser) {
                    connectAdServer();
                } else {
                    startActivity(new Intent(NoticeActivity.this, MainActivity.class));
                    // finishAffinity also finishes the activities below this one in the task that
                    // share its affinity, so Back cannot return to the popup.
                    finishAffinity();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        Logger.logError("onBackPressed() === ");
        // Back goes through the close handler, so the opt-out preferences are saved and navigation
        // matches a tap on close.
        closeText.performClick();
    }

    @Override
    public final void onDestroy() {
        Logger.logError("onDestroy() === ");

        super.onDestroy();
    }

    /**
     * Binds views and listeners. All three image views share onClick, which tells them apart by
     * view id.
     */
    public final void init() {
        layoutServiceNotice = findViewById(R.id.layout_service_notice);
        layoutImageNotice = findViewById(R.id.layout_image_notice);
        layoutImage2Notice = findViewById(R.id.layout_image2_notice);

        noticeTitle = findViewById(R.id.title_notice);
        noticeContent = findViewById(R.id.content_notice);
        noticeImage = findViewById(R.id.img_notice);

        noticeImage1 = findViewById(R.id.img1_notice);
        noticeImage2 = findViewById(R.id.img2_notice);

        invisibleCheckBox = findViewById(R.id.chk_invisible);
        invisibleText = findViewById(R.id.txt_invisible);
        closeText = findViewById(R.id.txt_notice_close);

        noticeImage.setOnClickListener(this);
        noticeImage1.setOnClickListener(this);
        noticeImage2.setOnClickListener(this);

        invisibleCheckBox.setOnCheckedChangeListener(this);

        invisibleText.setOnClickListener(this);
        closeText.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Changes to the checkbox are only logged; the close and link handlers read its state when
        // they run.
        int id = buttonView.getId();

        switch (id) {

            case R.id.chk_invisible:
                CommonUtils.logBoolean("isChecked === ", isChecked);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Logger.logError("onClick() === ");

        DateFormat formatter;
        Calendar calendar;

        int id = v.getId();

        switch (id) {

            // The single image and the top image of the two-image layout both use link1.
            case R.id.img_notice:
            case R.id.img1_notice:

                GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Popup_Click_" + popupItem.getId());

                // Records that a notice image was tapped before MainActivity is opened.
                AppUtils.putSharedPreference(this, "isClickNotice", true);

                linkType = popupItem.getLink1();
                linkId = popupItem.getLink1Id();

                openMainWithLink();
                break;

            case R.id.img2_notice:

                GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Popup_Click_" + popupItem.getId());

                AppUtils.putSharedPreference(this, "isClickNotice", true);

                linkType = popupItem.getLink2();
                linkId = popupItem.getLink2Id();

                openMainWithLink();
                break;

            case R.id.txt_invisible:

                // Tapping the label toggles the checkbox, which gives the checkbox a larger touch
                // area.
                invisibleCheckBox.setChecked(!invisibleCheckBox.isChecked());

                break;

            case R.id.txt_notice_close:

                Logger.logError("isChecked === " + invisibleCheckBox.isChecked());

                // The formatter writes today's date as an eight-digit yyyyMMdd string, which is
                // stored as the opt-out date.
                formatter = new SimpleDateFormat("yyyyMMdd");
                calendar = Calendar.getInstance();

                // Text notices write the "isChecked*" keys and image notices write the
                // "isImageChecked*" keys, so each kind keeps a separate opt-out record.
                if (popupItem.getKind().equals("2")) {
                    AppUtils.putSharedPreference(this, "isCheckedDays", this.popupItem.getDays());
                    AppUtils.putSharedPreference(this, "isChecked", invisibleCheckBox.isChecked());
                    AppUtils.putSharedPreference(this, "isCheckedDate", formatter.format(calendar.getTime()));
                    AppUtils.putSharedPreference(this, "isCheckedNoticeId", this.popupItem.getId());

                    startActivity(new Intent(getApplicationContext(), OauthLoginActivity.class));
                    finish();
                } else {
                    AppUtils.putSharedPreference(this, "isImageCheckedDays", this.popupItem.getDays());
                    AppUtils.putSharedPreference(this, "isImageChecked", invisibleCheckBox.isChecked());
                    AppUtils.putSharedPreference(this, "isImageCheckedDate", formatter.format(calendar.getTime()));
                    AppUtils.putSharedPreference(this, "isImageCheckedNoticeId", this.popupItem.getId());

                    if (AppUtils.isDaPopup(this) && isFreeUser) {
                        connectAdServer();
                    } else {
                        startActivity(new Intent(NoticeActivity.this, MainActivity.class));
                        finishAffinity();
                    }
                }

                break;
        }
    }

    /**
     * Saves the same image opt-out keys as closing an image notice, then starts MainActivity with
     * linkType and linkId set by the click handler.
     */
    public final void openMainWithLink() {
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();

        AppUtils.putSharedPreference(this, "isImageCheckedDays", this.popupItem.getDays());
        AppUtils.putSharedPreference(this, "isImageChecked", invisibleCheckBox.isChecked());
        AppUtils.putSharedPreference(this, "isImageCheckedDate", formatter.format(calendar.getTime()));
        AppUtils.putSharedPreference(this, "isImageCheckedNoticeId", this.popupItem.getId());

        Intent intent = new Intent(NoticeActivity.this, MainActivity.class);

        intent.putExtra("linkType", linkType);
        intent.putExtra("linkId", linkId);

        startActivity(intent);
        // finishAffinity clears this activity and those below it in the task, and finish is then
        // also called on this activity.
        finishAffinity();
        finish();
    }

    // 팝업 카운트 입력
    public final void connectServer8(final String popupId) {
        // The parameter called popupId holds the whole count path, for example "/popup/12/count",
        // not just an id.
        String uri = UrlBuilder.r(new StringBuilder(), main_url,
                "/api/v3",
                popupId);

        Logger.logError("======= connectServer() ======= " + uri);

        StringRequest request = new StringRequest(Request.Method.GET, uri,
                new PopupListener(popupId),
                new NoticeErrorListener(NoticeActivity.this, popupId));

        // Sets an initial timeout of 10000 ms and keeps Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adds the request to the application's shared request queue, which delivers results to
        // PopupListener or NoticeErrorListener.
        GlobalApplication.getRequestQueue().add(request);
    }

    // Advertising 입력
    public final void connectAdServer() {
        // Encodes gender as 0 for an empty userGender, 1 for "M" and 2 for any other value.
        int gender = 0;

        if (userGender.equals("")) {
            gender = 0;
        } else {
            if (userGender.equals("M")) {
                gender = 1;
            } else {
                gender = 2;
            }
        }

        // Free users get pay_type 0. Both call sites in this class require isFreeUser, so the ad
        // request sent from here carries 0.
        int isPayment = 1;

        if (isFreeUser) {
            isPayment = 0;
        }

        Logger.logError("gender === " + gender);

        // For a free user aged 30 with userGender "M", the query starts
        // "?iu=mp&pay_type=0&os_type=android&ag=30&gen=1".
        String uri = main_url +
                "/api/v3/advertising?iu=mp" +
                "&pay_type=" + isPayment +
                "&os_type=android" +
                "&ag=" + userAge +
                "&gen=" + gender +
                "&uid=" + userId +
                "&sz=960x1440" +
                "&output=da" +
                "&url=" + imageUrl;

        Logger.logError("======= connectServer() ======= " + uri);

        // The response and error listeners receive this activity, so they handle what happens
        // after the ad request.
        AdvertisingRequest request = new AdvertisingRequest(uri,
                new NoticeAdResponseListener(NoticeActivity.this),
                new NoticeAdErrorListener(NoticeActivity.this, uri));

        request.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        GlobalApplication.getRequestQueue().add(request);
    }
}
