/*
 * Shows an ad popup image taken from the shared daPopupResultItem, with a "don't show again"
 * checkbox whose state is saved under the isDa* preference keys. onResume loads the impression
 * image through Glide with DaPopupImageListener attached, and moves on to MainActivity if that
 * throws. Tapping the image saves the choice, opens the click URL through ACTION_VIEW for a result
 * and sends the click tracking request. Closing the popup, which Back also triggers, saves the
 * choice and goes to MainActivity. onActivityResult goes to MainActivity as well when the opened
 * view comes back canceled.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.bumptech.glide.Glide;

import app.network.ErrorLogListener;
import network.DaRequest;
import app.network.CommonUtils;
import app.network.DaPopupImageListener;
import app.network.ResponseLogListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kr.co.lanvetec.app.util.RoundImageView;

import app.billing.Logger;
import app.billing.AppUtils;

public class NoticeDaActivity extends ApplicationActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int defaultValue = 0;

    public CheckBox invisibleCheckBox;
    public RoundImageView daImage;
    public TextView invisibleText, closeText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_da_notice);

        Logger.logError("onCreate() === ");

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {

            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "popup_da");

            // DaPopupImageListener receives this activity and is notified when the image load
            // succeeds or fails.
            Glide.with(this)
                    .load(daPopupResultItem.getImpression().getImageUrl())
                    .addListener(new DaPopupImageListener(this))
                    .into(daImage);

        } catch (Exception e) {
            // Any exception here, such as an unset result item, skips the popup and opens
            // MainActivity.
            Logger.logError("exception === " + e.toString());
            startActivity(new Intent(NoticeDaActivity.this, MainActivity.class));
            finishAffinity();
        }
    }

    @Override
    public void onBackPressed() {
        Logger.logError("onBackPressed() === ");
        // Back goes through the close handler, so the opt-out choice is saved before leaving.
        closeText.performClick();
    }

    @Override
    public final void onDestroy() {
        Logger.logError("onDestroy() === ");

        super.onDestroy();
    }

    public final void init() {
        LinearLayout layoutImageNotice = findViewById(R.id.layout_image_notice);
        daImage = findViewById(R.id.img_notice);

        invisibleCheckBox = findViewById(R.id.chk_invisible);
        invisibleText = findViewById(R.id.txt_invisible);
        closeText = findViewById(R.id.txt_notice_close);

        daImage.setOnClickListener(this);
        invisibleCheckBox.setOnCheckedChangeListener(this);
        invisibleText.setOnClickListener(this);
        closeText.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Changes to the checkbox are only logged; the image and close handlers read its state
        // when they run.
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

            case R.id.img_notice:

                try {
                    final String url = daPopupResultItem.getClick().getUrl();

                    // An empty click URL makes the tap do nothing; no preferences are saved and no
                    // tracking request is sent.
                    if (!url.isEmpty()) {

                        Logger.logError("isChecked === " + invisibleCheckBox.isChecked());

                        formatter = new SimpleDateFormat("yyyyMMdd");
                        calendar = Calendar.getInstance();

                        AppUtils.putSharedPreference(NoticeDaActivity.this, "isDaChecked", invisibleCheckBox.isChecked());
                        AppUtils.putSharedPreference(NoticeDaActivity.this, "isDaCheckedDate", formatter.format(calendar.getTime()));

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Request code 914 is the value that onActivityResult checks.
                        startActivityForResult(intent, 914);

                        // The tracking request is queued after the viewer has been launched.
                        connectServerDa(daPopupResultItem.getClick().getTracking());
                    }

                } catch (Exception e) {
                    // Exceptions such as a missing click item, or no activity able to open the
                    // URL, are caught and printed, and the popup stays open.
                    e.printStackTrace();
                }

                break;

            case R.id.txt_invisible:

                // Tapping the label toggles the checkbox, which gives the checkbox a larger touch
                // area.
                invisibleCheckBox.setChecked(!invisibleCheckBox.isChecked());

                break;

            case R.id.txt_notice_close:

                Logger.logError("isChecked === " + invisibleCheckBox.isChecked());

                formatter = new SimpleDateFormat("yyyyMMdd");
                calendar = Calendar.getInstance();

                // Saves the checkbox state and today's eight-digit yyyyMMdd date under the
                // ad-popup keys.
                AppUtils.putSharedPreference(NoticeDaActivity.this, "isDaChecked", invisibleCheckBox.isChecked());
                AppUtils.putSharedPreference(NoticeDaActivity.this, "isDaCheckedDate", formatter.format(calendar.getTime()));

                startActivity(new Intent(NoticeDaActivity.this, MainActivity.class));
                finishAffinity();
                finish();

                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a canceled result for request 914 moves on to MainActivity; other results leave the
        // popup open.
        if ((resultCode == RESULT_CANCELED) && (requestCode == 914)) {
            startActivity(new Intent(NoticeDaActivity.this, MainActivity.class));
            finishAffinity();
            finish();
        }
    }

    /**
     * The tracking string from the click item is passed unchanged to DaRequest, with a 10000 ms
     * initial timeout and Volley's default retries.
     */
    public final void connectServerDa(final String tracking) {
        Logger.logError("======= connectServerDa() ======= " + tracking);

        DaRequest request = new DaRequest(tracking,
                new ResponseLogListener(),
                new ErrorLogListener(tracking));

        request.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        GlobalApplication.getRequestQueue().add(request);
    }

}
