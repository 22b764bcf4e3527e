/*
 * on a failed channel creation it shows an error toast, logs the exception and clears the
 * activity's creating flag. on success it opens the new channel.
 */
package app.callback;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.ResultCallback;
import com.sendbird.uikit.activities.ChannelActivity;

import log.ChatLog;

// handles the result of creating a channel
public final class CreateChannelCallback implements ResultCallback {
    public final CreateChannelActivity activity;

    public CreateChannelCallback(CreateChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(GroupChannel groupChannel, SendBirdException e) {
        if (e != null) {
            activity.toastError(com.sendbird.uikit.R.string.sb_text_error_create_channel);
            ChatLog.e(e);
            activity.creating.set(false);
            return;
        }

        // the new channel is opened by its URL only while the activity is still active. finish()
        // then removes the creation screen.
        if (activity.isActive()) {
            activity.startActivity(ChannelActivity.newIntent(activity.getContext(), groupChannel.getUrl()));
            activity.finish();
        }
    }
}
