/*
 * Drives the OAuth login activity against a BackendServer that is started for each test. answer()
 * builds OauthLoginActivity, lets it settle, then delivers a VIEW intent carrying the redirect
 * link as if the login page had returned, and settles again so the follow-up calls can finish.
 * Tests then read the backend's request log, the static ApplicationActivity.idToken and the shared
 * preferences. Other tests follow the activity started for a result: the guide, the account wakeup
 * or OauthValidateCiActivity. Two tests stand apart: one feeds the WebViewClient an intent: URL
 * directly, and one calls the login SDK's response check with no activity at all.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import java.util.Locale;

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

import app.billing.AppUtils;
import standin.backend.BackendServer;

/** Log in: the login page's answer comes back through the app's own link with a code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // The app is pointed at the baseUrl this server reports, so the server must be started
        // before pointAppAt and before any activity is built.
        backend = BackendServer.start(0);
        Walker.pointAppAt(backend.baseUrl());
        // idToken is static and survives between tests in the same JVM, so it is reset here. The
        // tests read it afterwards to see whether a session was stored.
        ApplicationActivity.idToken = "";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private OauthLoginActivity answer(String link) {
        // setup() takes the activity through create, start and resume. The first settle lets its
        // start-up work finish before the answer arrives.
        ActivityController<OauthLoginActivity> login = Robolectric.buildActivity(OauthLoginActivity.class, new Intent()).setup();
        Walker.settle(1000);
        // newIntent hands the link to the already-running activity through onNewIntent, the way a
        // redirect back into the app arrives. The longer settle covers the token exchange and the
        // calls that follow it.
        login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Walker.settle(4000);
        return login.get();
    }

    @Test
    public void aGoodCodeIsExchangedAndTheSessionAndPushTokenFollow() {
        OauthLoginActivity activity = answer("spotvnowoauth://login/success?code=code-member&autoLogin=true");
        Walker.picture(activity, "Login");
        // A good code leads to three calls: the token exchange, a session read and a push-token
        // registration. These checks prove that each request happened, not their order.
        assertTrue(backend.requests().contains("POST /api/v3/oauth2/token"));
        assertTrue(backend.requests().contains("GET /api/v3/session"));
        assertTrue(backend.requests().contains("POST /api/v3/apush/token"));
        assertFalse(ApplicationActivity.idToken.isEmpty());
        // The in-memory token and the stored "id_token" preference must agree.
        assertEquals(ApplicationActivity.idToken, AppUtils.getSharedPreference(activity, "id_token"));
        assertNotNull(AppUtils.getSharedPreference(activity, "pushToken"));
    }

    @Test
    public void aWrongCodeStoresNoSession() {
        answer("spotvnowoauth://login/success?code=nope");
        // Exactly one exchange attempt is made, so a rejected code is not retried. The session
        // read that follows a good exchange never happens.
        assertEquals(1, backend.requests().stream().filter(r -> r.startsWith("POST /api/v3/oauth2/token")).count());
        assertFalse(backend.requests().contains("GET /api/v3/session"));
        // Both null and empty are accepted as meaning no session was stored.
        assertTrue(ApplicationActivity.idToken == null || ApplicationActivity.idToken.isEmpty());
    }

    @Test
    public void anSnsLoginWithoutAConnectedAccountGetsTheGuide() {
        // The backend's own user record is changed before the login, so the session it returns
        // describes an SNS account that has no connected account.
        standin.backend.BackendState.User free = backend.state().userByEmail("free@example.com");
        free.sns = "ka";
        free.isConnected = false;
        OauthLoginActivity login = answer("spotvnowoauth://login/success?code=code-free&autoLogin=true");
        // Robolectric records started activities without launching them. IntentForResult supplies
        // the guide's intent so the test can build that activity itself.
        IntentForResult guide = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(OauthGuideActivity.class.getName(), guide.intent.getComponent().getClassName());
        OauthGuideActivity shown = Robolectric.buildActivity(OauthGuideActivity.class, guide.intent).setup().get();
        Walker.picture(shown, "Guide");
        // Clicking this guide button must start OauthValidateMemberActivity.
        shown.findViewById(R.id.guilde_oauth_btn_02).performClick();
        assertEquals(OauthValidateMemberActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDormantAccountIsWokenUpAndTheLoginGoesOn() {
        OauthLoginActivity login = answer("spotvnowoauth://login/success?code=code-dormant&autoLogin=true");
        IntentForResult wake = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(WakeupAccountActivity.class.getName(), wake.intent.getComponent().getClassName());
        WakeupAccountActivity wakeup = Robolectric.buildActivity(WakeupAccountActivity.class, wake.intent).setup().get();
        Walker.picture(wakeup, "Wakeup");

        // A one-letter name is rejected as it is typed, before any button is pressed.
        wakeup.binding.wakeupaccountEditTextName.setText("S");
        assertEquals(View.VISIBLE, wakeup.binding.wakeupaccountEditTextNameErr.getVisibility());
        wakeup.binding.wakeupaccountEditTextName.setText("Sleeper");
        wakeup.binding.wakeupaccountEditTextBirth.setText("19800101");
        wakeup.binding.wakeupaccountEditTextPhone.setText("01055555555");
        // With a valid name, an 8-digit birth date and an 11-digit phone number, the next button
        // becomes clickable.
        assertTrue(wakeup.binding.wakeupaccountNextBtn.isClickable());
        wakeup.binding.wakeupaccountNextBtn.performClick();
        Walker.settle(3000);
        assertTrue(backend.requests().contains("PUT /api/v3/activate/account"));
        // The confirmation dialog's first button closes the wakeup screen with RESULT_OK, which
        // the login screen waits for.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(wakeup).getResultCode());

        // Robolectric does not pass results between activities, so the wakeup result is handed to
        // the login screen by hand. The login then validates the session and goes on to
        // OauthValidateCiActivity.
        shadowOf(login).receiveResult(wake.intent, Activity.RESULT_OK, null);
        Walker.settle(4000);
        assertTrue(backend.requests().contains("GET /api/v3/session/validate"));
        assertEquals(OauthValidateCiActivity.class.getName(),
                shadowOf(login).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aDormantAccountWithTheNumberFormattedAsInKoreaIsWokenUp() {
        // The default locale is process-wide, so it is saved here and restored in finally even
        // when an assertion fails.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.KOREA);
        try {
            OauthLoginActivity login = answer("spotvnowoauth://login/success?code=code-dormant&autoLogin=true");
            WakeupAccountActivity wakeup = Robolectric.buildActivity(WakeupAccountActivity.class,
                    shadowOf(login).getNextStartedActivityForResult().intent).setup().get();
            wakeup.binding.wakeupaccountEditTextName.setText("Sleeper");
            wakeup.binding.wakeupaccountEditTextBirth.setText("19800101");
            wakeup.binding.wakeupaccountEditTextPhone.setText("01055555555");
            // Under Locale.KOREA the phone field reformats the 11 digits as they are typed:
            // 01055555555 becomes 010-5555-5555. The hyphens must not trigger the phone error.
            assertEquals("010-5555-5555", wakeup.binding.wakeupaccountEditTextPhone.getText().toString());
            assertEquals(View.GONE, wakeup.binding.wakeupaccountEditTextPhoneErr.getVisibility());
            assertTrue(wakeup.binding.wakeupaccountNextBtn.isClickable());
            wakeup.binding.wakeupaccountNextBtn.performClick();
            Walker.settle(3000);
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(wakeup).getResultCode());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aLinkToAnAppByItsPackageAloneOpensItsStorePage() {
        // answer() is not used here, because only the WebViewClient is exercised, and it is called
        // directly rather than through a page load.
        OauthLoginActivity login = Robolectric.buildActivity(OauthLoginActivity.class, new Intent()).setup().get();
        WebViewClient client = shadowOf(login.webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(login.webView, "intent:#Intent;package=com.example.card;end"));
        assertEquals("market://details?id=com.example.card", shadowOf(login).getNextStartedActivity().getDataString());
    }

    // the login SDK's login check hands its caller the request's own failure
    @Test
    public void theLoginCheckPassesOnTheRequestsOwnFailure() {
        Exception failure = null;
        try {
            // runBlocking is called from Java through its static form. The lambda's second
            // parameter is the continuation, which is passed straight to the suspend function
            // ResponseCheckCoroutine along with a fresh TokenManager.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> app.login.ResponseCheckCoroutineKt.ResponseCheckCoroutine(new app.login.TokenManager(), done));
        } catch (Exception e) {
            failure = e;
        }
        // The thrown exception must be an IOException. String.valueOf makes a null failure print
        // as "null" in the message.
        assertTrue(String.valueOf(failure), failure instanceof java.io.IOException);
    }
}
