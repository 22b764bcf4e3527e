/*
 * Handles the billing client's answer to a purchase acknowledgement. On OK, it copies the purchase
 * fields that PurchasesUpdatedHandler stored in manager.resultPurchase into a JSON object. It
 * wraps that object in a one-element array and passes it to BillingManager.connectServerPost8,
 * which posts it to the URL chosen by manager.mode. A non-OK code, or an exception thrown while
 * building or queueing the request, goes to manager.sendCanceled2 and the payment failure screen.
 * resultPurchase must be set before acknowledgePurchase is called, as PurchasesUpdatedHandler
 * does.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.BuyTicketDetailActivity;

import org.json.JSONException;

import org.json.JSONObject;
import org.json.JSONArray;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public final BillingManager manager;

    public AcknowledgeListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        Logger.e("onAcknowledgePurchaseResponse === " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            try {
                Logger.e("BillingResponseCode OK === ");

                    // 서버로 전송할 결제 정보
                    JSONObject sendJson2 = new JSONObject();

                    try {
                        BuyTicketDetailActivity activity = manager.buyTicketDetailActivity;

                        // userId is held as a string, so trim and parseInt turn it into a JSON
                        // number. A blank or non-numeric value throws NumberFormatException, which
                        // is not a JSONException, so it reaches the outer catch instead of the
                        // inner one.
                        sendJson2.put("userId", Integer.parseInt(ApplicationActivity.userId.trim()));

                        // A null resultPurchase throws NullPointerException, which the outer catch
                        // handles. A getter returning null leaves its key out of the object,
                        // because org.json's put with a null value removes the name.
                        sendJson2.put("orderId", manager.resultPurchase.getOrderId());
                        sendJson2.put("packageName", manager.resultPurchase.getPackageName());
                        sendJson2.put("productId", manager.resultPurchase.getProductId());
                        sendJson2.put("purchaseTime", manager.resultPurchase.getPurchaseTime());
                        sendJson2.put("purchaseState", manager.resultPurchase.getPurchaseState());
                        sendJson2.put("purchaseToken", manager.resultPurchase.getPurchaseToken());
                        sendJson2.put("quantity", manager.resultPurchase.getQuantity());
                        sendJson2.put("autoRenewing", manager.resultPurchase.getAutoRenewing());
                        sendJson2.put("acknowledged", manager.resultPurchase.getAcknowledged());
                    } catch (JSONException e) {
                        Logger.e("BillingResponseCode e === " + e);
                        e.printStackTrace();
                        manager.sendCanceled2();
                    }

                    Logger.e("sendJson === " + sendJson2.toString());

                    // The request body is a JSON array holding this single purchase object.
                    JSONArray body = new JSONArray();
                    body.put(sendJson2);

                    BillingManager.connectServerPost8(manager, body);
            } catch (Exception e2) {
                Logger.e("BillingResponseCode e2 === " + e2);
                e2.printStackTrace();
                manager.sendCanceled2();
            }
        }else{
            Logger.e("BillingResponseCode Fail === ");
            manager.sendCanceled2();
        }
    }
}
