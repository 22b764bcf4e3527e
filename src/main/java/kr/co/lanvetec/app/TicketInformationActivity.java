/*
 * Profile licence screen. onResume either validates the session once when needsValidation is set
 * or loads /user/sub/scope, and both go through requestSubscription with an AuthorizedTextRequest.
 * The change-licence click branches on userSub's type and duration to an info dialog, a web
 * bridge, ChangeTicketActivity or BuyTicketActivity. Results from the last two, returned under 909
 * or 910, trigger a payment check for the inherited paymentId.
 */
package kr.co.lanvetec.app;


import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.callback.CallbackDispatcher;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.AuthorizedTextRequest;
import app.network.ResponseHandler;

import app.databinding.TicketInformationBinding;

import kr.co.lanvetec.app.data.item.PaymentResultItem;
import kr.co.lanvetec.app.data.item.UserSubItem;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

public class TicketInformationActivity extends ApplicationActivity implements View.OnClickListener {

    public TicketInformationBinding binding;

    /**
     * Not initialized here, yet the change-licence click reads its type and duration. It must
     * therefore be set before that layout, hidden in init, is shown.
     */
    public UserSubItem userSub;

    public static final int RESULT_NONE = 0x00000000;
    public PaymentResultItem paymentResult = new PaymentResultItem();
    public String pendingPaymentId = "";
    public int selectedIndex = 0;
    /**
     * When true, the next onResume validates the session instead of loading the scope and resets
     * the flag, so validation runs once each time the flag is set.
     */
    public boolean needsValidation = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logError("onActivityResult() === "+requestCode+", "+resultCode);
        // 0 equals Activity.RESULT_CANCELED, which is also returned when a child activity finishes
        // without setting a result.
        if (resultCode == RESULT_NONE) {
            switch (requestCode) {
                // 909 comes from ChangeTicketActivity and 910 from BuyTicketActivity. Both move
                // paymentId into pendingPaymentId and request /pay/<id>. Codes 912 and 918 are not
                // handled here, so those results are ignored.
                case 909:
                case 910:
                    if( paymentId.length() > 0) {
                        pendingPaymentId = paymentId;
                        paymentId = "";
                        String api_url = "/pay/"+pendingPaymentId;
                        requestSubscription(api_url);
                    }
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_information);
        Logger.logError("=== ");
       init();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.logError("onResume() === ");
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this,"my_profile");
        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "Profile_View");

        if( needsValidation ) {
            needsValidation = false;
            String api_url = "/session/validate";
            requestSubscription(api_url);
        } else {
            String api_url = "/user/sub/scope";
            requestSubscription(api_url);
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topmenu_left:
                onBackPressed();
                break;
            case R.id.profilePwChangeLayout:
                // Starts the activity by its class name string rather than by a class reference.
                Intent profile_intent = new Intent().setClassName(TicketInformationActivity.this, "kr.co.lanvetec.app.ChangePwActivity");
                startActivityForResult(profile_intent, 918);
                break;

            case R.id.profileLicenseBtn:
            case R.id.profileLicenseTitleLayout:
                Intent intent = new Intent(this, TicketHistoryActivity.class);
                startActivity(intent);
                break;

            case R.id.profileLicenseChangeLayout:
                Logger.logError("userSubItem.getType() === " + userSub.getType());
                // Types "200" and "400" share one message, and "700" gets another; both use dialog
                // id 111 with only an OK button.
                if (userSub.getType().equals("200") || userSub.getType().equals("400")) {
                    nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.profile_change_popup_title, R.string.profile_change_popup_desc_01_1, ButtonAction.OK);
                } else if (userSub.getType().equals("700")) {
                    nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.profile_change_popup_title, R.string.profile_change_popup_desc_01, ButtonAction.OK);
                } else if (userSub.getType().equals("800")) {
                    String url = naver_bridge;
                    Intent webintent = new Intent(TicketInformationActivity.this, NmWebviewActivity.class);
                    webintent.putExtra("url", url);
                    startActivityForResult(webintent, 912);
                } else if (userSub.getType().equals("900")) {
                    Intent intent2 = new Intent(TicketInformationActivity.this, ChangeTicketActivity.class);
                    startActivityForResult(intent2, 909);
                } else if (userSub.getType().equals("1000") || userSub.getType().equals("1100")) {
                    // Types "1000" and "1100" show an upgrade message instead of a change flow.
                    nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.player_clip_popup_title, R.string.player_popup_upgrade_msg, ButtonAction.CLOSE);
                } else {
                    // For any other type, a duration of "12" gets dialog 222; every other duration
                    // goes straight to buying with request code 910.
                    if (userSub.getDuration().equals("12") == true) {
                        nowMessageDlg = MessageBox.showMessageBox(this, this, 222, R.string.profile_change_popup_title, R.string.profile_change_popup_desc_02, ButtonAction.OK);
                    } else {
                        Intent intent2 = new Intent(TicketInformationActivity.this, BuyTicketActivity.class);
                        startActivityForResult(intent2, 910);
                    }
                }
                break;

            case R.id.profileLicenseMykLayout:
                Intent mykintent = new Intent(TicketInformationActivity.this, MykActivity.class);
                startActivity(mykintent);
                break;

            case R.id.profileLicenseBtnText: // 버튼 클릭하면 바로 구매 페이지로 넘어갑니다.
                Intent buyintent = new Intent(TicketInformationActivity.this, BuyTicketActivity.class);
                startActivityForResult(buyintent, 910);
                break;
        }
    }

    @Override
    public void onNowDialogClose(int dialogIdx, DialogChoice choice) {}

    //////////////////////////////////////////////////////////////////////////////////
    //// http request
    public final void init() {
        binding.profileLicenseUseChangeDay.setVisibility(View.GONE);
        binding.profileLicenseUseChangeName.setVisibility(View.GONE);

        binding.profileLicenseChangeLayout.setVisibility(View.GONE);

        binding.profileLicenseTitleLayout.setOnClickListener(this);
        binding.profileLicenseChangeLayout.setOnClickListener(this);
        binding.profileLicenseMykLayout.setOnClickListener(this);
        binding.profileLicenseBtn.setOnClickListener(this);
        binding.profileLicenseBtnText.setOnClickListener(this);
        binding.topmenuLeft.setOnClickListener(this);
        // ORs the underline flag into the existing paint flags rather than replacing them.
        binding.profileLicenseBtnText.setPaintFlags(binding.profileLicenseBtnText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); // 밑줄
    }

    // 구독 요청
    public final void requestSubscription(String api_url) {

        // For "/session/validate" this yields main_url followed by "/api/v3/session/validate".
        String url = main_url + "/api/v3" + api_url;

        Logger.logError("======= connectServer() ======= " + url);

        // Every path here builds the same request type, with no method chosen from the path. The
        // response handler and the error handler both receive this activity and api_url.
        Request<String> request = new AuthorizedTextRequest(url, new ResponseHandler(this, api_url, 17), new CallbackDispatcher(21, this, api_url));

        // Uses the same ten-second first timeout and Volley default retries as the ticket history
        // screen.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        GlobalApplication.getRequestQueue().add(request);
    }
}
