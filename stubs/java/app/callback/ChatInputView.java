// Stand-in for Sendbird UIKit OpenChannelFragment (the app's customised copy; not served here): the live chat panel, with only the members the player screen calls.
package app.callback;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdChannelHandler;
import com.sendbird.android.User;
import com.sendbird.uikit.SendBirdUIKit;
import com.sendbird.uikit.widgets.MyMessageStatusView;

import java.util.ArrayList;

import app.billing.AppUtils;
import app.binding.OpenChannelFragmentBinding;
import chat.view.MessageBox;
import chat.view.RemoveRepeatMessageTask;

/**
 * The panel enters the open channel of KEY_CHANNEL_URL when its view is made, lists the messages
 * already there and those that arrive, and sends the input box's text. A text sent within
 * SendBirdUIKit.rating_block_time of the same text is held back: sent texts stay in the
 * REPEAT_MESSAGE_LIST preference until RemoveRepeatMessageTask drops them.
 */
public class ChatInputView extends Fragment {
    private int noticeBell;
    private boolean limited;
    private boolean inputEnabled = true;
    private boolean showingBlockLayout;
    private boolean showingSettingLayout;
    private boolean showingCurrentBlockUser;
    private boolean showingNowMessageDlg;

    /** The header and input listeners the builder was given (any may be null). */
    View.OnClickListener headerBellListener;
    View.OnClickListener headerCloseListener;
    View.OnClickListener headerSettingListener;
    View.OnClickListener inputBoxListener;
    View.OnClickListener sendBtnListener;

    /** The channel once entered. */
    public OpenChannel channel;
    /** Message rows ("nickname: text"), the input box and the send button. */
    public LinearLayout messageList;
    private ScrollView scroll;
    public EditText inputBox;
    public Button sendButton;
    public View headerClose;
    public View headerSetting;
    private MyMessageStatusView statusView;
    /** The panel's block and setting rows (the fragment's layout): llCurrentBlockUser, llSettingBlock. */
    public OpenChannelFragmentBinding binding;
    /** The user whose message row was tapped last: the block row offers to block them. */
    public User blockTargetUser;
    /** The current user's block list, read by getBlockUserListFromServer. */
    public final BlockUserManager blockUserManager = new BlockUserManager();
    private final String handlerId = "ChatInputView" + System.identityHashCode(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.END);
        View bell = headerButton(context, kr.co.lanvetec.app.R.string.playerchat_popup_header_notice);
        headerSetting = headerButton(context, kr.co.lanvetec.app.R.string.player_setting_title);
        headerClose = headerButton(context, com.sendbird.uikit.R.string.sb_text_close);
        bell.setOnClickListener(headerBellListener);
        headerSetting.setOnClickListener(headerSettingListener);
        headerClose.setOnClickListener(headerCloseListener);
        header.addView(bell);
        header.addView(headerSetting);
        header.addView(headerClose);
        root.addView(header);
        scroll = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        statusView = new MyMessageStatusView(context);
        root.addView(statusView);
        LinearLayout bar = new LinearLayout(context);
        inputBox = new EditText(context);
        inputBox.setOnClickListener(inputBoxListener);
        sendButton = new Button(context);
        sendButton.setText(kr.co.lanvetec.app.R.string.playerchat_send);
        sendButton.setOnClickListener(sendBtnListener);
        bar.addView(inputBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sendButton);
        root.addView(bar);
        binding = OpenChannelFragmentBinding.inflate(inflater, root, false);
        // Only the layout's block and setting rows are used; the panel above has its own list and input.
        for (View unused : new View[]{binding.bg, binding.chvChannelHeader, binding.mrvMessageList,
                binding.statusFrame, binding.vgInputBox, binding.tvInformation}) unused.setVisibility(View.GONE);
        binding.llCurrentBlockUser.setVisibility(View.GONE);
        binding.llSetting.setVisibility(View.GONE);
        binding.llBlockUser.setVisibility(View.GONE);
        binding.llCurrentBlockUser.setOnClickListener(new BlockUserClickListener(this));
        binding.llSettingBlock.setOnClickListener(v -> showBlockList());
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (limited) setLimitedText();
        setInputBoxEnable();
        return root;
    }

    /** A header control: its word on a plain button. */
    private static TextView headerButton(Context context, int text) {
        TextView button = new TextView(context);
        button.setText(text);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(2 * pad, pad, 2 * pad, pad);
        return button;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String url = getArguments() == null ? null : getArguments().getString("KEY_CHANNEL_URL");
        SendBird.addChannelHandler(handlerId, new SendBirdChannelHandler() {
            @Override
            public void onMessageReceived(@NonNull BaseChannel baseChannel, @NonNull BaseMessage baseMessage) {
                if (baseChannel.getUrl().equals(url)) addRow(baseMessage);
            }
        });
        OpenChannel.getChannel(url, (openChannel, e) -> {
            if (e != null || openChannel == null) return;
            openChannel.enter(enterError -> {
                if (enterError != null) return;
                channel = openChannel;
                getBlockUserListFromServer();
                openChannel.getMessagesByTimestamp(Long.MAX_VALUE, 30, (messages, listError) -> {
                    if (listError != null || messageList == null) return;
                    for (BaseMessage m : messages) addRow(m);
                });
            });
        });
    }

    @Override
    public void onDestroyView() {
        SendBird.removeChannelHandler(handlerId);
        super.onDestroyView();
    }

    private void addRow(BaseMessage m) {
        if (messageList == null) return;
        TextView row = new TextView(messageList.getContext());
        String nickname = m.getSender() == null ? "" : m.getSender().getNickname();
        row.setText(nickname + ": " + m.getMessage());
        final User sender = m.getSender();
        row.setOnClickListener(v -> showCurrentBlockUser(sender));
        messageList.addView(row);
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    /** The texts of the listed rows. */
    public ArrayList<String> shownMessages() {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; messageList != null && i < messageList.getChildCount(); i++) {
            out.add(((TextView) messageList.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /** Notice bell state from the chat info: 0 none, 1 new notice, 2 notice read. */
    public void setNoticeBell(int noticeBell) {
        this.noticeBell = noticeBell;
    }

    public int getNoticeBell() {
        return noticeBell;
    }

    /** Limits the input box to SendBirdUIKit.ratingLimitedText characters. */
    public void setLimitedText() {
        limited = true;
        if (inputBox != null && SendBirdUIKit.ratingLimitedText > 0) {
            inputBox.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SendBirdUIKit.ratingLimitedText)});
        }
    }

    /** Restores the input box hint after a limit or freeze. */
    public void setInputBoxHint() {
        limited = false;
    }

    /** Re-reads whether input is allowed (SendBirdUIKit.isInputEnable); a closed box only hears taps. */
    public void setInputBoxEnable() {
        inputEnabled = SendBirdUIKit.isInputEnable;
        if (inputBox != null) {
            inputBox.setFocusable(inputEnabled);
            inputBox.setFocusableInTouchMode(inputEnabled);
        }
    }

    public boolean isInputEnabled() {
        return inputEnabled;
    }

    public boolean isShowingBlockLayout() {
        return showingBlockLayout;
    }

    public void hideBlocklayout() {
        showingBlockLayout = false;
    }

    public void hideSettingLayout() {
        showingSettingLayout = false;
        if (binding != null) binding.llSetting.setVisibility(View.GONE);
    }

    public void hideCurrentBlockUser() {
        showingCurrentBlockUser = false;
        if (binding != null) binding.llCurrentBlockUser.setVisibility(View.GONE);
    }

    /** A tapped row of another user offers to block them. */
    private void showCurrentBlockUser(User sender) {
        User me = SendBird.getCurrentUser();
        if (sender == null || binding == null || (me != null && me.getUserId().equals(sender.getUserId()))) return;
        blockTargetUser = sender;
        hideSettingLayout();
        binding.tvCurrentBlockUser.setText(sender.getNickname());
        binding.llCurrentBlockUser.setVisibility(View.VISIBLE);
        showingCurrentBlockUser = true;
    }

    /** The block list box: tapping a user there unblocks them. */
    public void showBlockList() {
        MessageBox.showMessageBox(getContext(), new BlockedUserItemClickListener(new BlockListHolder(this)), 302,
                getString(com.sendbird.uikit.R.string.sb_text_block_list), blockUserManager.getBlockUserList());
    }

    public void hideNowMessageDlg() {
        showingNowMessageDlg = false;
    }

    public void showSettingLayout() {
        showingSettingLayout = true;
        if (binding != null) binding.llSetting.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the input box's text to the entered channel while input is allowed. A text still in
     * REPEAT_MESSAGE_LIST is held back; a sent one is added there and dropped again
     * rating_block_time later. The box is cleared when the message is sent.
     */
    public void sendMessage() {
        if (inputBox == null || channel == null || !inputEnabled) return;
        final String text = inputBox.getText().toString().trim();
        if (text.isEmpty()) return;
        Context context = requireContext();
        ArrayList<String> repeatList = AppUtils.getStringArrayPref(context, "REPEAT_MESSAGE_LIST");
        if (repeatList.contains(text)) return;
        repeatList.add(text);
        AppUtils.setStringArrayPref(context, "REPEAT_MESSAGE_LIST", repeatList);
        channel.sendUserMessage(text, (message, e) -> {
            if (e != null || message == null) {
                new RemoveRepeatMessageTaskForText(context, text).run();
                return;
            }
            SendBirdUIKit.writeTime = 1;
            inputBox.setText("");
            addRow(message);
            new Handler(Looper.getMainLooper()).postDelayed(
                    new RemoveRepeatMessageTask(statusView, message), SendBirdUIKit.rating_block_time);
        });
    }

    /** A text that was not sent leaves the repeat list at once. */
    private static final class RemoveRepeatMessageTaskForText implements Runnable {
        private final Context context;
        private final String text;

        RemoveRepeatMessageTaskForText(Context context, String text) {
            this.context = context;
            this.text = text;
        }

        @Override
        public void run() {
            ArrayList<String> list = AppUtils.getStringArrayPref(context, "REPEAT_MESSAGE_LIST");
            list.remove(text);
            AppUtils.setStringArrayPref(context, "REPEAT_MESSAGE_LIST", list);
        }
    }

    /** Asks the chat server for the user's block list. */
    public void getBlockUserListFromServer() {
        SendBird.getBlockedUsers((users, e) -> {
            if (e == null) blockUserManager.setBlockUserList(users);
        });
    }
}
