/*
 * Handles the Volley success and error callbacks for requests sent from MyPageFragment and turns
 * each response into screen updates and follow-up requests. The int type picks one of two modes:
 * type 0 serves the favorite team and league toggle requests, which deliver a JSONObject, and any
 * other value serves the page data requests, which deliver a String. Within a mode, the stored
 * request path picks the handling. Successful page loads chain one after another through
 * connectServer24: /session/validate leads to /user/sub/scope and /appconf/favorite_sport,
 * /user/sub/scope leads to /favorite, and /favorite leads to /apush. Results land in static lists
 * on ApplicationActivity, in the fragment's binding and adapters, and in its userSubItem and
 * cancelCheckType fields.
 */
package app.dialog;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bitmovin.player.core.util.PlayerHelpers;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;
import kr.co.lanvetec.app.data.item.SessionValidate;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import kr.co.lanvetec.app.data.item.UserSubItem;

import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;

import app.billing.AppUtils;
import app.billing.Logger;
import app.network.CommonUtils;
import favorite.FavoriteSportItem;
import network.HeaderManager;
import app.debug.DebugLog;
import org.json.JSONObject;
import tutorial.MykTutorialRunnable;

public final class ApiResponseListener implements Response.Listener, Response.ErrorListener {
    /**
     * Chooses the branch in both callbacks: 0 for favorite toggle requests, anything else for page
     * data requests.
     */
    public final int type;
    public final MyPageFragment fragment;
    /**
     * The request path this listener was built for; every branch below tests it with startsWith,
     * so the order of the tests matters.
     */
    public final String path;

    public ApiResponseListener(MyPageFragment myPageFragment, String str, int i) {
        this.type = i;
        this.fragment = myPageFragment;
        this.path = str;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        int listenerType = this.type;
        MyPageFragment myPageFragment = this.fragment;
        String path = this.path;
        // 0: favorite team/league toggle requests, otherwise: page data requests
        switch (listenerType) {
            case 0:
                int authCode = MyPageFragment.AUTHENTICATION_CALL_BACK;

                myPageFragment.getClass();
                // Any exception raised while handling a toggle failure is swallowed here, so a
                // failure inside the handler itself ends the callback without a message.
                try {
                    MainActivity mainActivity = myPageFragment.activity;
                    if (mainActivity != null) {
                        mainActivity.stopLoading();
                    }
                    StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                    sb.append(volleyError.toString());
                    sb.append(", error.statusCode ===> ");
                    NetworkResponse networkResponse = volleyError.networkResponse;
                    // When the error has no network response, for example a timeout or a lost
                    // connection, the word "null" is logged in place of a status code.
                    sb.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null");
                    sb.append(", ");
                    sb.append(path);
                    Logger.logError(sb.toString());
                    try {
                        // If networkResponse is null or its body is not the expected JSON, this
                        // line throws, the inner catch logs the trace, and handling falls through
                        // to the path checks below.
                        SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse) new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);

                        // The status code read from the JSON body wins over the HTTP status. A
                        // body code of 401 ends handling here, either with a session refresh or
                        // with the session error popup.
                        if (spotvErrorResponse.getStatus_code() == 401) {
                            Logger.logError("22222 = homeFragment_sessionValidate_401");
                            // When the server allows a refresh, AppUtils.sessionValidate is asked
                            // to renew the session instead of the user being sent back to sign in.
                            if (spotvErrorResponse.isTry_refresh()) {
                                AppUtils.sessionValidate(myPageFragment.activity);
                                return;
                            }
                            myPageFragment.activity.openSessionErrorPopup();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A failed request outside the favorite team and league paths only gets a
                    // generic delay toast.
                    if (!path.startsWith("/favorite/team/") && !path.startsWith("/favorite/league")) {
                        myPageFragment.activity.openServiceDelayToast();
                    }  else {
                        Logger.logError("=== " + myPageFragment.leagueAdapter.getSelectedPosition());
                        // A nonzero cancelCheckType tells the fragment to undo the toggle it had
                        // already shown, so the screen matches the server again after the failure.
                        if (myPageFragment.cancelCheckType != 0) {
                            myPageFragment.setReverseCancelReservation();
                        }
                        NetworkResponse errorResponse = volleyError.networkResponse;
                        // Here the HTTP status is checked, because the body parse above may have
                        // failed. An HTTP 401 still opens the session error popup.
                        if (errorResponse != null && errorResponse.statusCode == 401) {
                            myPageFragment.activity.openSessionErrorPopup();
                        } else {
                            myPageFragment.activity.openServiceDelayToast();
                        }
                    }
                } catch (Exception ignored) {
                }

                return;
            // Page data failures follow the same body-first 401 check, then map the HTTP status
            // onto a popup.
            default:
                myPageFragment.activity.stopLoading();
                StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(volleyError, sb, ", error.statusCode ===> ");
                NetworkResponse networkResponse = volleyError.networkResponse;
                DebugLog.appendAllAndLog(sb, networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null", ", ", path);
                try {
                    // This throws when there is no network response or the body is not parseable
                    // JSON; the catch lets the status checks below still run.
                    SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse) new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);

                    if (spotvErrorResponse.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");
                        if (spotvErrorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(myPageFragment.activity);
                            return;
                        }
                        myPageFragment.activity.openSessionErrorPopup();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed /logout request ends after logging and stopping the loader, with no
                // popup or toast.
                if (!path.startsWith("/logout")) {
                    NetworkResponse errorResponse = volleyError.networkResponse;
                    if (errorResponse != null) {
                        int statusCode = errorResponse.statusCode;
                        // Example: an HTTP 403 or 404 opens the same session error popup as a 401.
                        if (statusCode == 401 || statusCode == 403 || statusCode == 404) {
                            myPageFragment.activity.openSessionErrorPopup();
                            return;
                        }
                    }
                    // A missing response, such as a timeout, or an HTTP 500 opens the server error
                    // popup. Any other status, for example 502, only shows the delay toast.
                    if (errorResponse == null || errorResponse.statusCode == 500) {
                        myPageFragment.activity.openServerErrorPopup();
                        return;
                    } else {
                        myPageFragment.activity.openServiceDelayToast();
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        int listenerType = this.type;
        String path = this.path;
        MyPageFragment myPageFragment = this.fragment;
        int index = 0;
        switch (listenerType) {
            case 0:
                // Can be null when JsonObjectRequestWithHeaders could not parse the body, which is
                // why the emptiness check below tests for null.
                JSONObject responseObject = (JSONObject) obj;
                int authCode = MyPageFragment.AUTHENTICATION_CALL_BACK;

                myPageFragment.getClass();
                Logger.logError("response = " + responseObject);
                new JsonParser();
                // Only favorite team and league toggles get handling in this mode. For any other
                // path, this mode only stops the loader.
                if (path.startsWith("/favorite/team/") || path.startsWith("/favorite/league")) {
                    // The toggle has succeeded, so the pending-undo flag is cleared; a later
                    // failure will not roll this toggle back.
                    myPageFragment.cancelCheckType = 0;
                    if (responseObject == null || responseObject.length() <= 0) {
                        myPageFragment.activity.openServerDataErrorPopup();
                    } else if (myPageFragment.cancelCheckVal) {
                        MainActivity mainActivity = myPageFragment.activity;
                        mainActivity.showToast(mainActivity.getString(R.string.toast_text_reservation_success2), 0);
                        myPageFragment.connectServer24("/favorite");
                    } else {
                        MainActivity mainActivity = myPageFragment.activity;
                        mainActivity.showToast(mainActivity.getString(R.string.toast_text_reservation_cancel), 0);
                        myPageFragment.connectServer24("/favorite");
                    }
                }
                myPageFragment.activity.stopLoading();
                return;
            default:
                // Page data requests deliver the raw body text, and each branch below parses it
                // itself.
                String response = (String) obj;
                int authCallBack = MyPageFragment.AUTHENTICATION_CALL_BACK;

                myPageFragment.getClass();
                Logger.logError("111 = onResponse = " + response);
                JsonParser jsonParser = new JsonParser();
                if (path.startsWith("/appconf/favorite_sport")) {
                    // The shared list is cleared before it is filled, so repeated loads do not
                    // pile up duplicate sports.
                    ApplicationActivity.favoriteList.clear();
                    JsonArray sportArray = JsonParser.parseString(response).getAsJsonArray();
                    for (int i = 0; i < sportArray.size(); i++) {
                        JsonObject sportObject = sportArray.get(i).getAsJsonObject();
                        FavoriteSportItem favoriteItem = new FavoriteSportItem();
                        String id = AppUtils.elementToString(sportObject.get("id"));
                        String name = AppUtils.elementToString(sportObject.get("name"));
                        favoriteItem.setId(id);
                        favoriteItem.setName(name);
                        ApplicationActivity.favoriteList.add(favoriteItem);
                    }
                    // Shows the name of the sport whose id matches the stored userPurpose. If
                    // nothing matches, the label keeps its old text; if several ids match, the
                    // last one wins.
                    while (index < ApplicationActivity.favoriteList.size()) {
                        if (ApplicationActivity.favoriteList.get(index).getId().equals(ApplicationActivity.userPurpose)) {
                            myPageFragment.binding.myPinfoUserPurpose.setText(ApplicationActivity.favoriteList.get(index).getName());
                        }
                        index++;
                    }
                } else if (path.startsWith("/session/validate")) {
                    if (response != null && response.length() > 0) {
                        // The returned id_token is stored in the static field, in shared
                        // preferences and in the shared Authorization header, so later requests
                        // carry the new token.
                        SessionValidate sessionValidate = (SessionValidate) CommonUtils.fromJsonObject((JsonObject) jsonParser.parse(response), SessionValidate.class);
                        ApplicationActivity.idToken = sessionValidate.getId_token();
                        AppUtils.putSharedPreference(myPageFragment.activity, "id_token", ApplicationActivity.idToken);
                        HeaderManager.INSTANCE.putHeader("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken));
                        ApplicationActivity.userId = Integer.toString(sessionValidate.getUserId());
                        myPageFragment.binding.myPinfoUsertextName.setText(sessionValidate.getName());
                        // The subscription scope is only requested when validation returned a
                        // body. The favorite sport list below is requested in either case.
                        myPageFragment.connectServer24("/user/sub/scope");
                    }
                    myPageFragment.connectServer24("/appconf/favorite_sport");

                } else if (path.startsWith("/user/sub/scope")) {
                    if (response != null && response.length() > 0) {
                        JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                        String id = CommonUtils.getJsonString(jsonObject, "id");
                        String payType = CommonUtils.getJsonString(jsonObject, "payType");
                        String type = CommonUtils.getJsonString(jsonObject, "type");
                        String status = CommonUtils.getJsonString(jsonObject, "status");
                        String serviceId = CommonUtils.getJsonString(jsonObject, "serviceId");
                        String duration = CommonUtils.getJsonString(jsonObject, "duration");
                        String name = CommonUtils.getJsonString(jsonObject, "name");
                        String nameEn = CommonUtils.getJsonString(jsonObject, "nameEn");
                        String beginDate = CommonUtils.getJsonString(jsonObject, "beginDate");
                        String endDate = CommonUtils.getJsonString(jsonObject, "endDate");
                        String nextServiceId = CommonUtils.getJsonString(jsonObject, "nextServiceId");
                        String nextServiceName = CommonUtils.getJsonString(jsonObject, "nextServiceName");
                        String priceOrigin = CommonUtils.getJsonString(jsonObject, "priceOrigin");
                        String price = CommonUtils.getJsonString(jsonObject, "price");
                        String percent = CommonUtils.getJsonString(jsonObject, "percent");
                        String priceTax = CommonUtils.getJsonString(jsonObject, "priceTax");
                        String priceTotal = CommonUtils.getJsonString(jsonObject, "priceTotal");
                        String googleProductPrice = CommonUtils.getJsonString(jsonObject, "googleProductPrice");
                        String iosIapPrice = CommonUtils.getJsonString(jsonObject, "iosIapPrice");
                        String unit = CommonUtils.getJsonString(jsonObject, "unit");
                        // isCanceled is read with elementToString, while the other fields go
                        // through CommonUtils.getJsonString.
                        String isCanceled = AppUtils.elementToString(jsonObject.getAsJsonObject().get("isCanceled"));
                        // The raw scope object is also handed to AppUtils.setUserScope, apart from
                        // the copy kept in userSubItem.
                        AppUtils.setUserScope(jsonObject);
                        myPageFragment.userSubItem = new UserSubItem();
                        myPageFragment.userSubItem.setId(id);
                        myPageFragment.userSubItem.setPayType(payType);
                        myPageFragment.userSubItem.setType(type);
                        myPageFragment.userSubItem.setStatus(status);
                        myPageFragment.userSubItem.setServiceId(serviceId);
                        myPageFragment.userSubItem.setDuration(duration);
                        myPageFragment.userSubItem.setName(name);
                        myPageFragment.userSubItem.setNameEn(nameEn);
                        myPageFragment.userSubItem.setBeginDate(beginDate);
                        myPageFragment.userSubItem.setEndDate(endDate);
                        myPageFragment.userSubItem.setNextServiceId(nextServiceId);
                        myPageFragment.userSubItem.setNextServiceName(nextServiceName);
                        myPageFragment.userSubItem.setPriceOrigin(priceOrigin);
                        myPageFragment.userSubItem.setPrice(price);
                        myPageFragment.userSubItem.setPercent(percent);
                        myPageFragment.userSubItem.setPriceTax(priceTax);
                        myPageFragment.userSubItem.setPriceTotal(priceTotal);
                        myPageFragment.userSubItem.setGoogleProductPrice(googleProductPrice);
                        myPageFragment.userSubItem.setIosIapPrice(iosIapPrice);
                        myPageFragment.userSubItem.setUnit(unit);
                        myPageFragment.userSubItem.setIsCanceled(isCanceled);
                        // An empty subscription name leaves the status label as it is, unless the
                        // end date check below overwrites it.
                        if (name.length() > 0) {
                            myPageFragment.binding.myPinfoUserLicenseStatus.setText(name);
                            myPageFragment.binding.myPinfoUserLicenseStatus.setTextColor(Color.parseColor("#cfcfcf"));
                            myPageFragment.binding.myPinfoUserLicenseStatus.setVisibility(View.VISIBLE);
                        }
                        // A non-empty endDate counts as an active subscription. The buy layout is
                        // hidden and the period is shown; otherwise the status label shows the
                        // no-license text.
                        if (endDate.length() > 0) {
                            String time = "";
                            Calendar instance = Calendar.getInstance();
                            try {
                                // Converts both timestamps from "yyyy-MM-dd HH:mm:ss" to
                                // "yyyy.MM.dd" and joins them with " ~ ". If either one fails to
                                // parse, time stays empty and the detail label is cleared.
                                time = new SimpleDateFormat("yyyy.MM.dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(beginDate)) + " ~ " + new SimpleDateFormat("yyyy.MM.dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            myPageFragment.binding.myPinfoUserLicenseBuyLayout.setVisibility(View.GONE);
                            myPageFragment.binding.myPinfoUserLicenseDetail.setText(time);
                            myPageFragment.binding.myPinfoUserLicenseDetailLayout.setVisibility(View.VISIBLE);
                        } else {
                            myPageFragment.binding.myPinfoUserLicenseStatus.setText(R.string.my_text_license_none);
                            myPageFragment.binding.myPinfoUserLicenseStatus.setTextColor(Color.parseColor("#2f8f71"));
                            myPageFragment.binding.myPinfoUserLicenseStatus.setVisibility(View.VISIBLE);
                            myPageFragment.binding.myPinfoUserLicenseDetailLayout.setVisibility(View.GONE);
                        }
                        Logger.logError("showMykTutoMy() === ");
                        // The tutorial runnable is only posted for users flagged by isNpmMykUser
                        // who do not yet have the isMykTutoMy preference set. The 200 ms delay
                        // lets the layout settle first.
                        if (!ApplicationActivity.isNpmMykUser || AppUtils.getBooleanSharedPreference(myPageFragment.activity, "isMykTutoMy")) {
                        } else {
                            new Handler().postDelayed(new MykTutorialRunnable(myPageFragment, 15), 200L);
                        }
                    }
                    // The next step in the page load chain runs whether or not the scope body was
                    // empty.
                    myPageFragment.connectServer24( "/favorite");
                } else if (path.startsWith("/favorite")) {
                    // Both favorite lists are cleared before parsing, so an empty response leaves
                    // them empty.
                    ApplicationActivity.myLeagueResultList.clear();
                    ApplicationActivity.myTeamResultList.clear();
                    if (response != null && response.length() > 0) {
                        JsonObject favoriteObject = (JsonObject) jsonParser.parse(response);
                        // Reads league.list from the response. Each entry's fields are copied into
                        // a MyTeamResultItem in the same way the team list is read below.
                        JsonArray leagueArray = (JsonArray) jsonParser.parse(favoriteObject.get("league").getAsJsonObject().get("list").toString());
                        for (int i = 0; i < leagueArray.size(); i++) {

                            String id = PlayerHelpers.arrayItemString(leagueArray, i, "id");
                            String type = PlayerHelpers.arrayItemString(leagueArray, i, "type");
                            String destId = PlayerHelpers.arrayItemString(leagueArray, i, "destId");
                            String isPush = PlayerHelpers.arrayItemString(leagueArray, i, "isPush");
                            String gameTypeName = PlayerHelpers.arrayItemString(leagueArray, i, "gameTypeName");
                            String name = PlayerHelpers.arrayItemString(leagueArray, i, "name");
                            String nameShort = PlayerHelpers.arrayItemString(leagueArray, i, "nameShort");
                            String logo = PlayerHelpers.arrayItemString(leagueArray, i, "logo");
                            MyTeamResultItem item = new MyTeamResultItem();
                            item.setId(id);
                            item.setType(type);
                            item.setDestId(destId);
                            item.setIsPush(isPush);
                            item.setGameTypeName(gameTypeName);
                            item.setName(name);
                            item.setNameShort(nameShort);
                            item.setLogo(logo);
                            ApplicationActivity.myLeagueResultList.add(item);
                        }
                        myPageFragment.leagueAdapter.notifyDataSetChanged();
                        // Shows either the empty-state view or the list, depending on whether any
                        // leagues came back.
                        if (leagueArray.size() > 0) {
                            myPageFragment.binding.myPinfoFavLeagueEmpty.setVisibility(View.GONE);
                            myPageFragment.binding.myPinfoFavLeagueRecycler.setVisibility(View.VISIBLE);
                        } else {
                            myPageFragment.binding.myPinfoFavLeagueEmpty.setVisibility(View.VISIBLE);
                            myPageFragment.binding.myPinfoFavLeagueRecycler.setVisibility(View.GONE);
                        }
                        // Team favorites are read from team.list and fill myTeamResultList for
                        // teamAdapter.
                        JsonArray teamArray = (JsonArray) jsonParser.parse(favoriteObject.get("team").getAsJsonObject().get("list").toString());
                        for (int i = 0; i < teamArray.size(); i++) {

                            String id = PlayerHelpers.arrayItemString(teamArray, i, "id");
                            String type = PlayerHelpers.arrayItemString(teamArray, i, "type");
                            String destId = PlayerHelpers.arrayItemString(teamArray, i, "destId");
                            String isPush = PlayerHelpers.arrayItemString(teamArray, i, "isPush");
                            String gameTypeName = PlayerHelpers.arrayItemString(teamArray, i, "gameTypeName");
                            String name = PlayerHelpers.arrayItemString(teamArray, i, "name");
                            String nameShort = PlayerHelpers.arrayItemString(teamArray, i, "nameShort");
                            String logo = PlayerHelpers.arrayItemString(teamArray, i, "logo");
                            MyTeamResultItem item = new MyTeamResultItem();
                            item.setId(id);
                            item.setType(type);
                            item.setDestId(destId);
                            item.setIsPush(isPush);
                            item.setGameTypeName(gameTypeName);
                            item.setName(name);
                            item.setNameShort(nameShort);
                            item.setLogo(logo);
                            ApplicationActivity.myTeamResultList.add(item);
                        }
                        myPageFragment.teamAdapter.notifyDataSetChanged();
                        if (teamArray.size() > 0) {
                            myPageFragment.binding.myPinfoFavTeamEmpty.setVisibility(View.GONE);
                            myPageFragment.binding.myPinfoFavTeamRecycler.setVisibility(View.VISIBLE);
                        } else {
                            myPageFragment.binding.myPinfoFavTeamEmpty.setVisibility(View.VISIBLE);
                            myPageFragment.binding.myPinfoFavTeamRecycler.setVisibility(View.GONE);
                        }
                    }
                    // Push reservations are requested next, even when the favorites body was
                    // empty.
                    myPageFragment.connectServer24("/apush");
                } else if (path.startsWith("/logout")) {
                    // The logoutLoginInit flag is saved before MainActivity.logoutResultset runs
                    // its logout handling.
                    AppUtils.putSharedPreference(myPageFragment.activity, "logoutLoginInit", true);
                    myPageFragment.activity.logoutResultset();
                } else if (path.startsWith("/apush/")) {
                    if (response != null) {
                        if (response.length() > 0) {
                            String result = CommonUtils.getJsonString((JsonObject) jsonParser.parse(response), "result");
                            Logger.logError("432 post = API_APUSH_DELETE = " + result);
                            // Only a result of "ok" counts as a deleted reservation. In that case
                            // favorites and push data are loaded again; any other result shows the
                            // failure toast.
                            if (result.equals("ok")) {
                                MainActivity mainActivity = myPageFragment.activity;
                                mainActivity.showToast(mainActivity.getString(R.string.toast_text_reservation_cancel), 0);
                                myPageFragment.connectServer24( "/favorite");
                                myPageFragment.connectServer24( "/apush");
                            } else {
                                MainActivity mainActivity = myPageFragment.activity;
                                mainActivity.showToast(mainActivity.getString(R.string.toast_text_reservation_cancel_fail), 0);
                            }
                        }
                    }
                } else if (path.startsWith("/apush")) {
                    ApplicationActivity.livePushItems.clear();
                    ApplicationActivity.teamPushItems.clear();
                    ApplicationActivity.leaguePushItems.clear();
                    // An empty body is treated as an object with no push lists.
                    JsonObject pushObject = (response != null && response.length() > 0) ? (JsonObject) jsonParser.parse(response) : new JsonObject();
                    // getAsJsonArray gives null for a missing key, so each push list is only
                    // passed to the activity when it is present.
                    JsonArray leagueArray = pushObject.getAsJsonArray("league");
                    JsonArray teamArray = pushObject.getAsJsonArray("team");
                    JsonArray liveArray = pushObject.getAsJsonArray("live");
                    if (teamArray != null) {
                        myPageFragment.activity.setTeamPushData(teamArray);
                    }
                    if (liveArray != null) {
                        myPageFragment.activity.setLivePushData(liveArray);
                    }
                    if (leagueArray != null) {
                        myPageFragment.activity.setLeaguePushData(leagueArray);
                    }
                    // Whether the reservation list or its empty-state view is shown depends only
                    // on the live push items filled in by setLivePushData.
                    if (ApplicationActivity.livePushItems.size() > 0) {
                        myPageFragment.binding.myReservationNoData.setVisibility(View.GONE);
                        myPageFragment.binding.myReservationRecycler.setVisibility(View.VISIBLE);
                    } else {
                        myPageFragment.binding.myReservationNoData.setVisibility(View.VISIBLE);
                        myPageFragment.binding.myReservationRecycler.setVisibility(View.GONE);
                    }
                    myPageFragment.reservationAdapter.notifyDataSetChanged();
                }
                // Every page data path ends here, including paths no branch matched.
                myPageFragment.activity.stopLoading();
                return;
        }
    }
}
