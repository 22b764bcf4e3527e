/*
 * Shows subscription tickets in a single-selection list and decides what the payment button does
 * with the chosen one. Each resume queues a string request for the user's subscription scope
 * through the shared Volley queue. The request's listeners receive this activity and the request
 * path. The click handler reads the shared fields userSubItem, changeName, selectedTicketId and
 * the selected adapter position. Depending on these, it shows a same-product dialog, opens the
 * Play Store subscriptions page, or opens ChangeTicketDetailActivity with the current and target
 * ticket data and finishes.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.ChangeTicketResponseListener;
import app.network.ChangeTicketErrorListener;
import app.network.ChangeTicketStringRequest;

import app.adapter.ChangeTicketAdapter;

import app.databinding.ActivityChangeTicketBinding;

import kr.co.lanvetec.app.data.item.UserSubItem;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

public class ChangeTicketActivity extends ApplicationActivity implements View.OnClickListener {
    public ActivityChangeTicketBinding binding;

    public static final int DEFAULT_REQUEST_CODE = 0;

    public UserSubItem userSubItem;

    public ChangeTicketAdapter ticketAdapter;

    /**
     * Read when a ticket row is tapped: true greys out and disables the payment button, false
     * enables it.
     */
    public boolean sameSelectedTicket = false;

    /**
     * These start empty rather than null, so the length and equals checks in onClick work before
     * any data arrives; an empty changeName selects the never-changed branch.
     */
    public String userSubDesc = "";
    public String userSubPeriod = "";
    public String selectedTicketId = "";
    public String changeName = "";
    public String googleProductId = "";
    public String googleProductPrice = "";
    public String unit = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_changeticket);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTopmenu(getString(R.string.changeticket_title));
        init();
    }

    public final void init() {
        // The change-day and change-name messages start hidden whatever the layout declares.
        binding.impleChangeTicket.impleChangeticketMsgTextChangeDay.setVisibility(View.GONE);
        binding.impleChangeTicket.impleChangeticketMsgTextChangeDayInfo.setVisibility(View.GONE);
        binding.impleChangeTicket.impleChangeticketMsgTextChangeNameInfo.setVisibility(View.GONE);
        binding.impleChangeTicket.impleChangeticketMsgTextChangeName.setVisibility(View.GONE);

        binding.impleChangeTicket.changeticketPaymentBtn.setOnClickListener(this);

        // The adapter is given ticketList and this activity as click listener, so row taps arrive
        // in onClick as buyticketItemLayout.
        ticketAdapter = new ChangeTicketAdapter(this, ticketList, this);

        binding.impleChangeTicket.impleChangeticketRecycler.setHasFixedSize(true);
        binding.impleChangeTicket.impleChangeticketRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.impleChangeTicket.impleChangeticketRecycler.setAdapter(ticketAdapter);
        // Position -1 means nothing is selected, so the payment button's check for a position
        // above -1 does nothing until a row is picked.
        ticketAdapter.setSelectedPosition(-1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.logError("onResume() === ");
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "purchase");
        // Running in onResume rather than onCreate refetches the subscription scope each time the
        // screen returns to the foreground.
        String api_url = "/user/sub/scope";
        connectServer2(api_url);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.buyticketItemLayout:
                if (sameSelectedTicket) {
                    binding.impleChangeTicket.changeticketPaymentBtn.setClickable(false);
                    binding.impleChangeTicket.changeticketPaymentBtn.setTextColor(Color.parseColor("#595959"));
                    binding.impleChangeTicket.changeticketPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
                } else {
                    binding.impleChangeTicket.changeticketPaymentBtn.setClickable(true);
                    binding.impleChangeTicket.changeticketPaymentBtn.setTextColor(Color.parseColor("#000000"));
                    binding.impleChangeTicket.changeticketPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
                }
                break;

            // The adapter position is bounds-checked against ticketList, and userSubItem must be
            // loaded; otherwise the tap does nothing.
            case R.id.changeticketPaymentBtn:
                //구독권 선택 여부 확인
                if(ticketAdapter.getSelectedPosition() > -1 && ticketList.size() > ticketAdapter.getSelectedPosition() && userSubItem != null) {
                    Logger.logError("=== " + ticketList.get(ticketAdapter.getSelectedPosition()).getPriceTotal());
                    Logger.logError("getPriceTotal === " + userSubItem.getPriceTotal());
                    Logger.logError("changeName === " + changeName);

                    // A non-empty changeName sends the user to the Play Store subscriptions page
                    // unless the selected ticket's id equals selectedTicketId, which gives dialog
                    // 222 instead.
                    if (changeName.length() > 0) {
                        if (selectedTicketId.equals(ticketList.get(ticketAdapter.getSelectedPosition()).getId())) {
                            // 변경할 구독권 선택 후 같은 상품인 경우
                            nowMessageDlg = MessageBox.showMessageBox(this, this, 222, R.string.changeticket_popup_title1, R.string.changeticket_popup_desc2, ButtonAction.OK);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                            startActivity(intent);
                        }
                    } else {
                        // 구독권을 변경한 적이 없을 때 같은 상품은 선택한 경우
                        if (userSubItem.getServiceId().equals(ticketList.get(ticketAdapter.getSelectedPosition()).getId())) {
                            // pop-up 같은 상품을 선택했음을 알려야 함
                            nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.changeticket_popup_title1, R.string.changeticket_popup_desc1, ButtonAction.OK);
                        } else {
                            // Price totals are compared as strings. For example, current "9900"
                            // and selected "9900" fall to dialog 111 even when the ids differ.
                            String userPriceTotal = userSubItem.getPriceTotal();
                            String ticketPriceTotal = ticketList.get(ticketAdapter.getSelectedPosition()).getPriceTotal();
                            if (!userPriceTotal.equals(ticketPriceTotal)) {
                                // Finds the user's current service in ticketList and copies its
                                // Google product id, price and unit. If no entry matches, the
                                // three fields keep their earlier values, empty on first use.
                                for (int i=0; i < ticketList.size(); i++) {
                                    if (ticketList.get(i).getId().equals(userSubItem.getServiceId())) {
                                        googleProductId = ticketList.get(i).getGoogleProductId();
                                        googleProductPrice = ticketList.get(i).getGoogleProductPrice();
                                        unit = ticketList.get(i).getUnit();
                                        break;
                                    }
                                }

                                // With no Google product price found, nothing happens and the
                                // screen stays open.
                                if (googleProductPrice != null && googleProductPrice.length() > 0) {
                                    // 구독권을 변경하는 경우 상세 페이지로 이동
                                    Intent intent = new Intent(ChangeTicketActivity.this, ChangeTicketDetailActivity.class);
                                    intent.putExtra("id", ticketList.get(ticketAdapter.getSelectedPosition()).getId()); // 추가 구독권 Service ID
                                    intent.putExtra("position", ticketAdapter.getSelectedPosition()); // 추가 구독권 구매 페이지 호출시, 선택된 포지션 값
                                    intent.putExtra("userSubType", userSubItem.getType()); // 현재 이용 중인 구독권 정보
                                    intent.putExtra("userSubName", userSubItem.getName()); // 현재 이용 중인 구독권 정보
                                    intent.putExtra("userSubDesc", userSubDesc); // 현재 이용 중인 구독권 정보
                                    intent.putExtra("userSubPrice", userSubItem.getPrice()); // 현재 이용 중인 구독권 정보
                                    intent.putExtra("userSubPeriod", userSubPeriod); // 현재 이용 중인 구독권 정보
                                    intent.putExtra("userSubPriceTotal", userSubItem.getPriceTotal()); // 현재 이용 중인 구독권 정보
                                    intent.putExtra("userSubEndDate", userSubItem.getEndDate()); // 현재 이용 중인 구독권 정보
                                    intent.putExtra("googleProductId", googleProductId);
                                    intent.putExtra("googleProductPrice", googleProductPrice);
                                    intent.putExtra("unit", unit);
                                    startActivity(intent);
                                    // Finishing here removes this screen from the back stack, so
                                    // going back from the detail page skips it.
                                    finish();
                                }
                            } else {
                                nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.changeticket_popup_title1, R.string.changeticket_popup_desc1, ButtonAction.OK);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onNowDialogClose(int nID, DialogChoice dialogChoice) {
        // The base class handles the close first; this screen then acts only on dialog 333.
        super.onNowDialogClose(nID, dialogChoice);
        Logger.logError("onNowDialogClose() === " + nID);

        switch (nID) {
            case 333:
                // Only the CHANGE choice opens the detail page. It builds the same intent as the
                // payment branch, from the adapter's current selection and the Google product
                // fields as they stand.
                if (dialogChoice == DialogChoice.CHANGE && userSubItem != null) {
                    // 구독권을 변경하는 경우 상세 페이지로 이동
                    Intent intent = new Intent(ChangeTicketActivity.this, ChangeTicketDetailActivity.class);
                    intent.putExtra("id", ticketList.get(ticketAdapter.getSelectedPosition()).getId()); // 추가 구독권 Service ID
                    intent.putExtra("position", ticketAdapter.getSelectedPosition()); // 추가 구독권 구매 페이지 호출시, 선택된 포지션 값
                    intent.putExtra("userSubType", userSubItem.getType()); // 현재 이용 중인 구독권 정보
                    intent.putExtra("userSubName", userSubItem.getName()); // 현재 이용 중인 구독권 정보
                    intent.putExtra("userSubDesc", userSubDesc); // 현재 이용 중인 구독권 정보
                    intent.putExtra("userSubPrice", userSubItem.getPrice()); // 현재 이용 중인 구독권 정보
                    intent.putExtra("userSubPeriod", userSubPeriod); // 현재 이용 중인 구독권 정보
                    intent.putExtra("userSubPriceTotal", userSubItem.getPriceTotal()); // 현재 이용 중인 구독권 정보
                    intent.putExtra("userSubEndDate", userSubItem.getEndDate()); // 현재 이용 중인 구독권 정보
                    intent.putExtra("googleProductId", googleProductId);
                    intent.putExtra("googleProductPrice", googleProductPrice);
                    intent.putExtra("unit", unit);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;

        }
    }

    public final void connectServer2(String api_url) {
        // For example, "/user/sub/scope" becomes main_url + "/api/v3/user/sub/scope". The
        // unprefixed path also goes to both listeners.
        String url = main_url + "/api/v3" + api_url;
        Logger.logError("======= connectServer() ======= " + url);

        Request<String> jsonRequest = new ChangeTicketStringRequest(url, new ChangeTicketResponseListener(ChangeTicketActivity.this, api_url), new ChangeTicketErrorListener(ChangeTicketActivity.this, api_url));
        // The retry policy matches the password screen: a 10 s timeout, one retry, and a
        // multiplier of 1.0, so the retry waits up to 20 s.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        GlobalApplication.getRequestQueue().add(jsonRequest);
    }

}
