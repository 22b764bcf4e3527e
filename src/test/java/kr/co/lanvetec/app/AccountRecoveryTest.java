/*
 * Drives the account-recovery screens end to end under Robolectric, against a local BackendServer
 * that each test starts and stops. Each test reaches a recovery screen through open, which hands a
 * login deep link to the login screen, and then taps one of that screen's method rows. Identity
 * checks that run in a WebView are played by hand. verifyPhone and checkAppCard pop the for-result
 * intent, build the authentication screen, feed its callback or JavaScript bridge what the page
 * would, and return its result with receiveResult. Outcomes are read from the next started intent,
 * the latest dialog or the requests the backend logged.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.network.OauthAuthenticationJsBridge;
import app.network.OauthWebCallback;
import app.network.OauthWebViewClient;
import standin.backend.BackendServer;

/** Find account and reset password: from the login page's links through the identity check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountRecoveryTest {
    /**
     * Replaced in every setUp and stopped in tearDown, so each test talks to its own server and
     * request log.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        Walker.pointAppAt(backend.baseUrl());
        // idToken is a static field on ApplicationActivity, so it is cleared here. That way the
        // recovery flows start with no signed-in member, whatever an earlier test left behind.
        ApplicationActivity.idToken = "";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theAccountOfTheVerifiedPhoneIsShown() throws Exception {
        OauthFindAccountActivity find = open("spotvnowoauth://login/gofindaccount", OauthFindAccountActivity.class);
        Walker.picture(find, "FindAccount");
        // The second method row starts the phone identity check for a result, and verifyPhone
        // consumes that result.
        find.findViewById(R.id.find_account_layout_02).performClick();
        verifyPhone(backend, find, "01000000001");

        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(FindIdOkActivity.class.getName(), next.getComponent().getClassName());
        Activity ok = Robolectric.buildActivity(FindIdOkActivity.class, next).setup().get();
        Walker.settle(500);
        Walker.picture(ok, "FindIdOk");
        // The expected text comes from the app's own masking call, so the check holds whatever
        // format that method produces.
        assertTrue(texts(ok.getWindow().getDecorView()).contains(app.billing.AppUtils.setMaskingEmail("member@example.com")));
    }

    @Test
    public void aNewPasswordReplacesTheOldOne() throws Exception {
        OauthFindPwActivity find = open("spotvnowoauth://login/gofindpassword", OauthFindPwActivity.class);
        Walker.picture(find, "FindPw");
        find.findViewById(R.id.find_pw_layout_02).performClick();
        verifyPhone(backend, find, "01000000002");

        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(OauthChangePwActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<OauthChangePwActivity> controller = Robolectric.buildActivity(OauthChangePwActivity.class, next).setup();
        OauthChangePwActivity change = controller.get();
        Walker.picture(change, "OauthChangePw");
        change.newPasswordEdit.setText("newpass5678");
        change.confirmPasswordEdit.setText("newpass5678");
        change.nextButton.performClick();
        Walker.settle(3000);

        // Both logins go straight to the backend. A 401 for the old password and a 200 for the new
        // one show the change was stored, not only accepted by the screen.
        assertEquals(401, authorize("free@example.com", "free1234"));
        assertEquals(200, authorize("free@example.com", "newpass5678"));
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(texts(box.getWindow().getDecorView()).contains(change.getString(R.string.profile_account_pw_change_ok)));
        // Confirming the dialog is what the next two assertions depend on: the screen must then
        // report RESULT_OK and be finishing.
        box.findViewById(R.id.dialog_button1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());
    }

    @Test
    public void anAccountIsFoundByItsPhoneNumberAndAPasswordMailSentToIt() {
        OauthFindAccountActivity find = open("spotvnowoauth://login/gofindaccount", OauthFindAccountActivity.class);
        find.findViewById(R.id.find_account_layout_03).performClick();
        FindIdActivity byPhone = Robolectric.buildActivity(FindIdActivity.class, shadowOf(find).getNextStartedActivity()).setup().get();
        byPhone.phoneEdit.setText("01000000001");
        Walker.settle(300);
        Walker.picture(byPhone, "FindId");
        byPhone.nextButton.performClick();
        Walker.settle(2000);
        assertEquals(FindIdOkActivity.class.getName(), shadowOf(byPhone).getNextStartedActivity().getComponent().getClassName());

        OauthFindPwActivity findPw = open("spotvnowoauth://login/gofindpassword", OauthFindPwActivity.class);
        findPw.findViewById(R.id.find_pw_layout_03).performClick();
        FindPwActivity byEmail = Robolectric.buildActivity(FindPwActivity.class, shadowOf(findPw).getNextStartedActivity()).setup().get();
        byEmail.emailEdit.setText("member@example.com");
        Walker.picture(byEmail, "FindPwByEmail");
        byEmail.nextButton.performClick();
        Walker.settle(2000);
        // The e-mail route is checked through the request the backend logged, because on screen
        // the only visible step is the start of FindPwOkActivity.
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("GET /api/v3/identity/signin/forget/email")));
        Intent sent = shadowOf(byEmail).getNextStartedActivity();
        assertEquals(FindPwOkActivity.class.getName(), sent.getComponent().getClassName());
        Walker.picture(Robolectric.buildActivity(FindPwOkActivity.class, sent).setup().get(), "FindPwOk");
    }

    @Test
    public void aPhoneWithoutAccountGetsTheNoAccountMessage() throws Exception {
        OauthFindAccountActivity find = open("spotvnowoauth://login/gofindaccount", OauthFindAccountActivity.class);
        find.findViewById(R.id.find_account_layout_02).performClick();
        verifyPhone(backend, find, "01099999999");

        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("GET /api/v3/identity/signin/forget/account")));
        // An unknown phone must leave the find screen in place: no next started intent, and a
        // dialog with the no-account string instead.
        assertEquals(null, shadowOf(find).getNextStartedActivity());
        Dialog box = ShadowDialog.getLatestDialog();
        assertNotNull(box);
        assertTrue(texts(box.getWindow().getDecorView()).contains(find.getString(R.string.oauth_find_account_text_no_account)));
    }

    @Test
    public void theAppCardPageAnswersThroughTheBridge() throws Exception {
        OauthFindAccountActivity find = open("spotvnowoauth://login/gofindaccount", OauthFindAccountActivity.class);
        find.findViewById(R.id.find_account_layout_01).performClick();
        // The first run answers 0003. The screen must show the dialog with the signup text, and
        // its button is clicked so the second attempt starts with no dialog open.
        checkAppCard(find, "0003");
        Dialog closed = ShadowDialog.getLatestDialog();
        assertTrue(texts(closed.getWindow().getDecorView()).contains(find.getString(R.string.oauth_signup_2nd_text_05)));
        closed.findViewById(R.id.dialog_button1).performClick();

        find.findViewById(R.id.find_account_layout_01).performClick();
        // The second run answers 0000. After that the backend must have received the tvhub POST,
        // and FindIdOkActivity must be the next started screen.
        checkAppCard(find, "0000");
        assertTrue(backend.requests().contains("POST /api/v3/ac-auth/personal/tvhub"));
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(FindIdOkActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The app card page the WebView loaded reports to the page's bridge ("android") as its script
     * does (Robolectric has no JS engine); the result goes back to the screen that asked.
     */
    private void checkAppCard(Activity asker, String resultCode) throws Exception {
        // startActivityForResult also records the intent in the plain started list. The next line
        // drains it, so later getNextStartedActivity calls see the screen the result opens rather
        // than this one.
        IntentForResult check = shadowOf(asker).getNextStartedActivityForResult();
        shadowOf(asker).getNextStartedActivity();
        OauthAuthenticationActivity auth = Robolectric.buildActivity(OauthAuthenticationActivity.class, check.intent).setup().get();
        Walker.settle(1500);
        // The loaded URL must carry a '#' fragment; otherwise indexOf returns -1 and substring(0,
        // -1) throws. The fragment is cut off before fetching.
        String page = shadowOf(auth.webView).getLastLoadedUrl();
        // The page body must mention android.appCardHandler, the bridge method the next line calls
        // directly with a JSON result such as {"resultCode":"0000"}.
        assertTrue(page, get(page.substring(0, page.indexOf('#'))).contains("android.appCardHandler"));
        ((OauthAuthenticationJsBridge) shadowOf(auth.webView).getJavascriptInterface("android")).appCardHandler("{\"resultCode\":\"" + resultCode + "\"}");
        Walker.settle(2000);
        // Delivers the authentication screen's result code and intent to the asker's
        // onActivityResult, as the framework does when that screen finishes.
        shadowOf(asker).receiveResult(check.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        Walker.settle(3000);
    }

    /** The login page's link, answered by OauthLoginActivity, opens the screen of the given class. */
    private <T extends Activity> T open(String link, Class<T> screen) {
        ActivityController<OauthLoginActivity> login = Robolectric.buildActivity(OauthLoginActivity.class, new Intent()).setup();
        Walker.settle(500);
        // Drains whatever the login screen starts on its own at setup, so the intent read after
        // newIntent is the one the link produced.
        shadowOf(login.get()).getNextStartedActivity();
        // newIntent delivers the VIEW link to the login screen that is already running, through
        // onNewIntent, instead of building a second one.
        login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Walker.settle(500);
        Intent started = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * Plays the phone identity page as a browser would: the form the WebView loaded is submitted
     * with the person's data, and the result page's first div goes to the WebView client's callback
     * (Robolectric has no JS engine). The result is handed back to the screen that asked.
     */
    static void verifyPhone(BackendServer backend, Activity asker, String phone) throws Exception {
        IntentForResult check = shadowOf(asker).getNextStartedActivityForResult();
        assertEquals(OauthAuthenticationActivity.class.getName(), check.intent.getComponent().getClassName());
        // Drained for the same reason as in checkAppCard.
        shadowOf(asker).getNextStartedActivity();
        OauthAuthenticationActivity auth = Robolectric.buildActivity(OauthAuthenticationActivity.class, check.intent).setup().get();
        // The WebView's last URL is fetched as a plain page. The assertion only proves the form
        // targets the injection path.
        String form = get(shadowOf(auth.webView).getLastLoadedUrl());
        assertTrue(form.contains("/identity/ci/injection"));

        String result = backend.baseUrl() + "/api/v3/identity/ci/injection?deviceId=d&name=Tester&birth=19900101&sex=M&phone=" + phone;
        String page = get(result);
        // Adding 5 skips the tag itself. For "<p><div>abc</div>" the start is 3 + 5 = 8 and the
        // result is "abc". A page with no div makes indexOf return -1, and the substring then
        // fails or reads the wrong text.
        String div = page.substring(page.indexOf("<div>") + 5, page.indexOf("</div>"));
        WebViewClient client = shadowOf(auth.webView).getWebViewClient();
        // Gson turns the text into a quoted JSON string, the form in which evaluateJavascript
        // hands a string result to its callback.
        new OauthWebCallback((OauthWebViewClient) client, 0).onReceiveValue(new Gson().toJson(div));
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());

        shadowOf(asker).receiveResult(check.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        Walker.settle(3000);
    }

    private static List<String> texts(android.view.View root) {
        // Gathers the texts Walker.collectTexts finds under root, so assertions can look for a
        // string anywhere in a screen or dialog.
        List<String> out = new ArrayList<>();
        Walker.collectTexts(root, out);
        return out;
    }

    static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws for an error status such as 401, so get only suits pages the
        // backend answers successfully; authorize reads the status instead.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** The login page's own check of an e-mail and password (the status the stand-in answers). */
    private int authorize(String email, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v3/oauth2/authorize").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // Values are written as given, without URL encoding. An e-mail or password containing
            // &, = or + would therefore be split or changed by the form parser.
            out.write(("email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode returns an error status such as 401 without throwing, so the tests can
        // compare codes directly.
        return c.getResponseCode();
    }
}
