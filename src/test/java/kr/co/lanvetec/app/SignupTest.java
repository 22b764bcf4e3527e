/*
 * Plays the sign-up and withdrawal flows screen by screen against a BackendServer, with the app
 * pointed at it. Robolectric only queues the intents the app starts, so the start helper pops each
 * one, checks its target class and builds that screen from it. The phone identity page is answered
 * by fetching its HTML directly and feeding the extracted text to the app's web callback. Login
 * codes and credential checks come from plain HTTP posts to the authorize endpoint, as the login
 * web page would send them. Each test checks the backend's request log and the next screen or
 * dialog.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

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

import app.network.OauthWebCallback;
import app.network.OauthWebViewClient;
import standin.backend.BackendServer;

/** Sign up from the login page's link, and withdraw from the profile screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignupTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        Walker.pointAppAt(backend.baseUrl());
        // The login test checks that idToken becomes non-empty, so it is cleared here first; it is
        // static and would otherwise carry over from an earlier test.
        ApplicationActivity.idToken = "";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aNewAccountIsMadeAndLogsIn() throws Exception {
        OauthSignup3ndActivity details = reachDetails("01077777777");
        details.emailInput.setText("newbie@example.com");
        details.passwordInput.setText("newpass1234");
        // A confirmation that differs from the password must show the third input error; matching
        // it again must hide it.
        details.passwordConfirmInput.setText("newpass9999");
        assertEquals(View.VISIBLE, details.inputErr03.getVisibility());
        details.passwordConfirmInput.setText("newpass1234");
        assertEquals(View.INVISIBLE, details.inputErr03.getVisibility());
        choosePurpose(details);

        details.nextButton.performClick();
        Walker.settle(3000);
        // Both the sign-up and the account-config requests must have been sent before the success
        // screen is started.
        assertTrue(backend.requests().contains("POST /api/v3/identity/signin/signup"));
        assertTrue(backend.requests().contains("POST /api/v3/account/config"));
        Intent ok = shadowOf(details).getNextStartedActivity();
        assertEquals(OauthSignupOkActivity.class.getName(), ok.getComponent().getClassName());
        Walker.picture(Robolectric.buildActivity(OauthSignupOkActivity.class, ok).setup().get(), "SignupOk");

        // The authorize response is JSON whose "code" member is the one-time code the deep link
        // carries.
        String code = JsonParser.parseString(authorize("newbie@example.com", "newpass1234")).getAsJsonObject().get("code").getAsString();
        ActivityController<OauthLoginActivity> login = Robolectric.buildActivity(OauthLoginActivity.class, new Intent()).setup();
        Walker.settle(1000);
        // newIntent delivers the success link to the running login screen, the same way the
        // browser's redirect reaches it; autoLogin=true is part of that link.
        login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("spotvnowoauth://login/success?code=" + code + "&autoLogin=true")));
        Walker.settle(4000);
        assertTrue(backend.requests().contains("GET /api/v3/session"));
        // A session request plus a filled idToken show that the code was exchanged and the user is
        // logged in.
        assertFalse(ApplicationActivity.idToken == null || ApplicationActivity.idToken.isEmpty());
    }

    @Test
    public void aTakenEmailGetsTheDuplicateMessage() throws Exception {
        OauthSignup3ndActivity details = reachDetails("01066666666");
        // This address already has an account, so sign-up must stop on this screen.
        details.emailInput.setText("member@example.com");
        details.passwordInput.setText("newpass1234");
        details.passwordConfirmInput.setText("newpass1234");
        choosePurpose(details);
        details.nextButton.performClick();
        Walker.settle(3000);

        // No started screen and a dialog with the duplicate message show that the backend refused
        // the address.
        assertNull(shadowOf(details).getNextStartedActivity());
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(texts(box.getWindow().getDecorView()).contains(details.getString(R.string.signupok_text_duplicate_msg)));
    }

    @Test
    public void withdrawingForgetsTheUserAndGoesBackToTheStart() throws Exception {
        Walker walker = new Walker(backend);
        // The free user is logged in here, so the final status check can show that this user's
        // credentials stop working.
        StartChainTest.storeSession(walker, "free");
        MainJobsTest.openMain(walker);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Walker.settle(2000);
        profile.findViewById(R.id.withdraw).performClick();
        Walker.settle(2000);
        // The second dialog button confirms the withdrawal prompt and starts WithdrawActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button2).performClick();
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), started.getComponent().getClassName());

        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, started).setup().get();
        Walker.settle(2000);
        Walker.picture(withdraw, "Withdraw");
        assertTrue(backend.requests().contains("GET /api/v3/terms/20"));
        // The next button stays disabled until the required checkboxes are ticked.
        assertFalse(withdraw.binding.withdrawBtnNext.isEnabled());
        // The first checkbox is ticked only when the screen shows it; the second is always ticked.
        if (withdraw.binding.withdrawDetailchk01.getVisibility() == View.VISIBLE) withdraw.binding.withdrawDetailchk01.performClick();
        withdraw.binding.withdrawDetailchk02.performClick();
        withdraw.binding.withdrawBtnNext.performClick();
        Walker.settle(2000);
        // The second button confirms, which sends the DELETE; the first button of the following
        // dialog then logs out and returns to IntroActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button2).performClick();
        Walker.settle(2000);
        assertTrue(backend.requests().contains("DELETE /api/v3/identity/user/withdraw"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
        Walker.settle(2000);

        assertTrue(backend.requests().contains("GET /api/v3/oauth2/logout"));
        assertEquals(IntroActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        // After withdrawal the old credentials get 401 from the authorize endpoint.
        assertEquals(401, status("free@example.com", "free1234"));
    }

    @Test
    public void aPhoneWithAnAccountShowsThatAccount() throws Exception {
        // This phone number belongs to an existing account, so the identity check leads to
        // OauthExistMemberActivity instead of the details form.
        OauthExistMemberActivity exist = start(reachIdentityCheck("01000000001"), OauthExistMemberActivity.class);
        Walker.picture(exist, "ExistMember");
        // Exactly one account is listed for the phone number.
        assertEquals(1, exist.binding.recyclerView.getAdapter().getItemCount());
        exist.findViewById(R.id.validateMemberBtnFind).performClick();
        assertEquals(OauthFindPwActivity.class.getName(), shadowOf(exist).getNextStartedActivity().getComponent().getClassName());
    }

    private OauthSignup3ndActivity reachDetails(String phone) throws Exception {
        OauthSignup2ndActivity identity = reachIdentityCheck(phone);
        // The next button is only clickable once the phone check has succeeded.
        assertTrue(identity.nextButton.isClickable());
        identity.nextButton.performClick();

        OauthSignup3ndActivity details = start(identity, OauthSignup3ndActivity.class);
        Walker.settle(1500);
        Walker.picture(details, "Signup3nd");
        return details;
    }

    /** Login page's sign-up link -> member check -> terms. */
    private OauthSignupActivity reachTerms() {
        ActivityController<OauthLoginActivity> login = Robolectric.buildActivity(OauthLoginActivity.class, new Intent()).setup();
        Walker.settle(500);
        // Discards whatever the login screen started during setup, so the next popped intent is
        // the one the gosignup link causes.
        shadowOf(login.get()).getNextStartedActivity();
        login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("spotvnowoauth://login/gosignup")));
        Walker.settle(500);
        OauthValidateMemberActivity validate = start(login.get(), OauthValidateMemberActivity.class);
        Walker.picture(validate, "ValidateMember");
        validate.findViewById(R.id.validateMemberSignUp).performClick();

        OauthSignupActivity terms = start(validate, OauthSignupActivity.class);
        Walker.picture(terms, "Signup");
        return terms;
    }

    /** Login page's sign-up link -> member check -> terms -> phone identity check. */
    private OauthSignup2ndActivity reachIdentityCheck(String phone) throws Exception {
        OauthSignupActivity terms = reachTerms();
        // Ticks the terms row, then moves on to the identity-check screen.
        terms.findViewById(R.id.emailsignup_check_layout_01).performClick();
        terms.findViewById(R.id.emailsignup_btn_next).performClick();

        OauthSignup2ndActivity identity = start(terms, OauthSignup2ndActivity.class);
        Walker.picture(identity, "Signup2nd");
        // Ticking this row starts the phone identity check for a result, which verifyPhone then
        // answers.
        identity.findViewById(R.id.emailsignup_check_layout_02).performClick();
        verifyPhone(identity, phone);
        // The identity check asks the backend for accounts under the verified phone; the answer
        // decides between the details form and the existing-member screen.
        assertTrue(backend.requests().contains("GET /api/v3/identity/signin/forget/account"));
        return identity;
    }

    private static void choosePurpose(OauthSignup3ndActivity details) {
        details.purposeInput.performClick();
        Walker.settle(300);
        Walker.picture(details, "Signup3ndPurpose");
        // Picks the first purpose row, which must write a non-empty value into the purpose field.
        details.purposeRecycler.getChildAt(0).findViewById(R.id.purposeLayout).performClick();
        assertTrue(details.purposeInput.length() > 0);
    }

    private static <T extends Activity> T start(Activity from, Class<T> screen) {
        // Pops the oldest queued start, so screens must be taken in the order the app started
        // them.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, started).setup().get();
        Walker.settle(300);
        return next;
    }

    /** The phone identity page played as in AccountRecoveryTest (Robolectric has no JS engine). */
    private void verifyPhone(Activity asker, String phone) throws Exception {
        // The authentication screen was started for a result; its request intent is kept so the
        // result can be returned under it.
        IntentForResult check = shadowOf(asker).getNextStartedActivityForResult();
        assertEquals(OauthAuthenticationActivity.class.getName(), check.intent.getComponent().getClassName());
        // Robolectric also queues a for-result start among the plain started activities; popping
        // it here keeps start() from reading it later.
        shadowOf(asker).getNextStartedActivity();
        OauthAuthenticationActivity auth = Robolectric.buildActivity(OauthAuthenticationActivity.class, check.intent).setup().get();
        String page = get(backend.baseUrl() + "/api/v3/identity/ci/injection?deviceId=d&name=Newbie&birth=19900101&sex=M&phone=" + phone);
        // Takes the text between the first "<div>" and "</div>"; the +5 skips the five characters
        // of "<div>".
        String div = page.substring(page.indexOf("<div>") + 5, page.indexOf("</div>"));
        WebViewClient client = shadowOf(auth.webView).getWebViewClient();
        // Gson encodes the text as a JSON string literal, the form in which the web view hands
        // back a script's value.
        new OauthWebCallback((OauthWebViewClient) client, 0).onReceiveValue(new Gson().toJson(div));
        // Returns the authentication screen's result code and data to the asking screen under the
        // original request.
        shadowOf(asker).receiveResult(check.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        Walker.settle(2000);
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        Walker.collectTexts(root, out);
        return out;
    }

    private static String get(String url) throws Exception {
        // Reads the whole response body as UTF-8; a non-2xx status throws from getInputStream.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** What the login web page does with an e-mail and password. */
    private HttpURLConnection post(String email, String password) throws Exception {
        // Returns the connection unread, so authorize can read the body and status can read only
        // the response code.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v3/oauth2/authorize").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The form body is written as it stands, with no URL encoding of the fields.
            out.write(("email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    private String authorize(String email, String password) throws Exception {
        HttpURLConnection c = post(email, password);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private int status(String email, String password) throws Exception {
        return post(email, password).getResponseCode();
    }
}
