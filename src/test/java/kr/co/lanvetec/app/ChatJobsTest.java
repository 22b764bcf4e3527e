/*
 * Drives the player screen's live chat through the app's own screens under Robolectric. The first
 * open() stores a session of the kind in who and opens the main screen. Every open() then follows
 * the main screen's push banner into PlayerActivity. Tests act on chat views, then assert against
 * ChatService state, the backend's recorded requests, dialogs and toasts. Walker.settle is called
 * after actions whose effects arrive later. ChatService is reached statically, so setUp resets it
 * before each test, and screen holds the latest player controller for lifecycle calls.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.sendbird.android.MessageListLoader;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.Poll;
import com.sendbird.android.PollListQuery;
import com.sendbird.android.PollManager;
import com.sendbird.android.PollOptionRequest;
import com.sendbird.android.PollParams;
import com.sendbird.android.PollRetrievalParams;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.TaskManager;
import com.sendbird.uikit.SendBirdUIKit;

import java.util.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.billing.AppUtils;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
import standin.backend.BackendServer;
import standin.backend.ChatEndpoints;
import standin.chat.ChatService;

/**
 * Live chat on the player screen of live 500, opened as a person would: from the start with the
 * stored session of a member (or a free user), the main screen's push link to the live.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {
    /**
     * Created fresh for each test, and stopped in tearDown. Its backend is kept in backend.
     */
    private Walker walker;
    private BackendServer backend;
    /**
     * Stays null until the first open(). Later opens in the same test reuse it, so the session is
     * stored and the main screen opened only once.
     */
    private MainActivity main;
    /**
     * The session kind passed to StartChainTest.storeSession. It must be changed before the first
     * open(), because it is read only while main is null.
     */
    private String who = "member";

    @Before
    public void setUp() {
        walker = new Walker();
        backend = walker.backend;
        ChatService.reset();
    }

    @After
    public void tearDown() { walker.stop(); }

    /**
     * Each open() replaces this. Tests use it to pause, stop and destroy the current player
     * screen.
     */
    private ActivityController<PlayerActivity> screen;

    private PlayerActivity open(String videoId) {
        if (main == null) {
            StartChainTest.storeSession(walker, who);
            main = MainJobsTest.openMain(walker);
            // Reports a connected Wi-Fi network on the main screen's ConnectivityManager shadow.
            shadowOf((android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                            android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        }
        // The banner, given "2" and the video id, must start PlayerActivity; otherwise the
        // class-name assertion fails the test.
        main.setTaskPushBanner("2", videoId);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume. The settle lets the chat
        // info request and the screen's later work finish before the caller looks at it.
        screen = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        Walker.settle(2000);
        return screen.get();
    }

    /** Taps the input box, then the rule box's agree control. */
    private static PlayerActivity agree(PlayerActivity player) {
        // The first tap on the input box shows the rule box (see
        // acceptingTheRulesOpensTheInputBox). Agreeing hides it and turns input on.
        player.getChatInputView().inputBox.performClick();
        player.findViewById(R.id.player_chat_rule_agree_layout).performClick();
        return player;
    }

    /** Opens the player of live 500 and taps its chat button. */
    private PlayerActivity openChat() {
        // Live "500" is the live whose chat channel in ChatService is "live_500".
        PlayerActivity player = open("500");
        player.findViewById(R.id.chatBtn).performClick();
        Walker.settle(2500);
        return player;
    }

    /** Types the text in the chat's input box and taps send. */
    private static PlayerActivity send(PlayerActivity player, String text) {
        player.getChatInputView().inputBox.setText(text);
        player.getChatInputView().sendButton.performClick();
        return player;
    }

    /**
     * Collects the "message" field of each JsonObject that ChatService returns for the channel,
     * with Long.MAX_VALUE and 50 as its arguments, in the order returned.
     */
    private static List<String> texts(String channelUrl) {
        List<String> out = new ArrayList<>();
        for (JsonObject m : ChatService.get().messages(channelUrl, Long.MAX_VALUE, 50)) out.add(m.get("message").getAsString());
        return out;
    }

    /**
     * Opening live 500 alone, without the chat button, already requests its chat info. A member
     * gets permission 2, against 1 for a free user.
     */
    @Test
    public void chatInfoGivesAMemberWritePermission() {
        PlayerActivity player = open("500");
        assertTrue(backend.requests().contains("GET /api/v3/chat/info/500"));
        assertEquals(2, player.getChatPermission());
        assertTrue(player.getChatEnabled());
    }

    @Test
    public void aMemberWithoutANicknameIsAskedToSetOne() {
        // User 1 in the backend state is the member whose session is stored, so an empty nickname
        // reaches the player screen.
        backend.state().user(1).nickname = "";
        PlayerActivity player = openChat();
        player.getChatInputView().inputBox.performClick();
        Walker.settle(300);
        Walker.picture(player.getMessageDialog().m_dialog, "player-chat-nickname");
        assertEquals(player.getString(R.string.playerchat_popup_nickname_msg01), player.getMessageDialog().m_nicknameMsg01.getText().toString());
    }

    @Test
    public void aFreeUserReadsOnlyAndIsOfferedATicket() {
        // Set before openChat so that the free session is the one stored.
        who = "free";
        PlayerActivity player = openChat();
        assertEquals(1, player.getChatPermission());
        player.getChatInputView().inputBox.performClick();
        // For a free user the tap leaves input disabled and shows the start message dialog instead
        // of the rule box.
        assertFalse(SendBirdUIKit.isInputEnable);
        assertEquals(player.getString(R.string.playerchat_popup_start_msg), player.getMessageDialog().getMsg());
    }

    @Test
    public void theLiveChannelShowsItsMessagesAndIsLeftWhenTheScreenCloses() {
        PlayerActivity player = openChat();
        Walker.picture(player, "player-chat");
        assertEquals(View.VISIBLE, player.getChatLayout().getVisibility());
        // "1" is the member's chat user id. Opening the chat enters live_500, and destroying the
        // screen takes that entry away.
        assertTrue(ChatService.get().participants("live_500").contains("1"));
        assertTrue(player.getChatInputView().shownMessages().contains("Fan One: Kick-off soon!"));
        screen.pause().stop().destroy();
        assertFalse(ChatService.get().participants("live_500").contains("1"));
    }

    @Test
    public void theHeadersCloseHidesThePanelAndLeavesTheChannel() {
        PlayerActivity player = openChat();
        View close = player.getChatInputView().headerClose;
        // The close control must be laid out and shown, not merely present, before it is clicked.
        assertTrue(close.isShown() && close.getWidth() > 0);
        close.performClick();
        assertEquals(View.GONE, player.getChatLayout().getVisibility());
        assertFalse(ChatService.get().participants("live_500").contains("1"));
    }

    @Test
    public void aBanWhileTheChatIsOpenShowsTheBanDialogAndClosesTheChat() {
        PlayerActivity player = openChat();
        // The ban arrives while the chat is open. After settling, a blacklist report of type 402
        // is expected, against 401 for a mute.
        ChatService.get().ban("live_500", "1", 600, "abuse");
        Walker.settle(1500);
        Walker.picture(player, "player-chat-banned");
        assertEquals(player.getString(R.string.playerchat_popup_ban_msg), player.getMessageDialog().getMsg());
        assertEquals(402, ChatEndpoints.blacklistReports().get(0).get("type").getAsInt());
        // Pressing the dialog's first button is what hides the chat panel.
        player.getMessageDialog().m_dialog.findViewById(R.id.dialog_button1).performClick();
        assertEquals(View.GONE, player.getChatLayout().getVisibility());
    }

    @Test
    public void acceptingTheRulesOpensTheInputBox() {
        PlayerActivity player = openChat();
        player.getChatInputView().inputBox.performClick();
        assertEquals(View.VISIBLE, player.getChatInputLayout().getVisibility());
        Walker.settle(300);
        Walker.picture(player, "player-chat-rules");
        player.findViewById(R.id.player_chat_rule_agree_layout).performClick();
        assertEquals(View.GONE, player.getChatInputLayout().getVisibility());
        // Agreement is stored per channel in the "isChatAgreeRuleList" preference, so it holds the
        // channel url live_500.
        assertTrue(AppUtils.getStringJsonPref(player, "isChatAgreeRuleList").contains("live_500"));
        assertTrue(SendBirdUIKit.isInputEnable);
    }

    @Test
    public void aSentMessageReachesTheChannelAndARepeatIsHeldBack() throws Exception {
        // Two sends of the same text follow each other directly after agreeing. Only one may reach
        // the channel, and it must be the newest message. The app checks user 1's mute state in
        // live_500 first.
        send(send(agree(openChat()), "Great goal"), "Great goal");
        Walker.settle(1500);
        assertEquals("Great goal", texts("live_500").get(texts("live_500").size() - 1));
        assertEquals(1, Collections.frequency(texts("live_500"), "Great goal"));
        assertTrue(backend.requests().contains("GET /v3/open_channels/live_500/mute/1"));
    }

    @Test
    public void aMutedUserGetsTheWaitMessageAndABannedOneCannotEnter() throws Exception {
        ChatService.get().mute("live_500", "1", 600, "spam");
        PlayerActivity player = send(agree(openChat()), "Buy now");
        Walker.settle(1500);
        assertFalse(texts("live_500").contains("Buy now"));
        // A mute of 600 is shown as 10 in the toast, 600 / 60.
        assertEquals(String.format(player.getString(R.string.playerchat_popup_err_toast03), 10), ShadowToast.getTextOfLatestToast());
        // Closing this screen leaves the channel. The next openChat reuses main and follows the
        // push banner again.
        screen.pause().stop().destroy();

        ChatService.get().ban("live_500", "1", 600, "abuse");
        player = openChat();
        // With the ban already in place, opening the chat shows the ban dialog and the panel stays
        // hidden.
        assertEquals(View.GONE, player.getChatLayout().getVisibility());
        assertEquals(player.getString(R.string.playerchat_popup_ban_msg), player.getMessageDialog().getMsg());
    }

    @Test
    public void aMuteInTheOpenChatIsReportedToTheBlacklist() {
        openChat();
        ChatService.get().mute("live_500", "1", 600, "spam");
        Walker.settle(1500);
        assertTrue(backend.requests().contains("POST /api/v3/chat/blacklist"));
        JsonObject report = ChatEndpoints.blacklistReports().get(0);
        // The report names the live by its id "500", not by the channel url.
        assertEquals("500", report.get("liveId").getAsString());
        assertEquals(401, report.get("type").getAsInt());
    }

    @Test
    public void aBlockedUsersMessagesAreHiddenAndTheBlockListUnblocksThem() {
        app.callback.ChatInputView panel = offerToBlockFanOne();
        // The block dialog offered by offerToBlockFanOne is still open; its second button
        // confirms.
        chat.view.MessageBox.dialog.findViewById(com.sendbird.uikit.R.id.dialog_button2).performClick(); // Block
        assertEquals("fan1", ChatService.get().blockedUsers("1").get(0).get("user_id").getAsString());
        // Eight rounds in which fan1 and then fan2 enter and send make 16 messages, ending with
        // "New from fan1 7" and "New from fan2 7".
        for (int i = 0; i < 8; i++) {
            for (String fan : new String[] {"fan1", "fan2"}) {
                ChatService.get().enter("live_500", fan);
                ChatService.get().sendUserMessage("live_500", fan, "New from " + fan + " " + i, null, null);
            }
        }
        Walker.settle(500);
        assertFalse(panel.shownMessages().contains("Fan One: New from fan1 7"));
        // the newest row is scrolled into view
        View last = panel.messageList.getChildAt(panel.messageList.getChildCount() - 1);
        View rows = (View) panel.messageList.getParent();
        assertEquals("Fan Two: New from fan2 7", ((android.widget.TextView) last).getText().toString());
        // scrollY > 0 shows the list moved; scrollY + height >= the last row's bottom shows that
        // row fully in view.
        assertTrue(rows.getScrollY() > 0 && rows.getScrollY() + rows.getHeight() >= last.getBottom());

        panel.headerSetting.performClick();
        Walker.settle(300);
        Walker.picture(panel.getActivity(), "player-chat-setting");
        panel.binding.llSettingBlock.performClick();
        androidx.recyclerview.widget.RecyclerView list = chat.view.MessageBox.dialog.findViewById(com.sendbird.uikit.R.id.blockRecycler);
        Walker.settle(500);
        // The first row of the block list is fan1, the only user blocked. Tapping it unblocks in
        // ChatService, in the panel's manager and in the list.
        list.getChildAt(0).performClick();
        assertTrue(ChatService.get().blockedUsers("1").isEmpty());
        assertTrue(panel.blockUserManager.getBlockUserList().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        // the list's X shows and closes it; the block row then shows in place of the settings row
        android.widget.ImageView x = chat.view.MessageBox.dialog.findViewById(R.id.dialogXClose);
        assertNotNull(x.getDrawable());
        Walker.settle(300);
        Walker.picture(chat.view.MessageBox.dialog, "player-chat-block-list");
        x.performClick();
        assertFalse(chat.view.MessageBox.dialog.isShowing());
        // Taps only the first Fan Two row. The panel must then show the block row in place of the
        // settings row.
        for (int i = 0; i < panel.messageList.getChildCount(); i++) {
            View row = panel.messageList.getChildAt(i);
            if (((android.widget.TextView) row).getText().toString().startsWith("Fan Two:")) { row.performClick(); break; }
        }
        Walker.settle(300);
        Walker.picture(panel.getActivity(), "player-chat-block-row-after-setting");
        assertEquals(View.GONE, panel.binding.llSetting.getVisibility());
        MainJobsTest.touch(panel.binding.llCurrentBlockUser);
        assertTrue(chat.view.MessageBox.dialog.isShowing());
        assertNotNull(chat.view.MessageBox.dialog.findViewById(com.sendbird.uikit.R.id.dialog_button2));
    }

    /** Opens the chat, taps Fan One's message row and then the block row it shows. */
    private app.callback.ChatInputView offerToBlockFanOne() {
        app.callback.ChatInputView panel = openChat().getChatInputView();
        for (int i = 0; i < panel.messageList.getChildCount(); i++) {
            View row = panel.messageList.getChildAt(i);
            if (((android.widget.TextView) row).getText().toString().startsWith("Fan One:")) row.performClick();
        }
        Walker.settle(300);
        Walker.picture(panel.getActivity(), "player-chat-block-row");
        panel.binding.llCurrentBlockUser.performClick();
        return panel;
    }

    @Test
    public void aMessageLoadTellsItsHandlerAndALoadMeanwhileIsToldOneIsInProgress() {
        MessageListLoader loader = new MessageListLoader(new OpenChannel(ChatService.get().getOpenChannel("live_500")));
        int[] told = new int[1];
        SendBirdException[] busy = new SendBirdException[1];
        // The second call is made while the first load is running. It is told code 800170 at once,
        // before any settling.
        loader.load(Long.MAX_VALUE, 10, 0, false, (messages, e) -> told[0]++);
        loader.prev(Long.MAX_VALUE, 10, false, (messages, e) -> busy[0] = e);
        assertEquals(800170, busy[0].getCode());
        Walker.settle(1000);
        // The first handler fires exactly once, and only after settling.
        assertEquals(1, told[0]);
        assertFalse(loader.isLoading());
    }

    @Test
    public void aPollOptionRequestEndsWithoutFailingTheUiThread() {
        // Has no assertion: it passes if settling for 1000 ms raises nothing from the queued task.
        TaskManager.addTask(new PollOptionRequest(1L, 2L, "live_500"));
        Walker.settle(1000);
    }

    @Test
    public void pollCallsTellTheirHandlersOfBadInputALoadInProgressAndTheirOutcome() {
        List<Integer> codes = new ArrayList<>();
        int[] told = new int[1];
        // An empty title and a poll id of -1 are each refused with 800110. A second next() while
        // the first is loading gets 800170. All three arrive before settling, in that order.
        PollManager.Companion.create(new PollParams("", Arrays.asList("A", "B"), null, null, null, null, null), (poll, e) -> codes.add(e.getCode()));
        PollManager.Companion.get(new PollRetrievalParams(-1L, "live_500", false), (poll, e) -> codes.add(e.getCode()));
        PollListQuery query = new PollListQuery("live_500");
        query.next((polls, e) -> told[0]++);
        query.next((polls, e) -> codes.add(e.getCode()));
        Poll.create(new PollParams("Who wins?", Arrays.asList("A", "B"), null, null, null, null, null), (poll, e) -> told[0]++);
        assertEquals(Arrays.asList(800110, 800110, 800170), codes);
        Walker.settle(1000);
        // Only the first next() and the valid Poll.create reach their handlers after settling, so
        // told is 2.
        assertEquals(2, told[0]);
        assertFalse(query.isLoading());
    }

    @Test
    public void aUserWithTwentyBlockedIsToldTheLimitAndBlocksNoOneMore() {
        // Connects user 1 and gives it 20 blocked users before the chat opens, the count at which
        // a further block is refused.
        ChatService.get().connect("1", null, null);
        for (int i = 0; i < 20; i++) ChatService.get().block("1", "blocked" + i);
        app.callback.ChatInputView panel = offerToBlockFanOne();
        android.widget.TextView message = chat.view.MessageBox.dialog.findViewById(com.sendbird.uikit.R.id.dialog_message);
        assertEquals(panel.getString(com.sendbird.uikit.R.string.sb_text_block_limit), message.getText().toString());
        // The limit message shows in the dialog, and the count stays at 20 with fan1 not added.
        assertEquals(20, ChatService.get().blockedUsers("1").size());
    }
}
