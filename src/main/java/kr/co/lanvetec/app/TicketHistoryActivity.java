/*
 * Shows the user's current subscription and a history list, and lets the user cancel, buy, restore
 * or manage the subscription in a store. Each onResume re-acquires the billing manager, resets the
 * current-ticket box to its empty state, shows the loading overlay and requests /user/sub/scope
 * through requestSubscription. requestSubscription also serves payment checks and cancellation.
 * Buy results, confirmed dialogs and a successful restore all lead back into requestSubscription
 * or a fresh onResume. setTicketInfo renders one UserSubItem into the current-ticket views, and
 * startLoading blocks touches until stopLoading is called.
 */
package kr.co.lanvetec.app;


import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CallbackDispatcher;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.TicketHistoryRunnable;
import app.network.TicketHistoryRequest;
import app.network.ResponseHandler;

import text.StringUtils;

import app.adapter.TicketHistoryAdapter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.databinding.TicketHistoryBinding;

import kr.co.lanvetec.app.data.item.PaymentResultItem;
import kr.co.lanvetec.app.data.item.UserSubItem;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.BillingManager;
import app.billing.Logger;

public class TicketHistoryActivity extends ApplicationActivity implements View.OnClickListener {

    public TicketHistoryBinding binding;

    public TicketHistoryAdapter adapter;
    /**
     * Replaced on every onResume, so startRestore from the restore button uses whichever instance
     * was bound last.
     */
    public BillingManager billing;
    /**
     * Its id forms the cancellation path when dialog 111 is confirmed. It starts as an empty item.
     */
    public UserSubItem userSub = new UserSubItem();
    /**
     * The adapter is built over this same list instance in init, so the recycler shows whatever
     * this list holds.
     */
    public final ArrayList<UserSubItem> historyItems = new ArrayList<>();

    /**
     * Equals Activity.RESULT_CANCELED (0), which is also what a child activity reports when it
     * finishes without setting a result. onActivityResult acts only on this value.
     */
    public static final int RESULT_NONE = 0x00000000;
    public PaymentResultItem paymentResult = new PaymentResultItem();
    /**
     * Holds the payment id being checked after the inherited paymentId is copied here and cleared.
     */
    public String pendingPaymentId = "";
    public int selectedIndex = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logError("onActivityResult() === "+requestCode+", "+resultCode);
        if (resultCode == RESULT_NONE) {
            switch (requestCode) {
                // Same request code the buy button passes when it starts BuyTicketActivity.
                case 0x0000038e:
                    // Clearing paymentId after copying it keeps a repeated result from
                    // resubmitting the same payment. For paymentId "abc" this requests GET
                    // /pay/abc.
                    if( paymentId.length() > 0) {
                        pendingPaymentId = paymentId;
                        paymentId = "";
                        String api_url = "/pay/"+pendingPaymentId;
                        requestSubscription(api_url);
                    }
                    break;
                case 0x0000038f:
                    // Shows the overlay before reloading the scope, matching the refresh done in
                    // onResume.
                    startLoading();
                    String api_url = "/user/sub/scope";
                    requestSubscription(api_url);
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tickethistory);
        Logger.logError("=== ");
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        setTopmenu(getString(R.string.tickethistory_title));

       init();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.logError("onResume() === ");
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this,"my_purchase");

        // init in app billing module
        Logger.logError("initBilling() === ");
        billing = null;
        // Binds a fresh billing instance to this activity on every resume. setBilling then
        // prepares it before the restore button can use it.
        billing = BillingManager.getInstance().whereToUse(this);
        billing.setBilling();

        // Resets the current-ticket box to its empty layout before the reload, so the previous
        // subscription is not left on screen while the request is pending.
        binding.tickethistoryNowInfoBoxNotEmptyLayout.setVisibility(View.GONE);
        binding.tickethistoryNowInfoEmptyLayout.setVisibility(View.VISIBLE);

        startLoading();
        String api_url = "/user/sub/scope";
        requestSubscription(api_url);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tickethistoryNowGoStore:
                // isNpmUser is checked first, so a user flagged for both gets the naver_bridge
                // page. Both bridge pages open in NmWebviewActivity, with the URL passed as the
                // "url" extra.
                if (isNpmUser) {
                    // npm버튼 클릭시 리스너
                    String url = naver_bridge;
                    Intent webintent = new Intent(TicketHistoryActivity.this, NmWebviewActivity.class);
                    webintent.putExtra("url", url);
                    startActivity(webintent);
                }else if (isSKTuniUser) {
                    // SKT Universe버튼 클릭시 리스너
                    String url = sktuniverse_bridge;
                    Intent webintent = new Intent(TicketHistoryActivity.this, NmWebviewActivity.class);
                    webintent.putExtra("url", url);
                    startActivity(webintent);
                }else{
                    // All other users get the Play Store subscription page through a generic VIEW
                    // intent.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                    startActivity(intent);
                }
                break;
            case R.id.tickethistoryNowInfoBtnLayout:
                // Dialog 111 has cancel and OK buttons; the choice comes back through
                // onNowDialogClose.
                MessageBox.showMessageBox(this, this, 111, R.string.tickethistory_pay_cancel_popup_title, R.string.tickethistory_pay_cancel_popup_msg_request, ButtonAction.CANCEL_OK);
                break;
            case R.id.tickethistoryNowInfoBuyTicket:
                Intent intent = new Intent(this, BuyTicketActivity.class);
                // The result arrives in onActivityResult under this same request code.
                startActivityForResult(intent, 0x0000038e);
                break;
            case R.id.tickethistoryNowRestore:
                startLoading();
                // Stays disabled until one of the four openRestore callbacks re-enables it, so a
                // second tap cannot start another restore.
                binding.tickethistoryNowRestore.setClickable(false);
                billing.startRestore();
                break;
        }
    }

    @Override
    public void onNowDialogClose(int dialogIdx, DialogChoice choice) {
        super.onNowDialogClose(dialogIdx, choice);

        switch (dialogIdx) {
            case 111:
                if (choice == DialogChoice.OK) {
                    // Builds the cancellation path; for id 42 this is "/pay/sub/42", which
                    // requestSubscription sends as DELETE because of its prefix.
                    String api_url = "/pay/sub/"+userSub.getId();
                    requestSubscription(api_url);
                }
                break;

            case 222:
                if (choice == DialogChoice.OK) {
                    String api_url = "/user/sub/scope";
                    requestSubscription(api_url);
                }
                break;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////
    //// http request
    public final void init() {
        binding.tickethistoryNowGoStore.setOnClickListener(this);
        binding.tickethistoryNowRestore.setOnClickListener(this);
        binding.tickethistoryNowInfoBuyTicket.setOnClickListener(this);

        adapter = new TicketHistoryAdapter(TicketHistoryActivity.this, historyItems, this);

        // Fixed size tells the RecyclerView that item changes do not alter its own dimensions.
        binding.tickethistoryOldRecycler.setHasFixedSize(true);
        binding.tickethistoryOldRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.tickethistoryOldRecycler.setAdapter(adapter);

        binding.tickethistoryNowInfoBtnLayout.setOnClickListener(this);
    }

    // 구독 요청
    public final void requestSubscription(String api_url) {
        // For "/user/sub/scope" this is main_url followed by "/api/v3/user/sub/scope".
        String url = main_url + "/api/v3" + api_url;

        Logger.logError("======= connectServer() ======= " + url);

        // Only paths beginning with "/pay/sub" go out as DELETE; others, such as
        // "/user/sub/scope", go out as GET. Both the response handler and the error handler
        // receive this activity and api_url.
        Request<String> request = new TicketHistoryRequest((api_url.startsWith("/pay/sub") ? Request.Method.DELETE : Request.Method.GET), url,
                new ResponseHandler(this, api_url, 16), new CallbackDispatcher(20, this, api_url));

        // Ten-second first timeout; with Volley's default backoff multiplier of 1, a retry waits
        // 20 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        GlobalApplication.getRequestQueue().add(request);
    }

    /**
     * Renders one subscription into the current-ticket box. It first hides the restore and cancel
     * buttons. Each type branch then sets the name, price and detail views, and the later blocks
     * decide whether the cancel button and the sale views come back.
     */
    public void setTicketInfo(UserSubItem item) {
        String strUnit = item.getUnit();
        // "KRW" is swapped for the localized won label; any other unit code is shown as it is.
        if (strUnit.equals("KRW"))
            strUnit = getString(R.string.buyticket_won);

        binding.tickethistoryNowRestore.setVisibility(View.GONE);

        binding.tickethistoryNowInfoBtnLayout.setEnabled(false);
        binding.tickethistoryNowInfoBtnLayout.setVisibility(View.GONE);

        String beginDate = "";
        String endDate = "";
        // Both dates convert from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd". If the begin date fails
        // to parse, neither date is set and the range reads " ~ ".
        try {
            beginDate = new SimpleDateFormat("yyyy.MM.dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getBeginDate()));
            endDate = new SimpleDateFormat("yyyy.MM.dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getEndDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String price = "";
        // A price is shown only when both the origin price and the paid amount are non-empty, and
        // it is the paid amount that gets formatted. For example, "12900" with KRW becomes "12,900
        // " followed by the won label.
        if (item.getPriceOrigin().length() > 0 && !StringUtils.isEmpty(item.getActualPayAmount())) {
            DecimalFormat decimalFormat = new DecimalFormat("###,###");
            price = decimalFormat.format(Long.parseLong(item.getActualPayAmount()))+" "+strUnit;
        }

        binding.tickethistoryNowTermDesc.setText(beginDate+" ~ "+endDate);
        try {
            // A numeric duration above 10000 replaces the range with the begin date-time and the
            // excess; 10024 gives "<begin> (24" plus the time label. A non-numeric duration falls
            // into the outer catch, and the date range stays.
            int durationTime = Integer.parseInt(item.getDuration());// 10000 초과일때는 시간으로 변환
            if (durationTime > 10000) {
                Calendar cal = Calendar.getInstance();
                try {
                    // If this parse fails, the calendar keeps the current time.
                    cal.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getBeginDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Date date = new Date(cal.getTimeInMillis());

                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                String time = format.format(date);
                time = time + " (" + (durationTime - 10000) + getString(R.string.profile_license_manage_term_time);
                binding.tickethistoryNowTermDesc.setText(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Type "100" keeps the default name unless the item has a name of its own, and it hides
        // the price and month views.
        if (item.getType().equals("100")) {
            if(item.getName().length() > 0) {
                binding.tickethistoryNowName.setText(item.getName());
                binding.tickethistoryNowName.setTextColor(Color.parseColor("#ffffff"));
            }
            binding.tickethistoryNowPrice.setVisibility(View.GONE);
            binding.tickethistoryNowMonth.setVisibility(View.GONE);
        }
        else if (item.getType().equals("300")) { // 운영자
            // A non-empty item name overrides the default label set just before it.
            binding.tickethistoryNowName.setText(getString(R.string.tickethistory_manager));
            if(item.getName().length() > 0) {
                binding.tickethistoryNowName.setText(item.getName());
            }
            binding.tickethistoryNowName.setTextColor(Color.parseColor("#ffffff"));
            binding.tickethistoryNowPrice.setVisibility(View.GONE);
            binding.tickethistoryNowMonth.setVisibility(View.GONE);
            binding.tickethistoryNowPriceLayout.setVisibility(View.GONE);
            binding.tickethistoryNowSaleLayout.setVisibility(View.GONE);

            binding.tickethistoryDetail.setVisibility(View.VISIBLE);
            binding.tickethistoryDetail.setText(getString(R.string.tickethistory_manager_desc));
        } else if (item.getType().equals("500")) { // 쿠폰
            binding.tickethistoryNowName.setText(getString(R.string.tickethistory_coupon));
            if(item.getName().length() > 0) {
                binding.tickethistoryNowName.setText(item.getName());
            }
            binding.tickethistoryNowName.setTextColor(Color.parseColor("#ffffff"));
            binding.tickethistoryNowPrice.setVisibility(View.GONE);
            binding.tickethistoryNowMonth.setVisibility(View.GONE);
            binding.tickethistoryNowPriceLayout.setVisibility(View.GONE);
            binding.tickethistoryNowSaleLayout.setVisibility(View.GONE);

            binding.tickethistoryDetail.setVisibility(View.VISIBLE);
            // Duration "1" appends the month text to the coupon description.
            if (item.getDuration().equals("1")) {
                binding.tickethistoryDetail.setText(getString(R.string.tickethistory_coupon_desc) + getString(R.string.tickethistory_coupon_month));
            } else {
                binding.tickethistoryDetail.setText(getString(R.string.tickethistory_coupon_desc));
            }
        } else if (item.getType().equals("700")) {
            binding.tickethistoryNowName.setText(item.getName());
            binding.tickethistoryNowPrice.setText(price);

            // INVISIBLE keeps the price row's space in the layout, unlike GONE.
            binding.tickethistoryNowPriceLayout.setVisibility(View.INVISIBLE);
            binding.tickethistoryNowSaleLayout.setVisibility(View.GONE);
            binding.tickethistoryDetail.setVisibility(View.GONE);
        }
        else if (item.getType().equals("800")||item.getType().equals("1100")) {

            binding.tickethistoryNowName.setText(item.getName());
            binding.tickethistoryNowPrice.setVisibility(View.GONE);

            binding.tickethistoryNowPriceLayout.setVisibility(View.INVISIBLE);
            binding.tickethistoryNowSaleLayout.setVisibility(View.GONE);
            binding.tickethistoryDetail.setVisibility(View.GONE);
        }
        else if (item.getType().equals("900")) {
            binding.tickethistoryNowName.setText(item.getName());
            binding.tickethistoryNowPrice.setText(price);

            binding.tickethistoryNowPriceLayout.setVisibility(View.INVISIBLE);
            binding.tickethistoryNowSaleLayout.setVisibility(View.GONE);
            binding.tickethistoryDetail.setVisibility(View.GONE);
            // Only this type brings back the restore button that was hidden at the top of the
            // method.
            binding.tickethistoryNowRestore.setVisibility(View.VISIBLE);
        }
        else {
            binding.tickethistoryNowName.setText(item.getName());
            binding.tickethistoryNowPrice.setText(price);
        }

        // For "800" this block is skipped, so the cancel button stays hidden as set above.
        if (!item.getType().equals("800")) {
            if (item.getIsCanceled().equals("1") == true) { // 구독 취소
                binding.tickethistoryNowInfoBtnLayout.setEnabled(false);
                binding.tickethistoryNowInfoBtnLayout.setVisibility(View.GONE);
                binding.tickethistoryNowToExpire.setVisibility(View.VISIBLE);
            } else {
                binding.tickethistoryNowInfoBtnLayout.setEnabled(true);
                binding.tickethistoryNowInfoBtnLayout.setVisibility(View.VISIBLE);
                binding.tickethistoryNowToExpire.setVisibility(View.GONE);

                // The cancel button survives only for uncanceled items whose type is none of 300,
                // 500, 700, 800, 900 or 1100 and whose duration is exactly "1". For example, type
                // "100" with duration "1" shows the button, while duration "12" hides it.
                if (item.getType().equals("300") || item.getType().equals("500") || item.getType().equals("700") || item.getType().equals("900")|| item.getType().equals("1100") || item.getDuration().equals("1") == false) {
                    binding.tickethistoryNowInfoBtnLayout.setEnabled(false);
                    binding.tickethistoryNowInfoBtnLayout.setVisibility(View.GONE);
                }
            }
        }

        // The origin price and sale box are hidden for a "0" percent, and always for types 100,
        // 300 and 500 whatever their percent.
        if (item.getPercent().equals("0")==true || item.getType().equals("100") || item.getType().equals("300") || item.getType().equals("500")) {
            binding.tickethistoryNowOriginPrice.setVisibility(View.GONE);
            binding.tickethistoryNowSaleBoxLayout.setVisibility(View.GONE);
        }
    }

    // 복원 성공
    public void openRestoreSuccessPopup() {
        Logger.logError("openRestoreSuccessPopup() === ");
        // Each restore outcome stops the overlay and re-enables the restore button before showing
        // its own popup.
        stopLoading();

        paymentId = "";
        binding.tickethistoryNowRestore.setClickable(true);
        // Calling onResume directly afterwards re-binds billing and reloads the scope, which also
        // restarts the loading overlay.
        super.openRestorePurchasesSuccessPopup();

        // 복원 성공하면 화면 리프레시 하도록 한다.
        onResume();
    }

    // 복원 실패(구매 없음)
    public void openRestoreEmptyPopup() {
        Logger.logError("openRestoreEmptyPopup() === ");
        stopLoading();

        binding.tickethistoryNowRestore.setClickable(true);
        super.openRestorePurchasesEmptyPopup();
    }

    // 복원 실패(에러 발생)
    public void openRestoreErrPopup() {
        Logger.logError("openRestoreErrPopup() === ");
        stopLoading();

        binding.tickethistoryNowRestore.setClickable(true);
        super.openRestorePurchasesErrPopup();
    }

    // 복원 실패(등록된 정보 없음)
    public void openRestoreFailPopup() {
        Logger.logError("openRestoreFailPopup() === ");
        stopLoading();

        binding.tickethistoryNowRestore.setClickable(true);
        super.openRestorePurchasesFailPopup();
    }

    //startLoading
    public void startLoading() {
        // Makes the whole window ignore touches until stopLoading clears the flag. Each call
        // therefore needs a matching stopLoading, or the screen stays blocked.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.playAnimation();
        // Posts a TicketHistoryRunnable with 0 on the UI thread; stopLoading posts the same
        // runnable type with 1.
        runOnUiThread(new TicketHistoryRunnable(this,0));
    }

    //stopLoading
    public void stopLoading() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.cancelAnimation();
        runOnUiThread(new TicketHistoryRunnable(this,1));

    }

}
