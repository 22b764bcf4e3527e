/*
 * Checks the chat nickname change started from the profile screen against the backend and the chat
 * service. setUp stores the member session and opens the main screen. The test then follows the
 * profile's edit button into ChangeNicknameActivity and validates three names in turn, reading the
 * message shown for each. It confirms the last name and checks the change request, the chat user's
 * nickname and the activity result.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;
import standin.chat.ChatService;

/** Chat nickname: checked and changed from the profile screen, also in the chat service. */
@RunWith(RobolectricTestRunner.class)
public class ChatNicknameTest {
    private Walker walker;
    private BackendServer backend;

    @Before
    public void setUp() {
        walker = new Walker();
        backend = walker.backend;
        // ChatService is reached statically, so it is reset before each test.
        ChatService.reset();
        // the member's stored session, walked from the start to the main screen
        StartChainTest.storeSession(walker, "member");
        MainJobsTest.openMain(walker);
    }

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void takenAndRefusedNamesAreToldAndAFreeOneReplacesTheChatNickname() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Walker.settle(2000);
        // The edit button must start ChangeNicknameActivity. Its intent is then used to build that
        // activity.
        profile.findViewById(R.id.chatProfileInfoEditBtn).performClick();
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangeNicknameActivity.class.getName(), started.getComponent().getClassName());
        ChangeNicknameActivity change = Robolectric.buildActivity(ChangeNicknameActivity.class, started).setup().get();
        Walker.settle(1500);

        // "admin" is refused as taken, with err02. Validation goes through a POST to the backend.
        change.binding.changeNicknameInput.setText("admin");
        change.binding.changeNicknameValiBtn.performClick();
        Walker.settle(1500);
        assertTrue(backend.requests().contains("POST /api/v3/validation/nickname"));
        assertEquals(change.getString(R.string.playerchat_popup_nickname_err02), change.binding.changeNicknameErrText.getText().toString());

        // a name with a word the service refuses
        change.binding.changeNicknameInput.setText("운영자1");
        change.binding.changeNicknameValiBtn.performClick();
        Walker.settle(1500);
        // This name gets err01, which differs from the err02 given for a taken name.
        assertEquals(change.getString(R.string.playerchat_popup_nickname_err01), change.binding.changeNicknameErrText.getText().toString());

        change.binding.changeNicknameInput.setText("NewName1");
        change.binding.changeNicknameValiBtn.performClick();
        Walker.settle(1500);
        // Only after this ok message does the test press next. That opens a confirm dialog whose
        // second button confirms.
        assertEquals(change.getString(R.string.playerchat_popup_nickname_ok), change.binding.changeNicknameErrText.getText().toString());
        change.binding.changeNicknameNextBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button2).performClick();
        Walker.settle(2500);

        // The change request is addressed by ApplicationActivity.userId. The same id then finds
        // the updated user in ChatService.
        assertTrue(backend.requests().contains("PUT /api/v3/change/nickname/" + ApplicationActivity.userId));
        assertEquals("NewName1", ChatService.get().getUser(ApplicationActivity.userId).get("nickname").getAsString());
        // The activity reports RESULT_OK and finishes itself after the change.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());
    }
}
