/*
 * Runs a purchase screen with two tabs, one listing tickets and one registering a coupon. onResume
 * prepares billing, checks the session and calls requestPage for the visible tab; the request path
 * is also handed to the response listeners. afterTextChanged rewrites the coupon field as the user
 * types and enables the register button only for a complete code from a free user. The register
 * button opens dialog 111, whose OK sends "/user/sub/scope". The restore button blocks touches via
 * startLoading until one of the openRestore methods calls stopLoading. A successful restore sets
 * restoreSucceeded, which dialog 902 reads to choose what happens next.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.BuyTicketPageRequest;
import app.network.CouponRequest;
import app.network.BuyTicketErrorListener;
import app.network.BuyTicketLoadingHider;
import app.network.BuyTicketLottieRunnable;
import app.network.BuyTicketResponseListener;
import app.network.CouponErrorListener;
import app.network.CouponResponseListener;

import app.adapter.BuyTicketAdapter;

import java.util.Locale;
import java.util.regex.Pattern;

import app.databinding.ActivityBuyticketBinding;

import kr.co.lanvetec.app.model.consts.AnalyticsEvent;
import kr.co.lanvetec.app.util.ClearEditText;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.BillingManager;
import app.billing.Logger;
import app.billing.AppUtils;

import org.json.JSONObject;

public class BuyTicketActivity  extends ApplicationActivity implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {

    /**
     * Base result code; a successful restore finishes with defaultCode + 1, that is 1.
     */
    public static final int defaultCode = 0;
    public BuyTicketAdapter ticketAdapter;

    /**
     * Read when a ticket row is clicked: true greys out the payment button and makes it
     * unclickable, false makes it active.
     */
    public boolean sameSelectedTicket  = false;
    /**
     * True means afterTextChanged does its work. A handler sets it to false just before calling
     * setText itself, so the nested callback only resets it to true and returns.
     */
    public boolean skipTextChange      = true;

    /**
     * previousLength and cursorIndex are set in beforeTextChanged. Each setText made inside
     * afterTextChanged runs beforeTextChanged again and overwrites both values.
     */
    public int previousLength  = 0;
    public int currentLength   = 0;
    public int cursorIndex     = 0;

    /**
     * lastChar holds the first character of the field and decides between Hangul mode and Latin
     * mode. currentChar holds the character at cursorIndex.
     */
    public String lastChar     = null;
    public String currentChar  = null;

    public BillingManager billingManager;

    public ClearEditText couponEditText;
    public ActivityBuyticketBinding binding;

    /**
     * Set by openRestoreSuccessPopup and cleared by the dialog 902 handler once it acts on it.
     */
    public boolean restoreSucceeded = false;

    /**
     * Builds the URL as main_url + "/api/v3" + path, so "/service" becomes main_url +
     * "/api/v3/service". The bare path is passed to both listeners, so each reply is handled by
     * the path it came from.
     */
    public final void requestPage(String strUrl) {
        String URL = main_url + "/api/v3" + strUrl;

        Logger.logError("======= connectServer() ======= " + URL);
        Request<String> request = new BuyTicketPageRequest(URL, new BuyTicketResponseListener(this, strUrl), new BuyTicketErrorListener(this, strUrl));
        // Uses a 10 second timeout with Volley's default retry count and backoff, and adds the
        // request to the application's shared queue.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        GlobalApplication.getRequestQueue().add(request);
    }

    /**
     * Wires the tab titles, the payment, restore and register buttons, and the ticket list over
     * the shared ticketList. Must run after binding is set, because every view comes from it.
     */
    public final void init() {
        couponEditText = binding.impleRegCoupon.impleRegcouponEdittext;

        binding.toolbarTitleText.setOnClickListener(this);
        binding.toolbarTitleText2.setOnClickListener(this);
        binding.impleBuyTicket.buyticketPaymentBtn.setOnClickListener(this);
        binding.impleBuyTicket.buyticketRestoreBtn.setOnClickListener(this);
        binding.impleRegCoupon.impleRegcouponEdittextBtn.setOnClickListener(this);

        ticketAdapter = new BuyTicketAdapter(this, ticketList,  this);
        binding.impleBuyTicket.impleBuyticketRecycler.setHasFixedSize(true);
        binding.impleBuyTicket.impleBuyticketRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.impleBuyTicket.impleBuyticketRecycler.setAdapter(ticketAdapter);

        SpannableString content = new SpannableString(getString(R.string.regcoupon_msg04));
        // Colours characters 0 to 12 of the message, so the string resource must be at least 13
        // characters long or setSpan throws.
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#2affcc")), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.impleRegCoupon.impleRegcouponMsg04.setText(content);
        binding.impleRegCoupon.impleRegcouponEdittext.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        binding.impleRegCoupon.impleRegcouponEdittext.setOnEditorActionListener(this);
        binding.impleRegCoupon.impleRegcouponEdittext.addTextChangedListener(this);
        // 19 is four groups of four characters plus three hyphens, for example
        // "ABCD-EFGH-IJKL-MNOP".
        binding.impleRegCoupon.impleRegcouponEdittext.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(19)});

        // 무료 회원이 아니면 쿠폰 입력 비활성화
        if(!isFreeUser) {
            binding.impleRegCoupon.impleRegcouponEdittext.setHint(getString(R.string.regcoupon_err01));
            binding.impleRegCoupon.impleRegcouponEdittext.setHintTextColor(Color.parseColor("#888888"));
            binding.impleRegCoupon.impleRegcouponEdittext.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            binding.impleRegCoupon.impleRegcouponEdittext.setFocusable(false);
            binding.impleRegCoupon.impleRegcouponEdittext.setEnabled(false);
            binding.impleRegCoupon.impleRegcouponEdittextBtn.setEnabled(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buyticket);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        setTopmenu(getString(R.string.buyticket_title));
        init();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 111 is the coupon confirmation: OK requests "/user/sub/scope". 222 closes the screen on OK.
     * 902 acts only on OK.
     */
    @Override
    public void onNowDialogClose(int dialogCode, DialogChoice choice) {
        super.onNowDialogClose(dialogCode, choice);
        switch(dialogCode) {
            case 111 : // 쿠폰 등록 하기?
                if(choice == DialogChoice.OK) {
                    requestPage("/user/sub/scope");
                }
                break;
            case 222 : // 쿠폰 등록 완료 후 이동 할지?
                if(choice == DialogChoice.OK) finish();
                break;
            case 902 :
                if(choice == DialogChoice.OK) {
                    // 복원 성공 시 이용권 내역으로 이동
                    if (restoreSucceeded) {
                        restoreSucceeded = false;
                        Intent intent = new Intent(this, TicketHistoryActivity.class);
                        startActivity(intent);
                        setResult(defaultCode + 1);
                        finish();
                    } else {
                        onResume();
                    }
                }
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) { }

    /**
     * cursorIndex becomes start + count, the end of the replaced range. Typing at the end of
     * "ABCD" gives start 4 and count 0, so previousLength is 4 and cursorIndex is 4.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        previousLength  = s.length();
        cursorIndex     = i + i1;
    }

    /**
     * Typing "E" after "ABCD" takes the growing branch with currentChar "E". The first-hyphen rule
     * then makes two setText calls. The skip flag absorbs only the first one. The second,
     * "ABCD-E", runs through here again but changes nothing, because position 4 already holds the
     * hyphen.
     */
    @Override
    public void afterTextChanged(Editable s) {
        Logger.logError("s === " + s);
        if (!skipTextChange) {
            skipTextChange = true; // 스킵할 필요 없으니까, 스킵하지 않은것으로 바꾸지

        } else {
            // An empty field only disables the register button and keeps the current filters.
            if(s.length() > 0) {
                InputFilter[] filterArray = new InputFilter[1];

                currentLength  = s.length();

                // On delete, a trailing hyphen left behind is removed as well: backspace on
                // "ABCD-E" gives "ABCD-", which is set to "ABCD" with the skip flag so the nested
                // callback does nothing.
                if(previousLength > currentLength) { // 지울때
                    Logger.logError("delete === ");

                    lastChar  = String.valueOf(s.charAt(0));
                    if(s.toString().endsWith("-")) {
                        skipTextChange = false;
                        couponEditText.setText(s.toString().substring(0, s.length()-1));
                    }

                    // Places the cursor one before the old cursorIndex, clamped to the text
                    // length. In the example above, "ABCD" has length 4, so the cursor goes to 4.
                    if(couponEditText.length() < cursorIndex - 1) {
                        couponEditText.setSelection(couponEditText.length());
                    } else {
                        couponEditText.setSelection(cursorIndex - 1);
                    }

                    // After a delete, the first character chooses the rule: Hangul allows at most
                    // 16 characters, anything else needs exactly 19. Both rules also require
                    // isFreeUser.
                    if (Pattern.matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3\\s]", lastChar)) {
                        Logger.logError("KOR === ");

                        filterArray[0] = new InputFilter.LengthFilter(16);
                        if (couponEditText.getText().length() > 16 || !isFreeUser) {
                            disableCouponRegButton();
                        } else {
                            enableCouponRegButton();
                        }
                    } else {
                        Logger.logError("Eng === ");

                        filterArray[0] = new InputFilter.LengthFilter(19);
                        if (couponEditText.getText().length() != 19 || !isFreeUser) {
                            disableCouponRegButton();
                        } else {
                            enableCouponRegButton();
                        }
                    }

                } else { // 길어질때
                    // An equal length means a replacement: setText over 5 characters gives
                    // cursorIndex 5, which is reduced to 4 so that charAt stays inside the text.
                    if(previousLength == currentLength){
                        cursorIndex--;
                    }
                    Logger.logError("inputIndex === " + cursorIndex);

                    lastChar   = String.valueOf(s.charAt(0));
                    currentChar = String.valueOf(s.charAt(cursorIndex));

                    // A character outside letters, digits, the Hangul range and whitespace causes
                    // the final character to be deleted and returns. The filters and button are
                    // left as they were.
                    if (!Pattern.matches("^[a-zA-Z0-9\u3131-\ud7a3\\s]*$", currentChar)) {
                        Logger.logError("COUPON_BLANK_FILTER not match !! === ");
                        binding.impleRegCoupon.impleRegcouponEdittext.getText().delete(s.length() -1, s.length());
                        return;
                    }

                    // In Hangul mode every hyphen is removed and the cursor goes to the end.
                    // Whitespace is accepted only here, because the Latin check below does not
                    // allow it.
                    if(Pattern.matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3\\s]", lastChar)) { // 한글일 경우
                        Logger.logError("KOR === ");

                        if(s.toString().contains("-")) {
                            Logger.logError("KOR - === ");
                            couponEditText.setText(couponEditText.getText().toString().replaceAll("-", ""));
                            couponEditText.setSelection(couponEditText.getText().length());
                        }

                        filterArray[0] = new InputFilter.LengthFilter(16);
                        if(couponEditText.getText().length() <= 16 && isFreeUser) {
                            enableCouponRegButton();
                        } else {
                            disableCouponRegButton();
                        }

                    } else {
                        Logger.logError("Eng === ");

                        if (!Pattern.matches("^[a-zA-Z0-9\u3131-\ud7a3]*$", currentChar)) {
                            Logger.logError("COUPON_FILTER not match !! === ");

                            binding.impleRegCoupon.impleRegcouponEdittext.getText().delete(s.length() -1, s.length());

                            return;

                        } else {
                            String couponString = s.toString();
                            Logger.logError("setHyphen() === " + couponString);

                            // Only one of these three branches runs per call, placing a hyphen at
                            // index 4, 9 or 14. For example, "ABCD-EFGHI" already has its first
                            // hyphen, so the second branch builds "ABCD-EFGH-I".
                            if (currentLength > 4 && couponString.indexOf("-", 3) != 4) {
                                skipTextChange = false;
                                couponEditText.setText(couponEditText.getText().toString().replaceAll("-", ""));
                                couponEditText.setText(String.format(Locale.getDefault(), "%s-%s", couponString.subSequence(0, 4), couponString.substring(4)));
                            } else if (currentLength > 9 && couponString.indexOf("-", 8) != 9) {
                                couponString = couponString.substring(0, 5) + couponString.substring(5).replaceAll("-", "");

                                skipTextChange = false;
                                couponEditText.setText(couponString);
                                couponEditText.setText(String.format(Locale.getDefault(), "%s-%s", couponString.subSequence(0, 9), couponString.substring(9)));
                            } else if (currentLength > 14 && couponString.indexOf("-", 13) != 14) {
                                couponString = couponString.substring(0, 10) + couponString.substring(10).replaceAll("-", "");

                                skipTextChange = false;
                                couponEditText.setText(couponString);
                                couponEditText.setText(String.format(Locale.getDefault(), "%s-%s", couponString.subSequence(0, 14), couponString.substring(14)));
                            }

                            // After any reformat the cursor goes to the end of the text.
                            couponEditText.setSelection(couponEditText.getText().length());
                        }

                        // In Latin mode the button is enabled only at exactly 19 characters and
                        // only for a free user.
                        filterArray[0] = new InputFilter.LengthFilter(19);
                        if(couponEditText.getText().length() == 19 && isFreeUser) {
                            enableCouponRegButton();
                        } else {
                            disableCouponRegButton();
                        }
                    }
                }

                // Replaces the field's filters with the single length filter chosen above: 16 in
                // Hangul mode, 19 otherwise.
                binding.impleRegCoupon.impleRegcouponEdittext.setFilters(filterArray);

            } else {
                disableCouponRegButton();
            }
        }
    }
    /**
     * Handles only the IME search action: it hides the keyboard and clicks the register button
     * when the field holds 19 characters. Returning false for other actions leaves them to the
     * default handling.
     */
    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        boolean handled = false;

        if (id == EditorInfo.IME_ACTION_SEARCH) {
            Logger.logError("edittext_coupon === " + binding.impleRegCoupon.impleRegcouponEdittext.getText());

            imm.hideSoftInputFromWindow(binding.impleRegCoupon.impleRegcouponEdittext.getWindowToken(), 0);

            if(binding.impleRegCoupon.impleRegcouponEdittext.length() == 19) {
                binding.impleRegCoupon.impleRegcouponEdittextBtn.performClick();
            }

            handled = true;
        }
        return handled;
    }


    /**
     * Gets a billing manager bound to this activity each time the screen resumes. It then reloads
     * whichever tab is visible: "/service" for tickets, "/terms/12" for coupons.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger.logError("onResume() === ");

        // Firebase Analytics
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "purchase");
        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "Purchase_View");

        Logger.logError("initBilling() === ");
        billingManager = null;
        billingManager = BillingManager.getInstance().whereToUse(this);
        billingManager.setBilling();

        // 세션 검사
        AppUtils.sessionValidate(this);

        if(findViewById(R.id.impleBuyTicket).getVisibility() == View.VISIBLE) {
            requestPage("/service"); // 이용권 구매하기
        }  else {
            requestPage("/terms/12"); // 쿠폰 등록하기
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.toolbar_title_text :
                setTopmenu(getString(R.string.buyticket_title));
                binding.toolbarTitleText.setText(R.string.buyticket_title);
                binding.toolbarTitleText2.setText(R.string.regcoupon_title);

                binding.toolbarTitleText.setTextColor(Color.parseColor("#ffffff"));
                binding.toolbarTitleText2.setTextColor(Color.parseColor("#595959"));

                findViewById(R.id.impleBuyTicket).setVisibility(View.VISIBLE);
                findViewById(R.id.impleRegCoupon).setVisibility(View.GONE);

                // Firebase Analytics
                GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "purchase");

                requestPage("/service");
                break;
            case R.id.toolbar_title_text2 :
                // Firebase Analytics
                GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "purchase?type=coupon");

                requestPage("/terms/12");

                setTopmenu(getString(R.string.regcoupon_title));
                binding.toolbarTitleText.setText(R.string.buyticket_title);
                binding.toolbarTitleText2.setText(R.string.regcoupon_title);

                binding.toolbarTitleText.setTextColor(Color.parseColor("#595959"));
                binding.toolbarTitleText2.setTextColor(Color.parseColor("#ffffff"));

                findViewById(R.id.impleBuyTicket).setVisibility(View.GONE);
                findViewById(R.id.impleRegCoupon).setVisibility(View.VISIBLE);

                // Leaving the ticket tab clears the selection to -1 and disables payment, so a
                // ticket must be picked again before paying.
                ticketAdapter.setSelectedPosition(-1);
                binding.impleBuyTicket.buyticketPaymentBtn.setClickable(false);
                binding.impleBuyTicket.buyticketPaymentBtn.setTextColor(Color.parseColor("#595959"));
                binding.impleBuyTicket.buyticketPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
                break;

            case R.id.buyticketItemLayout :
                if (sameSelectedTicket) {
                    binding.impleBuyTicket.buyticketPaymentBtn.setClickable(false);
                    binding.impleBuyTicket.buyticketPaymentBtn.setTextColor(Color.parseColor("#595959"));
                    binding.impleBuyTicket.buyticketPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
                } else {
                    binding.impleBuyTicket.buyticketPaymentBtn.setClickable(true);
                    binding.impleBuyTicket.buyticketPaymentBtn.setTextColor(Color.parseColor("#000000"));
                    binding.impleBuyTicket.buyticketPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
                }
                break;

            case R.id.buyticketPaymentBtn :
                requestPage("/user/sub/scope"); // 이용권 구매하기
                break;

            // startLoading blocks touches until the restore reports back through one of the four
            // openRestore methods, each of which calls stopLoading.
            case R.id.buyticketRestoreBtn :
                startLoading();
                billingManager.startRestoreBuy();
                break;
            case R.id.impleRegcouponEdittextBtn : // 쿠폰 등록하는 버튼, 팝업 : 쿠폰을 등록할까요 ?
                nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.regcoupon_popup_title, R.string.regcoupon_popup_msg04, ButtonAction.CANCEL_OK);
                break;
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touches while the animation plays.
     * stopLoading clears the same flag.
     */
    public void startLoading() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.playAnimation();
        runOnUiThread(new BuyTicketLottieRunnable(this));
    }

    public void stopLoading() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.cancelAnimation();
        runOnUiThread(new BuyTicketLoadingHider(this));
    }


    /**
     * restoreSucceeded is set before the popup opens, so the dialog 902 handler can see it. The
     * subscription scope is requested again to refresh ticket information.
     */
    public void openRestoreSuccessPopup() {
        Logger.logError("openRestoreSuccessPopup() === ");
        stopLoading();
        restoreSucceeded = true;
        paymentId = "";
        super.openRestorePurchasesSuccessPopup();
        // 이용권 정보를 다시 받아온다
        requestPage("/user/sub/scope");
    }

    public void openRestoreFailPopup() {
        Logger.logError("openRestoreFailPopup() === ");
        stopLoading();
        super.openRestorePurchasesFailPopup();
    }

    public void openRestoreErrPopup() {
        Logger.logError("openRestoreErrPopup() === ");
        stopLoading();
        super.openRestorePurchasesErrPopup();
    }

    public void openRestoreEmptyPopup() {
        Logger.logError("openRestoreEmptyPopup() === ");
        stopLoading();
        super.openRestorePurchasesEmptyPopup();
    }

    public final void disableCouponRegButton() {
        Logger.logError("disableCouponRegBtn() === ");

        binding.impleRegCoupon.impleRegcouponEdittextBtn.setEnabled(false);
        binding.impleRegCoupon.impleRegcouponEdittextBtn.setBackgroundResource(R.drawable.regcoupon_regbtn_border);
        binding.impleRegCoupon.impleRegcouponEdittextBtn.setTextColor(Color.parseColor("#595959"));
    }

    public final void enableCouponRegButton() {
        Logger.logError("enableCouponRegBtn() === ");

        binding.impleRegCoupon.impleRegcouponEdittextBtn.setEnabled(true);
        binding.impleRegCoupon.impleRegcouponEdittextBtn.setBackgroundResource(R.drawable.regcoupon_regbtn_border_sel);
        binding.impleRegCoupon.impleRegcouponEdittextBtn.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Does nothing unless the adapter's selection is at least 0 and below ticketList.size().
     * Otherwise it passes the ticket id and position to the detail screen and closes this one.
     */
    public static void openSelectedTicketDetail(BuyTicketActivity c) {
        if (c.ticketAdapter.getSelectedPosition() > -1 && ticketList.size() > c.ticketAdapter.getSelectedPosition()) {
            Intent intent = new Intent(c, BuyTicketDetailActivity.class);
            intent.putExtra("id", ticketList.get(c.ticketAdapter.getSelectedPosition()).getId());
            intent.putExtra("position", c.ticketAdapter.getSelectedPosition());
            // the detail screen ends the purchase: its result goes to this screen's caller
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            c.startActivity(intent);
            c.finish();
        }
    }

    /**
     * Posts the coupon parameters to main_url + "/api/v3/pay/coupon" with the same 10 second retry
     * policy as requestPage. The coupon listeners receive this activity so they can handle the
     * reply.
     */
    public static void postCoupon(BuyTicketActivity c, JSONObject params) {
        final String URL = main_url + "/api/v3/pay/coupon";

        Logger.logError("======= connectServerPost() ======= " + URL);
        Request<JSONObject> request = new CouponRequest(URL, params, new CouponResponseListener(c), new CouponErrorListener(c));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        GlobalApplication.getRequestQueue().add(request);
    }
}
