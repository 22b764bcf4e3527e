// Stand-in for Sendbird UIKit (not served here): the user preview of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class UserPreview extends android.widget.FrameLayout {

    public UserPreview(Context context) {
        super(context);
    }

    public UserPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private app.chatmodel.UserItem userInfo;

    /** Binding adapter: keeps the user and shows the selected and enabled states. */
    public static void drawUser(UserPreview view, app.chatmodel.UserItem userInfo, boolean selected,
            boolean enabled) {
        view.userInfo = userInfo;
        view.setSelected(selected);
        view.setEnabled(enabled);
    }

    public app.chatmodel.UserItem getUserInfo() {
        return userInfo;
    }
}
