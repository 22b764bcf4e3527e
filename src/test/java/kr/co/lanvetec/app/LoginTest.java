package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.billing.AppUtils;
import standin.backend.BackendServer;

/** Log in: the login page's answer comes back through the app's own link with a code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        Walker.pointAppAt(backend.baseUrl());
        ApplicationActivity.idToken = "";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private OauthLoginActivity answer(String link) {
        ActivityController<OauthLoginActivity> login = Robolectric.buildActivity(OauthLoginActivity.class, new Intent()).setup();
        Walker.settle(1000);
        login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Walker.settle(4000);
        return login.get();
    }

    @Test
    public void aGoodCodeIsExchangedAndTheSessionAndPushTokenFollow() {
        OauthLoginActivity activity = answer("spotvnowoauth://login/success?code=code-member&autoLogin=true");
        assertTrue(backend.requests().contains("POST /api/v3/oauth2/token"));
        assertTrue(backend.requests().contains("GET /api/v3/session"));
        assertTrue(backend.requests().contains("POST /api/v3/apush/token"));
        assertFalse(ApplicationActivity.idToken.isEmpty());
        assertEquals(ApplicationActivity.idToken, AppUtils.getSharedPreference(activity, "id_token"));
        assertNotNull(AppUtils.getSharedPreference(activity, "pushToken"));
    }

    @Test
    public void aWrongCodeStoresNoSession() {
        answer("spotvnowoauth://login/success?code=nope");
        assertEquals(1, backend.requests().stream().filter(r -> r.startsWith("POST /api/v3/oauth2/token")).count());
        assertFalse(backend.requests().contains("GET /api/v3/session"));
        assertTrue(ApplicationActivity.idToken == null || ApplicationActivity.idToken.isEmpty());
    }
}
