// Stand-in for Google Play Billing (not served here): a store that answers unpaid; only a test may set a purchase (BillingClient.setTestPurchase).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
