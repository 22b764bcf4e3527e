package chat.view;

import android.view.View;

import com.sendbird.uikit.widgets.MyUserMessageView;

/**
 * Passes any long click on to the message view's content panel through performLongClick. Its
 * result, true or false, is returned as whether the event was consumed.
 */
public final class MyUserMessageLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final MyUserMessageView messageView;

    public MyUserMessageLongClickListener(MyUserMessageView myUserMessageView, int mode) {
        this.mode = mode;
        this.messageView = myUserMessageView;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MyUserMessageView myUserMessageView = this.messageView;
        // Both branches make the same call, so mode has no effect on the result.
        switch (this.mode) {
            case 0:
                return myUserMessageView.k.contentPanel.performLongClick();
            default:
                return myUserMessageView.k.contentPanel.performLongClick();
        }
    }
}
