/*
 * Handles the Volley success and error callbacks for requests issued by the home fragment, with
 * each instance bound to one fragment, one request path and one mode. Mode 0 treats the body as a
 * JSON object and acts only on push reservations under "/apush". Every other mode receives text
 * and picks a branch by the first path prefix that matches. Results are written into the
 * fragment's views and adapters and into static lists on ApplicationActivity. Several branches
 * start the next request through connectServer22: subscription scope leads to either the favorites
 * chain or the home feed, and can also lead to a consent lookup. On errors, a 401 error body is
 * checked first, which can trigger session revalidation before any path-specific handling runs.
 */
package app.dialog;

import android.view.View;
import dialog.HomeFragment;
import kr.co.lanvetec.app.player.activity.PlayerActivity;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.adapter.HomeAdapter;
import app.billing.AppUtils;
import app.billing.Logger;
import app.network.CommonUtils;

import app.debug.DebugLog;

import java.util.ArrayList;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ConsentAgreementActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.AccountConfigConsent;
import kr.co.lanvetec.app.data.item.DaAdsItem;
import kr.co.lanvetec.app.data.item.DaClickItem;
import kr.co.lanvetec.app.data.item.DaErrorItem;
import kr.co.lanvetec.app.data.item.DaImpressionItem;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;
import kr.co.lanvetec.app.data.item.MykItem;
import kr.co.lanvetec.app.data.item.NoticeBoardRecyclerItem;
import kr.co.lanvetec.app.data.item.PushItem;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import kr.co.lanvetec.app.data.item.VodMainSceneItem;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;
import kr.co.lanvetec.app.model.consts.PaymentType;

import org.json.JSONObject;

/**
 * One object serves as both the success listener and the error listener for a single request, so
 * both callbacks see the same fragment, path and mode.
 */
public final class HomeRequestCallback implements Response.Listener, Response.ErrorListener {
    /**
     * Receives every result, including its binding views, adapters, activity, and the emptyText
     * and consentName values that later branches read back.
     */
    public final HomeFragment fragment;
    /**
     * The request path, used only for prefix matching. It includes any query string, as in
     * "/advertising?" or "/account/config/consent?type=web".
     */
    public final String path;
    /**
     * Selects the branch in both callbacks. Value 0 means the body is a JSON object. Any other
     * value means it is a String and is routed through the default branches.
     */
    public final int mode;

    /**
     * Stores the three values unchanged. Callers choose the mode so that it matches the body type
     * the request delivers.
     */
    public HomeRequestCallback(HomeFragment homeFragment, String str, int i) {
        this.mode = i;
        this.fragment = homeFragment;
        this.path = str;
    }

    /**
     * Error handling runs in a fixed order. First the status is logged, then a 401 error body is
     * checked for session handling, and only then do the path-specific branches run. Each branch
     * ends the call, so at most one popup or toast is shown per error.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int mode = this.mode;
        HomeFragment homeFragment = this.fragment;
        String path = this.path;
        // Stays 0 unless a status comparison below assigns it. It is only used inside those
        // comparisons.
        int statusCode = 0;
        switch (mode) {
            case 0:
                // The pull-to-refresh spinner is stopped before the try block, so it is cleared
                // even if everything after it throws.
                homeFragment.binding.vRefresh.setRefreshing(false);
                try {
                    MainActivity mainActivity = homeFragment.activity;
                    // stopLoading is guarded against a missing activity, but the lines after this
                    // guard use the activity directly.
                    if (mainActivity != null) {
                        mainActivity.stopLoading();
                        homeFragment.binding.vRefresh.setRefreshing(false);
                    }
                    StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ").append(volleyError.toString()).append(", error.statusCode ===> ");
                    NetworkResponse networkResponse = volleyError.networkResponse;
                    builder.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null");
                    builder.append(", ");
                    builder.append(path);
                    Logger.logError(builder.toString());
                    try {
                        // The error body is decoded as UTF-8 JSON. If networkResponse is null,
                        // reading its data throws, the inner catch prints the trace, and handling
                        // continues with the path checks below.
                        SpotvErrorResponse fromJson2 = new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                        // A 401 inside the body takes priority over the HTTP status. If
                        // try_refresh is set, the session is revalidated; otherwise the session
                        // error popup opens. In both cases nothing else runs.
                        if (fromJson2.getStatus_code() == 401) {
                            Logger.logError("22222 = homeFragment_sessionValidate_401");
                            if (fromJson2.isTry_refresh()) {
                                AppUtils.sessionValidate(homeFragment.activity);
                                return;
                            } else {
                                homeFragment.activity.openSessionErrorPopup();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // In mode 0, only push reservation paths get user-facing feedback. Errors on
                    // any other path are logged and then ignored.
                    if (path.startsWith("/apush")) {
                        NetworkResponse networkResponse2 = volleyError.networkResponse;
                        // An HTTP 401 here is reported as a failed reservation, not as a session
                        // error, unlike in the default branch.
                        if (networkResponse2 != null && networkResponse2.statusCode == 401) {
                            MainActivity mainActivity2 = homeFragment.activity;
                            mainActivity2.showToast(mainActivity2.getString(R.string.toast_text_reservation_success_fail), 0);
                            return;
                        } else if (networkResponse2 != null && ((statusCode = networkResponse2.statusCode) == 408 || statusCode == 409)) {
                            if (path.startsWith("/apush")) {
                                homeFragment.connectServer22("/apush");
                                return;
                            }
                            return;
                        } else if (networkResponse2 == null || networkResponse2.statusCode == 500) {
                            homeFragment.activity.openServerErrorPopup();
                            return;
                        } else {
                            // Any other status, for example 400, shows the reservation failure
                            // toast.
                            MainActivity mainActivity3 = homeFragment.activity;
                            mainActivity3.showToast(mainActivity3.getString(R.string.toast_text_reservation_success_fail), 0);
                            return;
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                int requestCount = HomeFragment.ZERO_VALUE;
                homeFragment.getClass();
                StringBuilder builder2 = new StringBuilder("22222 = onErrorResponse = ");
                // DebugLog builds the same log line as mode 0, which is the error text, the status
                // or "null", and the path.
                DebugLog.appendError(volleyError, builder2, ", error.statusCode ===> ");
                NetworkResponse networkResponse3 = volleyError.networkResponse;
                DebugLog.appendAllAndLog(builder2, networkResponse3 != null ? Integer.valueOf(networkResponse3.statusCode) : "null", ", ", path);
                try {
                    // This repeats the mode 0 check of the error body: a 401 with try_refresh
                    // revalidates the session, and without it the session popup opens. A null
                    // network response again ends up in the catch.
                    SpotvErrorResponse fromJson = new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    if (fromJson.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");
                        if (fromJson.isTry_refresh()) {
                            AppUtils.sessionValidate(homeFragment.activity);
                            return;
                        } else {
                            homeFragment.activity.openSessionErrorPopup();
                            return;
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // This prefix also covers "/account/config/consent?type=web" and "?type=android".
                // Only a 404 is handled as consent-specific; any other status falls through to the
                // generic status handling at the end.
                if (path.startsWith("/account/config")) {
                    NetworkResponse networkResponse4 = volleyError.networkResponse;
                    // A 404 from the consent lookup is handled like a consent value of 0 in
                    // onResponse: the consent notice and popup rules below are applied.
                    if (networkResponse4 != null && networkResponse4.statusCode == 404) {
                        // The "consentAgreementExposure" preference decides whether the consent
                        // screen opens automatically. When it reads true, only the notice view is
                        // shown.
                        Boolean booleanSharedPreference = AppUtils.getBooleanSharedPreference(homeFragment.activity, "consentAgreementExposure");
                        if (AppUtils.isBeforeSeptember2023()) {
                            Logger.logError("=== Util.isBeforeAugust2023() ====>" + AppUtils.isBeforeSeptember2023());
                            // emptyText holds the subscription "type" saved by the scope response.
                            // The two PG payment types get the visible notice and, if the
                            // preference is not yet set, ConsentAgreementActivity opened with the
                            // saved consentName.
                            if (homeFragment.emptyText.equals(PaymentType.PG_PURCHAGE.getValue()) || homeFragment.emptyText.equals(PaymentType.PG_SUBSCRIPTION.getValue())) {
                                homeFragment.binding.homeConsentNoti.setVisibility(View.VISIBLE);
                                if (!booleanSharedPreference.booleanValue()) {
                                    Intent intent = new Intent(homeFragment.activity, ConsentAgreementActivity.class);
                                    intent.putExtra("consent_agreement_name", homeFragment.consentName);
                                    homeFragment.activity.startActivity(intent);
                                }
                                return;
                            } else if (AppUtils.isConsentPopup(homeFragment.activity)) {
                                homeFragment.binding.homeConsentNoti.setVisibility(View.GONE);
                                MessageBox messageBox = homeFragment.messageBox;
                                // The check of the existing message box stops a second dialog from
                                // stacking when this error arrives again while the first is still
                                // showing.
                                if (messageBox != null && messageBox.isShowDlg()) {
                                    return;
                                }
                                MainActivity mainActivity4 = homeFragment.activity;
                                homeFragment.messageBox = MessageBox.showMessageBox(mainActivity4, mainActivity4, 1114, homeFragment.getString(R.string.consent_agreement_text_12), "", homeFragment.getString(R.string.consent_agreement_text_13), "", ButtonAction.CONSENT_CANCEL);
                                return;
                            } else {
                                homeFragment.binding.homeConsentNoti.setVisibility(View.GONE);
                                return;
                            }
                        }
                        // The logged label mentions a different month from the method it calls;
                        // the value comes from AppUtils.isBeforeSeptember2023 either way.
                        Logger.logError("=== Util.isBeforeAugust2023() ====>" + AppUtils.isBeforeSeptember2023());
                        homeFragment.binding.homeConsentNoti.setVisibility(View.GONE);
                        return;
                    }
                }
                // An ad request failure only hides the ad slot. No popup or toast is shown, and
                // the status is ignored.
                if (path.startsWith("/advertising?")) {
                    homeFragment.homeAdapter.setDaVisible(false);
                } else {
                    Logger.logError("22222 = homeFragment_else_401");
                    NetworkResponse networkResponse5 = volleyError.networkResponse;
                    // For all remaining paths, including "/account/config" with a non-404 status,
                    // a 401, 403 or 404 opens the session error popup.
                    if (networkResponse5 != null && ((statusCode = networkResponse5.statusCode) == 401 || statusCode == 403 || statusCode == 404)) {
                        homeFragment.activity.openSessionErrorPopup();
                        return;
                    } else if (networkResponse5 == null || networkResponse5.statusCode == 500) {
                        homeFragment.activity.openServerErrorPopup();
                        return;
                    } else {
                        homeFragment.activity.openServiceDelayToast();
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Success handling. Mode 0 covers push reservation. Every other mode walks a chain of path
     * prefixes in which the first match wins, so the order matters: "/apush/" must be tested
     * before "/apush", and "/favorite/list/korean" before "/favorite". Several branches chain
     * further requests through connectServer22.
     */
    @Override
    public final void onResponse(Object obj) {
        int mode = this.mode;
        String path = this.path;
        HomeFragment homeFragment = this.fragment;
        int index = 0;
        switch (mode) {
            case 0:
                // In mode 0 the response is a JSONObject. Only "/apush" is acted on; for other
                // paths this branch just clears the spinners.
                // JsonPostRequest delivers the body as text; it is read here as the JSON object
                // this branch expects (null when it is none, which counts as a data error below).
                JSONObject jSONObject = null;
                try {
                    // A JSONObject is used as it is, and anything else is re-parsed from its
                    // string form. On a parse failure the value stays null, which the "/apush"
                    // branch then reports as a data error.
                    jSONObject = obj instanceof JSONObject ? (JSONObject) obj : new JSONObject(String.valueOf(obj));
                } catch (org.json.JSONException e) {
                    Logger.logError("response is not a JSON object: " + e);
                }
                int requestCount = HomeFragment.ZERO_VALUE;
                homeFragment.getClass();
                Logger.logError("response = " + jSONObject);
                JsonParser jsonParser = new JsonParser();
                // Only push reservation paths are processed in mode 0. Other paths fall through to
                // the spinner cleanup at the end of this branch.
                if (path.startsWith("/apush")) {
                    // An empty object such as "{}" is treated the same as a missing one and opens
                    // the server data error popup instead of the success toast.
                    if (jSONObject != null && jSONObject.length() > 0) {
                        // The org.json object is converted to a Gson JsonObject by way of its
                        // text, because setPushData takes the Gson type.
                        JsonObject asJsonObject = (JsonObject) jsonParser.parse(jSONObject.toString());
                        MainActivity mainActivity = homeFragment.activity;
                        mainActivity.showToast(mainActivity.getString(R.string.toast_text_reservation_success), 0);
                        ApplicationActivity.setPushData(asJsonObject);
                        HomeAdapter homeAdapter = homeFragment.homeAdapter;
                        // Only the row at the adapter's selected position is refreshed, which is
                        // the row the reservation was made from.
                        homeAdapter.notifyItemChanged(homeAdapter.getSelectedPosition());
                    } else {
                        homeFragment.activity.openServerDataErrorPopup();
                    }
                }
                // Loading and refresh indicators are cleared for every mode 0 response, whatever
                // the path or outcome.
                homeFragment.activity.stopLoading();
                homeFragment.binding.vRefresh.setRefreshing(false);
                return;
            default:
                // Any mode other than 0 must deliver a String body; any other type fails at this
                // cast.
                String response = (String) obj;
                int currentRequestCount = HomeFragment.ZERO_VALUE;
                homeFragment.getClass();
                Logger.logError("111 = onResponse = " + response);
                JsonParser jsonParser2 = new JsonParser();
                // Notice list: the fragment's noticeList is rebuilt from the "list" array, and
                // only notices whose "top" value is the string "true" are kept for the rolling
                // banner.
                if (path.startsWith("/notice/list")) {
                    JsonObject asJsonObject2 = (JsonObject) jsonParser2.parse(response);
                    AppUtils.elementToString(asJsonObject2.getAsJsonObject().get("total"));
                    // The "list" member is serialised and then parsed again as a JsonArray; a
                    // member that is not an array fails at this cast.
                    JsonArray jsonArray = (JsonArray) jsonParser2.parse(asJsonObject2.get("list").toString());
                    ArrayList arrayList = homeFragment.noticeList;
                    // Clearing first means each response replaces the banners instead of adding to
                    // them. A response with no top notices leaves the list empty and hides the
                    // pager.
                    arrayList.clear();
                    while (index < jsonArray.size()) {
                        NoticeBoardRecyclerItem noticeBoardRecyclerItem = new NoticeBoardRecyclerItem();
                        String pageNo = PlayerHelpers.arrayItemString(jsonArray, index, "pageNo");
                        String id = PlayerHelpers.arrayItemString(jsonArray, index, "id");
                        String categoryId = PlayerHelpers.arrayItemString(jsonArray, index, "categoryId");
                        String title = PlayerHelpers.arrayItemString(jsonArray, index, "title");
                        String text = PlayerHelpers.arrayItemString(jsonArray, index, "text");
                        String createdAt = PlayerHelpers.arrayItemString(jsonArray, index, "createdAt");
                        String top = AppUtils.elementToString(jsonArray.get(index).getAsJsonObject().get("top"));
                        noticeBoardRecyclerItem.setPagNo(pageNo);
                        noticeBoardRecyclerItem.setId(id);
                        noticeBoardRecyclerItem.setCategoryId(categoryId);
                        noticeBoardRecyclerItem.setTitle(title);
                        noticeBoardRecyclerItem.setText(text);
                        noticeBoardRecyclerItem.setCreatedAt(createdAt);
                        noticeBoardRecyclerItem.setTop(top);
                        // Example: with three notices whose top values are "true", "false" and
                        // "true", two items are kept and shown in server order.
                        if (top.equals("true")) {
                            arrayList.add(noticeBoardRecyclerItem);
                        }
                        index++;
                    }
                    Logger.logError("setNoti() === " + arrayList.size());
                    // With at least one notice, the pager is reattached, refreshed and reset to
                    // the first page before the auto-scroll timer starts.
                    if (arrayList.size() > 0) {
                        homeFragment.binding.homeNotiViewPager.setVisibility(View.VISIBLE);
                        homeFragment.binding.homeNotiViewPager.setAdapter(homeFragment.notiAdapter);
                        homeFragment.notiAdapter.notifyDataSetChanged();
                        homeFragment.binding.homeNotiViewPager.setCurrentItem(0);
                        // Removing pending message 0 before posting a new one keeps a single 5000
                        // ms auto-scroll timer running, even when the notice list is reloaded.
                        homeFragment.handler.removeMessages(0);
                        homeFragment.handler.sendEmptyMessageDelayed(0, 5000L);
                    } else {
                        homeFragment.binding.homeNotiViewPager.setVisibility(View.GONE);
                    }
                } else if (path.startsWith("/home/app")) {
                    com.bitmovin.player.core.util.PlayerHelpers.logValue("=== ", response);
                    // isLoaded marks that the home feed has been parsed. The advertising branch
                    // below reads and clears it to decide whether to parse the last home response
                    // again.
                    homeFragment.isLoaded = true;
                    homeFragment.parseHomeResponse(response);
                } else if (path.startsWith("/apush/")) {
                    // The delete response carries a "result" field, and only the exact value "ok"
                    // counts as success.
                    String jsonString = CommonUtils.getJsonString((JsonObject) jsonParser2.parse(response), "result");
                    Logger.logError("432 delete = API_APUSH_DELETE = " + jsonString);
                    if (jsonString.equals("ok")) {
                        MainActivity mainActivity2 = homeFragment.activity;
                        mainActivity2.showToast(mainActivity2.getString(R.string.toast_text_reservation_cancel), 0);
                        // The item that was cancelled is found through the adapter's selected row
                        // and sub-position in the static homeDetailList. Both indexes must still
                        // be valid when this response arrives.
                        HomeRecyclerDetailItem homeRecyclerDetailItem = ApplicationActivity.homeDetailList.get(homeFragment.homeAdapter.getSelectedPosition()).get(homeFragment.homeAdapter.getSelectedSubPosition());
                        while (index < ApplicationActivity.livePushItems.size()) {
                            PushItem pushItem = ApplicationActivity.livePushItems.get(index);
                            Logger.logError(" API_APUSH_DELETE detailItem.getGameId() ==  " + homeRecyclerDetailItem.getId() + ", pushItem.getDestId() == " + pushItem.getDestId());
                            // Only the first live push item whose destId equals the item id is
                            // removed. The method returns right away, so the removal never
                            // disturbs the rest of the loop.
                            if (homeRecyclerDetailItem.getId().equals(pushItem.getDestId())) {
                                ApplicationActivity.livePushItems.remove(pushItem);
                                HomeAdapter homeAdapter2 = homeFragment.homeAdapter;
                                homeAdapter2.notifyItemChanged(homeAdapter2.getSelectedPosition());
                                return;
                            }
                            index++;
                        }
                    } else {
                        MainActivity mainActivity3 = homeFragment.activity;
                        mainActivity3.showToast(mainActivity3.getString(R.string.toast_text_reservation_cancel_fail), 0);
                    }
                } else if (path.startsWith("/apush")) {
                    // The push list response replaces all three static reservation lists. They are
                    // cleared here before the activity setters fill them from the parsed arrays.
                    ApplicationActivity.livePushItems.clear();
                    ApplicationActivity.teamPushItems.clear();
                    ApplicationActivity.leaguePushItems.clear();
                    JsonObject asJsonObject3 = (JsonObject) jsonParser2.parse(response);
                    // The arrays are read by the keys "league", "team" and "live", and then passed
                    // to the activity in the order team, live, league.
                    JsonArray asJsonArray = asJsonObject3.getAsJsonArray("league");
                    JsonArray asJsonArray2 = asJsonObject3.getAsJsonArray("team");
                    homeFragment.activity.setTeamPushData(asJsonArray2);
                    homeFragment.activity.setLivePushData(asJsonObject3.getAsJsonArray("live"));
                    homeFragment.activity.setLeaguePushData(asJsonArray);
                    // Only the adapter for today's live section is told to redraw after the lists
                    // change.
                    homeFragment.homeAdapter.homeTodayLiveAdapter.notifyDataSetChanged();
                } else if (path.startsWith("/vod/game?")) {
                    JsonObject asJsonObject4 = JsonParser.parseString(response).getAsJsonObject();
                    AppUtils.elementToInt(asJsonObject4.get("count"));
                    JsonArray asJsonArray3 = JsonParser.parseString(asJsonObject4.get("list").toString()).getAsJsonArray();
                    // An empty list leaves vodMainSceneList unchanged and starts no playback.
                    if (asJsonArray3.size() > 0) {
                        ArrayList<VodMainSceneItem> arrayList2 = ApplicationActivity.vodMainSceneList;
                        // Calling removeAll with the list itself empties it before it is rebuilt
                        // from this response.
                        arrayList2.removeAll(arrayList2);
                        // Each scene object is copied field by field into a VodMainSceneItem, and
                        // every value is read through AppUtils.elementToString.
                        for (int itemIndex = 0; itemIndex < asJsonArray3.size(); itemIndex++) {
                            JsonObject asJsonObject5 = asJsonArray3.get(itemIndex).getAsJsonObject();
                            String elementToString = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("id"));
                            String elementToString2 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("type"));
                            String elementToString3 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("category"));
                            String elementToString4 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("vtypeId"));
                            String elementToString5 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("vtype"));
                            String elementToString6 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("title"));
                            String elementToString7 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("seasonName"));
                            String elementToString8 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("leagueNameFull"));
                            String elementToString9 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("leagueName"));
                            String elementToString10 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("roundName"));
                            String elementToString11 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("homeName"));
                            String elementToString12 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("homeNameShort"));
                            String elementToString13 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("awayName"));
                            String elementToString14 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("awayNameShort"));
                            String beginDate = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("beginDate"));
                            String elementToString15 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("imgUrl"));
                            String elementToString16 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("duration"));
                            String elementToString17 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("isFree"));
                            String elementToString18 = AppUtils.elementToString(asJsonObject5.getAsJsonObject().get("hitCount"));
                            VodMainSceneItem vodMainSceneItem = new VodMainSceneItem();
                            vodMainSceneItem.setId(elementToString);
                            vodMainSceneItem.setType(elementToString2);
                            vodMainSceneItem.setCategory(elementToString3);
                            vodMainSceneItem.setVtypeId(elementToString4);
                            vodMainSceneItem.setVtype(elementToString5);
                            vodMainSceneItem.setTitle(elementToString6);
                            vodMainSceneItem.setSeasonName(elementToString7);
                            vodMainSceneItem.setLeagueNameFull(elementToString8);
                            vodMainSceneItem.setLeagueName(elementToString9);
                            vodMainSceneItem.setRoundName(elementToString10);
                            vodMainSceneItem.setHomeName(elementToString11);
                            vodMainSceneItem.setHomeNameShort(elementToString12);
                            vodMainSceneItem.setAwayName(elementToString13);
                            vodMainSceneItem.setAwayNameShort(elementToString14);
                            vodMainSceneItem.setBeginDate(beginDate);
                            vodMainSceneItem.setImgUrl(elementToString15);
                            vodMainSceneItem.setDuration(elementToString16);
                            vodMainSceneItem.setIsFree(elementToString17);
                            vodMainSceneItem.setHitCount(elementToString18);
                            ApplicationActivity.vodMainSceneList.add(vodMainSceneItem);
                        }
                        // Play the first scene matching one of the fragment's type codes, else the first scene
                        int codeIndex = 0;
                        int found = 0;
                        String videoId = "";
                        // The outer loop goes through typeCodes in order, and the inner loop scans
                        // scenes for a matching vtypeId. The found flag makes the first code with
                        // any match win. For example, with typeCodes {"A","B"} and scene vtypeIds
                        // ["B","A"], code "A" is tried first and picks the second scene.
                        while (true) {
                            String[] typeCodes = homeFragment.typeCodes;
                            if (codeIndex >= typeCodes.length) {
                                break;
                            }
                            // After a match, the remaining codes are still counted through but no
                            // longer scanned.
                            if (found == 0) {
                                for (int sceneIndex = 0; sceneIndex < ApplicationActivity.vodMainSceneList.size(); sceneIndex++) {
                                    if (typeCodes[codeIndex].equals(ApplicationActivity.vodMainSceneList.get(sceneIndex).getVtypeId())) {
                                        videoId = ApplicationActivity.vodMainSceneList.get(sceneIndex).getId();
                                        found = 1;
                                        break;
                                    }
                                }
                            }
                            codeIndex++;
                        }
                        // If no code matches, or typeCodes is empty, the first scene is played.
                        // This index is valid because the list was checked to be non-empty.
                        if (found == 0) {
                            videoId = ApplicationActivity.vodMainSceneList.get(0).getId();
                        }
                        // The click event is logged with the chosen id before PlayerActivity
                        // starts, with "league" as the video type.
                        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_VOD_" + videoId);
                        Intent intent2 = new Intent(homeFragment.activity, PlayerActivity.class);
                        intent2.putExtra("videoId", videoId);
                        intent2.putExtra("videoType", "league");
                        homeFragment.startActivity(intent2);
                    }
                } else if (path.startsWith("/user/sub/scope")) {
                    // An empty scope body skips all of the following, including the next home or
                    // favorites request.
                    if (response != null && response.length() > 0) {
                        JsonObject asJsonObject6 = (JsonObject) jsonParser2.parse(response);
                        AppUtils.setUserScope(asJsonObject6);
                        // The user flag set by the scope data picks one of two chains. Favorite
                        // users go through "/favorite/list/korean", then "/favorite/korean", then
                        // "/home/app". Other users reset isLoaded and request "/home/app"
                        // directly.
                        if (ApplicationActivity.isNpmMykUser) {
                            homeFragment.connectServer22("/favorite/list/korean");
                            homeFragment.activity.showMykTuto();
                        } else {
                            homeFragment.isLoaded = false;
                            homeFragment.connectServer22("/home/app");
                            homeFragment.activity.hideMykTuto();
                        }
                        // These fields are read after the requests above have been issued; only
                        // the consent decision below depends on them.
                        int elementToInt = AppUtils.elementToInt(asJsonObject6.getAsJsonObject().get("duration"));
                        String jsonString2 = CommonUtils.getJsonString(asJsonObject6, "type");
                        // The subscription type is stored in emptyText, and the name in
                        // consentName. The "/account/config" handlers in both callbacks read them
                        // later to choose the consent UI.
                        homeFragment.emptyText = jsonString2;
                        String isCanceled = CommonUtils.getJsonString(asJsonObject6, "isCanceled");
                        String jsonString3 = CommonUtils.getJsonString(asJsonObject6, "name");
                        homeFragment.consentName = jsonString3;
                        AppUtils.elementToString(asJsonObject6.getAsJsonObject().get("endDate"));
                        // A consent lookup is made only when all of these hold: the type is one of
                        // the four listed payment types, login_serviceId is not 35, duration is
                        // not 12, and isCanceled is exactly "0".
                        if ((jsonString2.equals(PaymentType.PG_PURCHAGE.getValue()) || homeFragment.emptyText.equals(PaymentType.PG_SUBSCRIPTION.getValue()) || homeFragment.emptyText.equals(PaymentType.BEFRORE_ANDROID_SUBSCRIPTION.getValue()) || homeFragment.emptyText.equals(PaymentType.ANDROID_SUBSCRIPTION.getValue())) && ApplicationActivity.login_serviceId != 35 && elementToInt != 12 && isCanceled.equals("0")) {
                            // The two PG types query the web consent config, and the two Android
                            // subscription types query the android one.
                            if (homeFragment.emptyText.equals(PaymentType.PG_PURCHAGE.getValue()) || homeFragment.emptyText.equals(PaymentType.PG_SUBSCRIPTION.getValue())) {
                                homeFragment.connectServer22("/account/config/consent?type=web");
                            } else {
                                homeFragment.connectServer22("/account/config/consent?type=android");
                            }
                        }
                    }
                } else if (path.startsWith("/account/config")) {
                    // The consent config is mapped to AccountConfigConsent, and its consent value
                    // selects the UI.
                    AccountConfigConsent accountConfigConsent = (AccountConfigConsent) CommonUtils.fromJson2((JsonObject) jsonParser2.parse(response), AccountConfigConsent.class);
                    Boolean booleanSharedPreference2 = AppUtils.getBooleanSharedPreference(homeFragment.activity, "consentAgreementExposure");
                    // A non-zero consent value, or a false AppUtils date check, only hides the
                    // notice. The remaining branches match the 404 handling in onErrorResponse.
                    if (accountConfigConsent.getConsent() != 0 || !AppUtils.isBeforeSeptember2023()) {
                        homeFragment.binding.homeConsentNoti.setVisibility(View.GONE);
                    } else if (!homeFragment.emptyText.equals(PaymentType.PG_PURCHAGE.getValue()) && !homeFragment.emptyText.equals(PaymentType.PG_SUBSCRIPTION.getValue())) {
                        if (AppUtils.isConsentPopup(homeFragment.activity)) {
                            homeFragment.binding.homeConsentNoti.setVisibility(View.GONE);
                            MessageBox messageBox2 = homeFragment.messageBox;
                            if (messageBox2 == null || !messageBox2.isShowDlg()) {
                                MainActivity mainActivity4 = homeFragment.activity;
                                homeFragment.messageBox = MessageBox.showMessageBox(mainActivity4, mainActivity4, 1114, homeFragment.getString(R.string.consent_agreement_text_12), "", homeFragment.getString(R.string.consent_agreement_text_13), "", ButtonAction.CONSENT_CANCEL);
                            }
                        } else {
                            homeFragment.binding.homeConsentNoti.setVisibility(View.GONE);
                        }
                    } else {
                        // For the PG types the notice stays visible, and the consent screen opens
                        // automatically only while the exposure preference is false.
                        homeFragment.binding.homeConsentNoti.setVisibility(View.VISIBLE);
                        if (!booleanSharedPreference2.booleanValue()) {
                            Intent intent3 = new Intent(homeFragment.activity, ConsentAgreementActivity.class);
                            intent3.putExtra("consent_agreement_name", homeFragment.consentName);
                            homeFragment.activity.startActivity(intent3);
                        }
                    }
                } else if (path.startsWith("/advertising?")) {
                    try {
                        // An empty body, a present "no-ad" member, or any parse exception hides
                        // the ad slot.
                        if (response != null && response.length() > 0) {
                            JsonObject asJsonObject7 = (JsonObject) jsonParser2.parse(response);
                            // A "no-ad" member that is missing or JSON null means ads should be
                            // shown. Each of the four blocks below is filled only when its member
                            // is present and not null.
                            if (asJsonObject7.getAsJsonObject().get("no-ad") == null || asJsonObject7.getAsJsonObject().get("no-ad").isJsonNull()) {
                                JsonElement jsonElement = asJsonObject7.getAsJsonObject().get("ads");
                                // Sections missing from this response are not reset, so
                                // daHomeResultItem keeps whatever values an earlier response set
                                // for them.
                                if (jsonElement != null && !jsonElement.isJsonNull()) {
                                    DaAdsItem daAdsItem = new DaAdsItem();
                                    daAdsItem.setId1(AppUtils.elementToString(jsonElement.getAsJsonObject().get("id1")));
                                    daAdsItem.setId2(AppUtils.elementToString(jsonElement.getAsJsonObject().get("id2")));
                                    daAdsItem.setId3(AppUtils.elementToString(jsonElement.getAsJsonObject().get("id3")));
                                    ApplicationActivity.daHomeResultItem.setAds(daAdsItem);
                                }
                                JsonElement jsonElement2 = asJsonObject7.getAsJsonObject().get("impression");
                                if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
                                    DaImpressionItem daImpressionItem = new DaImpressionItem();
                                    daImpressionItem.setId(AppUtils.elementToString(jsonElement2.getAsJsonObject().get("id")));
                                    daImpressionItem.setImageUrl(AppUtils.elementToString(jsonElement2.getAsJsonObject().get("image_url")));
                                    daImpressionItem.setImageSize(AppUtils.elementToString(jsonElement2.getAsJsonObject().get("image_size")));
                                    daImpressionItem.setTracking(AppUtils.elementToString(jsonElement2.getAsJsonObject().get("tracking")));
                                    ApplicationActivity.daHomeResultItem.setImpression(daImpressionItem);
                                }
                                JsonElement jsonElement3 = asJsonObject7.getAsJsonObject().get("click");
                                if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
                                    DaClickItem daClickItem = new DaClickItem();
                                    daClickItem.setUrl(AppUtils.elementToString(jsonElement3.getAsJsonObject().get("url")));
                                    daClickItem.setTracking(AppUtils.elementToString(jsonElement3.getAsJsonObject().get("tracking")));
                                    ApplicationActivity.daHomeResultItem.setClick(daClickItem);
                                }
                                JsonElement jsonElement4 = asJsonObject7.getAsJsonObject().get("error");
                                if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
                                    DaErrorItem daErrorItem = new DaErrorItem();
                                    daErrorItem.setUrl(AppUtils.elementToString(jsonElement4.getAsJsonObject().get("url")));
                                    ApplicationActivity.daHomeResultItem.setError(daErrorItem);
                                }
                                // The slot is made visible even if none of the four sections was
                                // present.
                                homeFragment.homeAdapter.setDaVisible(true);
                            } else {
                                homeFragment.homeAdapter.setDaVisible(false);
                            }
                        } else {
                            homeFragment.homeAdapter.setDaVisible(false);
                        }
                    } catch (Exception e3) {
                        Logger.logError("e === " + e3.toString());
                        e3.printStackTrace();
                        homeFragment.homeAdapter.setDaVisible(false);
                    }
                    // If the home feed was parsed before this ad response arrived, isLoaded is
                    // cleared and the stored response is parsed again, but only when ads are
                    // visible. This folds the ad slot into the home list without another request.
                    if (homeFragment.isLoaded) {
                        homeFragment.isLoaded = false;
                        if (homeFragment.lastResponse != null && homeFragment.homeAdapter.getDaVisible()) {
                            homeFragment.parseHomeResponse(homeFragment.lastResponse);
                        }
                    }
                } else if (path.startsWith("/favorite/list/korean")) {
                    // The favorites catalogue is cleared even when the body is empty, so a stale
                    // list never survives a reload.
                    ApplicationActivity.mykList.clear();
                    if (response != null && response.length() > 0) {
                        // The body must be a top-level JSON array of items. Each item's fields are
                        // read by index and name through PlayerHelpers.arrayItemString.
                        JsonArray jsonArray2 = (JsonArray) jsonParser2.parse(response);
                        while (index < jsonArray2.size()) {
                            String jsonFieldString = PlayerHelpers.arrayItemString(jsonArray2, index, "id");
                            String jsonFieldString2 = PlayerHelpers.arrayItemString(jsonArray2, index, "gameTypeId");
                            String jsonFieldString3 = PlayerHelpers.arrayItemString(jsonArray2, index, "name");
                            String jsonFieldString4 = PlayerHelpers.arrayItemString(jsonArray2, index, "nameEn");
                            String jsonFieldString5 = PlayerHelpers.arrayItemString(jsonArray2, index, "shortName");
                            String jsonFieldString6 = PlayerHelpers.arrayItemString(jsonArray2, index, "shortNameEn");
                            String jsonFieldString7 = PlayerHelpers.arrayItemString(jsonArray2, index, "logo");
                            String jsonFieldString8 = PlayerHelpers.arrayItemString(jsonArray2, index, "isRegular");
                            String jsonFieldString9 = PlayerHelpers.arrayItemString(jsonArray2, index, "fkCount");
                            String jsonFieldString10 = PlayerHelpers.arrayItemString(jsonArray2, index, "favoriteName");
                            MykItem mykItem = new MykItem();
                            mykItem.setId(jsonFieldString);
                            mykItem.setGameTypeId(jsonFieldString2);
                            mykItem.setName(jsonFieldString3);
                            mykItem.setNameEn(jsonFieldString4);
                            mykItem.setShortName(jsonFieldString5);
                            mykItem.setShortNameEn(jsonFieldString6);
                            mykItem.setLogo(jsonFieldString7);
                            mykItem.setIsRegular(jsonFieldString8);
                            mykItem.setFkCount(jsonFieldString9);
                            mykItem.setFavoriteName(jsonFieldString10);
                            ApplicationActivity.mykList.add(mykItem);
                            index++;
                        }
                    }
                    // The next request in the chain is always made, even with an empty catalogue.
                    // Its response is handled by the "/favorite" branch below.
                    homeFragment.connectServer22("/favorite/korean");
                } else if (path.startsWith("/favorite")) {
                    // The user's selected favorites are replaced on every response, and an empty
                    // body leaves them empty.
                    ApplicationActivity.mykSelectedList.clear();
                    if (response != null && response.length() > 0) {
                        JsonObject asJsonObject8 = (JsonObject) jsonParser2.parse(response);
                        // updated_at is a whole number of seconds, turned into milliseconds by
                        // appending "000" before parsing. For example, "12" becomes 12000. A
                        // missing or non-numeric value throws here.
                        ApplicationActivity.mykUpdatedAtLong = Long.parseLong(AppUtils.elementToString(asJsonObject8.getAsJsonObject().get("updated_at")) + "000");
                        ApplicationActivity.mykAuthorStr = CommonUtils.getJsonString(asJsonObject8, "author");
                        // Each selected entry takes destId as its id, together with push flag,
                        // names and logo.
                        JsonArray jsonArray3 = (JsonArray) jsonParser2.parse(asJsonObject8.get("list").toString());
                        if (jsonArray3.size() > 0) {
                            int favoriteIndex = 0;
                            while (favoriteIndex < jsonArray3.size()) {
                                String jsonFieldString11 = PlayerHelpers.arrayItemString(jsonArray3, favoriteIndex, "destId");
                                String jsonFieldString12 = PlayerHelpers.arrayItemString(jsonArray3, favoriteIndex, "isPush");
                                String jsonFieldString13 = PlayerHelpers.arrayItemString(jsonArray3, favoriteIndex, "gameTypeName");
                                String jsonFieldString14 = PlayerHelpers.arrayItemString(jsonArray3, favoriteIndex, "name");
                                String jsonFieldString15 = PlayerHelpers.arrayItemString(jsonArray3, favoriteIndex, "nameShort");
                                String jsonFieldString16 = PlayerHelpers.arrayItemString(jsonArray3, favoriteIndex, "favoriteName");
                                String jsonFieldString17 = PlayerHelpers.arrayItemString(jsonArray3, favoriteIndex, "logo");
                                MykItem mykItem2 = new MykItem();
                                mykItem2.setId(jsonFieldString11);
                                mykItem2.setIsPush(jsonFieldString12);
                                mykItem2.setGameTypeName(jsonFieldString13);
                                mykItem2.setName(jsonFieldString14);
                                mykItem2.setNameShort(jsonFieldString15);
                                mykItem2.setFavoriteName(jsonFieldString16);
                                mykItem2.setLogo(jsonFieldString17);
                                ApplicationActivity.mykSelectedList.add(mykItem2);
                                favoriteIndex++;
                            }
                        }
                    }
                    // checkResetMyk runs after the selection has been rebuilt, and the home feed
                    // is requested last, which ends the favorites chain.
                    AppUtils.checkResetMyk();
                    homeFragment.connectServer22("/home/app");
                } else if (path.startsWith("/game/type")) {
                    // The raw game type response is passed unparsed to AppUtils, which stores it
                    // through the activity.
                    AppUtils.setGameTypeList(homeFragment.activity, response);
                }
                return;
        }
    }
}
