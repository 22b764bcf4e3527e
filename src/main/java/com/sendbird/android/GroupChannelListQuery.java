/*
 * Fetches the current user's group channels one page at a time: next() builds the request from the
 * order, limit, include-empty flag and optional metadata key, blocks on the server call, and moves
 * the page token forward from the answer. The same object also holds the local filters. belongsTo
 * applies the exact-member filter to a single channel.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The current user's group channels, a page at a time from the page token (the channel sync's
 * query: ChannelSyncManager, ChannelSyncTask).
 */
public class GroupChannelListQuery {
    /**
     * The server receives this order's string value, for example "latest_last_message".
     */
    private GroupChannelListOrder order = GroupChannelListOrder.LATEST_LAST_MESSAGE;
    /**
     * Sent as a string, so the default goes out as "20". No range check is made here.
     */
    private int limit = 20;
    private String metaDataOrderKeyFilter;
    private boolean includeEmpty;
    private String token;
    /**
     * Starts true so the first page can be fetched. next() does not read it, so the caller decides
     * whether to ask again.
     */
    private boolean hasNext = true;
    /**
     * Volatile so isLoading() on another thread sees the flag that next() sets around its request.
     */
    private volatile boolean loading;
    private boolean hasError;

    GroupChannelListQuery(String token) {
        this.token = token;
    }

    public GroupChannelListOrder getOrder() {
        return order;
    }

    public void setOrder(GroupChannelListOrder order) {
        this.order = order;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getMetaDataOrderKeyFilter() {
        return metaDataOrderKeyFilter;
    }

    public void setMetaDataOrderKeyFilter(String key) {
        this.metaDataOrderKeyFilter = key;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean getHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    /** Fetches the next page on the calling thread; an empty next token in the answer ends the list. */
    public synchronized List<GroupChannel> next() throws Exception {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            // Thrown before loading is set, so loading stays false.
            throw ExceptionFactory.connectionRequired();
        }
        // The finally block clears this even when the request or parsing throws.
        loading = true;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("limit", String.valueOf(limit));
            params.put("order", order.order);
            params.put("show_empty", String.valueOf(includeEmpty));
            // The metadata key is sent only when one is set.
            if (metaDataOrderKeyFilter != null) params.put("metadata_order_key", metaDataOrderKeyFilter);
            // The user id is URL-encoded before it goes into the endpoint path.
            String url = String.format(ApiEndpoint.USERS_USERID_MYGROUPCHANNELS.publicUrl(), ApiEndpoint.urlEncodeUTF8(me.getUserId()));
            JsonObject answer = ApiClient.getInstance().get(url, params, null).getAsJsonObject();
            List<GroupChannel> list = new ArrayList<>();
            // An answer with no channels array gives an empty list, but the token still advances
            // below.
            if (answer.has("channels") && answer.get("channels").isJsonArray()) {
                for (JsonElement el : answer.getAsJsonArray("channels")) {
                    list.add(new GroupChannel(el));
                }
            }
            // An absent or null next becomes "", so hasNext turns false. For example, next "abc"
            // keeps paging, while a missing next ends the list and leaves token empty.
            token = answer.has("next") && !answer.get("next").isJsonNull() ? answer.get("next").getAsString() : "";
            hasNext = !token.isEmpty();
            return list;
        } finally {
            loading = false;
        }
    }

    // The filters the local channel table (GroupChannelDaoImpl.fetchFromQuery) applies.
    private boolean includeFrozen = true;
    /**
     * The ALL defaults mean these filters exclude nothing.
     */
    private ChannelTypeFilter superChannelFilter = ChannelTypeFilter.ALL;
    private PublicChannelFilter publicChannelFilter = PublicChannelFilter.ALL;
    private String customTypeStartsWithFilter;
    private List<String> customTypesFilter;
    private List<String> userIdsExactFilter;
    private String channelNameContainsFilter;
    private MemberStateFilter memberStateFilter = MemberStateFilter.ALL;

    public boolean isIncludeEmpty() {
        return includeEmpty;
    }

    public boolean isIncludeFrozen() {
        return includeFrozen;
    }

    public ChannelTypeFilter getSuperChannelFilter() {
        return superChannelFilter;
    }

    public PublicChannelFilter getPublicChannelFilter() {
        return publicChannelFilter;
    }

    public String getCustomTypeStartsWithFilter() {
        return customTypeStartsWithFilter;
    }

    public List<String> getCustomTypesFilter() {
        return customTypesFilter;
    }

    public List<String> getUserIdsExactFilter() {
        return userIdsExactFilter;
    }

    public String getChannelNameContainsFilter() {
        return channelNameContainsFilter;
    }

    public MemberStateFilter getMemberStateFilter() {
        return memberStateFilter;
    }

    /** The check SQL can't make: with an exact user id filter, the channel's members are those users. */
    public boolean belongsTo(GroupChannel channel) {
        // With no exact filter, every channel passes.
        if (userIdsExactFilter == null) return true;
        java.util.Set<String> ids = new java.util.HashSet<>();
        JsonObject json = channel.toJson();
        if (json.has("members") && json.get("members").isJsonArray()) {
            // Member ids go into a set, so duplicate members collapse.
            for (JsonElement m : json.getAsJsonArray("members")) ids.add(new User(m).getUserId());
        }
        // Set equality ignores order and duplicates: filter [a, b, a] matches members {b, a}, but
        // a channel with an extra member c fails. A channel with no members array matches only an
        // empty filter.
        return ids.equals(new java.util.HashSet<>(userIdsExactFilter));
    }
}
