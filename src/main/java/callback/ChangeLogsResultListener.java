package callback;

import com.sendbird.android.GroupChannel;

import java.util.List;

/** Receives a page of the current user's group channel change logs and the token of the next. */
public interface ChangeLogsResultListener {
    void onResult(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls, String token);
}
