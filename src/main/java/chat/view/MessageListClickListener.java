/*
 * Receives a clicked user and its position, plus a callback for reporting a boolean outcome.
 */
package chat.view;

import com.sendbird.android.User;

public interface MessageListClickListener {
    void onListItemOnClick(int i, User item, CompletionCallback callback);
}
