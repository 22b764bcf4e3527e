// Stand-in for Sendbird UIKit OpenChannelFragment (the app's customised copy; not served here): the live chat panel, with only the members the player screen calls.
package app.callback;

import androidx.fragment.app.Fragment;

public class ChatInputView extends Fragment {
    private int noticeBell;
    private boolean limited;
    private boolean inputEnabled = true;
    private boolean showingBlockLayout;
    private boolean showingSettingLayout;
    private boolean showingCurrentBlockUser;
    private boolean showingNowMessageDlg;

    /** Notice bell state from the chat info: 0 none, 1 new notice, 2 notice read. */
    public void setNoticeBell(int noticeBell) {
        this.noticeBell = noticeBell;
    }

    public int getNoticeBell() {
        return noticeBell;
    }

    /** Shows the rating-limit text in the input box. */
    public void setLimitedText() {
        limited = true;
    }

    /** Restores the input box hint after a limit or freeze. */
    public void setInputBoxHint() {
        limited = false;
    }

    /** Re-reads whether input is allowed (SendBirdUIKit.isInputEnable). */
    public void setInputBoxEnable() {
        inputEnabled = com.sendbird.uikit.SendBirdUIKit.isInputEnable;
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
    }

    public void hideCurrentBlockUser() {
        showingCurrentBlockUser = false;
    }

    public void hideNowMessageDlg() {
        showingNowMessageDlg = false;
    }

    public void showSettingLayout() {
        showingSettingLayout = true;
    }

    /** Sends the text in the input box to the channel (no chat connection here). */
    public void sendMessage() {
    }

    /** Asks the chat server for the user's block list (no chat connection here). */
    public void getBlockUserListFromServer() {
    }
}
