// Stand-in for Sendbird UIKit (not served here): the binding adapter that draws a message of a group channel into its row view.
package adapters;

import android.view.View;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;

import chat.view.BaseMessageItemView;

public final class MessageRenderer {
    private MessageRenderer() {
    }

    public static void drawMessageWithChannel(View view, BaseMessage message, GroupChannel channel,
            MessageGroupType messageGroupType) {
        drawMessageWithChannel(view, message, channel, messageGroupType, null);
    }

    /** Keeps the row's highlight in step with the bound one; the row draws the rest itself. */
    public static void drawMessageWithChannel(View view, BaseMessage message, GroupChannel channel,
            MessageGroupType messageGroupType, HighlightMessageInfo highlightInfo) {
        if (view instanceof BaseMessageItemView) {
            ((BaseMessageItemView) view).setHighlightMessageInfo(highlightInfo);
        }
    }
}
