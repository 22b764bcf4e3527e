/*
 * Handles text responses for the ticket purchase screen and picks a branch by the request path
 * fixed at construction. A /service response rebuilds the shared ApplicationActivity.ticketList,
 * resets the selection and then requests /terms/10. In the /terms/ branch term 10 requests
 * /terms/17, so the terms load in that order after the ticket list, each kept in a shared list by
 * id. /user/sub/scope and /user/service/date responses decide whether to warn that a ticket is in
 * use, open the selected ticket's detail, or post an entered coupon code.
 */
package app.network;

import android.graphics.Color;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.BuyTicketActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.AppConfItem;
import kr.co.lanvetec.app.data.item.BuyTicketItem;

import org.json.JSONException;

import org.json.JSONObject;

////////////////////////////////////////////////////////////////
// 티켓 구매
///////////////////////////////////////////////////////////////
public final class BuyTicketResponseListener implements com.android.volley.Response.Listener<String>{

    /**
     * Screen whose adapter, view bindings, dialog slot and request methods the branches use.
     */
    public final BuyTicketActivity activity;
    /**
     * Request path; only its prefix is tested, so a query string such as ?findAll=true still
     * reaches the matching branch.
     */
    public final String path;

    public BuyTicketResponseListener(BuyTicketActivity activity, String path){

        this.activity = activity;
        this.path=path;
    }

    @Override
    public void onResponse(String response) {

        // The raw body is logged before any parsing, so it appears even when the parse below
        // fails.
        Logger.logError("111 = onResponse = " + response); JsonParser parser = new JsonParser();

        JsonArray jsonarray = null;
        JsonObject jsonobject = null;

        // The prefixes are tested in this order; /user/service/date does not start with /service,
        // so it is not caught here.
        if( path.startsWith("/service")) {   // 티켓 전체 리스트 가져오기

            // Emptied first so that a repeated /service response replaces the list instead of
            // appending to it.
            ApplicationActivity.ticketList.clear();

            // The body must be a JSON array; any other shape makes the cast throw, and nothing in
            // this method catches it.
            jsonarray = (JsonArray) parser.parse(response);

            for (int i = 0; i < jsonarray.size(); i++) {
                JsonObject tmpObject = jsonarray.get(i).getAsJsonObject();

                String id = AppUtils.elementToString(tmpObject.get("id"));
                String keyName = AppUtils.elementToString(tmpObject.get("keyName"));
                String name = AppUtils.elementToString(tmpObject.get("name"));
                String description = AppUtils.elementToString(tmpObject.get("description"));
                String nameEn = AppUtils.elementToString(tmpObject.get("nameEn"));
                String descriptionEn = AppUtils.elementToString(tmpObject.get("descriptionEn"));
                String checkNoti = AppUtils.elementToString(tmpObject.get("checkNoti"));
                String duration = AppUtils.elementToString(tmpObject.get("duration"));
                String priceOrigin = AppUtils.elementToString(tmpObject.get("priceOrigin"));
                String price = AppUtils.elementToString(tmpObject.get("price"));
                String percent = AppUtils.elementToString(tmpObject.get("percent"));
                String priceTax = AppUtils.elementToString(tmpObject.get("priceTax"));
                String priceTotal = AppUtils.elementToString(tmpObject.get("priceTotal"));
                String iapPrice = AppUtils.elementToString(tmpObject.get("iapPrice"));
                String unit = AppUtils.elementToString(tmpObject.get("unit"));
                String country = AppUtils.elementToString(tmpObject.get("country"));
                String iapId = AppUtils.elementToString(tmpObject.get("iapId"));
                String googleProductId = AppUtils.elementToString(tmpObject.get("googleProductId"));
                String googleProductPrice = AppUtils.elementToString(tmpObject.get("googleProductPrice"));
                String aos = AppUtils.elementToString(tmpObject.get("aos"));
                String resolution = AppUtils.elementToString(tmpObject.get("resolution"));
                String deviceMobile = AppUtils.elementToString(tmpObject.get("deviceMobile"));
                String watchLive = AppUtils.elementToString(tmpObject.get("watchLive"));
                String watchVod = AppUtils.elementToString(tmpObject.get("watchVod"));
                String watchCh = AppUtils.elementToString(tmpObject.get("watchCh"));
                String adfreeLive = AppUtils.elementToString(tmpObject.get("adfreeLive"));
                String adfreeVod = AppUtils.elementToString(tmpObject.get("adfreeVod"));
                String adfreeCh = AppUtils.elementToString(tmpObject.get("adfreeCh"));
                String communityChat = AppUtils.elementToString(tmpObject.get("communityChat"));
                String communityReply = AppUtils.elementToString(tmpObject.get("communityReply"));

                BuyTicketItem buyTicketItem = new BuyTicketItem();
                buyTicketItem.setId(id);
                buyTicketItem.setKeyName(keyName);
                buyTicketItem.setName(name);
                buyTicketItem.setDescription(description);
                buyTicketItem.setNameEn(nameEn);
                buyTicketItem.setDescriptionEn(descriptionEn);
                buyTicketItem.setCheckNoti(checkNoti);
                buyTicketItem.setDuration(duration);
                buyTicketItem.setPriceOrigin(priceOrigin);
                buyTicketItem.setPrice(price);
                buyTicketItem.setPercent(percent);
                buyTicketItem.setPriceTax(priceTax);
                buyTicketItem.setPriceTotal(priceTotal);
                buyTicketItem.setIapPrice(iapPrice);
                buyTicketItem.setUnit(unit);
                buyTicketItem.setCountry(country);
                buyTicketItem.setIapId(iapId);
                buyTicketItem.setGoogleProductId(googleProductId);
                buyTicketItem.setGoogleProductPrice(googleProductPrice);
                buyTicketItem.setAos(aos);
                buyTicketItem.setResolution(resolution);
                buyTicketItem.setDeviceMobile(deviceMobile);
                buyTicketItem.setWatchLive(watchLive);
                buyTicketItem.setWatchVod(watchVod);
                buyTicketItem.setWatchCh(watchCh);
                buyTicketItem.setAdfreeLive(adfreeLive);
                buyTicketItem.setAdfreeVod(adfreeVod);
                buyTicketItem.setAdfreeCh(adfreeCh);
                buyTicketItem.setCommunityChat(communityChat);
                buyTicketItem.setCommunityReply(communityReply);

                // Only entries whose aos field reads exactly true, case-sensitive, are kept; three
                // entries with aos values true, false, true leave two tickets.
                if(aos.equals("true")) {
                    ApplicationActivity.ticketList.add(buyTicketItem);
                }

            }

            // The list has just been rebuilt, so any earlier selection index is cleared to -1 and
            // the payment button is set to its unselected, non-clickable look.
            activity.ticketAdapter.setSelectedPosition(-1);
            activity.ticketAdapter.notifyDataSetChanged();
            activity.binding.impleBuyTicket.buyticketPaymentBtn.setClickable(false);
            activity.binding.impleBuyTicket.buyticketPaymentBtn.setTextColor(Color.parseColor("#595959"));
            activity.binding.impleBuyTicket.buyticketPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);

            // 서비스 유의사항
            activity.requestPage("/terms/10");

        } else if(path.startsWith("/terms/")) {  // 약관 가져오기

            // An empty body skips this branch and leaves the stored terms unchanged.
            if (response != null && response.length() > 0) {

                jsonarray = (JsonArray) parser.parse(response);
                if (jsonarray.size() > 0) {
                    for (int i = 0; i < jsonarray.size(); i++) {
                        String id = AppUtils.elementToString(jsonarray.get(i).getAsJsonObject().get("id"));
                        String title = AppUtils.elementToString(jsonarray.get(i).getAsJsonObject().get("title"));
                        String content = AppUtils.elementToString(jsonarray.get(i).getAsJsonObject().get("content"));
                        String createdAt = AppUtils.elementToString(jsonarray.get(i).getAsJsonObject().get("createdAt"));
                        String updatedAt = AppUtils.elementToString(jsonarray.get(i).getAsJsonObject().get("updatedAt"));

                        AppConfItem appConfItem = new AppConfItem();
                        appConfItem.setId(id);
                        appConfItem.setTitle(title);
                        appConfItem.setContent(content);
                        appConfItem.setCreatedAt(createdAt);
                        appConfItem.setUpdatedAt(updatedAt);

                        // Each known id replaces the one-element list it owns; ids other than 10,
                        // 17 and 12 are parsed but dropped.
                        if(id.equals("10")) {   // 서비스 유의사항
                            // removeAll with the list itself as argument empties it, so the list
                            // holds only this latest term.
                            ApplicationActivity.appConfServiceList.removeAll(ApplicationActivity.appConfServiceList);
                            ApplicationActivity.appConfServiceList.add(appConfItem);

                            int defaultCode = BuyTicketActivity.defaultCode;

                            // 티켓 구매 시 사용자 동의
                            activity.requestPage("/terms/17");

                        } else if(id.equals("17")) {   // 티켓 구매 시 사용자 동의
                            // Term 17 ends the chain started by the /service branch and triggers
                            // no further request.
                            ApplicationActivity.appConfTicketList.removeAll(ApplicationActivity.appConfTicketList);
                            ApplicationActivity.appConfTicketList.add(appConfItem);

                        } else if(id.equals("12")) {   // 쿠폰 등록 페이지 ( 약관 )
                            ApplicationActivity.appConfCouponList.removeAll(ApplicationActivity.appConfCouponList);
                            ApplicationActivity.appConfCouponList.add(appConfItem);

                            // get(0) is the item just added, since the list was emptied one step
                            // earlier.
                            activity.binding.impleRegCoupon.impleRegcouponTextTitle.setText(ApplicationActivity.appConfCouponList.get(0).getTitle());
                            activity.binding.impleRegCoupon.impleRegcouponTextContent.setText(ApplicationActivity.appConfCouponList.get(0).getContent());
                        }
                    }
                }
            }

        } else if( path.startsWith("/user/service/date")) {  // 티켓 구매 시 현재 구독중인지 여부 판별

            // Only the first array entry's type is read, and the body is cast to an array just as
            // in the /service branch.
            jsonarray = (JsonArray) parser.parse(response);

            Logger.logError("111 111 = onResponse = "+jsonarray.size());

            if (jsonarray.size() > 0) {
                String type = AppUtils.elementToString(jsonarray.get(0).getAsJsonObject().get("type"));

                // Types are matched ignoring case: 800 and 1100 show a message with codes 999 and
                // 1113 and stop, 300 or 500 go on to the ticket detail, and any other type does
                // nothing.
                if(type.equalsIgnoreCase("800")){
                    activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 999, R.string.player_request_ticket_popup_title, R.string.player_nm_popup_err_msg, app.dialog.ButtonAction.OK);
                    return;
                } else if(type.equalsIgnoreCase("1100")){
                    activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 1113, R.string.player_request_ticket_popup_title, R.string.player_skt_uni_popup_err_msg, app.dialog.ButtonAction.OK);
                    return;
                } else if( type.equalsIgnoreCase("300") || type.equalsIgnoreCase("500")){

                    activity.openSelectedTicketDetail(activity);
                }
            } else {    // 구독중이 아니면 결제 화면으로..

                // An empty array means no current subscription, so the purchase flow continues to
                // the detail screen.
                activity.openSelectedTicketDetail(activity);
            }

        } else if( path.startsWith("/user/sub/scope")) {  // 티켓 구독 여부 판별 ( MY 구독중 여부 판별 )

            if (response != null && response.length() > 0) {

                jsonobject = (JsonObject) parser.parse(response);

                // serviceId is read before the scope is stored, and both sub-branches below
                // compare against it.
                String serviceId = AppUtils.elementToString(jsonobject.getAsJsonObject().get("serviceId"));

                ResponseHandler.setUserScope(jsonobject);

                // A visible buy-ticket panel selects the purchase check; otherwise the response is
                // treated as part of coupon registration.
                if( activity.findViewById(R.id.impleBuyTicket).getVisibility() == View.VISIBLE) {

                    // After a successful restore the scope has already been stored above, so no
                    // further check or dialog follows.
                    if( activity.restoreSucceeded == true ){    // 복원 성공
                        return;
                    }

                    // The index checks keep the get call in range: with no selection (-1) or a
                    // list shorter than the index, the code queries the subscription instead of
                    // throwing.
                    if ( ApplicationActivity.ticketList != null && activity.ticketAdapter.getSelectedPosition() > -1 &&
                            ApplicationActivity.ticketList.size() > activity.ticketAdapter.getSelectedPosition() &&
                            ApplicationActivity.ticketList.get(activity.ticketAdapter.getSelectedPosition()).getId().equals(serviceId)) {  // 이미 사용중인 티켓

                        activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 0, R.string.changeticket_popup_title1, R.string.changeticket_popup_desc1, ButtonAction.OK);
                    } else {
                        // That path is handled by the /user/service/date branch, which then
                        // decides whether to open the ticket detail.
                        activity.requestPage("/user/service/date?findAll=true");   // 티켓 구독 여부 조회
                    }
                } else {

                    try {
                        // A serviceId of 1 or more means a ticket is in use, so the coupon is
                        // refused with dialog code 222; zero or a negative value lets the coupon
                        // go through.
                        if (Integer.parseInt(serviceId) >= 1) {    // 티켓 사용중

                            activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 222, R.string.regcoupon_popup_title, R.string.regcoupon_popup_err01, app.dialog.ButtonAction.OK);

                        } else {    // 티켓 미사용중

                            JSONObject sendJson = new JSONObject();
                            try {
                                // Hyphens are stripped from the entered code, e.g. ABCD-1234-EFGH
                                // becomes ABCD1234EFGH.
                                sendJson.put("code", activity.binding.impleRegCoupon.impleRegcouponEdittext.getText().toString().replace("-", ""));
                            } catch (JSONException e) {
                                // If putting the code fails, the error is only printed and the
                                // object is still posted, without a code field.
                                e.printStackTrace();
                            }

                            Logger.logError("sendJson === " + sendJson.toString());

                            BuyTicketActivity.postCoupon(activity, sendJson);
                        }
                    } catch (Exception e) {
                        // A non-numeric serviceId makes parseInt throw, and any exception from
                        // building or posting the coupon also lands here; each ends in the service
                        // delay toast.
                        activity.openServiceDelayToast();
                    }
                }
            }
        }
    }
}
