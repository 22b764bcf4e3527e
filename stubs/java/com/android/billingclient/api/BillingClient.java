// Stand-in for Google Play Billing (not served here): a store that answers unpaid; only a test may set a purchase (BillingClient.setTestPurchase).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The store knows every product asked for, but nothing is owned and a purchase flow ends as
 * cancelled by the user. A test may call setTestPurchase: the next purchase flow then completes
 * with that purchase, and it is owned (queryPurchases, history) until clearTestPurchases.
 * Callbacks are posted to the main looper, as the library delivers them.
 */
public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static Purchase pendingTestPurchase;

    /** Test-only: the next purchase flow completes with this purchase, which is owned from then on. */
    public static synchronized void setTestPurchase(Purchase purchase) {
        pendingTestPurchase = purchase;
    }

    /** Test-only: the store already holds this purchase (bought before the test), as queryPurchases and history list it. */
    public static synchronized void setTestOwnedPurchase(Purchase purchase) {
        testPurchases.add(purchase);
    }

    /** Test-only: makes the store unpaid again. */
    public static synchronized void clearTestPurchases() {
        pendingTestPurchase = null;
        testPurchases.clear();
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        final List<SkuDetails> details = new ArrayList<>();
        if (params.getSkusList() != null) {
            for (String sku : params.getSkusList()) {
                try {
                    details.add(new SkuDetails(new org.json.JSONObject()
                            .put("productId", sku).put("type", params.getSkuType())
                            .put("title", sku).put("price", "").toString()));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        handler.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = pendingTestPurchase;
            pendingTestPurchase = null;
            if (purchase != null) {
                testPurchases.add(purchase);
            }
        }
        if (purchase == null) {
            handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        } else {
            final List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), list));
        }
        return result(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener purchasesListener) {
        final List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = new ArrayList<>(testPurchases);
        }
        handler.post(() -> purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener historyListener) {
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : testPurchases) {
                try {
                    records.add(new PurchaseHistoryRecord(p.getOriginalJson(), p.getSignature()));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        handler.post(() -> historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener ackListener) {
        handler.post(() -> ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener consumeListener) {
        synchronized (BillingClient.class) {
            testPurchases.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
        }
        handler.post(() -> consumeListener.onConsumeResponse(result(BillingResponseCode.OK), params.getPurchaseToken()));
    }
}
