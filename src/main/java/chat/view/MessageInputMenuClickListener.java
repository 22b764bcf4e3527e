/*
 * Handles clicks on the input menu dialog's entries. Each click dismisses the dialog and, 200 ms
 * later, runs a MessageInputDelayedAction that forwards the click to the matching MessageInputView
 * listener and restores the soft input mode. The action field picks the target: 0 the text field,
 * 1 send, 2 add, anything else cancel. The delayed codes differ from these, so each branch
 * translates them; for example, menu action 2 posts delayed action 3.
 */
package chat.view;

import android.content.Context;
import android.view.View;

import app.callback.InputMenuDialog;

import com.sendbird.uikit.widgets.MessageInputView;

import app.billing.Logger;

public final class MessageInputMenuClickListener implements View.OnClickListener {
    /**
     * Translated below into a delayed action code: 0 becomes 4, 1 stays 1, 2 becomes 3, and any
     * other value becomes 0.
     */
    public final int action;
    public final InputMenuDialog dialog;
    public final Context context;
    public final MessageInputView inputView;
    public final int softInputMode;

    public MessageInputMenuClickListener(MessageInputView messageInputView, InputMenuDialog inputMenuDialog, Context context, int softInputMode, int action) {
        this.action = action;
        this.inputView = messageInputView;
        this.dialog = inputMenuDialog;
        this.context = context;
        this.softInputMode = softInputMode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageInputView messageInputView = this.inputView;
        // Dismiss the dialog first, then forward the click once it is gone
        switch (this.action) {
            case 0:
                Logger.e("messageInputView.setOnInputBoxClickListener === ");
                this.dialog.dismiss();
                // Posting on the target view queues the runnable on the main thread, so it runs
                // after the dialog's dismiss call has returned.
                messageInputView.h_3.etInputText.postDelayed(new MessageInputDelayedAction(messageInputView, this.context, this.softInputMode, 4), 200L);
                return;
            case 1:
                this.dialog.dismiss();
                messageInputView.h_3.ibtnSend.postDelayed(new MessageInputDelayedAction(messageInputView, this.context, this.softInputMode, 1), 200L);
                return;
            case 2:
                this.dialog.dismiss();
                messageInputView.h_3.ibtnAdd.postDelayed(new MessageInputDelayedAction(messageInputView, this.context, this.softInputMode, 3), 200L);
                return;
            default:
                this.dialog.dismiss();
                messageInputView.h_3.btnCancel.postDelayed(new MessageInputDelayedAction(messageInputView, this.context, this.softInputMode, 0), 200L);
                return;
        }
    }
}
