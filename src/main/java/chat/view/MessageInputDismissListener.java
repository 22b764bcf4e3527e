/*
 * When the input menu dialog is dismissed, dismisses the stored dialog, takes the input view out
 * of edit mode, and restores the saved soft input mode 200 ms later. The restore is posted on the
 * input view's root, so it runs on the main thread.
 */
package chat.view;

import android.content.Context;
import android.content.DialogInterface;

import app.callback.InputMenuDialog;

import com.sendbird.uikit.widgets.MessageInputView;

import utils.KeyboardUtils;

public final class MessageInputDismissListener implements DialogInterface.OnDismissListener {
    public final MessageInputView inputView;
    public final InputMenuDialog dialog;
    public final Context context;
    public final int softInputMode;

    public MessageInputDismissListener(MessageInputView messageInputView, InputMenuDialog inputMenuDialog, Context context, int softInputMode) {
        this.inputView = messageInputView;
        this.dialog = inputMenuDialog;
        this.context = context;
        this.softInputMode = softInputMode;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        MessageInputView messageInputView = this.inputView;
        this.dialog.dismiss();
        messageInputView.setIsEditMode(false);
        // The mode changes only after the 200 ms delay, not during dismissal; until then the
        // lambda keeps this listener, and so the context, reachable.
        messageInputView.h_3.getRoot().postDelayed(() -> KeyboardUtils.setSoftInputMode(this.context, this.softInputMode), 200L);
    }
}
