/*
 * Robolectric tests that drive the account screens as a user would. Each test clicks views, builds
 * the next activity from the intent the previous one started, fills fields through bindings, then
 * checks both the screen and the user record held in the walker's backend state. setUp stores a
 * member session before each test and tearDown stops the walker; Walker.settle calls between steps
 * give requests and posted work time before checks. Helpers reach the profile through the password
 * box, follow started intents, tap only laid-out views and play a provider sign-in page without a
 * JavaScript engine.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network.OauthWebCallback;
import app.network.OauthWebViewClient;
import standin.backend.BackendState.User;

/** Edit profile: My page -> password check -> profile -> the edit screens, against the stand-in's user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountProfileTest {
    /**
     * A new walker is made in setUp for each test and stopped in tearDown. The tests read and
     * change user records through its backend.
     */
    private Walker walker;

    @Before
    public void setUp() {
        walker = new Walker();
        // Stores the member session first, so the main screen opens as that member.
        StartChainTest.storeSession(walker, "member");
    }

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void theProfileReachedFromMyPageChangesEmailPhoneNameAndPassword() {
        ProfileActivity profile = openProfile();
        assertEquals("member@example.com", profile.email);
        // member is the record held in the backend state, so the later asserts see each saved
        // change without a reload.
        User member = walker.backend.state().userByEmail("member@example.com");

        profile.findViewById(R.id.profileContactEmail).performClick();
        ChangeEmailActivity email = next(profile, ChangeEmailActivity.class);
        // A partial address must show the warning under the field, and a full one must hide it,
        // before Next is tapped.
        email.binding.changeemailEdittext01.setText("member2@");
        assertTrue(email.binding.changeemailUnder01.isShown());
        email.binding.changeemailEdittext01.setText("member2@example.com");
        assertFalse(email.binding.changeemailUnder01.isShown());
        tap(email.binding.changeemailBtnNext);
        // Next opens a confirm dialog. Its second button sends the change, after which the email
        // screen is expected to be finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button2).performClick();
        Walker.settle(2000);
        assertEquals("member2@example.com", member.email);
        assertTrue(email.isFinishing());

        profile.findViewById(R.id.contactInfoEditBtn).performClick();
        ChangePhoneActivity phone = next(profile, ChangePhoneActivity.class);
        phone.binding.changephoneEdittext01.setText("01012341234");
        tap(phone.binding.changephoneBtn01);
        Walker.settle(1500);
        // The code 000000 must produce the not-ok toast, whose text is read from the toast's own
        // text view. The retry with 123456 then lets Next save the phone number.
        phone.binding.changephoneEdittext02.setText("000000");
        tap(phone.binding.changephoneBtn02);
        Walker.settle(1500);
        assertEquals(phone.getString(R.string.regphone_text_certification_not_ok),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        phone.binding.changephoneEdittext02.setText("123456");
        tap(phone.binding.changephoneBtn02);
        Walker.settle(1500);
        Walker.picture(phone, "ChangePhone");
        tap(phone.binding.changephoneBtnNext);
        Walker.settle(2000);
        assertEquals("01012341234", member.phone);

        profile.findViewById(R.id.profileInfoEditBtn).performClick();
        ChangeProfileActivity info = next(profile, ChangeProfileActivity.class);
        Walker.settle(1500);
        tap(info.binding.changeprofileBtnFemale);
        // After the tap, the female button's text colour must equal this exact ARGB value.
        assertEquals(0xFF2AFFCC, info.binding.changeprofileBtnFemale.getCurrentTextColor());
        // The third field opens a panel, which is pictured and then closed through its purpose
        // cancel view before the name changes.
        info.binding.changeprofileEdittext03.performClick();
        Walker.settle(300);
        Walker.picture(info, "ChangeProfile");
        info.findViewById(R.id.changeprofilePurposeCancel).performClick();
        info.binding.changeprofileEdittext01.setText("Renamed");
        info.binding.changeprofileBtnNext.performClick();
        // As with the email, the second dialog button confirms the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button2).performClick();
        Walker.settle(2000);
        assertEquals("Renamed", member.nickname);

        profile.findViewById(R.id.profilePwChangeLayout).performClick();
        ChangePwActivity pw = next(profile, ChangePwActivity.class);
        Walker.picture(pw, "ChangePw");
        // The old password must be the one openProfile typed into the password box, and the new
        // and confirm fields must match.
        pw.oldPasswordEdit.setText("pass1234");
        pw.newPasswordEdit.setText("newpass5678");
        pw.confirmPasswordEdit.setText("newpass5678");
        pw.nextButton.performClick();
        Walker.settle(2000);
        assertEquals("newpass5678", member.password);

        // The chat nickname screen is only opened and pictured; nothing is saved.
        profile.findViewById(R.id.chatProfileInfoEditBtn).performClick();
        Walker.picture(next(profile, ChangeNicknameActivity.class), "ChangeNickname");
    }

    @Test
    public void aLoginWithoutIdentityCheckOrPurposeAsksForBoth() throws Exception {
        User sleeper = walker.backend.state().userByEmail("sleeper@example.com");
        // The sleeper account is set active before login, and the test expects the login to ask
        // for the identity check and the purpose.
        sleeper.status = "active";
        ActivityController<OauthLoginActivity> login = Robolectric.buildActivity(OauthLoginActivity.class, new Intent()).setup();
        Walker.settle(1000);
        // newIntent hands the login success deep link, with its code, to the running login
        // activity, as a browser redirect would.
        login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("spotvnowoauth://login/success?code=code-dormant&autoLogin=true")));
        Walker.settle(4000);

        // Login starts the identity check for a result. The test builds that activity from the
        // same intent and later passes its result code back.
        IntentForResult check = shadowOf(login.get()).getNextStartedActivityForResult();
        OauthValidateCiActivity ci = Robolectric.buildActivity(OauthValidateCiActivity.class, check.intent).setup().get();
        Walker.picture(ci, "ValidateCi");
        ci.findViewById(R.id.validate_ci_layout_02).performClick();
        AccountRecoveryTest.verifyPhone(walker.backend, ci, "01044444444");
        // The phone verification must have sent the account register request to the backend.
        assertTrue(walker.backend.requests().contains("POST /api/v3/identity/account/register"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
        assertTrue(sleeper.ciVerified);
        // Robolectric does not return activity results by itself, so the result code is fed back
        // to the login activity by hand.
        shadowOf(login.get()).receiveResult(check.intent, shadowOf(ci).getResultCode(), null);
        Walker.settle(4000);

        check = shadowOf(login.get()).getNextStartedActivityForResult();
        OauthRegistrationOtherInfoActivity other = Robolectric.buildActivity(OauthRegistrationOtherInfoActivity.class, check.intent).setup().get();
        Walker.settle(1500);
        // An empty email must show the required-field message under the field.
        other.binding.changeemailEdittext01.setText("");
        assertEquals(other.getString(R.string.oauth_registration_other_text_02), other.binding.changeemailUnder01.getText().toString());
        other.binding.changeemailEdittext01.setText("sleeper@example.com");
        other.binding.changeprofileEdittext03.performClick();
        Walker.settle(300);
        Walker.picture(other, "RegistrationOtherInfo");
        RecyclerView purposes = other.findViewById(R.id.changeprofilePurposeRecycler);
        // Picks the second purpose row. The only later check on it is that the user's purpose is
        // no longer 0.
        purposes.getChildAt(1).findViewById(R.id.purposeLayout).performClick();
        other.binding.changeprofileBtnNext.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button2).performClick();
        Walker.settle(2500);
        assertTrue(sleeper.purpose != 0);
        // The screen must finish with RESULT_OK so the login can go on.
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
    }

    @Test
    public void aKakaoAccountIsConnectedFromTheProfile() throws Exception {
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.profileSnsBtn).performClick();
        OauthSnsIntergrationActivity sns = next(profile, OauthSnsIntergrationActivity.class);
        Walker.settle(1500);
        Walker.picture(sns, "SnsIntegration");

        sns.kakaoSwitch.setChecked(true);
        // An empty email on the provider page must end in the integration-error dialog, and the
        // switch must be off again after its button.
        signInOnProviderPage(sns, "");
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(texts(box.getWindow().getDecorView()).contains(sns.getString(R.string.oauth_sns_intergration_text_13)));
        box.findViewById(R.id.dialog_button1).performClick();
        Walker.settle(1500);
        assertFalse(sns.kakaoSwitch.isChecked());

        sns.kakaoSwitch.setChecked(true);
        // With an email, the account connects: the success dialog shows and the switch stays on.
        signInOnProviderPage(sns, "kakao-person@example.com");
        box = ShadowDialog.getLatestDialog();
        assertTrue(texts(box.getWindow().getDecorView()).contains(sns.getString(R.string.oauth_sns_intergration_text_08)));
        box.findViewById(R.id.dialog_button1).performClick();
        Walker.settle(1500);
        assertTrue(sns.kakaoSwitch.isChecked());
    }

    @Test
    public void aLoginErrorLinkWithoutDetailsShowsTheIntegrationError() {
        ActivityController<OauthSnsIntergrationActivity> sns = Robolectric.buildActivity(OauthSnsIntergrationActivity.class).setup();
        Walker.settle(1500);
        sns.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("spotvnowfb://login/loginerror")));
        Dialog box = ShadowDialog.getLatestDialog();
        // With no details, the error deep link must still show the same integration-error text.
        assertTrue(texts(box.getWindow().getDecorView()).contains(sns.get().getString(R.string.oauth_sns_intergration_text_13)));
    }

    private static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Collects every text under root, so a dialog can be matched by a string resource rather
        // than by view ids.
        Walker.collectTexts(root, out);
        return out;
    }

    @Test
    public void anSnsUserConfirmsTheirIdentityToOpenTheProfile() throws Exception {
        User member = walker.backend.state().userByEmail("member@example.com");
        member.sns = "ka";
        // As an SNS member who is not connected, the member-info tap must start the identity
        // screen for a result instead of showing the password box.
        member.isConnected = false;
        MainActivity main = MainJobsTest.openMain(walker);
        main.findViewById(R.id.toolbarTitleIcMy).performClick();
        Walker.settle(2500);
        main.findViewById(R.id.myPinfoUserInfoMoreImg).performClick();
        IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        OauthValidateMyActivity my = Robolectric.buildActivity(OauthValidateMyActivity.class, asked.intent).setup().get();
        Walker.picture(my, "ValidateMy");

        my.findViewById(R.id.validate_my_layout_02).performClick();
        IntentForResult check = shadowOf(my).getNextStartedActivityForResult();
        shadowOf(my).getNextStartedActivity();
        OauthAuthenticationActivity auth = Robolectric.buildActivity(OauthAuthenticationActivity.class, check.intent).setup().get();
        String page = AccountRecoveryTest.get(walker.backend.baseUrl() + "/api/v3/identity/ci/error");
        // The backend's identity error page is fetched, and the text of its first div is handed to
        // the web callback JSON-encoded, the form in which evaluateJavascript delivers string
        // results.
        new OauthWebCallback((OauthWebViewClient) shadowOf(auth.webView).getWebViewClient(), 1)
                .onReceiveValue(new Gson().toJson(page.substring(page.indexOf("<div>") + 5, page.indexOf("</div>"))));
        // The authentication screen's result goes back to the validate screen, which must then
        // show the failure dialog.
        shadowOf(my).receiveResult(check.intent, shadowOf(auth).getResultCode(), null);
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(texts(box.getWindow().getDecorView()).contains(my.getString(R.string.oauth_signup_2nd_text_09)));
        box.findViewById(R.id.dialog_button1).performClick();

        my.findViewById(R.id.validate_my_layout_02).performClick();
        // The second attempt verifies the phone. The result and its intent then return to main,
        // which opens the profile.
        AccountRecoveryTest.verifyPhone(walker.backend, my, "01000000001");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
        shadowOf(main).receiveResult(asked.intent, shadowOf(my).getResultCode(), shadowOf(my).getResultIntent());
        Walker.settle(1000);
        ProfileActivity profile = next(main, ProfileActivity.class);
        Walker.settle(2500);
        assertEquals("member@example.com", profile.email);
    }

    @Test
    public void anEmailMemberPassesThePasswordBoxToAProfileShowingTheChatNickname() {
        ProfileActivity profile = openProfile();
        assertEquals("Member", profile.binding.chatProfileInfoNickname.getText().toString());
        // Both the view and the static field must hold the member's chat nickname.
        assertEquals("Member", ApplicationActivity.chat_nickname);
    }

    @Test
    public void aMemberWithoutContactEmailRegistersOneFromTheProfile() {
        User member = walker.backend.state().userByEmail("member@example.com");
        // With the contact email blank, the email entry opens registration instead of the change
        // screen.
        member.email = "";
        ProfileActivity profile = openProfile();
        tap(profile.findViewById(R.id.profileContactEmail));
        RegEmailActivity reg = next(profile, RegEmailActivity.class);
        Walker.picture(reg, "RegEmail");
        reg.emailEdit.setText("member3@example.com");
        tap(reg.nextButton);
        Walker.settle(2000);
        assertEquals("member3@example.com", member.email);
        assertTrue(reg.isFinishing());
    }

    /** My page -> member info -> password check -> profile. */
    private ProfileActivity openProfile() {
        MainActivity main = MainJobsTest.openMain(walker);
        main.findViewById(R.id.toolbarTitleIcMy).performClick();
        Walker.settle(2500);
        // tap, unlike performClick, requires the entry to be shown and laid out once My page has
        // loaded.
        tap(main.findViewById(R.id.myPinfoUserInfoMoreImg));
        Walker.settle(300);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.requestpwEdittext)).setText("pass1234");
        Walker.picture(password, "PasswordBox");
        tap(password.findViewById(R.id.requestpwBtnNext));
        Walker.settle(2000);
        // The profile activity is found among the intents main started after the password check.
        ProfileActivity profile = next(main, ProfileActivity.class);
        Walker.settle(2500);
        Walker.picture(profile, "Profile");
        return profile;
    }

    /** Taps a view as its screen laid it out: shown, with a size to tap. */
    static void tap(View view) {
        // A zero width or height means the view was never laid out, so a user could not have
        // clicked it.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /**
     * Plays the provider's sign-in page the WebView loaded as a browser would: the form is sent
     * with the e-mail, and the answer page's bridge call is made on the page's "android" object
     * (Robolectric has no JS engine).
     */
    private static void signInOnProviderPage(OauthSnsIntergrationActivity sns, String email) throws Exception {
        // The WebView's last loaded URL is the provider page, and fetching it must return a page
        // with the connect form.
        String page = shadowOf(sns.webView).getLastLoadedUrl();
        assertTrue(AccountRecoveryTest.get(page).contains("/connect"));
        // Builds the form request by hand from the page's path, its root_subject parameter and the
        // email, which is appended unencoded; an empty email sends an empty value.
        String answer = AccountRecoveryTest.get(page.substring(0, page.indexOf('?')) + "/connect?root_subject="
                + Uri.parse(page).getQueryParameter("root_subject") + "&email=" + email);
        // The answer page must contain a call of the form window.android.method('arg'), and the
        // regex captures the method name and its single quoted argument.
        Matcher call = Pattern.compile("window\\.android\\.(\\w+)\\('([^']*)'\\)").matcher(answer);
        assertTrue(answer, call.find());
        Object bridge = shadowOf(sns.webView).getJavascriptInterface("android");
        // Calls that method by reflection on the object the WebView registered under android,
        // passing the captured text as a String.
        bridge.getClass().getMethod(call.group(1), String.class).invoke(bridge, call.group(2));
        Walker.settle(1500);
    }

    /** The next screen {@code from} started of the given class, opened as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started;
        do {
            started = shadowOf(from).getNextStartedActivity();
            assertNotNull(screen.getName() + " not started", started);
        } while (started.getComponent() == null || !started.getComponent().getClassName().equals(screen.getName()));
        // setup creates, starts, resumes and shows the activity, so its views are laid out before
        // the caller taps them.
        T shown = Robolectric.buildActivity(screen, started).setup().get();
        Walker.settle(500);
        return shown;
    }
}
