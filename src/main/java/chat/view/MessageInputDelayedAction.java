/*
 * Replays a click on one part of a MessageInputView after a dialog has closed, then restores the
 * saved soft input mode. It calls the stored listener for that part directly, passing the matching
 * view. Action 0 targets cancel, 1 send, 2 save and 3 add; any other code targets the text field.
 * MessageInputMenuClickListener and MessageInputSendClickListener create it and post it with a 200
 * ms delay.
 */
package chat.view;

import android.content.Context;

import com.sendbird.uikit.widgets.MessageInputView;

import utils.KeyboardUtils;

public final class MessageInputDelayedAction implements Runnable {
    /**
     * Any code outside 0 to 3 takes the text-field branch, as the code 4 sent by
     * MessageInputMenuClickListener does.
     */
    public final int action;
    public final MessageInputView inputView;
    public final Context context;
    /**
     * Reapplied through KeyboardUtils after every branch, whichever action ran.
     */
    public final int softInputMode;

    public MessageInputDelayedAction(MessageInputView messageInputView, Context context, int softInputMode, int action) {
        this.action = action;
        this.inputView = messageInputView;
        this.context = context;
        this.softInputMode = softInputMode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessageInputView messageInputView = this.inputView;
        // Forward the click to the matching listener, then restore the soft input mode
        switch (this.action) {
            case 0:
                // Calls the listener directly instead of performClick, so only that listener runs;
                // if it is null, a NullPointerException is thrown before the mode is restored.
                messageInputView.n.onClick(messageInputView.h_3.btnCancel);
                KeyboardUtils.setSoftInputMode(this.context, this.softInputMode);
                return;
            case 1:
                messageInputView.l.onClick(messageInputView.h_3.ibtnSend);
                KeyboardUtils.setSoftInputMode(this.context, this.softInputMode);
                return;
            case 2:
                messageInputView.o.onClick(messageInputView.h_3.btnSave);
                KeyboardUtils.setSoftInputMode(this.context, this.softInputMode);
                return;
            case 3:
                messageInputView.m.onClick(messageInputView.h_3.ibtnAdd);
                KeyboardUtils.setSoftInputMode(this.context, this.softInputMode);
                return;
            default:
                messageInputView.k.onClick(messageInputView.h_3.etInputText);
                KeyboardUtils.setSoftInputMode(this.context, this.softInputMode);
                return;
        }
    }
}
