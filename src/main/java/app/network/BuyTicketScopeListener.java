/*
 * Handles the string response of the subscription-scope request made from the ticket detail screen
 * and decides whether a purchase may start. A non-empty body is parsed as one JSON object whose
 * fields are copied into a UserSubItem, and its serviceId becomes the ticket already held. That
 * value is compared with the activity's id: if they differ, the activity's billingManager starts
 * the up, down or plain purchase flow chosen by ticketType; otherwise a message dialog is shown.
 * All state is read from and written to the activity.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.BuyTicketDetailActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.UserSubItem;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;

public final class BuyTicketScopeListener implements Response.Listener<String> {
    public final BuyTicketDetailActivity activity;
    public final String requestPath;

    @Override
    public void onResponse(String response) {
        Logger.logError("111 = onResponse = " + response); JsonParser parser = new JsonParser();

        // The constructor is the only place requestPath is set, and it sets it to /user/sub/scope,
        // so this branch runs for every response this listener receives.
        if (requestPath.startsWith("/user/sub/scope")) {
            // Stays empty when the body is null or empty, so for an empty body the purchase check
            // below passes unless the activity's id is itself empty.
            String existingTicket = "";

            if (response != null && response.length() > 0) {
                // The body must be a JSON object; an array or primitive makes this cast throw.
                JsonObject jsonObject = (JsonObject) parser.parse(response);

                String id = AppUtils.elementToString(jsonObject.get("id"));
                String payType = AppUtils.elementToString(jsonObject.get("payType"));
                String type = AppUtils.elementToString(jsonObject.get("type"));
                String status = AppUtils.elementToString(jsonObject.get("status"));
                String serviceId = AppUtils.elementToString(jsonObject.get("serviceId"));
                String duration = AppUtils.elementToString(jsonObject.get("duration"));
                String name = AppUtils.elementToString(jsonObject.get("name"));
                String nameEn = AppUtils.elementToString(jsonObject.get("nameEn"));
                String beginDate = AppUtils.elementToString(jsonObject.get("beginDate"));
                String endDate = AppUtils.elementToString(jsonObject.get("endDate"));
                String nextServiceId = AppUtils.elementToString(jsonObject.get("nextServiceId"));
                String nextServiceName = AppUtils.elementToString(jsonObject.get("nextServiceName"));
                String priceOrigin = AppUtils.elementToString(jsonObject.get("priceOrigin"));
                String price = AppUtils.elementToString(jsonObject.get("price"));
                String percent = AppUtils.elementToString(jsonObject.get("percent"));
                String priceTax = AppUtils.elementToString(jsonObject.get("priceTax"));
                String priceTotal = AppUtils.elementToString(jsonObject.get("priceTotal"));
                String googleProductPrice = AppUtils.elementToString(jsonObject.get("googleProductPrice"));
                String iosIapPrice = AppUtils.elementToString(jsonObject.get("iosIapPrice"));
                String unit = AppUtils.elementToString(jsonObject.get("unit"));
                String isCanceled = AppUtils.elementToString(jsonObject.getAsJsonObject().get("isCanceled"));

                // The parsed object is handed to ResponseHandler.setUserScope as received, before
                // any field is copied into the item.
                ResponseHandler.setUserScope(jsonObject);

                UserSubItem userSubItem = new UserSubItem();

                userSubItem.setId(id);
                userSubItem.setPayType(payType);
                userSubItem.setType(type);
                userSubItem.setStatus(status);
                userSubItem.setServiceId(serviceId);
                userSubItem.setDuration(duration);
                userSubItem.setName(name);
                userSubItem.setNameEn(nameEn);
                userSubItem.setBeginDate(beginDate);
                userSubItem.setEndDate(endDate);
                userSubItem.setNextServiceId(nextServiceId);
                userSubItem.setNextServiceName(nextServiceName);
                userSubItem.setPriceOrigin(priceOrigin);
                userSubItem.setPrice(price);
                userSubItem.setPercent(percent);
                userSubItem.setPriceTax(priceTax);
                userSubItem.setPriceTotal(priceTotal);
                userSubItem.setGoogleProductPrice(googleProductPrice);
                userSubItem.setIosIapPrice(iosIapPrice);
                userSubItem.setUnit(unit);
                userSubItem.setIsCanceled(isCanceled);

                existingTicket = serviceId;
            }

            // Example: with activity.id B, a body serviceId of A and ticketType up,
            // startPurchaseUp runs; with serviceId B instead, the dialog is shown. A null response
            // also goes to the dialog branch.
            if (response != null && !activity.id.equals(existingTicket)) {
                // Any ticketType other than up or down, including an unrecognised value, falls to
                // the plain startPurchase call; each branch also starts the loading indicator.
                if (activity.ticketType.equals("up")) {
                    activity.billingManager.startPurchaseUp();
                    activity.startLoading();
                } else if (activity.ticketType.equals("down")) {
                    activity.billingManager.startPurchaseDown();
                    activity.startLoading();
                } else {
                    activity.billingManager.startPurchase();
                    activity.startLoading();
                }
            } else {
                // The dialog uses code 111 and is stored in nowMessageDlg, so the activity keeps a
                // reference to the open dialog.
                activity.nowMessageDlg = MessageBox.showMessageBox(
                        activity,
                        activity,
                        111,
                        R.string.changeticket_popup_title1,
                        R.string.changeticket_popup_desc1,
                        ButtonAction.OK
                );
            }
        }
        // Runs after either branch on every response, including right after a purchase branch has
        // called startLoading.
        activity.stopLoading();
    }

    public BuyTicketScopeListener(BuyTicketDetailActivity activity) {
        this.activity = activity;
        this.requestPath = "/user/sub/scope";
    }
}
