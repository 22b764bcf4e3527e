/*
 * Plays ticket flows against a BackendServer and the billing client's test purchases: buying from
 * the home page, the history or the player, coupons, showing and changing the current ticket,
 * cancelling and restoring. Each test logs in as the member or free user by walking a stored
 * session to the main screen. It then reaches screens by tapping, with follow building whichever
 * screen the app last started. Results of the buy chain are handed back by returnTo as the
 * platform would. Checks read the request log, the subscription the backend keeps for user 1 or 2,
 * and the texts shown on screens and dialogs.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
import standin.backend.BackendServer;
import standin.backend.BackendState;

/** Tickets: buying, coupons, my ticket and its change, the ticket history, against the backend and billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TicketsTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        Walker.pointAppAt(backend.baseUrl());
        // a fresh store and billing module, as after a new start of the program
        BillingClient.clearTestPurchases();
        // BillingManager is a shared singleton; its client and screen fields are cleared so
        // nothing from an earlier test is reused.
        BillingManager billing = BillingManager.getInstance();
        billing.billingClient = null;
        billing.buyTicketActivity = null;
        billing.buyTicketDetailActivity = null;
        billing.ticketHistoryActivity = null;
        billing.changeTicketDetailActivity = null;
        // The last click time is static and carries over between tests; setting it to 0 gives each
        // test the same starting value.
        ApplicationActivity.mLastClickTime = 0;
    }

    @After
    public void tearDown() {
        backend.stop();
        BillingClient.clearTestPurchases();
    }

    /**
     * The stored session of the stand-in's user {@code who} (member, free), walked from the launcher
     * to the main screen: the start's version check and session check set the app's settings and user.
     */
    private void logIn(String who) {
        Walker walker = new Walker(backend);
        StartChainTest.storeSession(walker, who);
        MainJobsTest.openMain(walker);
        // Empties the started-intent queue filled by the walk, so follow only sees screens started
        // later.
        drainStarted();
    }

    private BackendState.User user(int id) {
        return backend.state().user(id);
    }

    /** The main screen's home page, logged in. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Walker.settle(2500);
        // Drains what the home screen started on open, for the same reason.
        drainStarted();
        return main;
    }

    private static void drainStarted() {
        // Pops until the queue is empty; the loop has no body because popping is its only work.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** The screen the app started last must be {@code screen}; it is opened with the app's intent. */
    private static <T extends Activity> T follow(Class<T> screen) {
        Intent started = null;
        // Reads the whole queue and keeps the last intent for the requested class, discarding all
        // others; e.g. a queue of A, B, A yields the second A.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) started = next;
        }
        // The test fails here if no queued start targets the requested screen.
        assertNotNull("the app did not start " + screen.getSimpleName(), started);
        T opened = Robolectric.buildActivity(screen, started).setup().get();
        Walker.settle(2500);
        return opened;
    }

    /** My page, then its ticket information row. */
    private static TicketInformationActivity myTicket() {
        MainActivity main = home();
        main.findViewById(R.id.toolbarTitleIcMy).performClick();
        Walker.settle(1500);
        main.findViewById(R.id.myPinfoMoreLayout).performClick();
        // The "more" row of My page starts the ticket information screen.
        return follow(TicketInformationActivity.class);
    }

    private static void tapRow(RecyclerView list, int position, int viewId) {
        // The wait lets the list lay out first; before that there is no view holder for the
        // position.
        Walker.settle(300);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        Walker.settle(500);
    }

    private static List<String> dialogTexts() {
        Dialog box = ShadowDialog.getLatestDialog();
        // Fails when no dialog has been shown.
        assertNotNull("no dialog", box);
        List<String> texts = new ArrayList<>();
        Walker.collectTexts(box.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void pressDialog(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        // The wait lets the request or screen change the button triggers finish before the caller
        // checks.
        Walker.settle(2000);
    }

    private static Purchase storePurchase(String product, String token, boolean acknowledged) throws Exception {
        // The Purchase is built from the JSON the store would return, with the product and token
        // filled in; the order id is derived from the token and acknowledged is set by the caller.
        return new Purchase("{\"orderId\":\"GPA." + token + "\",\"packageName\":\"kr.co.lanvetec.app\",\"productId\":\"" + product
                + "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"" + token
                + "\",\"quantity\":1,\"autoRenewing\":true,\"acknowledged\":" + acknowledged + "}", "sig");
    }

    /** From the home page's ticket icon to the agreements of the first ticket, both agreed. */
    private BuyTicketDetailActivity chooseFirstTicketAndAgree() {
        home().findViewById(R.id.toolbarTitleIcTicket).performClick();
        // This form starts from the home page; the other takes an already opened buy screen.
        return chooseFirstTicketAndAgree(follow(BuyTicketActivity.class));
    }

    private BuyTicketDetailActivity chooseFirstTicketAndAgree(BuyTicketActivity buy) {
        assertTrue(backend.requests().contains("GET /api/v3/service"));
        assertTrue(backend.requests().contains("GET /api/v3/terms/17"));
        RecyclerView list = buy.findViewById(R.id.impleBuyticketRecycler);
        // Three tickets must be listed before the first one is chosen.
        assertEquals(3, list.getAdapter().getItemCount()); // the tickets sold in the app

        tapRow(list, 0, R.id.buyticketItemLayout);
        buy.findViewById(R.id.buyticketPaymentBtn).performClick();
        Walker.settle(2500);
        BuyTicketDetailActivity detail = follow(BuyTicketDetailActivity.class);
        // Payment is disabled until both agreements are checked; after both clicks it must be
        // enabled.
        assertFalse(detail.findViewById(R.id.buyticketDetailPaymentBtn).isEnabled());
        assertEquals(MONTHLY_AGREEMENT, detail.binding.buyticketDetailchk02Msg.getText().toString());
        detail.findViewById(R.id.buyticketDetailchk01Img).performClick();
        detail.findViewById(R.id.buyticketDetailchk02).performClick();
        assertTrue(detail.findViewById(R.id.buyticketDetailPaymentBtn).isEnabled());
        return detail;
    }

    @Test
    public void anUnpaidPurchaseEndsOnTheFailureScreen() {
        // The free user is user 2 in the backend state, as the later checks use.
        logIn("free");
        BuyTicketDetailActivity detail = chooseFirstTicketAndAgree();
        detail.findViewById(R.id.buyticketDetailPaymentBtn).performClick();
        Walker.settle(2500);

        // No test purchase is set, so the store returns nothing: the flow ends on the failure
        // screen, sends no store receipt to the backend and leaves user 2 without a subscription.
        follow(PaymentFailActivity.class);
        assertFalse(backend.requests().contains("POST /api/v3/pay/gcp"));
        assertEquals(null, user(2).subscription());
    }

    /** The monthly tickets' second agreement (the stand-in's services[].checkNoti). */
    private static final String MONTHLY_AGREEMENT = "매월 결제일에 자동으로 결제되며, 해지하면 다음 결제일부터 결제되지 않는 것에 동의합니다.";

    /** Pays the agreed ticket in the store; the detail screen closes with the payment's id kept. */
    private void pay(BuyTicketDetailActivity detail) {
        detail.findViewById(R.id.buyticketDetailPaymentBtn).performClick();
        Walker.settle(3000);
        assertTrue(backend.requests().contains("POST /api/v3/pay/gcp"));
        // The detail screen finishes after the POST, which returnTo checks on the buy screen as
        // well.
        assertTrue(detail.isFinishing());
    }

    /**
     * What the platform does for a chain started for a result whose later screens carry
     * FLAG_ACTIVITY_FORWARD_RESULT: the last screen's result reaches the caller under the request
     * the caller made for {@code first}.
     */
    private static void returnTo(Activity caller, Activity first, Activity last) {
        // The last screen must carry FLAG_ACTIVITY_FORWARD_RESULT, and the first must be
        // finishing, before its result is handed on.
        assertTrue((last.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(first.isFinishing());
        // Passing the first screen's intent makes the caller see the result under the request it
        // made when starting the buy screen.
        shadowOf(caller).receiveResult(first.getIntent(), shadowOf(last).getResultCode(), shadowOf(last).getResultIntent());
        Walker.settle(3000);
    }

    @Test
    public void aPaidPurchaseFromTheHomePageIsConfirmedThere() throws Exception {
        logIn("free");
        BillingClient.setTestPurchase(storePurchase("basic_month", "tok-buy-1", false));
        MainActivity main = home();
        main.findViewById(R.id.toolbarTitleIcTicket).performClick();
        BuyTicketActivity buy = follow(BuyTicketActivity.class);
        BuyTicketDetailActivity detail = chooseFirstTicketAndAgree(buy);
        pay(detail);

        returnTo(main, buy, detail);
        // The expected request is one number above the subscription id the backend now holds for
        // user 2; e.g. an id of 7 expects "GET /api/v3/pay/8".
        String paid = "GET /api/v3/pay/" + (user(2).subscription().get("id").getAsInt() + 1);
        // The request log is the failure message, so a miss shows every request sent.
        assertTrue(backend.requests() + "", backend.requests().contains(paid));
        // A session validation must follow the payment check, so the user's state is refreshed
        // after the purchase.
        assertTrue(backend.requests().lastIndexOf("GET /api/v3/session/validate") > backend.requests().indexOf(paid));
        assertFalse(ApplicationActivity.isFreeUser);
        // Once confirmed, the user is no longer free and the kept payment id is cleared to an
        // empty string.
        assertEquals("", ApplicationActivity.paymentId);
    }

    @Test
    public void aPurchaseFromTheHistoryIsConfirmedAndTheNewTicketShown() throws Exception {
        logIn("free");
        BillingClient.setTestPurchase(storePurchase("basic_month", "tok-buy-2", false));
        TicketHistoryActivity history = myHistory();
        // The free user has no ticket yet, so the history first shows its empty state and buy
        // button.
        Walker.picture(history, "TicketHistory-empty");
        history.binding.tickethistoryNowInfoBuyTicket.performClick();
        BuyTicketActivity buy = follow(BuyTicketActivity.class);
        BuyTicketDetailActivity detail = chooseFirstTicketAndAgree(buy);
        pay(detail);

        returnTo(history, buy, detail);
        assertTrue(backend.requests().contains("GET /api/v3/pay/" + (user(2).subscription().get("id").getAsInt() + 1)));
        // After the result returns, the history shows the new ticket's name and its price as
        // formatted text.
        assertEquals("Monthly pass", history.binding.tickethistoryNowName.getText().toString());
        assertEquals("11,000 원", history.binding.tickethistoryNowPrice.getText().toString());
        Walker.picture(history, "TicketHistory-bought");
    }

    /** The coupon tab of the buy screen, opened from the home page's ticket icon. */
    private static BuyTicketActivity couponTab() {
        home().findViewById(R.id.toolbarTitleIcTicket).performClick();
        BuyTicketActivity buy = follow(BuyTicketActivity.class);
        // The second title tab switches the buy screen to coupon registration.
        buy.findViewById(R.id.toolbar_title_text2).performClick();
        Walker.settle(1500);
        return buy;
    }

    /** Types the characters one by one, as the keyboard does. */
    private static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            // Appending one character at a time lets the field's formatting react to each
            // keystroke.
            field.append(String.valueOf(c));
        }
    }

    @Test
    public void aFreeUserRegistersACoupon() {
        logIn("free");
        BuyTicketActivity buy = couponTab();
        assertTrue(backend.requests().contains("GET /api/v3/terms/12"));
        Walker.picture(buy, "BuyTicket-coupon");
        EditText code = buy.findViewById(R.id.impleRegcouponEdittext);
        type(code, "ABCD1234EFGH5678");
        // Sixteen typed characters are grouped into four blocks of four with dashes.
        assertEquals("ABCD-1234-EFGH-5678", code.getText().toString());
        assertTrue(buy.findViewById(R.id.impleRegcouponEdittextBtn).isEnabled());

        buy.findViewById(R.id.impleRegcouponEdittextBtn).performClick();
        // The second dialog button confirms the registration, which sends the coupon POST.
        pressDialog(R.id.dialog_button2);

        assertTrue(backend.requests().contains("POST /api/v3/pay/coupon"));
        assertTrue(dialogTexts().contains(buy.getString(R.string.regcoupon_popup_msg05)));
        // The backend now gives user 2 a subscription whose type is "500".
        assertEquals("500", user(2).subscription().get("type").getAsString());
    }

    @Test
    public void aShortCodeCannotBeSentAndAnUnknownCodeGetsTheInvalidCodeMessage() {
        logIn("free");
        BuyTicketActivity buy = couponTab();
        EditText code = buy.findViewById(R.id.impleRegcouponEdittext);
        type(code, "ZZZZ0000");
        // Eight characters are too short, so the register button stays disabled.
        assertFalse(buy.findViewById(R.id.impleRegcouponEdittextBtn).isEnabled());

        // A second round makes sixteen characters; the button is enabled and the code is sent.
        type(code, "ZZZZ0000");
        buy.findViewById(R.id.impleRegcouponEdittextBtn).performClick();
        pressDialog(R.id.dialog_button2);
        assertTrue(dialogTexts().contains(buy.getString(R.string.regcoupon_popup_msg01)));
        // The backend does not know the code, so the invalid-code message is shown and user 2
        // still has no subscription.
        assertEquals(null, user(2).subscription());
    }

    /** The member holds the premium monthly pass, bought in the store. */
    private void memberOnPremium() throws Exception {
        // The member's subscription is edited in the backend state before login, so the session
        // check reports the premium pass with these prices and end date.
        JsonObject sub = user(1).subscription();
        sub.addProperty("serviceId", "13");
        sub.addProperty("name", "Premium monthly pass");
        sub.addProperty("priceTotal", "14850");
        sub.addProperty("actualPayAmount", "14850");
        sub.addProperty("googleProductPrice", "14850");
        sub.addProperty("endDate", "2099-12-31 23:59:59");
        // The store also reports the premium product as already owned.
        BillingClient.setTestOwnedPurchase(storePurchase("premium_month", "tok-premium", true));
        logIn("member");
    }

    @Test
    public void myTicketIsShownAndChangedToACheaperOneThroughTheStore() throws Exception {
        memberOnPremium();
        BillingClient.setTestPurchase(storePurchase("basic_month", "tok-basic", true));
        TicketInformationActivity info = myTicket();
        assertEquals("Premium monthly pass", info.binding.profileLicenseUseText.getText().toString());

        info.findViewById(R.id.profileLicenseChangeLayout).performClick();
        ChangeTicketActivity change = follow(ChangeTicketActivity.class);
        // The change screen shows the current price formatted with a thousands separator, e.g.
        // 14850 as "14,850원".
        assertEquals("14,850원", change.binding.impleChangeTicket.impleChangeticketMsgPrice.getText().toString());
        tapRow(change.findViewById(R.id.impleChangeticketRecycler), 0, R.id.buyticketItemLayout); // the monthly pass
        change.findViewById(R.id.changeticketPaymentBtn).performClick();
        ChangeTicketDetailActivity detail = follow(ChangeTicketDetailActivity.class);
        // As with buying, payment stays disabled until both agreements are ticked.
        assertFalse(detail.findViewById(R.id.changeticketPaymentBtn).isEnabled());
        assertEquals(MONTHLY_AGREEMENT, detail.binding.changeticketDetailchk02Msg.getText().toString());
        detail.findViewById(R.id.changeticketDetailchk01).performClick();
        detail.findViewById(R.id.changeticketDetailchk02).performClick();
        detail.findViewById(R.id.changeticketPaymentBtn).performClick();
        Walker.settle(3000);

        assertTrue(backend.requests().contains("POST /api/v3/pay/change"));
        // The backend records the chosen ticket as the subscription's next service; the success
        // screen shows its name.
        assertEquals("12", user(1).subscription().get("nextServiceId").getAsString());
        PaymentDownOkActivity ok = follow(PaymentDownOkActivity.class);
        assertEquals("Monthly pass", ok.binding.paymentDownOkText01Msg.getText().toString());
        Walker.picture(ok, "PaymentDownOk");
    }

    @Test
    public void aPartnerTicketIsChangedOnThePartnerPage() {
        // With the subscription's type set to this value, the change row opens the partner web
        // page instead of ChangeTicketActivity.
        user(1).subscription().addProperty("type", "800");
        logIn("member");
        TicketInformationActivity info = myTicket();
        info.findViewById(R.id.profileLicenseChangeLayout).performClick();
        NmWebviewActivity partner = follow(NmWebviewActivity.class);
        // The web view loads the partner page URL from the backend.
        assertEquals(backend.baseUrl() + "/partner/page", shadowOf(partner.binding.webview).getLastLoadedUrl());
    }

    /** My page, ticket information, then its history button. */
    private static TicketHistoryActivity myHistory() {
        myTicket().findViewById(R.id.profileLicenseBtn).performClick();
        return follow(TicketHistoryActivity.class);
    }

    @Test
    public void theHistoryListsPastTicketsAndACancelIsBooked() {
        // a monthly pass paid on the web, which the app may cancel
        user(1).subscription().addProperty("type", "200");
        logIn("member");
        TicketHistoryActivity history = myHistory();
        // The history lists exactly one past ticket and shows the current one's price.
        assertEquals(1, history.adapter.getItemCount());
        assertEquals("11,000 원", history.binding.tickethistoryNowPrice.getText().toString());
        Walker.picture(history, "TicketHistory-member");
        // The cancel button is shown for this ticket type; tapping it and confirming sends the
        // DELETE for the subscription.
        assertEquals(View.VISIBLE, history.binding.tickethistoryNowInfoBtnLayout.getVisibility());

        history.binding.tickethistoryNowInfoBtnLayout.performClick();
        pressDialog(R.id.dialog_button2);
        assertTrue(backend.requests().contains("DELETE /api/v3/pay/sub/5001"));
        // The backend marks the subscription cancelled, and the screen then shows that it will
        // expire.
        assertEquals("1", user(1).subscription().get("isCanceled").getAsString());
        assertEquals(View.VISIBLE, history.binding.tickethistoryNowToExpire.getVisibility());
    }

    @Test
    public void aStorePurchaseIsRestoredFromTheHistory() throws Exception {
        // An owned store purchase exists before login, so restoring has something to send.
        BillingClient.setTestOwnedPurchase(storePurchase("basic_month", "tok-restore", true));
        logIn("member");
        TicketHistoryActivity history = myHistory();
        history.binding.tickethistoryNowRestore.performClick();
        Walker.settle(2500);
        // Restoring sends the owned purchase to the backend and shows the success message.
        assertTrue(backend.requests().contains("POST /api/v3/pay/gcp"));
        assertTrue(dialogTexts().contains(history.getString(R.string.tickethistory_restore_purchase_text_01)));
    }

    @Test
    public void restoringWithNothingBoughtSaysSo() {
        logIn("member");
        TicketHistoryActivity history = myHistory();
        history.binding.tickethistoryNowRestore.performClick();
        Walker.settle(2000);
        // Without an owned purchase nothing is sent, and the nothing-to-restore message is shown.
        assertFalse(backend.requests().contains("POST /api/v3/pay/gcp"));
        assertTrue(dialogTexts().contains(history.getString(R.string.tickethistory_restore_purchase_text_02)));
    }

    /** A free user's paid VOD: after its preview the player's buy prompt opens the buy screen. */
    @Test
    public void aPurchaseFromThePlayerEndsOnThePaymentDoneScreenWithTheTicketsDates() throws Exception {
        logIn("free");
        BillingClient.setTestPurchase(storePurchase("basic_month", "tok-buy-3", false));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network through ConnectivityManager before the player opens.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Opens the paid item through the home screen's push-banner path, which starts
        // PlayerActivity.
        home().setTaskPushBanner("1", "702");
        PlayerActivity player = follow(PlayerActivity.class);
        // Advancing the main looper clock by 61 seconds runs everything scheduled in that span, so
        // the preview ends and its buy prompt becomes the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        pressDialog(R.id.dialog_button2);
        BuyTicketActivity buy = follow(BuyTicketActivity.class);
        BuyTicketDetailActivity detail = chooseFirstTicketAndAgree(buy);
        pay(detail);

        returnTo(player, buy, detail);
        // The result returned to the player starts the payment-done screen.
        PaymentOkActivity ok = follow(PaymentOkActivity.class);
        Walker.picture(ok, "PaymentOk");
        List<String> texts = new ArrayList<>();
        Walker.collectTexts(ok.getWindow().getDecorView(), texts);
        JsonObject sub = user(2).subscription();
        // Every listed text must be on the screen; the two dates are the subscription's begin and
        // end dates formatted by ResponseHandler.dotDate.
        for (String shown : new String[] {"결제가 완료되었습니다.", "Monthly pass", "11,000원", "/ 월",
                app.network.ResponseHandler.dotDate(sub.get("beginDate").getAsString()), app.network.ResponseHandler.dotDate(sub.get("endDate").getAsString()), "확인"}) {
            assertTrue(shown + " not in " + texts, texts.contains(shown));
        }
    }
}
