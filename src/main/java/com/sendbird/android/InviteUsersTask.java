/*
 * Background task that invites users to a group channel. call validates the id list, posts the
 * deduplicated ids to the channel's invite endpoint and caches the returned channel as a group
 * channel. onResultForUiThread then forwards only the error, if any, so callers learn success or
 * failure but not the channel.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class InviteUsersTask extends AbstractTask<GroupChannel> {
    public final GroupChannel channel;
    public final List userIds;
    public final SingleErrorCallback handler;

    @Override
    public void onResultForUiThread(final GroupChannel result, final SendBirdException e) {
        if (handler != null) {
            handler.onResult(e);
        }
    }

    @Override
    public GroupChannel call() throws Exception {
        
        // A null list fails with code 800110 before any request is made; an empty list is not
        // rejected here and posts an empty array.
        if (userIds == null) {
            throw new SendBirdException("Invalid arguments.", 800110);
        }

        
        // LinkedHashSet drops repeated ids and keeps first-seen order, so ["a","b","a"] is sent as
        // ["a","b"]. The raw List must hold Strings, or the loop's element cast fails.
        final Set<String> nonDuplicatedUserIds = new LinkedHashSet<>(userIds);
        final ApiClient apiClient = ApiClient.getInstance();
        final String url = String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_INVITE.publicUrl(), ApiEndpoint.urlEncodeUTF8(channel.getUrl()));
        final JsonObject body = new JsonObject();
        final JsonArray userIdArray = new JsonArray();
        for (String userId : new ArrayList<String>(nonDuplicatedUserIds)) {
            userIdArray.add(userId);
        }
        body.add("user_ids", userIdArray);
        final JsonElement response = apiClient.post(url, body);
        
        return (GroupChannel) ChannelDataSource.getInstance().cache(ChannelType.GROUP, response);
    }

    public InviteUsersTask(GroupChannel channel, List userIds, SingleErrorCallback handler) {
        this.channel = channel;
        this.userIds = userIds;
        this.handler = handler;
    }
}
