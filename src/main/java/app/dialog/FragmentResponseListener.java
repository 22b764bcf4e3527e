/*
 * Receives the Volley callbacks for requests sent by ScheduleFragment and applies each result to
 * that fragment and to the static lists on ApplicationActivity. Each listener instance serves one
 * request: its url prefix picks the branch, and its request type decides whether the body is
 * handled as a String (type 0) or as a JSON object (any other type). Successful string responses
 * chain further loads: the account config response calls requestGet("/favorite"), and the
 * favorites response picks the game type and calls loadSchedules. Errors are first checked for a
 * JSON body whose status_code is 401, which either revalidates the session or opens the session
 * error popup. Otherwise the HTTP status is mapped to a popup or a toast. Success paths finish by
 * stopping the activity's loading indicator and the pull-to-refresh spinner.
 */
package app.dialog;

import android.view.View;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bitmovin.player.core.util.PlayerHelpers;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;
import app.network.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.AccountConfig;
import kr.co.lanvetec.app.data.item.GameDescItem;
import kr.co.lanvetec.app.data.item.LeagueItem;
import kr.co.lanvetec.app.data.item.LiveItem;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;
import kr.co.lanvetec.app.data.item.MykItem;
import kr.co.lanvetec.app.data.item.PushItem;
import kr.co.lanvetec.app.data.item.ScheduleDetailItem;
import kr.co.lanvetec.app.data.item.ScheduleItem;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import kr.co.lanvetec.app.data.item.UserSubItem;

import org.json.JSONObject;

/**
 * Volley listener for the schedule screen. Request type 0 receives string bodies,
 * any other type receives JSON object bodies.
 */
public final class FragmentResponseListener implements Response.Listener, Response.ErrorListener {

    /**
     * Selects how the body is treated. With 0, Volley delivers a String; with any other value, it
     * delivers a JSON object or text read as one. The same value also selects which
     * status-to-message mapping onErrorResponse applies.
     */
    public final int requestType;
    /**
     * The fragment whose activity, binding, adapters, lists and selection fields both callbacks
     * read and update.
     */
    public final ScheduleFragment fragment;
    /**
     * Relative request path, matched with startsWith in every branch. A more specific prefix must
     * therefore be tested before a shorter one it begins with, as "/favorite/korean" is tested
     * before "/favorite" and "/apush/" before "/apush".
     */
    public final String url;

    /**
     * One listener per request. The constructor only stores the three values and does no work of
     * its own.
     */
    public FragmentResponseListener(ScheduleFragment scheduleFragment, String url, int requestType) {
        this.requestType = requestType;
        this.fragment = scheduleFragment;
        this.url = url;
    }

    /**
     * Handles a failed request in two steps. First it tries to decode the response body as UTF-8
     * JSON into the error-body type. A status_code of 401 in that body ends handling:
     * AppUtils.sessionValidate is called when try_refresh is set, and the session error popup
     * opens otherwise. If decoding throws, the exception is printed and the HTTP status decides
     * the outcome, with rules that differ between type 0 and the other types.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        int i = this.requestType;
        String requestUrl = this.url;
        final ScheduleFragment seheduleFragment = this.fragment;
        switch (i) {
            // String requests. HTTP 401, 403 and 404 open the session error popup, 500 opens the
            // server data error popup, and anything else shows the service delay toast. That
            // includes a failure with no network response at all.
            case 0: {
                // Loading and the refresh spinner are stopped before any popup or toast, so the
                // busy state ends whichever message follows.
                if (seheduleFragment.activity != null) {
                    seheduleFragment.activity.stopLoading();
                    seheduleFragment.binding.vRefresh.setRefreshing(false);
                }

                // The log line is built as the prefix, then the error as DebugLog appends it, then
                // the status code (or the text null when no response arrived), then the url.
                StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(volleyError, builder, ", error.statusCode ===> ");
                NetworkResponse networkResponse = volleyError.networkResponse;
                DebugLog.appendAllAndLog(builder, networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null", ", ", requestUrl);

                try {
                    // networkResponse is read without a check. When it is null, or the body is not
                    // this JSON, the exception falls to the catch below and the HTTP status checks
                    // run instead.
                    SpotvErrorResponse spotvErrorResponse = (new Gson()).fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    // Only a body status_code of 401 is acted on here. Any other value falls
                    // through to the HTTP status checks.
                    if (spotvErrorResponse.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");
                        if (spotvErrorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(seheduleFragment.activity);
                        } else {
                            seheduleFragment.activity.openSessionErrorPopup();
                        }

                        // Returning here skips the HTTP status checks, so a 401 in the body never
                        // also produces the generic popup or toast.
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Reached with HTTP 401 only when the body did not carry status_code 401. Both
                // cases still end in the session error popup unless try_refresh was set.
                if (volleyError.networkResponse != null && (volleyError.networkResponse.statusCode == 401 || volleyError.networkResponse.statusCode == 403 || volleyError.networkResponse.statusCode == 404)) {
                    seheduleFragment.activity.openSessionErrorPopup();
                    return;
                }

                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 500) {
                    seheduleFragment.activity.openServerDataErrorPopup();
                    return;
                }

                // Fallback for a missing network response and for every status not listed above,
                // for example 400 or 502.
                seheduleFragment.activity.openServiceDelayToast();
                return;
            }
            // Non-string requests; onResponse's default branch handles the push reservation and
            // account config requests. The whole handler sits inside a try whose catch discards
            // every exception, so a failure while reporting an error does not leave this method.
            default: {
                try {
                    if (seheduleFragment.activity != null) {
                        seheduleFragment.activity.stopLoading();
                        seheduleFragment.binding.vRefresh.setRefreshing(false);
                    }
                    // Same log layout as the type 0 branch, built inline rather than through
                    // DebugLog.
                    Logger.logError("22222 = onErrorResponse = " + volleyError.toString() + ", error.statusCode ===> " + (volleyError.networkResponse != null ? Integer.valueOf(volleyError.networkResponse.statusCode) : "null") + ", " + requestUrl);

                    try {
                        // Same body check as for string requests. A null networkResponse or a body
                        // that is not this JSON is printed and falls through to the status
                        // routing.
                        SpotvErrorResponse errorResponse = (new Gson()).fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                        if (errorResponse.getStatus_code() == 401) {
                            Logger.logError("22222 = homeFragment_sessionValidate_401");
                            if (errorResponse.isTry_refresh()) {
                                AppUtils.sessionValidate(seheduleFragment.activity);
                            } else {
                                seheduleFragment.activity.openSessionErrorPopup();
                            }

                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    NetworkResponse networkResponse = volleyError.networkResponse;
                    // For these requests, HTTP 401 shows the reservation failure toast instead of
                    // the session popup used for string requests.
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        seheduleFragment.activity.showToast(seheduleFragment.activity.getString(R.string.toast_text_reservation_success_fail), Toast.LENGTH_SHORT);
                        return;
                    }

                    // Traced routing for the remaining cases: 403 or 404 shows the reservation
                    // failure toast, while 500 or a missing response opens the server error popup.
                    // Both of those return. Only 408 and 409 skip this block and reach the push
                    // refresh below.
                    if (networkResponse == null || networkResponse.statusCode != 408 && networkResponse.statusCode != 409) {
                        if (networkResponse != null && networkResponse.statusCode != 500) {
                            seheduleFragment.activity.showToast(seheduleFragment.activity.getString(R.string.toast_text_reservation_success_fail), Toast.LENGTH_SHORT);
                        } else {
                            seheduleFragment.activity.openServerErrorPopup();
                        }

                        return;
                    }

                    // After a 408 or 409 on a url starting with "/apush", the full push list is
                    // requested again with requestGet("/apush"). Other urls with those statuses
                    // get no further action.
                    if (requestUrl.startsWith("/apush")) {
                        seheduleFragment.requestGet("/apush");
                    }
                } catch (Exception ex) {
                    // failures while reporting the error are ignored
                }

                return;
            }
        }
    }

    /**
     * Dispatches first on requestType, then on the url prefix. For type 0, the body is a String
     * parsed with Gson's JsonParser, and at most one branch of the else-if chain runs. After it,
     * updateLayout2 runs unless the url is a favorites or account config url, and then loading and
     * the spinner stop. For other types, the body is read as an org.json JSONObject and reparsed
     * with Gson where a branch needs it.
     */
    @Override
    public void onResponse(Object jsonObject) {
        int i = this.requestType;
        String requestUrl = this.url;
        ScheduleFragment scheduleFragment = this.fragment;
        JsonParser jsonParser;
        JsonObject rootObject;
        switch (i) {
            case 0: {
                // The cast requires type 0 requests to deliver String bodies; any other body type
                // throws ClassCastException here.
                String responseStr = (String) jsonObject;
                Logger.logError("111 = onResponse = " + responseStr);
                jsonParser = new JsonParser();
                // Score setting from the account config: score 1 sets dayPosition 1, stores
                // isShowScore as true and shows the on icon, while any other score sets
                // dayPosition 0, stores false and shows the off icon. An empty body leaves all
                // three unchanged. In every case the favorites are requested next, so this setting
                // is in place before schedules load.
                if (requestUrl.startsWith("/account/config")) {
                    if (responseStr != null && responseStr.length() > 0) {
                        if (((AccountConfig) CommonUtils.fromJson((JsonObject) jsonParser.parse(responseStr), AccountConfig.class)).getScore() == 1) {
                            scheduleFragment.dayPosition = 1;
                            AppUtils.putSharedPreference(scheduleFragment.activity, "isShowScore", true);
                            scheduleFragment.binding.scheduleScoreSwitch.setBackgroundResource(R.drawable.ic_score_on);
                        } else {
                            scheduleFragment.dayPosition = 0;
                            AppUtils.putSharedPreference(scheduleFragment.activity, "isShowScore", false);
                            scheduleFragment.binding.scheduleScoreSwitch.setBackgroundResource(R.drawable.ic_score_off);
                        }
                    }
                    scheduleFragment.requestGet("/favorite");
                } else if (requestUrl.startsWith("/favorite/korean")) {
                    // mykSelectedList is cleared before the empty-body check, so an empty response
                    // leaves it empty. AppUtils.checkResetMyk runs either way.
                    ApplicationActivity.mykSelectedList.clear();
                    if (responseStr != null && responseStr.length() > 0) {
                        rootObject = (JsonObject) jsonParser.parse(responseStr);
                        // Appending the text "000" multiplies the value by 1000 without
                        // arithmetic: updated_at 123 becomes 123000. A value that is not all
                        // digits makes parseLong throw NumberFormatException.
                        ApplicationActivity.mykUpdatedAtLong = Long.parseLong(AppUtils.elementToString(rootObject.getAsJsonObject().get("updated_at")) + "000");
                        ApplicationActivity.mykAuthorStr = CommonUtils.getJsonString(rootObject, "author");
                        // The list element is serialized and reparsed into a JsonArray. Each entry
                        // is then read field by field with PlayerHelpers.arrayItemString, and
                        // destId becomes the MykItem id.
                        JsonArray mykArray = (JsonArray) jsonParser.parse(rootObject.get("list").toString());
                        if (mykArray.size() > 0) {
                            for (int index = 0; index < mykArray.size(); ++index) {
                                String destId = PlayerHelpers.arrayItemString(mykArray, index, "destId");
                                String isPush = PlayerHelpers.arrayItemString(mykArray, index, "isPush");
                                String gameTypeName = PlayerHelpers.arrayItemString(mykArray, index, "gameTypeName");
                                String name = PlayerHelpers.arrayItemString(mykArray, index, "name");
                                String nameShort = PlayerHelpers.arrayItemString(mykArray, index, "nameShort");
                                String favoriteName = PlayerHelpers.arrayItemString(mykArray, index, "favoriteName");
                                String logo = PlayerHelpers.arrayItemString(mykArray, index, "logo");
                                MykItem itemmyk = new MykItem();
                                itemmyk.setId(destId);
                                itemmyk.setIsPush(isPush);
                                itemmyk.setGameTypeName(gameTypeName);
                                itemmyk.setName(name);
                                itemmyk.setNameShort(nameShort);
                                itemmyk.setFavoriteName(favoriteName);
                                itemmyk.setLogo(logo);
                                ApplicationActivity.mykSelectedList.add(itemmyk);
                            }

                            // With at least one entry, game type position 0 is selected, rows 0 to
                            // 2 are redrawn, the league list scrolls to the top, selectedTypeId
                            // becomes 300 and schedules reload from index 0. An empty list only
                            // refreshes the layout.
                            scheduleFragment.gameTypeAdapter.setSelectedPosition(0);
                            scheduleFragment.gameTypeAdapter.notifyItemChanged(0);
                            scheduleFragment.gameTypeAdapter.notifyItemChanged(1);
                            scheduleFragment.gameTypeAdapter.notifyItemChanged(2);
                            scheduleFragment.binding.leagueRecycler.scrollToPosition(0);
                            scheduleFragment.selectedTypeId = 300;
                            scheduleFragment.updateLayout2();
                            scheduleFragment.loadSchedules(0, true);
                        } else {
                            scheduleFragment.updateLayout2();
                        }
                    }
                    AppUtils.checkResetMyk();
                } else if (requestUrl.startsWith("/favorite")) {
                    // Favorites: league entries refill myLeagueResultList, and team entries refill
                    // both the fragment's myTeams and myTeamResultList. After that, the game type
                    // tab is chosen and schedules are loaded.
                    rootObject = (JsonObject) jsonParser.parse(responseStr);
                    if (responseStr != null && responseStr.length() > 0) {
                        ApplicationActivity.myLeagueResultList.clear();
                        // league.list is serialized and reparsed here, while team.list below is
                        // cast directly; both end up as a JsonArray of the same item shape.
                        JsonArray leagueArray = (JsonArray) jsonParser.parse(rootObject.get("league").getAsJsonObject().get("list").toString());

                        for (int index = 0; index < leagueArray.size(); ++index) {
                            String id = PlayerHelpers.arrayItemString(leagueArray, index, "id");
                            String type = PlayerHelpers.arrayItemString(leagueArray, index, "type");
                            String destId = PlayerHelpers.arrayItemString(leagueArray, index, "destId");
                            String isPush = PlayerHelpers.arrayItemString(leagueArray, index, "isPush");
                            String gameTypeName = PlayerHelpers.arrayItemString(leagueArray, index, "gameTypeName");
                            String name = PlayerHelpers.arrayItemString(leagueArray, index, "name");
                            String nameShort = PlayerHelpers.arrayItemString(leagueArray, index, "nameShort");
                            String logo = PlayerHelpers.arrayItemString(leagueArray, index, "logo");
                            MyTeamResultItem myTeamItem = new MyTeamResultItem();
                            myTeamItem.setId(id);
                            myTeamItem.setType(type);
                            myTeamItem.setDestId(destId);
                            myTeamItem.setIsPush(isPush);
                            myTeamItem.setGameTypeName(gameTypeName);
                            myTeamItem.setName(name);
                            myTeamItem.setNameShort(nameShort);
                            myTeamItem.setLogo(logo);
                            ApplicationActivity.myLeagueResultList.add(myTeamItem);
                        }

                        // After the new data is in place, the first league is selected and the
                        // list scrolls to the top.
                        scheduleFragment.leagueAdapter.setSelectedPosition(0);
                        scheduleFragment.leagueAdapter.notifyDataSetChanged();

                        scheduleFragment.binding.leagueRecycler.scrollToPosition(0);
                    }

                    // myTeams is framed by two items that have only nameShort set: an all entry
                    // first and a plus-prefixed my team button entry last. For n teams the list
                    // holds n + 2 items while myTeamCount is n; for example, 3 teams give 5 items
                    // and a count of 3.
                    ArrayList<MyTeamResultItem> mList = scheduleFragment.myTeams;
                    mList.clear();
                    ApplicationActivity.myTeamResultList.clear();
                    MyTeamResultItem myTeamItem = new MyTeamResultItem();
                    myTeamItem.setNameShort(scheduleFragment.activity.getString(R.string.search_tab_text_all));
                    mList.add(myTeamItem);
                    // The same team fields are read as for leagues, and each new item is added to
                    // both myTeams and myTeamResultList, so the two lists hold the same objects.
                    JsonArray teamArray = (JsonArray) rootObject.get("team").getAsJsonObject().get("list");

                    for (int index = 0; index < teamArray.size(); ++index) {
                        String id = PlayerHelpers.arrayItemString(teamArray, index, "id");
                        String type = PlayerHelpers.arrayItemString(teamArray, index, "type");
                        String destId = PlayerHelpers.arrayItemString(teamArray, index, "destId");
                        String isPush = PlayerHelpers.arrayItemString(teamArray, index, "isPush");
                        String gameTypeName = PlayerHelpers.arrayItemString(teamArray, index, "gameTypeName");
                        String name = PlayerHelpers.arrayItemString(teamArray, index, "name");
                        String nameShort = PlayerHelpers.arrayItemString(teamArray, index, "nameShort");
                        String logo = PlayerHelpers.arrayItemString(teamArray, index, "logo");
                        myTeamItem = new MyTeamResultItem();
                        myTeamItem.setId(id);
                        myTeamItem.setType(type);
                        myTeamItem.setDestId(destId);
                        myTeamItem.setIsPush(isPush);
                        myTeamItem.setGameTypeName(gameTypeName);
                        myTeamItem.setName(name);
                        myTeamItem.setNameShort(nameShort);
                        myTeamItem.setLogo(logo);
                        mList.add(myTeamItem);
                        ApplicationActivity.myTeamResultList.add(myTeamItem);
                    }

                    myTeamItem = new MyTeamResultItem();
                    myTeamItem.setNameShort("+  " + scheduleFragment.activity.getString(R.string.schedule_text_my_team_button));
                    mList.add(myTeamItem);
                    scheduleFragment.myTeamAdapter.setSelectedPosition(0);
                    scheduleFragment.myTeamAdapter.notifyDataSetChanged();
                    scheduleFragment.binding.myTeamRecycler.scrollToPosition(0);
                    scheduleFragment.myTeamCount = teamArray.size();
                    // The tab choice below runs only while firstLoad is true, and it clears the
                    // flag. On later favorites responses the chosen type is kept, and a default is
                    // filled in only when selectedTypeId is still 0.
                    if (scheduleFragment.firstLoad) {
                        scheduleFragment.firstLoad = false;
                        // Traced tab choice. With no requested tab id, position 2 is selected for
                        // an isNpmMykUser user and position 1 otherwise, both with type 100. A
                        // requested id is looked up, ignoring case, in mykGameTypeList for such
                        // users and in gameTypeList for others. A match selects its index and uses
                        // the id as the type; a miss falls back to that same default position with
                        // type 100.
                        if (TextUtils.isEmpty(ApplicationActivity.scheduleTabId)) {
                            if (ApplicationActivity.isNpmMykUser) {
                                scheduleFragment.gameTypeAdapter.setSelectedPosition(2);
                            } else {
                                scheduleFragment.gameTypeAdapter.setSelectedPosition(1);
                            }

                            scheduleFragment.selectedTypeId = 100;
                        } else if (ApplicationActivity.isNpmMykUser) {
                            boolean found = false;
                            for (int index = 0; index < ApplicationActivity.mykGameTypeList.size(); ++index) {
                                if (ApplicationActivity.mykGameTypeList.get(index).getId().equalsIgnoreCase(ApplicationActivity.scheduleTabId)) {
                                    scheduleFragment.gameTypeAdapter.setSelectedPosition(index);
                                    found = true;
                                    break;
                                }
                            }

                            if (found) {
                                // scheduleTabId must be numeric here, because parseInt throws
                                // NumberFormatException on an id that matched a list entry but is
                                // not all digits.
                                scheduleFragment.selectedTypeId = Integer.parseInt(ApplicationActivity.scheduleTabId);
                            } else {
                                scheduleFragment.gameTypeAdapter.setSelectedPosition(2);
                                scheduleFragment.selectedTypeId = 100;
                            }
                        } else if (Integer.parseInt(ApplicationActivity.scheduleTabId) == 300) {
                            scheduleFragment.gameTypeAdapter.setSelectedPosition(1);
                            scheduleFragment.selectedTypeId = 100;
                        } else {
                            boolean found = false;
                            for (int index = 0; index < ApplicationActivity.gameTypeList.size(); ++index) {
                                if (ApplicationActivity.gameTypeList.get(index).getId().equalsIgnoreCase(ApplicationActivity.scheduleTabId)) {
                                    scheduleFragment.gameTypeAdapter.setSelectedPosition(index);
                                    found = true;
                                    break;
                                }
                            }

                            if (found) {
                                scheduleFragment.selectedTypeId = Integer.parseInt(ApplicationActivity.scheduleTabId);
                            } else {
                                scheduleFragment.gameTypeAdapter.setSelectedPosition(1);
                                scheduleFragment.selectedTypeId = 100;
                            }
                        }

                        scheduleFragment.gameTypeAdapter.notifyDataSetChanged();
                        // Cleared so the requested tab is applied once. Schedules then load from
                        // index 0 with the chosen type.
                        ApplicationActivity.scheduleTabId = "";
                        scheduleFragment.loadSchedules(0, true);
                    } else {
                        // A default is used only when no type has been chosen yet: 200, or 300 for
                        // an isNpmMykUser user.
                        if (scheduleFragment.selectedTypeId == 0) {
                            scheduleFragment.selectedTypeId = 200;
                            if (ApplicationActivity.isNpmMykUser) {
                                scheduleFragment.selectedTypeId = 300;
                            }
                        }
                        scheduleFragment.loadSchedules(0, true);
                    }
                } else if (requestUrl.startsWith("/schedule/favorite?key=korean&")) {
                    // Builds one ScheduleItem per element, each holding a single
                    // ScheduleDetailItem with the id, beginDate, the optional gameDesc and the
                    // live and vod lists. scheduleItemList is cleared first, so a repeated
                    // response replaces the rows instead of appending to them.
                    JsonArray scheduleArray = (JsonArray) jsonParser.parse(responseStr);
                    scheduleFragment.scheduleItemList.clear();
                    ScheduleDetailItem scheduleDetailItem = new ScheduleDetailItem();

                    for (JsonElement jsonElement : scheduleArray) {
                        ScheduleItem scheduleItem = new ScheduleItem();
                        String id = AppUtils.elementToString(jsonElement.getAsJsonObject().get("id"));
                        String beginDate = AppUtils.elementToString(jsonElement.getAsJsonObject().get("beginDate"));
                        JsonElement gameDescElement = jsonElement.getAsJsonObject().get("gameDesc");
                        scheduleDetailItem = new ScheduleDetailItem();
                        scheduleDetailItem.setId(id);
                        scheduleDetailItem.setBeginDate(beginDate);
                        // gameDesc is copied only when the key exists and is not JSON null, so a
                        // detail item can have no game description. Every field is converted with
                        // AppUtils.elementToString.
                        if (gameDescElement != null && !gameDescElement.isJsonNull()) {
                            GameDescItem gameDescItem = new GameDescItem();
                            gameDescItem.setId(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("id")));
                            gameDescItem.setType(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("type")));
                            gameDescItem.setCategoryId(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("categoryId")));
                            gameDescItem.setCategory(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("category")));
                            gameDescItem.setTypeId(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("typeId")));
                            gameDescItem.setTypeName(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("typeName")));
                            gameDescItem.setLeagueId(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("leagueId")));
                            gameDescItem.setLeagueNameFull(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("leagueNameFull")));
                            gameDescItem.setLeagueName(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("leagueName")));
                            gameDescItem.setLeagueLogo(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("leagueLogo")));
                            gameDescItem.setSeasonId(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("seasonId")));
                            gameDescItem.setSeasonName(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("seasonName")));
                            gameDescItem.setRoundId(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("roundId")));
                            gameDescItem.setRoundName(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("roundName")));
                            gameDescItem.setHomeId(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("homeId")));
                            gameDescItem.setAwayId(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("awayId")));
                            gameDescItem.setTitle(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("title")));
                            gameDescItem.setHomeName(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("homeName")));
                            gameDescItem.setAwayName(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("awayName")));
                            gameDescItem.setHomeNameShort(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("homeNameShort")));
                            gameDescItem.setAwayNameShort(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("awayNameShort")));
                            gameDescItem.setHomeLogo(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("homeLogo")));
                            gameDescItem.setAwayLogo(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("awayLogo")));
                            gameDescItem.setBeginDate(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("beginDate")));
                            gameDescItem.setHomeScore(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("homeScore")));
                            gameDescItem.setAwayScore(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("awayScore")));
                            gameDescItem.setGameState(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("gameState")));
                            gameDescItem.setOrderNo(AppUtils.elementToString(gameDescElement.getAsJsonObject().get("orderNo")));
                            scheduleDetailItem.setGameDesc(gameDescItem);
                        }

                        // lives and vods are parsed by the fragment only when the key exists. An
                        // explicit JSON null still reaches getAsJsonArray, which Gson rejects with
                        // IllegalStateException.
                        JsonElement livesElement = jsonElement.getAsJsonObject().get("lives");
                        Logger.logError("jeLiveList === " + livesElement);
                        if (livesElement != null) {
                            scheduleDetailItem.setLiveList(scheduleFragment.parseLives(livesElement.getAsJsonArray()));
                        }

                        JsonElement vodsElement = jsonElement.getAsJsonObject().get("vods");
                        Logger.logError("jeVodeList === " + vodsElement);
                        if (vodsElement != null) {
                            scheduleDetailItem.setVodList(scheduleFragment.parseVods(vodsElement.getAsJsonArray()));
                        }

                        scheduleItem.setScheduleDetailItems(scheduleDetailItem);
                        scheduleFragment.scheduleItemList.add(scheduleItem);
                    }

                    scheduleFragment.scheduleAdapter.setSelectedType(scheduleFragment.selectedTypeId);
                    scheduleFragment.scheduleAdapter.notifyDataSetChanged();
                } else if (requestUrl.startsWith("/schedule/favorite?key=team&")) {
                    // Team favorites report the screen as "schedule?id=my" and leave parsing to
                    // parseMyTeamSchedules. The day and month branches below report the selected
                    // type id instead.
                    GlobalApplication.getGlobalApplicationContext().setCurrentScreen(scheduleFragment.activity, "schedule?id=my");
                    JsonArray scheduleArray = (JsonArray) jsonParser.parse(responseStr);
                    scheduleFragment.parseMyTeamSchedules(scheduleArray);
                    scheduleFragment.scheduleAdapter.setSelectedType(scheduleFragment.selectedTypeId);
                    scheduleFragment.scheduleAdapter.notifyDataSetChanged();
                } else if (requestUrl.startsWith("/schedule/day?")) {
                    GlobalApplication.getGlobalApplicationContext().setCurrentScreen(scheduleFragment.activity, "schedule?id=" + scheduleFragment.selectedTypeId);
                    // parseTodaysGames receives the array; this branch then reads
                    // scheduleItemTodaysGameList, reorders it into scheduleItemList and empties
                    // it.
                    JsonArray scheduleArray = (JsonArray) jsonParser.parse(responseStr);
                    scheduleFragment.parseTodaysGames(scheduleArray);
                    Logger.logError("sortMyLeague === ");
                    scheduleFragment.scheduleItemList.clear();

                    // games of the user's leagues come first, in league order
                    for (int leagueIndex = 0; leagueIndex < ApplicationActivity.myLeagueResultList.size(); ++leagueIndex) {
                        // A game belongs to a league when the league's destId equals the game
                        // item's id. Each match is appended and removed from the today list, so
                        // the loop after this appends only games that matched no league. Example:
                        // leagues A then B with games b1, a1, x gives a1, b1, x.
                        for (int gameIndex = 0; gameIndex < scheduleFragment.scheduleItemTodaysGameList.size(); ++gameIndex) {
                            if (ApplicationActivity.myLeagueResultList.get(leagueIndex).getDestId().equals(scheduleFragment.scheduleItemTodaysGameList.get(gameIndex).getId())) {
                                scheduleFragment.scheduleItemList.add(scheduleFragment.scheduleItemTodaysGameList.get(gameIndex));
                                scheduleFragment.scheduleItemTodaysGameList.remove(gameIndex);
                            }
                        }
                    }

                    for (int index = 0; index < scheduleFragment.scheduleItemTodaysGameList.size(); ++index) {
                        scheduleFragment.scheduleItemList.add(scheduleFragment.scheduleItemTodaysGameList.get(index));
                    }

                    // Emptied after the move, so the next day response starts from an empty
                    // working list.
                    scheduleFragment.scheduleItemTodaysGameList.clear();
                    scheduleFragment.scheduleAdapter.setSelectedType(scheduleFragment.selectedTypeId);
                    scheduleFragment.scheduleAdapter.notifyDataSetChanged();
                } else if (requestUrl.startsWith("/schedule?")) {
                    // Month schedules go through parseSchedules and skip the league reordering
                    // used for day schedules.
                    GlobalApplication.getGlobalApplicationContext().setCurrentScreen(scheduleFragment.activity, "schedule?id=" + scheduleFragment.selectedTypeId);
                    JsonArray scheduleArray = (JsonArray) jsonParser.parse(responseStr);
                    scheduleFragment.parseSchedules(scheduleArray);
                    scheduleFragment.scheduleAdapter.setSelectedType(scheduleFragment.selectedTypeId);
                    scheduleFragment.scheduleAdapter.notifyDataSetChanged();
                } else if (requestUrl.startsWith("/league/sort?platform=web&type=")) {
                    // removeAll with the list itself empties it before the new leagues are added.
                    scheduleFragment.allLeagues.removeAll(scheduleFragment.allLeagues);
                    JsonArray leagueArray = (JsonArray) jsonParser.parse(responseStr);
                    if (leagueArray.size() > 0) {
                        for (int index = 0; index < leagueArray.size(); ++index) {
                            String id = PlayerHelpers.arrayItemString(leagueArray, index, "id");
                            String gameTypeId = PlayerHelpers.arrayItemString(leagueArray, index, "gameTypeId");
                            String name = PlayerHelpers.arrayItemString(leagueArray, index, "name");
                            String nameEn = PlayerHelpers.arrayItemString(leagueArray, index, "nameEn");
                            String nameShort = PlayerHelpers.arrayItemString(leagueArray, index, "nameShort");
                            String nameShortEn = PlayerHelpers.arrayItemString(leagueArray, index, "nameShortEn");
                            String isRegular = PlayerHelpers.arrayItemString(leagueArray, index, "isRegular");
                            String isHide = PlayerHelpers.arrayItemString(leagueArray, index, "isHide");
                            String isMy = PlayerHelpers.arrayItemString(leagueArray, index, "isMy");
                            String logo = PlayerHelpers.arrayItemString(leagueArray, index, "logo");
                            String coverWeb = PlayerHelpers.arrayItemString(leagueArray, index, "coverWeb");
                            String coverApp = PlayerHelpers.arrayItemString(leagueArray, index, "coverApp");
                            String orderNo = PlayerHelpers.arrayItemString(leagueArray, index, "orderNo");
                            LeagueItem leagueItem = new LeagueItem();
                            leagueItem.setId(id);
                            leagueItem.setGameTypeId(gameTypeId);
                            leagueItem.setName(name);
                            leagueItem.setNameEn(nameEn);
                            leagueItem.setNameShort(nameShort);
                            leagueItem.setNameShortEn(nameShortEn);
                            leagueItem.setIsRegular(isRegular);
                            leagueItem.setIsHide(isHide);
                            leagueItem.setIsMy(isMy);
                            leagueItem.setLogo(logo);
                            leagueItem.setCoverWeb(coverWeb);
                            leagueItem.setCoverApp(coverApp);
                            leagueItem.setOrderNo(orderNo);
                            // Every league starts unselected, stored as the text "false".
                            // updateMyLeagues then runs once the full list is built.
                            leagueItem.setIsSelect("false");
                            scheduleFragment.allLeagues.add(leagueItem);
                        }

                        // With leagues present, the first league is selected, the list scrolls up,
                        // the layout refreshes and schedules reload from index 0. The second
                        // argument here is false, while the favorites branches pass true.
                        scheduleFragment.updateMyLeagues();
                        scheduleFragment.leagueAdapter.setSelectedPosition(0);
                        scheduleFragment.leagueAdapter.notifyDataSetChanged();
                        scheduleFragment.binding.leagueRecycler.scrollToPosition(0);
                        scheduleFragment.updateLayout2();
                        scheduleFragment.loadSchedules(0, false);
                    } else {
                        // With no leagues, the empty message is shown and the schedule list is
                        // hidden. A compareMonth result above 0 for currentMonth picks the _01
                        // text; 0 or below picks the other one.
                        scheduleFragment.updateMyLeagues();
                        scheduleFragment.updateLayout2();
                        scheduleFragment.binding.layoutNoSchedule.setVisibility(View.VISIBLE);
                        if (ScheduleFragment.compareMonth(scheduleFragment.currentMonth) > 0) {
                            scheduleFragment.binding.layoutNoScheduleTxt.setText(scheduleFragment.getString(R.string.schedule_text_my_team_no_schedule_01));
                        } else {
                            scheduleFragment.binding.layoutNoScheduleTxt.setText(scheduleFragment.getString(R.string.schedule_text_my_team_no_schedule));
                        }

                        scheduleFragment.binding.scheduleRecycler.setVisibility(View.GONE);
                    }
                } else if (requestUrl.startsWith("/apush/")) {
                    // Push deletion. Only a result of "ok" removes anything: the cancel toast
                    // shows, and the push entry for the selected row's first live item is dropped
                    // from livePushItems. Any other result shows the cancel failure toast.
                    String result = CommonUtils.getJsonString((JsonObject) jsonParser.parse(responseStr), "result");
                    Logger.logError("432 post = API_APUSH_DELETE = " + result);
                    if (result.equals("ok")) {
                        scheduleFragment.activity.showToast(scheduleFragment.activity.getString(R.string.toast_text_reservation_cancel), Toast.LENGTH_SHORT);
                        // The row comes from the adapter's selected position. It holds either a
                        // single detail item or a list, and in the list case the selected sub
                        // position picks the entry.
                        ScheduleItem scheduleItem = scheduleFragment.scheduleItemList.get(scheduleFragment.scheduleAdapter.getSelectedPosition());
                        ScheduleDetailItem scheduleDetailItem;

                        if (scheduleItem.getScheduleDetailItems() != null) {
                            scheduleDetailItem = scheduleItem.getScheduleDetailItems();
                        } else {
                            scheduleDetailItem = (ScheduleDetailItem) scheduleItem.getScheduleDetailItemsList().get(scheduleFragment.scheduleAdapter.getSelectedSubPosition());
                        }

                        // With no live items there is no push entry to match. Returning here also
                        // skips the updateLayout2, stopLoading and spinner reset at the end of
                        // this method.
                        if (scheduleDetailItem.getLiveList().size() == 0) {
                            return;
                        }

                        if (scheduleDetailItem.getLiveList().size() > 0) {
                            LiveItem liveItem = (LiveItem) scheduleDetailItem.getLiveList().get(0);

                            // Only the first push whose destId equals the live item's id is
                            // removed and its row redrawn. The break also stops indexing a list
                            // that has just shrunk.
                            for (int index = 0; index < ApplicationActivity.livePushItems.size(); ++index) {
                                PushItem pushItem = ApplicationActivity.livePushItems.get(index);
                                Logger.logError(" API_APUSH_DELETE selectItem.getGameId() ==  " + liveItem.getId() + ", pushItem.getDestId() == " + pushItem.getDestId());
                                if (liveItem.getId().equals(pushItem.getDestId())) {
                                    ApplicationActivity.livePushItems.remove(pushItem);
                                    scheduleFragment.scheduleAdapter.notifyItemChanged(scheduleFragment.scheduleAdapter.getSelectedPosition());
                                    break;
                                }
                            }
                        }
                    } else {
                        scheduleFragment.activity.showToast(scheduleFragment.activity.getString(R.string.toast_text_reservation_cancel_fail), Toast.LENGTH_SHORT);
                    }
                } else if (requestUrl.startsWith("/apush")) {
                    // All three push lists are emptied before the activity receives the new team,
                    // live and league arrays. Every schedule row is then redrawn so the push
                    // markers follow the new data.
                    ApplicationActivity.livePushItems.clear();
                    ApplicationActivity.teamPushItems.clear();
                    ApplicationActivity.leaguePushItems.clear();
                    rootObject = (JsonObject) jsonParser.parse(responseStr);
                    JsonArray leaguePushArray = rootObject.getAsJsonArray("league");
                    JsonArray teamPushArray = rootObject.getAsJsonArray("team");
                    scheduleFragment.activity.setTeamPushData(teamPushArray);
                    JsonArray livePushArray = rootObject.getAsJsonArray("live");
                    scheduleFragment.activity.setLivePushData(livePushArray);
                    scheduleFragment.activity.setLeaguePushData(leaguePushArray);
                    scheduleFragment.scheduleAdapter.notifyDataSetChanged();
                } else if (requestUrl.startsWith("/game/type")) {
                    // The raw body is handed to AppUtils without being parsed here.
                    AppUtils.setGameTypeList(scheduleFragment.activity, responseStr);
                } else if (requestUrl.startsWith("/user/sub/scope")) {
                    // Loading stops at entry, before the message box below opens. The end of
                    // onResponse stops it again, which has no further effect.
                    scheduleFragment.activity.stopLoading();
                    scheduleFragment.binding.vRefresh.setRefreshing(false);
                    if (responseStr != null && responseStr.length() > 0) {
                        rootObject = (JsonObject) jsonParser.parse(responseStr);
                        String id = CommonUtils.getJsonString(rootObject, "id");
                        String payType = CommonUtils.getJsonString(rootObject, "payType");
                        String type = CommonUtils.getJsonString(rootObject, "type");
                        String status = CommonUtils.getJsonString(rootObject, "status");
                        String serviceId = CommonUtils.getJsonString(rootObject, "serviceId");
                        String duration = CommonUtils.getJsonString(rootObject, "duration");
                        String name = CommonUtils.getJsonString(rootObject, "name");
                        String nameEn = CommonUtils.getJsonString(rootObject, "nameEn");
                        String beginDate = CommonUtils.getJsonString(rootObject, "beginDate");
                        String endDate = CommonUtils.getJsonString(rootObject, "endDate");
                        String nextServiceId = CommonUtils.getJsonString(rootObject, "nextServiceId");
                        String nextServiceName = CommonUtils.getJsonString(rootObject, "nextServiceName");
                        String priceOrigin = CommonUtils.getJsonString(rootObject, "priceOrigin");
                        String price = CommonUtils.getJsonString(rootObject, "price");
                        String percent = CommonUtils.getJsonString(rootObject, "percent");
                        String priceTax = CommonUtils.getJsonString(rootObject, "priceTax");
                        String priceTotal = CommonUtils.getJsonString(rootObject, "priceTotal");
                        String googleProductPrice = CommonUtils.getJsonString(rootObject, "googleProductPrice");
                        String iosIapPrice = CommonUtils.getJsonString(rootObject, "iosIapPrice");
                        String unit = CommonUtils.getJsonString(rootObject, "unit");
                        String isCanceled = CommonUtils.getJsonString(rootObject, "isCanceled");
                        // isFavorite is read through AppUtils.elementToString, unlike the other
                        // fields, which use CommonUtils.getJsonString. AppUtils.setUserScope
                        // receives the whole object before subItem is rebuilt.
                        String isFavorite = AppUtils.elementToString(rootObject.getAsJsonObject().get("isFavorite"));
                        AppUtils.setUserScope(rootObject);
                        scheduleFragment.subItem = new UserSubItem();
                        scheduleFragment.subItem.setId(id);
                        scheduleFragment.subItem.setPayType(payType);
                        scheduleFragment.subItem.setType(type);
                        scheduleFragment.subItem.setStatus(status);
                        scheduleFragment.subItem.setServiceId(serviceId);
                        scheduleFragment.subItem.setDuration(duration);
                        scheduleFragment.subItem.setName(name);
                        scheduleFragment.subItem.setNameEn(nameEn);
                        scheduleFragment.subItem.setBeginDate(beginDate);
                        scheduleFragment.subItem.setEndDate(endDate);
                        scheduleFragment.subItem.setNextServiceId(nextServiceId);
                        scheduleFragment.subItem.setNextServiceName(nextServiceName);
                        scheduleFragment.subItem.setPriceOrigin(priceOrigin);
                        scheduleFragment.subItem.setPrice(price);
                        scheduleFragment.subItem.setPercent(percent);
                        scheduleFragment.subItem.setPriceTax(priceTax);
                        scheduleFragment.subItem.setPriceTotal(priceTotal);
                        scheduleFragment.subItem.setGoogleProductPrice(googleProductPrice);
                        scheduleFragment.subItem.setIosIapPrice(iosIapPrice);
                        scheduleFragment.subItem.setUnit(unit);
                        scheduleFragment.subItem.setIsCanceled(isCanceled);
                        scheduleFragment.subItem.setIsFavorite(isFavorite);

                        // Both beginDate and endDate must match yyyy-MM-dd HH:mm:ss. A
                        // ParseException is printed and leaves the date null, and the format calls
                        // below need a Date.
                        Date parsedEndDate = null;
                        Date parsedBeginDate = null;
                        try {
                            parsedBeginDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(scheduleFragment.subItem.getBeginDate());
                            parsedEndDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(scheduleFragment.subItem.getEndDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The first message shows both dates as yy.MM.dd; the second shows the end
                        // date as yyyy.MM.dd. These SimpleDateFormat instances use the default
                        // locale and time zone.
                        String startDateFormatted = new SimpleDateFormat("yy.MM.dd").format(parsedBeginDate);
                        String endDateFormatted = new SimpleDateFormat("yy.MM.dd").format(parsedEndDate);
                        String monthlyKoreanMsg = String.format(Locale.getDefault(), scheduleFragment.getString(R.string.myk_can_msg_01), startDateFormatted, endDateFormatted);
                        SpannableString rollingKoreanMsg = new SpannableString(monthlyKoreanMsg);
                        // The span range is a fixed pair of character offsets, so the bold grey
                        // part depends on the formatted text of the string resource. 33 is the
                        // value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The text must be at least 24
                        // characters long, or setSpan throws IndexOutOfBoundsException.
                        rollingKoreanMsg.setSpan(new StyleSpan(Typeface.BOLD), 12, 24, 33);
                        rollingKoreanMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#cfcfcf")), 12, 24, 33);
                        String monthlyMsg = String.format(Locale.getDefault(), scheduleFragment.getString(R.string.myk_can_msg_02), new SimpleDateFormat("yyyy.MM.dd").format(parsedEndDate));
                        SpannableString spiCleanMsg = new SpannableString(monthlyMsg);
                        // Same fixed-offset rule for the coloured part of the second message: it
                        // must be at least 32 characters long.
                        spiCleanMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#2f8f71")), 22, 32, 33);
                        // checkCanMyk returns text. "true" and "one" both show the first title
                        // with the first message, under dialog ids 602 and 603. Any other value
                        // shows the second title with the second message, under 604.
                        String userSubscribedSport = AppUtils.checkCanMyk(scheduleFragment.subItem);
                        if (userSubscribedSport.equals("true")) {
                            MessageBox.showMessageBox(scheduleFragment.activity, scheduleFragment.activity, 602, scheduleFragment.getString(R.string.myk_can_title_01), rollingKoreanMsg, ButtonAction.OK2);
                        } else if (userSubscribedSport.equals("one")) {
                            MessageBox.showMessageBox(scheduleFragment.activity, scheduleFragment.activity, 603, scheduleFragment.getString(R.string.myk_can_title_01), rollingKoreanMsg, ButtonAction.OK2);
                        } else {
                            MessageBox.showMessageBox(scheduleFragment.activity, scheduleFragment.activity, 604, scheduleFragment.getString(R.string.myk_can_title_02), spiCleanMsg, ButtonAction.OK2);
                        }
                    }
                }

                // startsWith("/favorite") also covers "/favorite/korean", so this refresh is
                // skipped for both favorites branches and for account config. The korean favorites
                // branch calls updateLayout2 itself.
                if (!requestUrl.startsWith("/favorite") && !requestUrl.startsWith("/account/config")) {
                    scheduleFragment.updateLayout2();
                }
                scheduleFragment.activity.stopLoading();
                scheduleFragment.binding.vRefresh.setRefreshing(false);
                break;
            }
            default: {
                // JsonPostRequest delivers the body as text; it is read here as the JSON object
                // this branch expects (null when it is none, which counts as a data error below).
                JSONObject responseJson = null;
                // An object body is used as it is; anything else is read from its text. A
                // JSONException is logged and leaves responseJson null.
                try {
                    responseJson = jsonObject instanceof JSONObject ? (JSONObject) jsonObject : new JSONObject(String.valueOf(jsonObject));
                } catch (org.json.JSONException e) {
                    Logger.logError("response is not a JSON object: " + e);
                }
                Logger.logError("response = " + responseJson);
                jsonParser = new JsonParser();
                // Push registration: a non-empty object goes to ApplicationActivity.setPushData
                // and the selected row is redrawn. A null or empty object opens the server data
                // error popup instead. Toasts and popups appear only while the fragment is added.
                if (requestUrl.startsWith("/apush")) {
                    if (responseJson != null && responseJson.length() > 0) {
                        rootObject = (JsonObject) jsonParser.parse(responseJson.toString());
                        ApplicationActivity.setPushData(rootObject);
                        scheduleFragment.scheduleAdapter.notifyItemChanged(scheduleFragment.scheduleAdapter.getSelectedPosition());
                        if (scheduleFragment.isAdded()) {
                            scheduleFragment.activity.showToast(scheduleFragment.activity.getString(R.string.toast_text_reservation_success), Toast.LENGTH_SHORT);
                        }
                    } else if (scheduleFragment.isAdded()) {
                        scheduleFragment.activity.openServerDataErrorPopup();
                    }
                } else if (requestUrl.startsWith("/account/config")) {
                    // The body is not read; the stored isShowScore flag is flipped. True becomes
                    // false with dayPosition 0 and the off icon, and false becomes true with
                    // dayPosition 1 and the on icon, the same pairing used when the type 0 config
                    // response arrives.
                    if (scheduleFragment.isAdded()) {
                        if (AppUtils.getBooleanSharedPreference(scheduleFragment.activity, "isShowScore")) {
                            scheduleFragment.dayPosition = 0;
                            AppUtils.putSharedPreference(scheduleFragment.activity, "isShowScore", false);
                            scheduleFragment.binding.scheduleScoreSwitch.setBackgroundResource(R.drawable.ic_score_off);
                        } else {
                            scheduleFragment.dayPosition = 1;
                            AppUtils.putSharedPreference(scheduleFragment.activity, "isShowScore", true);
                            scheduleFragment.binding.scheduleScoreSwitch.setBackgroundResource(R.drawable.ic_score_on);
                        }
                        scheduleFragment.scheduleAdapter.notifyDataSetChanged();
                    }
                }
                // Unlike the type 0 path, no updateLayout2 call runs before loading stops here.
                scheduleFragment.activity.stopLoading();
                scheduleFragment.binding.vRefresh.setRefreshing(false);
                break;
            }
        }
    }
}
