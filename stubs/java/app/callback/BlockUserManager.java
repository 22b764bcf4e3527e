// Stand-in for Sendbird UIKit's open channel fragment (the app's customised copy; not served here): the fragment's local block list.
package app.callback;

import com.sendbird.android.User;

import java.util.ArrayList;
import java.util.List;

/** The users the current user has blocked, as last read from the chat server and changed since. */
public final class BlockUserManager {
    private final List<User> blockUserList = new ArrayList<>();

    public List<User> getBlockUserList() {
        return blockUserList;
    }

    public void setBlockUserList(List<User> users) {
        blockUserList.clear();
        blockUserList.addAll(users);
    }

    /** Adds (blocked) or drops (not blocked) the user, by user id. */
    public void setBlockUser(User user, boolean blocked) {
        for (int i = blockUserList.size() - 1; i >= 0; i--) {
            if (blockUserList.get(i).getUserId().equals(user.getUserId())) blockUserList.remove(i);
        }
        if (blocked) blockUserList.add(user);
    }
}
