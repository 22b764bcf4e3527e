/*
 * Receives the subscription purchase history that PurchasesUpdatedHandler requests for an already
 * acknowledged purchase or an OK update with no list. It passes the records to setDownGradeCheck
 * only when the result is OK, the list is non-null and non-empty, and a change-ticket screen is
 * bound. In every other case it does nothing, with no failure redirect.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

//  queryPurchaseHistory 정보를 받으면 처리하는 PurchaseHistoryResponseListener
public final class PurchaseHistoryListener implements PurchaseHistoryResponseListener {

    public final BillingManager manager;

    public PurchaseHistoryListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            Logger.e("queryPurchaseHistoryAsync list 2 === " + list);
            // Process the result.

            if(manager.changeTicketDetailActivity != null){
                if(list.size() > 0) {
                    manager.changeTicketDetailActivity.setDownGradeCheck(list);
                }
            }
        }
    }
}
