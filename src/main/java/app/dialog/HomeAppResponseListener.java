/*
 * Parses the program home reply, a JSON array of tabs, into two static lists on
 * ApplicationActivity that stay index-aligned. programTabList holds each kept tab, and
 * programTabDetailList holds that tab's items at the same index. Tabs of type 1, 2, and 4 or 5
 * read different item fields from data.list, and a tab of any other type or with an empty list is
 * dropped from both lists. After parsing the program adapter is notified, while an empty body
 * opens the data error popup instead.
 */
package app.dialog;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import app.billing.AppUtils;
import com.bitmovin.player.core.util.PlayerHelpers;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.data.item.ProgramTabDetailItem;
import kr.co.lanvetec.app.data.item.ProgramTabItem;

public final class HomeAppResponseListener implements Response.Listener<String> {
    public final ProgramFragment screen;
    /**
     * The path is fixed, so the check in onResponse always passes.
     */
    public final String path = "/origin/home/app";

    public HomeAppResponseListener(ProgramFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String rsp) {
        JsonParser tmpParser = com.bitmovin.player.core.util.PlayerHelpers.logAndCreateJsonParser("111 = onResponse = ", rsp);

        if (path.startsWith("/origin/home/app")) {
            com.bitmovin.player.core.util.PlayerHelpers.logValue("=== ", rsp);

            // A null or empty body leaves both static lists untouched and opens the data error
            // popup.
            if (rsp != null && rsp.length() > 0) {
                // The body must be a JSON array; an object throws ClassCastException, which also
                // skips clearing the spinner and the loading indicator.
                JsonArray jsonArray = (JsonArray) tmpParser.parse(rsp);

                MainActivity tabActivity = screen.activity;
                // Both lists are cleared together so they start empty and aligned.
                ApplicationActivity.programTabList.clear();

                MainActivity detailActivity = screen.activity;
                ApplicationActivity.programTabDetailList.clear();

                for (int i = 0; i < jsonArray.size(); ++i) {
                    ProgramTabItem programTabItem = new ProgramTabItem();
                    // A tab's header fields are copied before its type is checked, but the header
                    // is stored only if the tab is kept.
                    JsonElement jsonObject = jsonArray.get(i);

                    String type = AppUtils.elementToString(jsonObject.getAsJsonObject().get("type"));
                    String destId = AppUtils.elementToString(jsonObject.getAsJsonObject().get("destId"));
                    String isHide = AppUtils.elementToString(jsonObject.getAsJsonObject().get("isHide"));
                    String title = AppUtils.elementToString(jsonObject.getAsJsonObject().get("title"));
                    String vodCount = AppUtils.elementToString(jsonObject.getAsJsonObject().get("vodCount"));

                    programTabItem.setType(type);
                    programTabItem.setDestId(destId);
                    programTabItem.setIsHide(isHide);
                    programTabItem.setTitle(title);
                    programTabItem.setVodCount(vodCount);

                    // For the handled types, data must be an object holding a list array; Gson
                    // returns null for a missing key, so a missing data or list throws
                    // NullPointerException.
                    JsonElement jsonData = jsonObject.getAsJsonObject().get("data");

                    // Type 1 items read title, original content name and id, order, icon type,
                    // poster and video id.
                    if (programTabItem.getType().equals("1")) {
                        JsonElement jsonDataList = jsonData.getAsJsonObject().get("list");

                        // Tabs with empty lists are skipped, so they get neither a header nor a
                        // detail entry and the two lists stay aligned.
                        if (jsonDataList.getAsJsonArray().size() > 0) {
                            // Each tab needs a new list because the reference is stored in
                            // programTabDetailList; reusing one list would make every tab show the
                            // same items. After the loop, screen.programTabList points at the last
                            // kept tab's items.
                            screen.programTabList = new ArrayList<>();
                            for (JsonElement element : jsonDataList.getAsJsonArray()) {
                                ProgramTabDetailItem programTabDetailItem = new ProgramTabDetailItem();

                                String title1 = AppUtils.elementToString(element.getAsJsonObject().get("title"));
                                String originalContentName = AppUtils.elementToString(element.getAsJsonObject().get("originalContentName"));
                                String originalContentId = AppUtils.elementToString(element.getAsJsonObject().get("originalContentId"));
                                String orderNo = AppUtils.elementToString(element.getAsJsonObject().get("orderNo"));
                                String iconType = AppUtils.elementToString(element.getAsJsonObject().get("iconType"));
                                String poster = AppUtils.elementToString(element.getAsJsonObject().get("poster"));
                                String videoId = AppUtils.elementToString(element.getAsJsonObject().get("videoId"));

                                programTabDetailItem.setTitle(title1);
                                programTabDetailItem.setOriginalContentName(originalContentName);
                                programTabDetailItem.setOriginalContentId(originalContentId);
                                programTabDetailItem.setOrderNo(orderNo);
                                programTabDetailItem.setIconType(iconType);
                                programTabDetailItem.setPoster(poster);
                                programTabDetailItem.setVideoId(videoId);

                                screen.programTabList.add(programTabDetailItem);
                            }

                            // The detail list and the header are added in one step, so index i of
                            // one matches index i of the other. Example: tabs [type 1 with 3
                            // items, type 3, type 2 with 0 items, type 4 with 2 items] give two
                            // headers, type 1 and type 4, with detail lists of sizes 3 and 2.
                            ApplicationActivity.programTabDetailList.add(screen.programTabList);

                            ApplicationActivity.programTabList.add(programTabItem);
                        }

                    } else if (programTabItem.getType().equals("2")) {
                        // Type 2 items carry match and video fields: home and away names, short
                        // names and logos, season, league, round, begin date, image, duration,
                        // free flag, hit count and league id.
                        JsonElement jsonDataList = jsonData.getAsJsonObject().get("list");

                        if (jsonDataList.getAsJsonArray().size() > 0) {
                            screen.programTabList = new ArrayList<>();
                            for (JsonElement element : jsonDataList.getAsJsonArray()) {
                                ProgramTabDetailItem programTabDetailItem = new ProgramTabDetailItem();

                                String id = AppUtils.elementToString(element.getAsJsonObject().get("id"));
                                String type1 = AppUtils.elementToString(element.getAsJsonObject().get("type"));
                                String category = AppUtils.elementToString(element.getAsJsonObject().get("category"));
                                String vtypeId = AppUtils.elementToString(element.getAsJsonObject().get("vtypeId"));
                                String vtype = AppUtils.elementToString(element.getAsJsonObject().get("vtype"));
                                String title1 = AppUtils.elementToString(element.getAsJsonObject().get("title"));
                                String originalContentName = AppUtils.elementToString(element.getAsJsonObject().get("originalContentName"));

                                String seasonName = AppUtils.elementToString(element.getAsJsonObject().get("seasonName"));
                                String leagueName = AppUtils.elementToString(element.getAsJsonObject().get("leagueName"));
                                String roundName = AppUtils.elementToString(element.getAsJsonObject().get("roundName"));
                                String homeName = AppUtils.elementToString(element.getAsJsonObject().get("homeName"));
                                String homeNameShort = AppUtils.elementToString(element.getAsJsonObject().get("homeNameShort"));
                                String awayName = AppUtils.elementToString(element.getAsJsonObject().get("awayName"));
                                String awayNameShort = AppUtils.elementToString(element.getAsJsonObject().get("awayNameShort"));

                                String beginDate = AppUtils.elementToString(element.getAsJsonObject().get("beginDate"));
                                String leagueLogo = AppUtils.elementToString(element.getAsJsonObject().get("leagueLogo"));
                                String homeLogo = AppUtils.elementToString(element.getAsJsonObject().get("homeLogo"));
                                String awayLogo = AppUtils.elementToString(element.getAsJsonObject().get("awayLogo"));

                                String imgUrl = AppUtils.elementToString(element.getAsJsonObject().get("imgUrl"));
                                String duration = AppUtils.elementToString(element.getAsJsonObject().get("duration"));
                                String isFree = AppUtils.elementToString(element.getAsJsonObject().get("isFree"));
                                String hitCount = AppUtils.elementToString(element.getAsJsonObject().get("hitCount"));
                                String leagueId = AppUtils.elementToString(element.getAsJsonObject().get("leagueId"));

                                programTabDetailItem.setId(id);
                                programTabDetailItem.setType(type1);
                                programTabDetailItem.setCategory(category);
                                programTabDetailItem.setVtypeId(vtypeId);
                                programTabDetailItem.setVtype(vtype);
                                programTabDetailItem.setTitle(title1);
                                programTabDetailItem.setOriginalContentName(originalContentName);

                                programTabDetailItem.setSeasonName(seasonName);
                                programTabDetailItem.setLeagueName(leagueName);
                                programTabDetailItem.setRoundName(roundName);
                                programTabDetailItem.setHomeName(homeName);
                                programTabDetailItem.setHomeNameShort(homeNameShort);
                                programTabDetailItem.setAwayName(awayName);
                                programTabDetailItem.setAwayNameShort(awayNameShort);

                                programTabDetailItem.setBeginDate(beginDate);
                                programTabDetailItem.setLeagueLogo(leagueLogo);
                                programTabDetailItem.setHomeLogo(homeLogo);
                                programTabDetailItem.setAwayLogo(awayLogo);

                                programTabDetailItem.setImgUrl(imgUrl);
                                programTabDetailItem.setDuration(duration);
                                programTabDetailItem.setIsFree(isFree);
                                programTabDetailItem.setHitCount(hitCount);
                                programTabDetailItem.setLeagueId(leagueId);

                                screen.programTabList.add(programTabDetailItem);
                            }

                            // The same paired add as for type 1 keeps the two lists aligned.
                            ApplicationActivity.programTabDetailList.add(screen.programTabList);

                            ApplicationActivity.programTabList.add(programTabItem);
                        }
                    } else if (programTabItem.getType().equals("4") || programTabItem.getType().equals("5")) {
                        JsonElement jsonDataList = jsonData.getAsJsonObject().get("list");

                        if (jsonDataList.getAsJsonArray().size() > 0) {
                            screen.programTabList = new ArrayList<>();
                            for (JsonElement element : jsonDataList.getAsJsonArray()) {
                                ProgramTabDetailItem programTabDetailItem = new ProgramTabDetailItem();

                                String title1 = AppUtils.elementToString(element.getAsJsonObject().get("title"));
                                String imgUrl = AppUtils.elementToString(element.getAsJsonObject().get("imgUrl"));
                                String imgUrlWeb = AppUtils.elementToString(element.getAsJsonObject().get("imgUrlWeb"));
                                String imgUrlApp = AppUtils.elementToString(element.getAsJsonObject().get("imgUrlApp"));
                                String linkType = AppUtils.elementToString(element.getAsJsonObject().get("linkType"));
                                String link = AppUtils.elementToString(element.getAsJsonObject().get("link"));

                                programTabDetailItem.setTitle(title1);
                                programTabDetailItem.setImgUrl(imgUrl);
                                programTabDetailItem.setImgUrlWeb(imgUrlWeb);

                                programTabDetailItem.setImgUrlApp(imgUrlApp);
                                programTabDetailItem.setLinkType(linkType);
                                programTabDetailItem.setLink(link);

                                screen.programTabList.add(programTabDetailItem);
                            }
                            ApplicationActivity.programTabDetailList.add(screen.programTabList);

                            ApplicationActivity.programTabList.add(programTabItem);
                        }
                    }
                }

                // The adapter is notified only after every tab is parsed, so it sees both lists
                // complete.
                screen.programAdapter.notifyDataSetChanged();

            } else {
                MainActivity activity = screen.activity;
                activity.openServerDataErrorPopup();
            }
        }

        // Stopping the spinner here covers both the parsed case and the empty-body case.
        screen.binding.vRefresh.setRefreshing(false);

        MainActivity activity = screen.activity;
        activity.stopLoading();
    }
}
