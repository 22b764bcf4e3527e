package chat.view;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.User;

/**
 * The list box's row action: a tapped user goes to the box's list listener with an
 * ItemRemovalCallback, which drops the row when the listener reports success. While one action is
 * pending (messageBox.dirty) further taps are ignored.
 */
public final class ToastSideEffects {
    public final MessageBox messageBox;
    public final RecyclerView listView;
    public final TextView emptyView;

    public ToastSideEffects(MessageBox messageBox, RecyclerView listView, TextView emptyView) {
        this.messageBox = messageBox;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public void onItemClick(int position, User user) {
        if (messageBox.dirty || messageBox.listListener == null) return;
        messageBox.dirty = true;
        messageBox.listListener.onListItemOnClick(position, user, new ItemRemovalCallback(this, position));
    }
}
