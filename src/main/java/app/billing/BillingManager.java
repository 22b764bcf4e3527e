/*
 * Holds the state of a billing session and drives it through the Play Billing client. A screen
 * binds itself with a whereToUse overload, which sets activity and mode. setBilling then creates
 * the client, and a start method connects it. The listeners created here each keep this manager
 * and carry the flow from product lookup through purchase, acknowledgement and server upload. mode
 * is read at each step to choose the next action, and most failures end in sendCanceled2.
 * getInstance returns one shared instance, so its fields persist from one caller to the next.
 */
package app.billing;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.volley.DefaultRetryPolicy;

import java.util.List;

import org.json.JSONArray;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.BuyTicketActivity;
import kr.co.lanvetec.app.BuyTicketDetailActivity;
import kr.co.lanvetec.app.ChangeTicketDetailActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.PaymentFailActivity;
import kr.co.lanvetec.app.TicketHistoryActivity;
import kr.co.lanvetec.app.data.item.PaymentItem;
import kr.co.lanvetec.app.data.item.ResultPurchaseItem;

public final class BillingManager{

    // 전달 받은 activity 저장
    public ApplicationActivity activity;

    // 결제 아이템 리스트
    public List contentsList;
    // 결제 유형(인앱, 구독) 저장
    public String purchaseType = BillingClient.SkuType.SUBS;
    // 상품 정보 저장
    public SkuDetails skuDetails;
    // 결제용 billingClient
    public BillingClient billingClient;

    // 각 액티비티 별 사용 구분을 모드별로 설정
    public String mode = "purchase";
    // 결제 상세, 이력 액티비티 저장
    public BuyTicketDetailActivity buyTicketDetailActivity = null;
    /**
     * Each whereToUse overload sets only its own screen field and never clears the others, so a
     * screen bound earlier stays referenced; sendCanceled2 and openPopup2 test these fields for
     * null.
     */
    public TicketHistoryActivity ticketHistoryActivity = null;
    public BuyTicketActivity buyTicketActivity = null;
    public ChangeTicketDetailActivity changeTicketDetailActivity = null;

    public String message = "";

    /**
     * Filled by PurchasesUpdatedHandler from the purchase's original JSON and read later by
     * AcknowledgeListener when it builds the server body.
     */
    public ResultPurchaseItem resultPurchase;

    // 결제 관련 리스너
    public final SkuDetailsListener skuDetailsListener = new SkuDetailsListener(this);
    /**
     * Each listener keeps this manager, so it reads mode and the other fields as they are when its
     * callback fires, not as they were at construction.
     */
    public final ConsumeListener consumeListener = new ConsumeListener(this);
    public final PurchasesUpdatedHandler purchasesUpdatedListener = new PurchasesUpdatedHandler(this);
    public final AcknowledgeListener acknowledgeListener = new AcknowledgeListener(this);

    public PaymentItem paymentItem = new PaymentItem();

    /**
     * Chooses the POST URL from mode and queues a ServerPostRequest on the application's Volley
     * queue. AnalyticsProvider and LayoutIdMap are built with this manager and passed to the
     * request.
     */
    public static void connectServerPost8(BillingManager manager, JSONArray body) {
        // 1. 통신 url 구성
        String scUrl = "";

        // Each of the five listed modes builds the same path under main_url.
        if(manager.mode.equals("purchase")) {
            scUrl = ApplicationActivity.main_url + "/api/v3/pay/gcp";
        }else if(manager.mode.equals("purchase_up")){
            scUrl = ApplicationActivity.main_url + "/api/v3/pay/gcp";
        }else if(manager.mode.equals("purchase_down")){
            scUrl = ApplicationActivity.main_url + "/api/v3/pay/gcp";
        }else if(manager.mode.equals("restore")){
            // 복구 api
            scUrl = ApplicationActivity.main_url + "/api/v3/pay/gcp";
        }else if(manager.mode.equals("restore_buy")){
            // 복구 api (구매 시)
            scUrl = ApplicationActivity.main_url + "/api/v3/pay/gcp";
        }

        Logger.e("======= connectServerPost() ======= "+scUrl);

        // 2. JSON, URL 로 서버에 POST 로 요청 (volley)
        ServerPostRequest test = new ServerPostRequest(scUrl, body, new AnalyticsProvider(manager), new LayoutIdMap(manager));

        // 3. requestQueue 에 추가
        // 타임아웃 10초
        test.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each attempt times out after 10000 ms; retry count and backoff use Volley's defaults.
        // The request is queued, so this method returns before any reply arrives.
        GlobalApplication.getRequestQueue().add(test);
    }

    /**
     * Requests subscription details for the ids in contentsList, and the answer goes to
     * skuDetailsListener. The list must be non-empty with a first element at least one character
     * long, so both an empty list and [""] go straight to sendCanceled2. A first element that is
     * not a String throws ClassCastException.
     */
    public static void queryProductDetails(BillingManager manager) {
        Logger.e("getProduct() === " +manager.contentsList);
        if(manager.contentsList != null && manager.contentsList.size() != 0 && ((String) manager.contentsList.get(0)).length() >= 1) {
            // The query type is fixed to subscriptions whatever purchaseType holds;
            // SkuDetailsListener later overwrites purchaseType with the first returned item's
            // type.
            SkuDetailsParams.Builder params = SkuDetailsParams
                    .newBuilder()
                    .setSkusList(manager.contentsList)
                    .setType("subs");

            // billingClient must already exist, which setBilling ensures.
            manager.billingClient.querySkuDetailsAsync(params.build(), manager.skuDetailsListener);
        }else{
            manager.sendCanceled2();
        }
    }

    /**
     * A purchase-detail screen sets mode purchase; while this field is non-null, sendCanceled2
     * runs the failure redirect on this screen's UI thread.
     */
    public BillingManager whereToUse(BuyTicketDetailActivity buyTicketDetailActivity){
        this.activity = buyTicketDetailActivity;
        this.buyTicketDetailActivity = buyTicketDetailActivity;
        this.mode = "purchase";
        return this;
    }

    /**
     * restore mode makes openPopup2 show result popups on this history screen.
     */
    public BillingManager whereToUse(TicketHistoryActivity ticketHistoryActivity){
        this.activity = ticketHistoryActivity;
        this.ticketHistoryActivity = ticketHistoryActivity;
        this.mode = "restore";
        return this;
    }

    /**
     * restore_buy mode makes openPopup2 show result popups on this purchase-list screen.
     */
    public BillingManager whereToUse(BuyTicketActivity buyTicketActivity){
        this.activity = buyTicketActivity;
        this.buyTicketActivity = buyTicketActivity;
        this.mode = "restore_buy";
        return this;
    }

    public BillingManager whereToUse(ChangeTicketDetailActivity changeTicketDetailActivity, String type){
        this.activity = changeTicketDetailActivity;
        this.changeTicketDetailActivity = changeTicketDetailActivity;
        // Only the exact string "down" selects purchase_down; any other value, "up" included,
        // gives purchase_return, and a null type throws NullPointerException.
        if(type.equals("down")) {
            this.mode = "purchase_down";
        }else{
            this.mode = "purchase_return";
        }
        return this;
    }

    // 외부에서 BillingManager 를 가져갈 수 있게 함
    public static BillingManager getInstance() {
        // The holder's static field is initialised the first time it is read, so the single
        // instance is created on the first call here.
        return BillingManagerHolder.instance;
    }

    public void checkPurchases(){
        // Called by SkuDetailsListener in the purchase_up, purchase_down and purchase_return
        // modes, after it stores skuDetails.
        billingClient.queryPurchasesAsync("subs", new PurchaseQueryListener(this));
    }

    public final void startConnection(String mode) {
        // The mode argument reaches ResponseListener separately from this.mode; startRestore and
        // startRestoreBuy pass a mode here without changing this.mode.
        billingClient.startConnection(new ResponseListener(this, mode));
    }

    /**
     * Purchase modes treat any message as a failure. The restore modes post the matching popup to
     * the bound screen's UI thread, and do nothing when that screen is null. Any mode not listed,
     * such as purchase_return, does nothing.
     */
    public static void openPopup2(BillingManager manager, String message){
        Logger.e("openPopup() === "+message);

        if(manager.mode.equals("purchase")) {
            manager.sendCanceled2();
        }else if(manager.mode.equals("purchase_up")){
            manager.sendCanceled2();
        }else if(manager.mode.equals("purchase_down")){
            manager.sendCanceled2();
        }else if(manager.mode.equals("restore")){
            if(manager.ticketHistoryActivity != null) {
                manager.ticketHistoryActivity.runOnUiThread(new RestoreResultRunnable(manager, message));
            }
        }else if(manager.mode.equals("restore_buy")){
            if(manager.buyTicketActivity != null) {
                manager.buyTicketActivity.runOnUiThread(new RestoreBuyResultRunnable(manager, message));
            }
        }
    }

    /**
     * Opens PaymentFailActivity with an empty resultMsg and closes the current screen. When a
     * purchase-detail screen is bound, both steps run on its UI thread through
     * StartIntentRunnable. Otherwise they run directly on activity in the calling thread, and the
     * Intent constructor throws NullPointerException if no screen was ever bound.
     */
    public final void sendCanceled2() {
        Logger.e("sendCanceled() === "+this.buyTicketDetailActivity);
        Intent intent = new Intent(this.activity, PaymentFailActivity.class);
        intent.putExtra("resultMsg", "");

        if(this.buyTicketDetailActivity!=null){
            this.buyTicketDetailActivity.runOnUiThread(new StartIntentRunnable(this, intent));
        }else{
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }

    /**
     * Creates the client only once. Later calls keep it, even after whereToUse binds a different
     * activity, so it stays built from the first activity's context. activity must be set by
     * whereToUse first.
     */
    public void setBilling(){
        Logger.e("setBilling() 1 === " + this.activity);
        if(this.activity == null){
            throw new IllegalArgumentException("activity must be 'Not Null'");
        }else if(this.billingClient == null){
            // enablePendingPurchases lets pending purchases be reported; PurchasesUpdatedHandler
            // sends them to sendCanceled2.
            this.billingClient = BillingClient.newBuilder(this.activity)
                    .setListener(this.purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();
        }
    }

    public BillingManager setBillingModuleCallback(StoreConnectionListener callback) {
        return this;
    }

    /**
     * Stores the caller's list reference, which queryProductDetails reads later.
     */
    public BillingManager setContentsList(List<String> list){
        this.contentsList = list;
        return this;
    }

    /**
     * SkuDetailsListener overwrites this value with the first product's type, and
     * PurchasesUpdatedHandler switches on it; only "subs" and "inapp" are handled there.
     */
    public BillingManager setPurchaseType(String t){
        this.purchaseType = t;
        return this;
    }

    /**
     * Sets mode before connecting, so the listeners see purchase even if whereToUse chose another
     * mode.
     */
    public BillingManager startPurchase(){
        Logger.e("startPurchase() === ");
        this.mode = "purchase";
        startConnection("purchase");
        return this;
    }

    public BillingManager startPurchaseUp(){
        Logger.e("startPurchaseUp() === ");
        this.mode = "purchase_up";
        startConnection("purchase_up");
        return this;
    }

    public BillingManager startPurchaseDown(){
        Logger.e("startPurchaseDown() === ");
        this.mode = "purchase_down";
        startConnection("purchase_down");
        return this;
    }

    public BillingManager startPurchaseReturn(String title){
        Logger.e("startPurchaseReturn() === ");
        this.mode = "purchase_return";
        startConnection("purchase_return");
        return this;
    }

    /**
     * Unlike the purchase starters, this keeps whatever mode whereToUse set.
     */
    public BillingManager startRestore(){
        Logger.e("startRestore() === ");
        startConnection("restore");
        return this;
    }

    public BillingManager startRestoreBuy(){
        Logger.e("startRestoreBuy() === ");
        startConnection("restore_buy");
        return this;
    }
}
