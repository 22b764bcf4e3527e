/*
 * Parses the response to a live list request into detail rows on the live landing detail activity.
 * Only paths starting with /live/list/ are handled; any other response is ignored. An empty body,
 * or one without a liveList array, opens the server data error popup. Each array entry becomes a
 * row item, and an optional nested gameDesc is copied field by field into its own item. With rows
 * present, the stored title goes to the top menu, the adapter is refreshed and the list replaces
 * the empty view; an empty array shows the empty view instead.
 */
package app.network;

import android.view.View;
import com.android.volley.Response;
import com.bitmovin.player.core.util.PlayerHelpers;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.LiveLandDetailActivity;
import kr.co.lanvetec.app.data.item.HomeGameDescItem;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;
import app.billing.AppUtils;

public final class LiveDetailResponseListener implements Response.Listener {
    public final LiveLandDetailActivity activity;
    /**
     * Request path given at construction; only the /live/list/ prefix leads to parsing.
     */
    public final String path;

    public LiveDetailResponseListener(LiveLandDetailActivity liveLandDetailActivity, String str) {
        this.activity = liveLandDetailActivity;
        this.path = str;
    }

    public void onResponse(String response) {
        // The parser is obtained before the path check and reused for both parses below.
        JsonParser parser = com.bitmovin.player.core.util.PlayerHelpers.logAndCreateJsonParser("111 = onResponse = ", response);
        if (this.path.startsWith("/live/list/")) {
            com.bitmovin.player.core.util.PlayerHelpers.logValue("=== ", response);
            LiveLandDetailActivity liveLandDetailActivity = this.activity;
            // Checked first because an empty body would not parse to the object the cast below
            // needs. Null and "" take the same error path.
            if (response == null || response.length() <= 0) {
                liveLandDetailActivity.openServerDataErrorPopup();
                return;
            }
            // The body must be a JSON object at the top level; any other shape makes this cast
            // throw.
            JsonObject jsonObject = (JsonObject) parser.parse(response);
            // The title is kept on the activity but only reaches the top menu when the array has
            // rows.
            liveLandDetailActivity.title = CommonUtils.getJsonString(jsonObject, "title");
            // liveList is read by serialising it and parsing it again; a missing key counts as a
            // data error instead of giving an empty list.
            JsonElement liveList = jsonObject.get("liveList");
            if (liveList == null || !liveList.isJsonArray()) {
                liveLandDetailActivity.openServerDataErrorPopup();
                return;
            }
            JsonArray jsonArray = (JsonArray) parser.parse(liveList.toString());
            // Items are cleared only after the checks pass, so a rejected response leaves the
            // previous rows in place.
            liveLandDetailActivity.items.clear();
            // An empty array skips straight to the end, where the recycler is hidden and the empty
            // view shown.
            if (jsonArray.size() > 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    HomeRecyclerDetailItem homeRecyclerDetailItem = new HomeRecyclerDetailItem();
                    // Each member goes through elementToString and is stored as text, so ids,
                    // flags, scores and dates all reach the items as strings.
                    String id = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("id"));
                    String type = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("type"));
                    // gameDesc is optional. A missing key or a JSON null leaves the row without a
                    // description item, and the row's other fields are still read.
                    JsonElement jsonElement = jsonArray.get(i).getAsJsonObject().get("gameDesc");
                    if (jsonElement != null && !jsonElement.isJsonNull()) {
                        HomeGameDescItem homeGameDescItem = new HomeGameDescItem();
                        // The description's id, type and title are read from the nested object and
                        // kept apart from the row's own fields of the same names.
                        String descId = AppUtils.elementToString(jsonElement.getAsJsonObject().get("id"));
                        String descType = AppUtils.elementToString(jsonElement.getAsJsonObject().get("type"));
                        String categoryId = AppUtils.elementToString(jsonElement.getAsJsonObject().get("categoryId"));
                        String category = AppUtils.elementToString(jsonElement.getAsJsonObject().get("category"));
                        String typeId = AppUtils.elementToString(jsonElement.getAsJsonObject().get("typeId"));
                        String typeName = AppUtils.elementToString(jsonElement.getAsJsonObject().get("typeName"));
                        String leagueId = AppUtils.elementToString(jsonElement.getAsJsonObject().get("leagueId"));
                        String leagueNameFull = AppUtils.elementToString(jsonElement.getAsJsonObject().get("leagueNameFull"));
                        String leagueName = AppUtils.elementToString(jsonElement.getAsJsonObject().get("leagueName"));
                        String leagueLogo = AppUtils.elementToString(jsonElement.getAsJsonObject().get("leagueLogo"));
                        String seasonId = AppUtils.elementToString(jsonElement.getAsJsonObject().get("seasonId"));
                        String seasonName = AppUtils.elementToString(jsonElement.getAsJsonObject().get("seasonName"));
                        String roundId = AppUtils.elementToString(jsonElement.getAsJsonObject().get("roundId"));
                        String roundName = AppUtils.elementToString(jsonElement.getAsJsonObject().get("roundName"));
                        String homeId = AppUtils.elementToString(jsonElement.getAsJsonObject().get("homeId"));
                        String awayId = AppUtils.elementToString(jsonElement.getAsJsonObject().get("awayId"));
                        String descTitle = AppUtils.elementToString(jsonElement.getAsJsonObject().get("title"));
                        String homeName = AppUtils.elementToString(jsonElement.getAsJsonObject().get("homeName"));
                        String awayName = AppUtils.elementToString(jsonElement.getAsJsonObject().get("awayName"));
                        String homeNameShort = AppUtils.elementToString(jsonElement.getAsJsonObject().get("homeNameShort"));
                        String awayNameShort = AppUtils.elementToString(jsonElement.getAsJsonObject().get("awayNameShort"));
                        String homeLogo = AppUtils.elementToString(jsonElement.getAsJsonObject().get("homeLogo"));
                        String awayLogo = AppUtils.elementToString(jsonElement.getAsJsonObject().get("awayLogo"));
                        // The begin date and scores are kept as the text elementToString gives;
                        // nothing here parses them.
                        String beginDate = AppUtils.elementToString(jsonElement.getAsJsonObject().get("beginDate"));
                        String homeScore = AppUtils.elementToString(jsonElement.getAsJsonObject().get("homeScore"));
                        String awayScore = AppUtils.elementToString(jsonElement.getAsJsonObject().get("awayScore"));
                        String gameState = AppUtils.elementToString(jsonElement.getAsJsonObject().get("gameState"));
                        homeGameDescItem.setId(descId);
                        homeGameDescItem.setType(descType);
                        homeGameDescItem.setCategoryId(categoryId);
                        homeGameDescItem.setCategory(category);
                        homeGameDescItem.setTypeId(typeId);
                        homeGameDescItem.setTypeName(typeName);
                        homeGameDescItem.setLeagueId(leagueId);
                        homeGameDescItem.setLeagueNameFull(leagueNameFull);
                        homeGameDescItem.setLeagueName(leagueName);
                        homeGameDescItem.setLeagueLogo(leagueLogo);
                        homeGameDescItem.setSeasonId(seasonId);
                        homeGameDescItem.setSeasonName(seasonName);
                        homeGameDescItem.setRoundId(roundId);
                        homeGameDescItem.setRoundName(roundName);
                        homeGameDescItem.setHomeId(homeId);
                        homeGameDescItem.setAwayId(awayId);
                        homeGameDescItem.setTitle(descTitle);
                        homeGameDescItem.setHomeName(homeName);
                        homeGameDescItem.setAwayName(awayName);
                        homeGameDescItem.setHomeNameShort(homeNameShort);
                        homeGameDescItem.setAwayNameShort(awayNameShort);
                        homeGameDescItem.setHomeLogo(homeLogo);
                        homeGameDescItem.setAwayLogo(awayLogo);
                        homeGameDescItem.setBeginDate(beginDate);
                        homeGameDescItem.setHomeScore(homeScore);
                        homeGameDescItem.setAwayScore(awayScore);
                        homeGameDescItem.setGameState(gameState);
                        // The description is attached only inside this branch, so rows without
                        // gameDesc keep whatever the item holds by default.
                        homeRecyclerDetailItem.setGameDesc(homeGameDescItem);
                    }
                    // Each of these reads looks up entry i again. Their order only decides the
                    // order of the setter calls below.
                    String gameId = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("gameId"));
                    String status = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("status"));
                    // Flags such as isBypass, isMonopoly and isFree are stored as text, not as
                    // booleans.
                    String isBypass = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("isBypass"));
                    String isMonopoly = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("isMonopoly"));
                    String isFree = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("isFree"));
                    String isNmFree = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("isNmFree"));
                    String isBig = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("isBig"));
                    String title = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("title"));
                    String imgUrl = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("imgUrl"));
                    String language = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("language"));
                    homeRecyclerDetailItem.setId(id);
                    homeRecyclerDetailItem.setType(type);
                    homeRecyclerDetailItem.setGameId(gameId);
                    homeRecyclerDetailItem.setStatus(status);
                    homeRecyclerDetailItem.setIsBypass(isBypass);
                    homeRecyclerDetailItem.setIsMonopoly(isMonopoly);
                    homeRecyclerDetailItem.setIsFree(isFree);
                    homeRecyclerDetailItem.setIsNmFree(isNmFree);
                    homeRecyclerDetailItem.setIsBig(isBig);
                    homeRecyclerDetailItem.setTitle(title);
                    homeRecyclerDetailItem.setImgUrl(imgUrl);
                    homeRecyclerDetailItem.setLanguage(language);
                    // Rows are appended in array order, so adapter positions follow the order of
                    // the server's array.
                    liveLandDetailActivity.items.add(homeRecyclerDetailItem);
                }
                // UI updates run once after the loop rather than per row: the top menu, a single
                // full refresh, then the visibility switch.
                liveLandDetailActivity.setTopmenu(liveLandDetailActivity.title);
                liveLandDetailActivity.adapter.notifyDataSetChanged();
                liveLandDetailActivity.binding.livelandDetailPageRecycler.setVisibility(View.VISIBLE);
                liveLandDetailActivity.binding.livelandDetailEmpty.setVisibility(View.GONE);
                return;
            }
            // Reached only for an empty liveList array. The list view is hidden and the empty view
            // shown, without an adapter refresh.
            liveLandDetailActivity.binding.livelandDetailPageRecycler.setVisibility(View.GONE);
            liveLandDetailActivity.binding.livelandDetailEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        onResponse((String) obj);
    }
}
