// Stand-in for Sendbird UIKit (not served here): the binding adapter that draws a message of an open channel into its row view.
package adapters;

import android.view.View;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.OpenChannel;
import com.sendbird.uikit.consts.MessageGroupType;

public final class OpenChannelMessageRenderer {
    private OpenChannelMessageRenderer() {
    }

    /** Nothing to draw beyond what the row view shows itself. */
    public static void drawOpenChannelMessage(View view, BaseMessage message, OpenChannel channel,
            MessageGroupType messageGroupType) {
    }
}
