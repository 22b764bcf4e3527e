package app.billing;

/**
 * Callback reporting the result of connecting to Google Play.
 */
public interface StoreConnectionListener {

    /**
     * Google Play 연결 결과 콜백
     *
     * @param manager Reference of the current BillingManager in use.
     * @param errorCode errorCode received after trying to connect to Google Play.
     */
    public void onStoreConnection(BillingManager manager, int errorCode);
}
