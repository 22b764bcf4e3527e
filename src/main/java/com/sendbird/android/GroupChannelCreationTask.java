package com.sendbird.android;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Background task that creates a group channel and reports the result to the callback on the
 * UI thread.
 */
public final class GroupChannelCreationTask extends ChannelCreationTask {
    public final String name;
    public final String coverUrl;
    public final String customType;
    public final String data;
    public final Boolean hasLastMessage;
    public final Boolean isDistinct;
    public final Boolean isEphemeral;
    public final Boolean isPublic;
    public final Boolean isSuper;
    public final Boolean isBroadcast;
    public final Boolean isFrozen;
    public final Integer memberLimit;
    public final List<String> operatorUserIds;
    // Cover image: a File to upload, or a URL string (may be null).
    public final Object cover;
    public final Object callback;
    public final String mediaUrl;
    public final List<String> userIds;

    public GroupChannelCreationTask(Boolean isDistinct, Boolean isPublic, Boolean isSuper, Boolean isEphemeral, Boolean hasLastMessage, Boolean isBroadcast, Boolean isFrozen, Integer memberLimit, Object source, Object callback, String channelName, String customType,
                String coverUrl, String data, String mediaUrl, ArrayList<String> userIds, List<String> operatorUserIds) {
        this.userIds = userIds;
        this.cover = source;
        this.operatorUserIds = operatorUserIds;
        this.isDistinct = isDistinct;
        this.isPublic = isPublic;
        this.isSuper = isSuper;
        this.isEphemeral = isEphemeral;
        this.hasLastMessage = hasLastMessage;
        this.name = channelName;
        this.customType = customType;
        this.coverUrl = coverUrl;
        this.data = data;
        this.mediaUrl = mediaUrl;
        this.isBroadcast = isBroadcast;
        this.isFrozen = isFrozen;
        this.memberLimit = memberLimit;
        this.callback = callback;
    }

    @Override
    public Boolean call() {
        // A String or null source goes to createGroupChannel's URL form, and anything else to its File
        // form. Any other type makes the cast fail and is reported through GroupChannelCreationErrorRunnable.
        Object source = this.cover;
        List<String> userIds = this.userIds;
        try {
            // Drop duplicate user ids while keeping their order.
            if (userIds != null && userIds.size() > 0) {
                LinkedHashSet<String> hashSet = new LinkedHashSet<>(userIds);
                userIds = new ArrayList<>(hashSet);
            }
            com.google.gson.JsonElement response;
            // A null source takes the String path, so it is sent with no cover.
            if (source instanceof String || source == null) {
                response = ApiClient.getInstance().createGroupChannel(operatorUserIds, userIds, isDistinct, isPublic, isSuper, isEphemeral, hasLastMessage, name, customType, (String) source, coverUrl, data, mediaUrl, isBroadcast, isFrozen, memberLimit);
            } else {
                response = ApiClient.getInstance().createGroupChannel(operatorUserIds, userIds, isDistinct, isPublic, isSuper, isEphemeral, hasLastMessage, name, customType, (File) source, coverUrl, data, mediaUrl, isBroadcast, isFrozen, memberLimit);
            }
            GroupChannel groupChannel = (GroupChannel) ChannelDataSource.getInstance().cache(ChannelType.GROUP, response);
            // is_created counts as false when the key is absent. The key is read as a boolean only
            // when it is present.
            boolean isCreated = response.getAsJsonObject().has("is_created") && response.getAsJsonObject().get("is_created").getAsBoolean();
            // A null callback skips only the success notice; failures are still posted.
            if (callback != null) {
                SendBird.runOnUIThread(new GroupChannelCreatedRunnable(this, groupChannel, isCreated));
            }
        } catch (Exception e2) {
            SendBird.runOnUIThread(new GroupChannelCreationErrorRunnable(this, e2));
        }
        // Returns TRUE even after a failure, because errors travel through GroupChannelCreationErrorRunnable, not through the
        // return value.
        return Boolean.TRUE;
    }
}
