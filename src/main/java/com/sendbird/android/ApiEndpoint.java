/*
 * Each constant holds a relative path template, and publicUrl() prefixes it with "/v3/" but leaves
 * every %s unfilled. Callers substitute the ids themselves, in the order the constant name gives
 * them. Ids should first go through urlEncodeUTF8, as BaseChannel does for a channel URL, so that
 * an id's reserved characters cannot change the path's shape.
 */
package com.sendbird.android;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The chat REST API paths the SDK's tasks call, read off the constant names (%s: the ids in the
 * order the name gives them), under the /v3 root of the app's own chat API calls.
 */
public enum ApiEndpoint {
    POLLS("polls"),
    POLLS_POLLID("polls/%s"),
    POLLS_POLLID_CLOSE("polls/%s/close"),
    POLLS_POLLID_VOTE("polls/%s/vote"),
    POLLS_POLLID_OPTIONS("polls/%s/options"),
    POLLS_POLLID_OPTIONS_OPTIONID("polls/%s/options/%s"),
    POLLS_POLLID_OPTIONS_OPTIONID_VOTERS("polls/%s/options/%s/voters"),
    USERS_USERID_PUSHPREFERENCE("users/%s/push_preference"),
    OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID("open_channels/%s/messages/%s"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID("group_channels/%s/messages/%s"),
    OPENCHANNELS_CHANNELURL_MESSAGES("open_channels/%s/messages"),
    GROUPCHANNELS_CHANNELURL_MESSAGES("group_channels/%s/messages"),
    STORAGE_FILE("storage/file"),
    OPENCHANNELS_CHANNELURL_METADATA_KEY("open_channels/%s/metadata/%s"),
    GROUPCHANNELS_CHANNELURL_METADATA_KEY("group_channels/%s/metadata/%s"),
    GROUPCHANNELS_CHANNELURL_INVITE("group_channels/%s/invite"),
    USERS_USERID_METADATA("users/%s/metadata"),
    OPENCHANNELS_CHANNELURL_METADATA("open_channels/%s/metadata"),
    GROUPCHANNELS_CHANNELURL_METADATA("group_channels/%s/metadata"),
    USERS_USERID_PUSH_TOKENTYPE_DEVICETOKENS("users/%s/push/%s/device_tokens"),
    GROUPCHANNELS_CHANNELURL_MEMBERS("group_channels/%s/members"),
    OPENCHANNELS_CHANNELURL_MUTE("open_channels/%s/mute"),
    GROUPCHANNELS_CHANNELURL_MUTE("group_channels/%s/mute"),
    OPENCHANNELS_CHANNELURL_BAN("open_channels/%s/ban"),
    GROUPCHANNELS_CHANNELURL_BAN("group_channels/%s/ban"),
    USERS_USERID_BLOCK("users/%s/block"),
    OPENCHANNELS_CHANNELURL_PARTICIPANTS("open_channels/%s/participants"),
    GROUPCHANNELS_CHANNELURL_ACTION("group_channels/%s/action"),
    OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS("open_channels/%s/messages/changelogs"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS("group_channels/%s/messages/changelogs"),
    USERS_USERID_MYGROUPCHANNELS("users/%s/my_group_channels"),
    USERS_USERID_MYGROUPCHANNELS_CHANGELOGS("users/%s/my_group_channels/changelogs"),
    REPORT_OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID("report/open_channels/%s/messages/%s"),
    REPORT_GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID("report/group_channels/%s/messages/%s");

    private final String path;

    ApiEndpoint(String path) {
        this.path = path;
    }

    /**
     * The result still holds its placeholders. For example, POLLS_POLLID_OPTIONS_OPTIONID gives
     * "/v3/polls/%s/options/%s", which needs the poll id and then the option id.
     */
    public String publicUrl() {
        return "/v3/" + path;
    }

    /**
     * Uses form-style encoding, so a space becomes '+' and '/' becomes %2F. A channel URL that
     * contains slashes therefore stays a single path segment.
     */
    public static String urlEncodeUTF8(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The Java platform must support UTF-8, so this fallback, which returns the input
            // unencoded, is not reached in practice.
            return s;
        }
    }
}
