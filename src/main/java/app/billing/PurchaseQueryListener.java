/*
 * Turns the result of the owned-purchase query into one next step for the shared BillingManager: a
 * status passed to openPopup2, one batched POST of receipts, or a subscription-replacement billing
 * flow. The response code is checked first, then emptiness, then manager.mode, so an empty list
 * reports "empty" whatever the mode.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import kr.co.lanvetec.app.ApplicationActivity;

/**
 * Owned subscriptions (BillingManager.checkPurchases). The restore modes send every owned purchase
 * to /pay/gcp, or report "empty" when nothing is owned. The change modes replace the owned
 * subscription with manager.skuDetails; with nothing owned there is nothing to change and the
 * purchase ends on the failure path. A failed query reports "err".
 */
public final class PurchaseQueryListener implements PurchasesResponseListener {

    public final BillingManager manager;

    public PurchaseQueryListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        Logger.e("onQueryPurchasesResponse() === " + billingResult.getResponseCode() + ", " + list);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            BillingManager.openPopup2(manager, "err");
            return;
        }
        if (list == null || list.isEmpty()) {
            BillingManager.openPopup2(manager, "empty");
            return;
        }
        // manager.mode must be non-null here. Every mode other than the two restore names falls to
        // the replacement branch.
        if (manager.mode.equals("restore") || manager.mode.equals("restore_buy")) {
            JSONArray body = new JSONArray();
            // One try covers the whole loop, so a single bad purchase aborts the batch and nothing
            // is posted.
            try {
                for (Purchase purchase : list) {
                    // getOriginalJson is parsed again here because the fields below are copied
                    // from the raw receipt; opt leaves a missing key unset instead of throwing.
                    JSONObject receipt = new JSONObject(purchase.getOriginalJson());
                    JSONObject sendJson = new JSONObject();
                    // A userId that is not an integer after trimming, such as "12a", throws
                    // NumberFormatException, which the catch below turns into "err".
                    sendJson.put("userId", Integer.parseInt(ApplicationActivity.userId.trim()));
                    sendJson.put("orderId", receipt.opt("orderId"));
                    sendJson.put("packageName", receipt.opt("packageName"));
                    sendJson.put("productId", receipt.opt("productId"));
                    sendJson.put("purchaseTime", receipt.opt("purchaseTime"));
                    sendJson.put("purchaseState", receipt.opt("purchaseState"));
                    sendJson.put("purchaseToken", purchase.getPurchaseToken());
                    sendJson.put("quantity", receipt.opt("quantity"));
                    sendJson.put("autoRenewing", receipt.opt("autoRenewing"));
                    sendJson.put("acknowledged", receipt.opt("acknowledged"));
                    body.put(sendJson);
                }
            } catch (Exception e) {
                Logger.e("restore e === " + e);
                BillingManager.openPopup2(manager, "err");
                return;
            }
            // All receipts go in one array, so three owned purchases make one request with three
            // elements.
            BillingManager.connectServerPost8(manager, body);
        } else {
            // 구독 변경: 보유한 구독을 새 상품으로 교체
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails(manager.skuDetails)
                    .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldSkuPurchaseToken(list.get(0).getPurchaseToken())
                            .build())
                    .build();
            // Only list.get(0) is replaced; with several owned subscriptions, the list order
            // decides which one.
            manager.billingClient.launchBillingFlow(manager.activity, params);
        }
    }
}
