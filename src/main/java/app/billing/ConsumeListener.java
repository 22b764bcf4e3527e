/*
 * Receives the result of consuming an in-app purchase. Only a non-OK code does anything here: it
 * sends the session to the failure screen through sendCanceled2, while success adds no further
 * step.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

public final class ConsumeListener implements ConsumeResponseListener {

    public final BillingManager manager;

    public ConsumeListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        Logger.e("handlePurchaseINAPP() result() === " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            manager.sendCanceled2();
        }
    }
};
