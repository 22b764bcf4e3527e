/*
 * Receives the store's purchase updates and chooses each purchase's next step. For an OK result,
 * it parses each purchase's original JSON into manager.resultPurchase and then branches on
 * manager.purchaseType. A purchased, unacknowledged subscription is acknowledged, and
 * AcknowledgeListener continues with the server upload. An already acknowledged subscription, or
 * an OK result with a null list, triggers a subscription history query. In-app items are consumed.
 * Pending and other states, cancellation and every other response code go to sendCanceled2.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import kr.co.lanvetec.app.data.item.ResultPurchaseItem;

//  결제 후 결제 완료 정보를 받았을 때 처리하는 PurchasesUpdatedListener
public final class PurchasesUpdatedHandler implements PurchasesUpdatedListener {

    public final BillingManager manager;

    public PurchasesUpdatedHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        Logger.e("onPurchasesUpdated() getResponseCode() === " + billingResult.getResponseCode());
        Logger.e("onPurchasesUpdated() list === " + list);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list != null) {
                // Each pass replaces manager.resultPurchase, so AcknowledgeListener, which runs
                // later, reads whichever purchase was parsed last.
                for (Purchase purchase : list) {
                    // 결제 결과 json 을 ResultPurchaseItem 에 저장
                    Logger.e("setResultPurchaseJson() === " + purchase.getOriginalJson());
                    String originalJson = purchase.getOriginalJson();
                    manager.resultPurchase = new ResultPurchaseItem();
                    // With a null or empty original JSON, the new item is left unpopulated.
                    if (originalJson != null && originalJson.length() > 0) {
                        // parseString throws JsonSyntaxException on malformed text, and
                        // getAsJsonObject throws IllegalStateException when the root is not an
                        // object; neither exception is caught here.
                        JsonObject json = JsonParser.parseString(originalJson).getAsJsonObject();
                        // json.get returns null for a missing key, and that null is what the
                        // AppUtils converter receives.
                        String orderId = AppUtils.elementToString(json.get("orderId"));
                        String packageName = AppUtils.elementToString(json.get("packageName"));
                        String productId = AppUtils.elementToString(json.get("productId"));
                        Long purchaseTime = AppUtils.elementToLong(json.get("purchaseTime"));
                        Integer purchaseState = AppUtils.elementToInt(json.get("purchaseState"));
                        String purchaseToken = AppUtils.elementToString(json.get("purchaseToken"));
                        Integer quantity = AppUtils.elementToInt(json.get("quantity"));
                        Boolean autoRenewing = AppUtils.elementToBoolean(json.get("autoRenewing"));
                        Boolean acknowledged = AppUtils.elementToBoolean(json.get("acknowledged"));
                        manager.resultPurchase.setOrderId(orderId);
                        manager.resultPurchase.setPackageName(packageName);
                        manager.resultPurchase.setProductId(productId);
                        manager.resultPurchase.setPurchaseTime(purchaseTime);
                        manager.resultPurchase.setPurchaseState(purchaseState);
                        manager.resultPurchase.setPurchaseToken(purchaseToken);
                        manager.resultPurchase.setQuantity(quantity);
                        manager.resultPurchase.setAutoRenewing(autoRenewing);
                        manager.resultPurchase.setAcknowledged(acknowledged);
                    }

                    // 결제 유형별 처리
                    Logger.e("handlePurchase() === " + purchase.toString());
                    // purchaseType was last set by SkuDetailsListener from the first product's
                    // type; switching on a null string throws NullPointerException.
                    switch (manager.purchaseType) {
                        case "subs":
                            Logger.e("handlePurchaseSUBS() === " + purchase.getPurchaseState());
                            // 1 and 2 match the library's PURCHASED and PENDING states. State 0
                            // passes every test below and does nothing, with no redirect.
                            if (purchase.getPurchaseState() == 1) {
                                // 결제 완료
                                if (!purchase.isAcknowledged()) {
                                    // The server upload starts only in AcknowledgeListener, once
                                    // this acknowledgement returns OK.
                                    AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(purchase.getPurchaseToken())
                                            .build();
                                    manager.billingClient.acknowledgePurchase(acknowledgeParams, manager.acknowledgeListener);
                                } else {
                                    Logger.e("setDelayPurchaseCheck() === ");
                                    // An already acknowledged purchase is not posted again.
                                    // Instead the history is fetched, and PurchaseHistoryListener
                                    // uses it only for a bound change-ticket screen.
                                    manager.billingClient.queryPurchaseHistoryAsync("subs", new PurchaseHistoryListener(manager));
                                }
                            } else if (purchase.getPurchaseState() == 2) {
                                // 결제 대기
                                Logger.e("handlePurchaseSUBS() PENDING === ");
                                manager.sendCanceled2();
                            } else if (purchase.getPurchaseState() != 0) {
                                Logger.e("handlePurchaseSUBS() ETC === ");
                                manager.sendCanceled2();
                            }
                            break;
                        case "inapp":
                            Logger.e("handlePurchaseINAPP() === " + purchase.toString());
                            // Consumed in-app items are not acknowledged, so this path makes no
                            // server post; ConsumeListener acts only on failure.
                            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                            manager.billingClient.consumeAsync(consumeParams, manager.consumeListener);
                            break;
                        default:
                            // Thrown inside the billing callback, after any earlier purchases in
                            // the list have already been handled.
                            throw new IllegalArgumentException("Undefined purchase type!");
                    }
                }
            }else{
                // An OK result with a null list is handled like an already acknowledged purchase:
                // it checks the history.
                Logger.e("setDelayPurchaseCheck() === ");
                manager.billingClient.queryPurchaseHistoryAsync("subs", new PurchaseHistoryListener(manager));
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED){
            Logger.e("onPurchasesUpdated() USER_CANCELED === " + billingResult.getResponseCode());
            // Handle an error caused by a user cancelling the purchase flow.
            manager.sendCanceled2();
        } else {
            Logger.e("onPurchasesUpdated() ETC === " + billingResult.getResponseCode());
            // Handle any other error codes.
            manager.sendCanceled2();
        }
    }
}
