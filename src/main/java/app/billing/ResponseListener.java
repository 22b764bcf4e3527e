package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Result of BillingManager.startConnection. Once connected, the purchase modes ask for the
 * products' details (queryProductDetails) and the restore modes for the owned purchases
 * (checkPurchases). A failed connection goes to openPopup2 with "err".
 */
public final class ResponseListener implements BillingClientStateListener {

    public final BillingManager manager;
    public final String mode;

    public ResponseListener(BillingManager manager, String mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        Logger.e("onBillingSetupFinished() === " + mode + ", " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (mode.startsWith("purchase")) {
                BillingManager.queryProductDetails(manager);
            } else {
                manager.checkPurchases();
            }
        } else {
            BillingManager.openPopup2(manager, "err");
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Logger.e("onBillingServiceDisconnected() === " + mode);
    }
}
