package chat.view;

import android.view.View;

import com.sendbird.uikit.widgets.OtherUserMessageView;

/**
 * Passes any long click on to the other user's message content panel through performLongClick.
 * That call's result is returned as whether the event was consumed.
 */
public final class OtherUserMessageLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final OtherUserMessageView messageView;

    public OtherUserMessageLongClickListener(OtherUserMessageView otherUserMessageView, int mode) {
        this.mode = mode;
        this.messageView = otherUserMessageView;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.mode;
        OtherUserMessageView otherUserMessageView = this.messageView;
        // Both branches make the same call, so mode never changes the result.
        switch (i) {
            case 0:
                return otherUserMessageView.k.contentPanel.performLongClick();
            default:
                return otherUserMessageView.k.contentPanel.performLongClick();
        }
    }
}
