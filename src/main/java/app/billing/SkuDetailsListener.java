/*
 * Receives the product details requested by queryProductDetails and continues the flow according
 * to mode. On an OK, non-empty answer, it sets purchaseType from the first item. Then, for each
 * item, it either stores the item in manager.skuDetails and queries owned subscriptions
 * (purchase_up, purchase_down, purchase_return) or opens the store purchase screen (any other
 * mode). A non-OK code, a null or empty list, or an exception while reading item fields ends in
 * sendCanceled2.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

//  SkuDetails 정보를 받으면 처리하는 SkuDetailsResponseListener
public final class SkuDetailsListener implements SkuDetailsResponseListener {

    public final BillingManager manager;

    public SkuDetailsListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> list) {
        Logger.e("onSkuDetailsResponse() === " + billingResult.getResponseCode());
        Logger.e("onSkuDetailsResponse() === " + list);
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
            if(list != null && list.size() != 0) {
                // Only the first item's type is used, so PurchasesUpdatedHandler handles a mixed
                // list entirely as that type.
                manager.setPurchaseType(list.get(0).getType());

                // With several items, the branch below runs once per item. In the check modes,
                // skuDetails ends as the last item and checkPurchases runs once for each item;
                // otherwise a purchase screen is launched once for each item.
                for(SkuDetails skuDetails : list){
                    try{
                        // 상품 정보 로그 출력 및 에러 처리
                        for(SkuDetails item : list){
                            String title = item.getTitle();
                            String sku = item.getSku();
                            String price = item.getPrice();
                            Logger.e("title === "+title);
                            Logger.e("sku === "+sku);
                            Logger.e("price === "+price);
                        }
                    }catch(Exception e){
                        Logger.e("receiving list err === " + e.toString());
                        manager.sendCanceled2();
                        return ;
                    }

                    // 모드에 따라 구매 내역 확인 또는 결제 화면 실행
                    if(manager.mode.equals("purchase_up")){
                        Logger.e("showUpBilling() === "+skuDetails);
                        manager.skuDetails = skuDetails;
                        manager.checkPurchases();
                    }else if(manager.mode.equals("purchase_down")){
                        Logger.e("showDownBilling() === "+skuDetails);
                        manager.skuDetails = skuDetails;
                        manager.checkPurchases();
                    }else if(manager.mode.equals("purchase_return")){
                        Logger.e("showReturnBilling() === "+skuDetails);
                        manager.skuDetails = skuDetails;
                        manager.checkPurchases();
                    }else {
                        Logger.e("showBilling() === " + skuDetails);
                        // 결제 화면 실행
                        BillingFlowParams purchaseParams =
                                BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build();
                        // Runs against manager.activity, the screen most recently bound by
                        // whereToUse; the outcome arrives in PurchasesUpdatedHandler.
                        manager.billingClient.launchBillingFlow(manager.activity, purchaseParams);
                    }

                }
            }else{
                Logger.e("BillingResponseCode ok === " + list);
                manager.sendCanceled2();
            }
        } else {
            Logger.e("BillingResponseCode fail === " + list);
            manager.sendCanceled2();
        }
    }
}
