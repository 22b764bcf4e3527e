/*
 * Fetches one page of users for a user-list query on a background task. call picks an endpoint by
 * the query's type and sends the query's paging token and limit. It writes the returned "next"
 * token back into the shared query state and clears hasNext when that token is empty. Each entry
 * under the query's list key becomes a User, or a RestrictedUser for banned and muted queries.
 * onResultForUiThread clears the query's loading flag before passing the list or error on, so the
 * same query can request its next page.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MemberListFetchTask extends AbstractTask<List<User>> {
    public final ListResultHandler<User> listener;
    /**
     * Query state shared with the caller: call overwrites its token and may clear hasNext, and the
     * UI-thread hook resets its loading flag.
     */
    public final UserListQuery state;

    public MemberListFetchTask(UserListQuery state, ListResultHandler<User> listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public List<User> call() throws Exception {
        ArrayList<User> list = new ArrayList<>();
        BaseChannel channel = this.state.channel;
        com.google.gson.JsonElement responseObject = null;
        // A query type with no case here leaves responseObject null, so call returns an empty list
        // and leaves the token unchanged.
        switch (this.state.queryType) {
            case MEMBER:
                // MEMBER passes null user IDs, while FILTERED_MEMBER below passes the query's
                // userIds; both send the same filter and order.
                responseObject = ApiClient.getInstance().getMembers(channel.getUrl(), state.token, state.limit, null, state.memberFilter, state.memberOrder);
                break;
            case FILTERED_MEMBER:
                responseObject = ApiClient.getInstance().getMembers(channel.getUrl(), state.token, state.limit, state.userIds, state.memberFilter, state.memberOrder);
                break;
            case MUTED_USER: {
                ApiClient apiClient = ApiClient.getInstance();
                boolean isOpenChannel = channel instanceof OpenChannel;
                String channelUrl = channel.getUrl();
                // Open channels use the open-channel mute endpoint and all other channels the
                // group-channel one; the channel URL is UTF-8 URL-encoded before formatting.
                String url = isOpenChannel
                        ? String.format(ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl))
                        : String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl));
                // Token and limit go as query strings, so a limit of 20 is sent as "20".
                HashMap params = new HashMap<>();
                params.put("token", state.token);
                params.put("limit", String.valueOf(state.limit));
                responseObject = apiClient.get(url, params, null);
                break;
            }
            case BANNED_USER: {
                ApiClient apiClient = ApiClient.getInstance();
                boolean isOpenChannel = channel instanceof OpenChannel;
                String channelUrl = channel.getUrl();
                String url = isOpenChannel
                        ? String.format(ApiEndpoint.OPENCHANNELS_CHANNELURL_BAN.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl))
                        : String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_BAN.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl));
                HashMap params = new HashMap<>();
                params.put("token", state.token);
                params.put("limit", String.valueOf(state.limit));
                responseObject = apiClient.get(url, params, null);
                break;
            }
            case BLOCKED_USER: {
                ApiClient apiClient = ApiClient.getInstance();
                // A current user is required because the endpoint is built from that user's ID;
                // without one, call throws before any request.
                if (SendBird.getCurrentUser() == null) {
                    throw ExceptionFactory.connectionRequired();
                }
                String url = String.format(ApiEndpoint.USERS_USERID_BLOCK.publicUrl(), SendBird.getCurrentUser().getUserId());
                HashMap params = new HashMap<>();
                params.put("token", state.token);
                params.put("limit", String.valueOf(state.limit));
                // user_ids is sent only for a non-empty list, joined with commas, so ["a", "b"]
                // becomes "a,b".
                if (state.userIds != null && state.userIds.size() > 0) {
                    params.put("user_ids", String.join(",", state.userIds));
                }
                responseObject = apiClient.get(url, params, null);
                break;
            }
            case PARTICIPANT: {
                ApiClient apiClient = ApiClient.getInstance();
                String channelUrl = channel.getUrl();
                // Participants always use the open-channel endpoint, whatever the channel's type.
                String url = String.format(ApiEndpoint.OPENCHANNELS_CHANNELURL_PARTICIPANTS.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl));
                HashMap params = new HashMap<>();
                params.put("token", state.token);
                params.put("limit", String.valueOf(state.limit));
                responseObject = apiClient.get(url, params, null);
                break;
            }
        }

        if (responseObject != null) {
            com.google.gson.JsonObject jsonObject = responseObject.getAsJsonObject();
            // The next token is stored for the following page; an empty token clears hasNext,
            // which this code never sets back to true.
            state.token = jsonObject.get("next").getAsString();
            if (state.token == null || state.token.length() <= 0) {
                state.hasNext = false;
            }

            // The array's key comes from the query state, so it must match the field name the
            // chosen endpoint returns.
            com.google.gson.JsonArray array = jsonObject.get(state.listKey).getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                com.google.gson.JsonObject obj = null;
                // Null array entries are skipped instead of parsed.
                if (array.get(i) != null) {
                    obj = array.get(i).getAsJsonObject();
                }

                if (obj != null) {
                    User member = null;
                    switch (this.state.queryType) {
                        case BANNED_USER:
                            // A banned entry needs user_id or guest_id at the top level; without
                            // either, member stays null and the nested "user" format below is
                            // tried.
                            if (obj.has("user_id") || obj.has("guest_id")) {
                                member = new RestrictedUser(obj, RestrictionType.BANNED);
                                break;
                            } else {
                                break;
                            }
                        case MUTED_USER:
                            member = new RestrictedUser(obj, RestrictionType.MUTED);
                            break;
                        default:
                            member = new User(obj);
                            break;
                    }

                    // Older responses nest the banned user under "user".
                    if (this.state.queryType == UserListQueryType.BANNED_USER && member == null) {
                        Logger.d("parsing banned user legacy format");
                        com.google.gson.JsonElement user = obj.get("user");
                        if (user != null) {
                            com.google.gson.JsonObject userObject = user.getAsJsonObject();
                            // The outer entry's description and end_at are copied into the nested
                            // user object, changing the parsed response, so the restriction
                            // details reach the RestrictedUser.
                            userObject.addProperty("description", obj.get("description").getAsString());
                            userObject.addProperty("end_at", obj.get("end_at").getAsLong());
                            member = new RestrictedUser(userObject, RestrictionType.BANNED);
                        }
                    }

                    // Entries that produce no user are dropped, so the list can be shorter than
                    // the response array.
                    if (member != null) {
                        list.add(member);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public void onResultForUiThread(List<User> result, SendBirdException e) {
        // Locks the query object while clearing loading, so threads locking the same object see
        // the reset.
        synchronized (this.state) {
            this.state.loading = false;
        }

        // With no listener the result is discarded, but loading has already been reset.
        if (listener != null) {
            listener.onResult(result, e);
        }
    }
}
