/*
 * Shows one ticket from the shared ApplicationActivity.ticketList (picked by the "position" extra)
 * with its name, price, today's date and the paid period, and makes the user tick two agreement
 * checkboxes before the payment button is enabled. init fills the screen once and copies what is
 * shown into the shared selectedTicketInfo list. onResume points the BillingManager singleton at
 * the same ticket's store product id. Tapping the enabled payment button locks the window with a
 * loading animation and queues a Volley GET to the sub/scope endpoint, whose listeners get this
 * activity; stopLoading is the matching call that unlocks it.
 */
package kr.co.lanvetec.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.SubScopeRequest;
import app.network.BuyTicketHideLottieTask;
import app.network.BuyTicketScopeListener;
import app.network.BuyTicketShowLottieRunnable;
import app.network.LoginType;
import app.network.SubScopeErrorListener;
import app.network.BuyTicketTermsClickableSpan;

import app.adapter.PaymentMethodAdapter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.databinding.BuyTicketDetailBinding;

import android.text.Html;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.BillingManager;
import app.billing.Logger;
import app.billing.StoreConnectionListener;

public class BuyTicketDetailActivity extends ApplicationActivity implements StoreConnectionListener, View.OnClickListener {
    /**
     * Set in onCreate before init runs; every view access below depends on it.
     */
    public BuyTicketDetailBinding binding;

    public PaymentMethodAdapter paymentMethodAdapter;
    public final ArrayList<String> optionList = new ArrayList<>();

    /**
     * Filled from the "id" extra in init.
     */
    public String id = "";
    /**
     * Index into ApplicationActivity.ticketList that every ticket lookup in this screen uses; it
     * defaults to 0 when the extra is absent.
     */
    public int positionNum = 0;
    /**
     * The ticket's duration string; only "1" and "12" get period text, a tracking screen name and
     * an end date, and any other value gets none of them.
     */
    public String duration = "";
    public boolean isUpgrade = false;
    /**
     * Null or empty extras become "", so the equals("down") check never meets null.
     */
    public String ticketType = "";

    /**
     * Agreement flags toggled in onClick; setNextBtn enables payment only when both are true.
     */
    public boolean checkBox01 = false;
    public boolean checkBox02 = false;

    public boolean sameSelectedPayment = true;

    public BillingManager billingManager;
    /**
     * Holds exactly one store product id, rebuilt on each onResume.
     */
    public final ArrayList<String> productIds = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buyticketdetail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTopmenu(getString(R.string.buyticketdetail_title));

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The tracked screen name follows the duration: "1" reports the subscribe type, "12" the
        // year type.
        if (duration.equals("1")) {
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "purchase?type=subscribe");
        }
        else if (duration.equals("12")) {
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "purchase?type=year");
        }

        Logger.logError("initBilling getGoogleProductId() === " + ApplicationActivity.ticketList.get(positionNum).getGoogleProductId());
        // Cleared first so repeated resumes do not pile up duplicate ids in the list handed to the
        // billing manager.
        productIds.clear();
        productIds.add(ApplicationActivity.ticketList.get(positionNum).getGoogleProductId().trim());

        // The shared billing instance is reconfigured on every resume with this activity as
        // context and as the StoreConnectionListener, so the setup result arrives in
        // onStoreConnection.
        billingManager = BillingManager.getInstance().whereToUse(this)
                .setContentsList(productIds)
                .setBillingModuleCallback(this);

        billingManager.setBilling();
    }

    @Override
    public void onStoreConnection(BillingManager bm, final int resultCode) {
        Logger.logError("onStoreConnection() === " + bm.toString());
        Logger.logError("onStoreConnection() === " + resultCode);
    }

    @Override
    public void onNowDialogClose(int titleid, DialogChoice dialogChoice) {
        super.onNowDialogClose(titleid, dialogChoice);

        // Closing the dialog with id 111 with OK closes this screen; other ids and choices are
        // passed to the superclass only.
        if (titleid == 111) {
            if (dialogChoice == DialogChoice.OK) {
                finish();
            }
        }
    }

    /**
     * Called from onCreate after the binding exists, so it runs before the first onResume and sets
     * duration before onResume reads it.
     */
    public final void init() {
        binding.buyticketDetailchk01Img.setOnClickListener(this);
        binding.buyticketDetailchk01Msg.setOnClickListener(this);
        binding.buyticketDetailchk02.setOnClickListener(this);
        binding.buyticketDetailPaymentBtn.setOnClickListener(this);

        Logger.logError("id === " + getIntent().getStringExtra("id"));
        Logger.logError("position === " + getIntent().getIntExtra("position", 0));
        Logger.logError("isUpgrade === " + getIntent().getBooleanExtra("isUpgrade", false));
        Logger.logError("ticketType === " + getIntent().getStringExtra("ticketType"));

        id = getIntent().getStringExtra("id");
        positionNum = getIntent().getIntExtra("position", 0);
        isUpgrade = getIntent().getBooleanExtra("isUpgrade", false);
        ticketType = getIntent().getStringExtra("ticketType");

        if (ticketType == null || ticketType.length() < 1) {
            ticketType = "";
        }

        if (ticketList == null || ticketList.size() < 1) {
            finish();
        }

        try {

            // Any exception in this block, such as an out-of-range position or a price that is not
            // a whole number, lands in the catch and closes the screen.
            duration = ApplicationActivity.ticketList.get(positionNum).getDuration();

            binding.buyticketDetailText01Msg.setText(ApplicationActivity.ticketList.get(positionNum).getName());

            String pricestring = "";
            if (ApplicationActivity.ticketList.size() > positionNum) {
                pricestring = ApplicationActivity.ticketList.get(positionNum).getGoogleProductPrice();
            }

            // The price must be plain digits for Long.parseLong; "12000" is formatted as "12,000"
            // and then followed by the currency string.
            if (pricestring.length() > 0) {
                DecimalFormat numberFormat = new DecimalFormat("###,###");
                pricestring = numberFormat.format(Long.parseLong(pricestring));

                binding.buyticketDetailText02Msg.setText(pricestring + getString(R.string.text_common_won));
            }

            // Start date is today in yyyy.MM.dd form.
            Calendar currentCalendar = Calendar.getInstance();
            SimpleDateFormat postFormat = new SimpleDateFormat("yyyy.MM.dd");
            String newCreateTime = postFormat.format(new Date(currentCalendar.getTimeInMillis()));
            binding.buyticketDetailText03Msg.setText(newCreateTime);

            // One calendar month ahead of today, used as the end date for duration "1".
            currentCalendar = Calendar.getInstance();
            currentCalendar.add(Calendar.MONTH, 1);
            postFormat = new SimpleDateFormat("yyyy.MM.dd");
            String moreTenYearsAgoDate = postFormat.format(new Date(currentCalendar.getTimeInMillis()));

            // One calendar year ahead of today, used as the end date for duration "12".
            currentCalendar = Calendar.getInstance();
            currentCalendar.add(Calendar.YEAR, 1);
            postFormat = new SimpleDateFormat("yyyy.MM.dd");
            String oneYearsAgoDate = postFormat.format(new Date(currentCalendar.getTimeInMillis()));

            if (duration.equals("1")) {
                binding.buyticketDetailText04Msg.setText(newCreateTime + " ~ " + moreTenYearsAgoDate);
            }
            else if (duration.equals("12")) {
                binding.buyticketDetailText04Msg.setText(newCreateTime + " ~ " + oneYearsAgoDate);
            }

            // One option per LoginType constant, in declaration order, using the constant name.
            for (LoginType type : LoginType.values()) {
                optionList.add(type.name());
            }

            // A duration "1" ticket drops the last LoginType option, so it gets one fewer payment
            // choice than a duration "12" ticket.
            if (duration.equals("1")) {
                optionList.remove(optionList.size() - 1);
            }

            paymentMethodAdapter = new PaymentMethodAdapter(this, optionList, this);
            // -1 starts with no payment method selected.
            paymentMethodAdapter.setSelectedPosition(-1);
            binding.buyticketDetailRecycler.setHasFixedSize(true);
            // Payment options are laid out two per row.
            binding.buyticketDetailRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            binding.buyticketDetailRecycler.setAdapter(paymentMethodAdapter);

            // For "down" tickets the agreement rows are hidden and both flags forced true, so
            // setNextBtn enables the payment button right away.
            if (ticketType != null && ticketType.length() > 0 && ticketType.equals("down")) {
                binding.buyticketDetailchk01.setVisibility(View.GONE);
                binding.buyticketDetailchk02.setVisibility(View.GONE);

                checkBox01 = true;
                checkBox02 = true;

                setNextBtn();
            }
            else {
                binding.buyticketDetailchk01.setVisibility(View.VISIBLE);
                binding.buyticketDetailchk02.setVisibility(View.VISIBLE);

                BuyTicketTermsClickableSpan clickSpan = new BuyTicketTermsClickableSpan(this);
                String sDialogBodyText = getString(R.string.buyticketdetail_chk01);
                SpannableString spannableString = new SpannableString(sDialogBodyText);
                // The first seven characters of the agreement text become a bold, underlined
                // clickable span; LinkMovementMethod below is what lets a tap reach
                // BuyTicketTermsClickableSpan.
                spannableString.setSpan(clickSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.buyticketDetailchk01Msg.setText(spannableString);
                binding.buyticketDetailchk01Msg.setMovementMethod(LinkMovementMethod.getInstance());

                binding.buyticketDetailchk02Msg.setText(ApplicationActivity.ticketList.get(positionNum).getCheckNoti());
            }

            // Only the first entry of each shared config list is shown, and only when the list is
            // non-null and non-empty.
            if (ApplicationActivity.appConfServiceList != null && ApplicationActivity.appConfServiceList.size() > 0) {
                binding.buyticketItemServiceTitle.setText(ApplicationActivity.appConfServiceList.get(0).getTitle());

                binding.buyticketItemServiceContent.setText(Html.fromHtml(ApplicationActivity.appConfServiceList.get(0).getContent(), 0));
            }

            if (ApplicationActivity.appConfTicketList != null && ApplicationActivity.appConfTicketList.size() > 0) {
                binding.buyticketItemTicketTitle.setText(ApplicationActivity.appConfTicketList.get(0).getTitle());

                binding.buyticketItemTicketContent.setText(Html.fromHtml(ApplicationActivity.appConfTicketList.get(0).getContent(), 0));
            }

            // Positions are fixed: 0 name, 1 price text, 2 start date, 3 period text, and 4 the
            // end date, which is added only for durations "1" and "12".
            ApplicationActivity.selectedTicketInfo.clear();
            ApplicationActivity.selectedTicketInfo.add(binding.buyticketDetailText01Msg.getText().toString());
            ApplicationActivity.selectedTicketInfo.add(binding.buyticketDetailText02Msg.getText().toString());
            ApplicationActivity.selectedTicketInfo.add(binding.buyticketDetailText03Msg.getText().toString());
            ApplicationActivity.selectedTicketInfo.add(binding.buyticketDetailText04Msg.getText().toString());

            if (duration.equals("1")) {
                ApplicationActivity.selectedTicketInfo.add(moreTenYearsAgoDate);
            }
            else if (duration.equals("12")) {
                ApplicationActivity.selectedTicketInfo.add(oneYearsAgoDate);
            }

        } catch (Exception e) {
            // Any failure while filling the screen closes it instead of showing a half-filled
            // page.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Both checkboxes true gives an enabled button with black text and the selected background;
     * anything else gives disabled, grey and unselected.
     */
    public final void setNextBtn() {
        Logger.logError("setNextBtn() === ");

        if (checkBox01 && checkBox02) {
            binding.buyticketDetailPaymentBtn.setEnabled(true);
            binding.buyticketDetailPaymentBtn.setTextColor(Color.parseColor("#000000"));
            binding.buyticketDetailPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
        }
        else {
            binding.buyticketDetailPaymentBtn.setEnabled(false);
            binding.buyticketDetailPaymentBtn.setTextColor(Color.parseColor("#595959"));
            binding.buyticketDetailPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buyticketDetailchk01Img:
            case R.id.buyticketDetailchk01Msg:
                if (checkBox01) {
                    checkBox01 = false;
                    binding.buyticketDetailchk01Img.setImageResource(R.drawable.checkbox_circle);
                    binding.buyticketDetailchk01Msg.setTextColor(Color.parseColor("#888888"));
                }
                else {
                    checkBox01 = true;
                    binding.buyticketDetailchk01Img.setImageResource(R.drawable.checkbox_circle_sel);
                    binding.buyticketDetailchk01Msg.setTextColor(Color.parseColor("#cfcfcf"));
                }

                setNextBtn();
                break;
            case R.id.buyticketDetailchk02:
                if (checkBox02) {
                    checkBox02 = false;
                    binding.buyticketDetailchk02Img.setImageResource(R.drawable.checkbox_circle);
                    binding.buyticketDetailchk02Msg.setTextColor(Color.parseColor("#888888"));
                }
                else {
                    checkBox02 = true;
                    binding.buyticketDetailchk02Img.setImageResource(R.drawable.checkbox_circle_sel);
                    binding.buyticketDetailchk02Msg.setTextColor(Color.parseColor("#cfcfcf"));
                }

                setNextBtn();
                break;
            // A payment-method item was clicked; the button state still depends only on the two
            // agreement flags.
            case R.id.buyticketDetailItemLayout:
                // When upgrading, position 1 is refused: the selection is cleared, the button
                // disabled and message dialog 222 shown.
                if (isUpgrade) {
                    if (paymentMethodAdapter.getSelectedPosition() == 1) {
                        paymentMethodAdapter.setSelectedPosition(-1);

                        binding.buyticketDetailPaymentBtn.setEnabled(false);
                        binding.buyticketDetailPaymentBtn.setTextColor(Color.parseColor("#595959"));
                        binding.buyticketDetailPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);

                        nowMessageDlg = MessageBox.showMessageBox(this, this, 222, R.string.buyticketdetail_title, R.string.profile_change_popup_desc_04, ButtonAction.OK);
                    }
                    else {
                        setNextBtn();
                    }
                }
                else {
                    setNextBtn();
                }
                break;
            case R.id.buyticketDetailPaymentBtn:
                // mLastClickTime is static on ApplicationActivity and is updated only when a tap
                // is accepted; taps at 0 ms and 500 ms send one request, and a third tap at 800 ms
                // sends a second one.
                long currenttime = SystemClock.elapsedRealtime();
                long delay = currenttime - ApplicationActivity.mLastClickTime;
                // ignore repeated taps within 700 ms
                if (delay < 700) {
                    Logger.logError("delay === " + delay);
                }
                else {
                    ApplicationActivity.mLastClickTime = SystemClock.elapsedRealtime();

                    // Touch is locked before the request is queued, so nothing on the screen
                    // responds until stopLoading clears the flag.
                    startLoading();

                    String url = main_url + "/api/v3/user/sub/scope";
                    Logger.logError("======= connectServer() ======= " + url);

                    // The response and error are handled by listener objects holding this
                    // activity.
                    Request jsonRequest = new SubScopeRequest(Request.Method.GET, url, new BuyTicketScopeListener(this), new SubScopeErrorListener(this));

                    // Volley policy: a 10 s timeout, one retry, and a backoff multiplier of 1.0,
                    // so the retry also waits 10 s.
                    jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));

                    GlobalApplication.getRequestQueue().add(jsonRequest);
                }
                break;
        }
    }

    public void startLoading() {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches; it stays set until stopLoading
        // clears it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.playAnimation();

        this.runOnUiThread(new BuyTicketShowLottieRunnable(this));
    }

    /**
     * Undoes startLoading: restores touch, stops the animation and posts the hide runnable on the
     * UI thread.
     */
    public void stopLoading() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.cancelAnimation();

        this.runOnUiThread(new BuyTicketHideLottieTask(this));
    }
}
