/*
 * Turns a successful channel-list response, a JSON array of channel objects, into ChannelItem
 * entries in the shared ApplicationActivity.channelList, then tells the fragment's adapter to
 * redraw. Each array element is read key by key through PlayerHelpers.arrayItemString and copied
 * into a new ChannelItem through its matching setter. The list is cleared before it is refilled,
 * so each response replaces what the adapter shows instead of adding to it. The constructor fixes
 * the path to "/channel", so the parsing branch runs on every response.
 */
package app.dialog;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.data.item.ChannelItem;

import com.bitmovin.player.core.util.PlayerHelpers;

public final class ChannelListResponseListener implements Response.Listener<String> {
    public final ChannelFragment fragment;
    /**
     * Request path tested in onResponse; the constructor always sets it to "/channel".
     */
    public final String path;

    public ChannelListResponseListener(ChannelFragment channelFragment) {
        this.fragment = channelFragment;
        this.path = "/channel";
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(String str) {
        // One local per JSON key; each one is overwritten on every pass of the loop below.
        String type;
        String name;
        String duration;
        String videoId;
        String clipDuration;
        String clipId;
        String free;
        String thumbnail;
        String resolution;
        String adfree;
        String gameInfoId;
        String id;
        String programType;
        String programName;
        String programStart;
        String programEnd;
        String programNextName;
        String programNextStart;
        String programNextEnd;
        String dvrToken;
        String logo;
        String orderNo;
        String isNmFree;
        String ottType;
        String hlsUrl;
        String dvrUrl;
        // The raw body is logged before any parsing, so it is still recorded if parsing fails.
        PlayerHelpers.logError("111 = onResponse = ", str);
        ChannelFragment channelFragment = this.fragment;
        // The spinner is stopped before parsing, so it is already off if the parse or the cast
        // below throws.
        channelFragment.refreshLayout.setRefreshing(false);
        JsonParser jsonParser = new JsonParser();
        if (this.path.startsWith("/channel")) {
            // A null or empty body counts as a server data error, and the existing channel list is
            // left untouched.
            if (str == null || str.length() == 0) {
                channelFragment.mainActivity.openServerDataErrorPopup();
            } else {
                // The body must be a top-level JSON array; a JSON object or primitive here fails
                // this cast with a ClassCastException before the list is cleared.
                JsonArray jsonArray = (JsonArray) jsonParser.parse(str);
                MainActivity mainActivity = channelFragment.mainActivity;
                // The list is cleared only after the body parsed as an array; an empty array "[]"
                // leaves it empty, and the adapter then shows no channels.
                ApplicationActivity.channelList.clear();
                for (int i = 0; i < jsonArray.size(); i++) {
                    // Every value is kept as a string, even numeric-looking ones such as duration
                    // or orderNo; no conversion or validation happens here.
                    type = PlayerHelpers.arrayItemString(jsonArray, i, "type");
                    name = PlayerHelpers.arrayItemString(jsonArray, i, "name");
                    duration = PlayerHelpers.arrayItemString(jsonArray, i, "duration");
                    videoId = PlayerHelpers.arrayItemString(jsonArray, i, "videoId");
                    clipDuration = PlayerHelpers.arrayItemString(jsonArray, i, "clipDuration");
                    clipId = PlayerHelpers.arrayItemString(jsonArray, i, "clipId");
                    free = PlayerHelpers.arrayItemString(jsonArray, i, "free");
                    thumbnail = PlayerHelpers.arrayItemString(jsonArray, i, "thumbnail");
                    resolution = PlayerHelpers.arrayItemString(jsonArray, i, "resolution");
                    adfree = PlayerHelpers.arrayItemString(jsonArray, i, "adfree");
                    gameInfoId = PlayerHelpers.arrayItemString(jsonArray, i, "gameInfoId");
                    id = PlayerHelpers.arrayItemString(jsonArray, i, "id");
                    programType = PlayerHelpers.arrayItemString(jsonArray, i, "programType");
                    programName = PlayerHelpers.arrayItemString(jsonArray, i, "programName");
                    programStart = PlayerHelpers.arrayItemString(jsonArray, i, "programStart");
                    programEnd = PlayerHelpers.arrayItemString(jsonArray, i, "programEnd");
                    programNextName = PlayerHelpers.arrayItemString(jsonArray, i, "programNextName");
                    programNextStart = PlayerHelpers.arrayItemString(jsonArray, i, "programNextStart");
                    programNextEnd = PlayerHelpers.arrayItemString(jsonArray, i, "programNextEnd");
                    dvrToken = PlayerHelpers.arrayItemString(jsonArray, i, "dvrToken");
                    logo = PlayerHelpers.arrayItemString(jsonArray, i, "logo");
                    orderNo = PlayerHelpers.arrayItemString(jsonArray, i, "orderNo");
                    isNmFree = PlayerHelpers.arrayItemString(jsonArray, i, "isNmFree");
                    ottType = PlayerHelpers.arrayItemString(jsonArray, i, "ottType");
                    hlsUrl = PlayerHelpers.arrayItemString(jsonArray, i, "hlsUrl");
                    dvrUrl = PlayerHelpers.arrayItemString(jsonArray, i, "dvrUrl");
                    // A fresh ChannelItem for each element, so entries never share state.
                    ChannelItem channelItem = new ChannelItem();
                    channelItem.setType(type);
                    channelItem.setName(name);
                    channelItem.setDuration(duration);
                    channelItem.setVideoId(videoId);
                    channelItem.setClipDuration(clipDuration);
                    channelItem.setClipId(clipId);
                    channelItem.setFree(free);
                    channelItem.setThumbnail(thumbnail);
                    channelItem.setResolution(resolution);
                    channelItem.setAdfree(adfree);
                    channelItem.setGameInfoId(gameInfoId);
                    channelItem.setId(id);
                    channelItem.setProgramType(programType);
                    channelItem.setProgramName(programName);
                    channelItem.setProgramStart(programStart);
                    channelItem.setProgramEnd(programEnd);
                    channelItem.setProgramNextName(programNextName);
                    channelItem.setProgramNextStart(programNextStart);
                    channelItem.setProgramNextEnd(programNextEnd);
                    channelItem.setDvrToken(dvrToken);
                    channelItem.setLogo(logo);
                    channelItem.setOrderNo(orderNo);
                    channelItem.setIsNmFree(isNmFree);
                    channelItem.setOttType(ottType);
                    channelItem.setHlsUrl(hlsUrl);
                    channelItem.setDvrUrl(dvrUrl);
                    MainActivity mainActivity2 = channelFragment.mainActivity;
                    // Items keep the order of the JSON array; nothing here sorts them by orderNo.
                    ApplicationActivity.channelList.add(channelItem);
                }
                // The adapter is notified once, after the whole list is rebuilt, instead of once
                // per item.
                channelFragment.channelAdapter.notifyDataSetChanged();
            }
        }
    }
}
