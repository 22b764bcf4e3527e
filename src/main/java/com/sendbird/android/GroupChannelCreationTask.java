package com.sendbird.android;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Background task that creates a group channel and reports the result to the callback in y on the
 * UI thread.
 */
public final class GroupChannelCreationTask extends ChannelCreationTask {
    public final String q;
    public final String s;
    public final String r;
    public final String t;
    public final Boolean p;
    public final Boolean l;
    public final Boolean o;
    public final Boolean m;
    public final Boolean n;
    public final Boolean v;
    public final Boolean w;
    public final Integer x;
    public final List<String> k;
    // Cover image: a File to upload, or a URL string (may be null).
    public final Object j;
    public final Object y;
    public final String u;
    public final List<String> i;

    /**
     * The constructor's parameter names do not match the fields they fill; trust the assignments,
     * not the names.
     */
    public GroupChannelCreationTask(Boolean isDistinct, Boolean isPublic, Boolean isSuper, Boolean isEphemeral, Boolean hasLastMessage, Boolean isBroadcast, Boolean isFrozen, Integer memberLimit, Object source, Object callback, String channelName, String customType,
                String coverUrl, String data, String mediaUrl, ArrayList<String> userIds, List<String> operatorUserIds) {
        this.i = userIds;
        this.j = source;
        this.k = operatorUserIds;
        this.l = isDistinct;
        this.m = isPublic;
        this.n = isSuper;
        this.o = isEphemeral;
        this.p = hasLastMessage;
        this.q = channelName;
        this.r = customType;
        this.s = coverUrl;
        this.t = data;
        this.u = mediaUrl;
        this.v = isBroadcast;
        this.w = isFrozen;
        this.x = memberLimit;
        this.y = callback;
    }

    @Override
    public Boolean call() {
        // A String or null source goes to d as a URL, and anything else goes to c as a File. Any
        // other type makes the cast fail and is reported through GroupChannelCreationErrorRunnable.
        Object source = this.j;
        List<String> userIds = this.i;
        try {
            // Drop duplicate user ids while keeping their order.
            if (userIds != null && userIds.size() > 0) {
                LinkedHashSet<String> hashSet = new LinkedHashSet<>(userIds);
                userIds = new ArrayList<>(hashSet);
            }
            com.google.gson.JsonElement response;
            // A null source takes the String path, so it is sent with no cover.
            if (source instanceof String || source == null) {
                response = ApiClient.getInstance().createGroupChannel(k, userIds, l, m, n, o, p, q, r, (String) source, s, t, u, v, w, x);
            } else {
                response = ApiClient.getInstance().createGroupChannel(k, userIds, l, m, n, o, p, q, r, (File) source, s, t, u, v, w, x);
            }
            GroupChannel groupChannel = (GroupChannel) ChannelDataSource.getInstance().cache(ChannelType.GROUP, response);
            // is_created counts as false when the key is absent. The key is read as a boolean only
            // when it is present.
            boolean isCreated = response.getAsJsonObject().has("is_created") && response.getAsJsonObject().get("is_created").getAsBoolean();
            // A null callback skips only the success notice; failures are still posted.
            if (y != null) {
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
