/*
 * Copies the text from textSourceView into inputView, dismisses the dialog, and 200 ms later posts
 * MessageInputDelayedAction with code 2. That action calls inputView's save listener with its save
 * button and restores the saved soft input mode.
 */
package chat.view;

import android.content.Context;
import android.view.View;

import app.callback.InputMenuDialog;

import com.sendbird.uikit.widgets.MessageInputView;

public final class MessageInputSendClickListener implements View.OnClickListener {
    public final MessageInputView inputView;
    /**
     * Only read here; its text is copied into inputView, and inputView is the view that handles
     * the save.
     */
    public final MessageInputView textSourceView;
    public final InputMenuDialog dialog;
    public final Context context;
    public final int softInputMode;

    public MessageInputSendClickListener(MessageInputView messageInputView, MessageInputView textSourceView, InputMenuDialog inputMenuDialog, Context context, int softInputMode) {
        this.inputView = messageInputView;
        this.textSourceView = textSourceView;
        this.dialog = inputMenuDialog;
        this.context = context;
        this.softInputMode = softInputMode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageInputView messageInputView = this.inputView;
        // The text is copied before the dismiss call and the delayed save, so the save listener
        // sees the copied text.
        messageInputView.setInputText(this.textSourceView.getInputText());
        this.dialog.dismiss();
        messageInputView.h_3.btnSave.postDelayed(new MessageInputDelayedAction(messageInputView, this.context, this.softInputMode, 2), 200L);
    }
}
