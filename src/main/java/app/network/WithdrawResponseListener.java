/*
 * Handles both success and failure of the withdraw screen's requests, with a mode chosen at
 * construction: mode 0 serves the withdraw call itself and any other mode serves the lookups and
 * logout. Failures first look for a 401 inside the JSON error body, which leads to session
 * revalidation or a session popup; otherwise the request path and HTTP status pick the reaction.
 * Successes are dispatched by path: the subscription-scope response either answers a pending next
 * tap with a dialog or fills the subscription detail views, session validation updates the shared
 * user fields and queues further requests, and terms responses fill the title and HTML content.
 */
package app.network;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.WithdrawActivity;
import kr.co.lanvetec.app.data.item.AppConfItem;
import kr.co.lanvetec.app.data.item.SessionValidate;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import kr.co.lanvetec.app.data.item.UserSubItem;

import text.UrlBuilder;
import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import app.debug.DebugLog;

/**
 * Implements the raw listener types, so onResponse receives Object; both branches cast it to
 * String, so requests using this listener must deliver String bodies.
 */
public final class WithdrawResponseListener implements Response.Listener, Response.ErrorListener {

    /**
     * 0 selects the withdraw handling in both callbacks; every other value selects the shared
     * handling for scope, session, terms and logout requests.
     */
    public final int mode;
    public final WithdrawActivity activity;
    public final String path;

    public WithdrawResponseListener(WithdrawActivity activity, String path, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.path = path;
    }

    @Override public void onErrorResponse(VolleyError error) {
        int mode = this.mode;
        String path = this.path;
        WithdrawActivity activity = this.activity;

        // Both branches log the message, the status (or "null") and the path before deciding; they
        // differ only in the path-specific first reaction after the body check.
        switch (mode) {
            case 0: {
                Object s = "null";

                StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(error, builder, ", error.statusCode ===> ");
                DebugLog.appendAllAndLog(builder,
                    error.networkResponse != null ? (Object)error.networkResponse.statusCode : s, ", ", path);

                // With no response or an unparsable body, the exception is printed and handling
                // continues with the path and status checks.
                try {
                    SpotvErrorResponse errorResponse = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);

                    // A body-level 401 returns early: a refresh-allowed response revalidates the
                    // session through AppUtils, otherwise the session popup opens; the path checks
                    // below are skipped.
                    if (errorResponse.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");

                        if (errorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(activity);
                        } else {
                            activity.openSessionErrorPopup();
                        }

                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A failed withdraw shows the same dialog (request code 995) as a successful one
                // in onResponse, whatever the HTTP status; the status checks below apply only to
                // other paths.
                if (path.startsWith("/identity/user/withdraw")) {
                    activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 995, R.string.profile_withdraw_dialog_title, R.string.profile_withdraw_dialog_msg_4, ButtonAction.OK);
                } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    activity.openSessionErrorPopup();
                } else if (error.networkResponse != null && error.networkResponse.statusCode != 500) {
                    activity.openServiceDelayToast();
                } else {
                    activity.openServerErrorPopup();
                }
                return;
            }
            default: {
                Object s1 = "null";

                StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(error, builder, ", error.statusCode ===> ");
                DebugLog.appendAllAndLog(builder,
                    error.networkResponse != null ? (Object)error.networkResponse.statusCode : s1, ", ", path);

                try {
                    SpotvErrorResponse errorResponse = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);

                    if (errorResponse.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");

                        if (errorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(activity);
                        } else {
                            activity.openSessionErrorPopup();
                        }

                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A failed logout still runs logoutResultset, so the local logout completes even
                // when the server call fails; unlike the success path, logoutLoginInit is not set.
                if (path.startsWith("/logout")) {
                    activity.logoutResultset();
                } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    activity.openSessionErrorPopup();
                } else if (error.networkResponse != null && error.networkResponse.statusCode != 500) {
                    activity.openServiceDelayToast();
                } else {
                    activity.openServerErrorPopup();
                }
            }
        }
    }

    /**
     * Every path branch except logout expects a non-empty JSON body; an empty or null body skips
     * parsing, though session validation still requests the terms.
     */
    @Override public void onResponse(Object response) {
        int mode = this.mode;
        String path = this.path;
        WithdrawActivity activity = this.activity;

        String responseObj;
        JsonParser jsonParser;

        switch (mode) {
            case 0:
                responseObj = (String)response;

                Logger.logError("11111 delete = onResponse = " + responseObj);

                // Only the withdraw path reacts to a mode 0 success; responses for other paths are
                // logged and dropped.
                if (path.startsWith("/identity/user/withdraw")) {
                    activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 995, R.string.profile_withdraw_dialog_title, R.string.profile_withdraw_dialog_msg_4, ButtonAction.OK);
                }
                return;
            default:
                responseObj = (String)response;

                Logger.logError("111 = onResponse = " + responseObj);

                jsonParser = new JsonParser();

                // Paths are matched with startsWith, so anything after these prefixes still
                // selects the branch.
                if (path.startsWith("/user/sub/scope")) {
                    if (responseObj != null && responseObj.length() > 0) {
                        // nextClicked separates a lookup triggered by the next tap from the
                        // initial load; it is cleared before the dialog, so the following scope
                        // response fills the detail views instead.
                        if (activity.nextClicked) {
                            // The body must be a JSON object here; the cast fails on an array or a
                            // primitive.
                            JsonObject jsonObject = (JsonObject) jsonParser.parse(responseObj);

                            activity.nextClicked = false;

                            // serviceId other than "-1" together with type "900" yields dialog 993
                            // with the store action; every other combination yields dialog 996
                            // with WITHDRAW_CANCEL_OK buttons.
                            if (!AppUtils.elementToString(jsonObject.get("serviceId")).equals("-1") && AppUtils.elementToString(jsonObject.get("type")).equals("900")) {
                                activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 993, activity.getString(R.string.profile_withdraw_dialog_msg_8), activity.getString(R.string.profile_withdraw_dialog_msg_9), activity.getString(R.string.profile_withdraw_dialog_msg_10), activity.getString(R.string.profile_withdraw_dialog_msg_10_filter), ButtonAction.WITHDRAW_GO_STRORE);
                            } else {
                                activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 996, R.string.profile_withdraw_dialog_title, R.string.profile_withdraw_dialog_msg_3, ButtonAction.WITHDRAW_CANCEL_OK);
                            }
                        } else {
                            // Detail branch: copies the listed fields into a fresh UserSubItem,
                            // replacing any earlier one, and passes the raw object to
                            // AppUtils.setUserScope before the views are updated.
                            JsonElement userJsonObj = jsonParser.parse(responseObj);
                            JsonObject jsonObject = (JsonObject) userJsonObj;

                            String d_id = CommonUtils.getJsonString(jsonObject, "id");
                            String d_payType = CommonUtils.getJsonString(jsonObject, "payType");
                            String d_type = CommonUtils.getJsonString(jsonObject, "type");
                            String d_status = CommonUtils.getJsonString(jsonObject, "status");
                            String d_serviceId = CommonUtils.getJsonString(jsonObject, "serviceId");
                            String d_duration = CommonUtils.getJsonString(jsonObject, "duration");
                            String d_name = CommonUtils.getJsonString(jsonObject, "name");
                            String d_nameEn = CommonUtils.getJsonString(jsonObject, "nameEn");
                            String d_beginDate = CommonUtils.getJsonString(jsonObject, "beginDate");
                            String d_endDate = CommonUtils.getJsonString(jsonObject, "endDate");
                            String d_nextServiceId = CommonUtils.getJsonString(jsonObject, "nextServiceId");
                            String d_nextServiceName = CommonUtils.getJsonString(jsonObject, "nextServiceName");
                            String d_priceOrigin = CommonUtils.getJsonString(jsonObject, "priceOrigin");
                            String d_price = CommonUtils.getJsonString(jsonObject, "price");
                            String d_percent = CommonUtils.getJsonString(jsonObject, "percent");
                            String d_priceTax = CommonUtils.getJsonString(jsonObject, "priceTax");
                            String d_priceTotal = CommonUtils.getJsonString(jsonObject, "priceTotal");
                            String d_googleProductPrice = CommonUtils.getJsonString(jsonObject, "googleProductPrice");
                            String d_iapPrice = CommonUtils.getJsonString(jsonObject, "iosIapPrice");
                            String d_unit = CommonUtils.getJsonString(jsonObject, "unit");
                            String d_isCanceled = CommonUtils.getJsonString(jsonObject, "isCanceled");
                            String d_isFavorite = AppUtils.elementToString(jsonObject.get("isFavorite"));

                            AppUtils.setUserScope(jsonObject);

                            activity.userSub = new UserSubItem();

                            activity.userSub.setId(d_id);
                            activity.userSub.setPayType(d_payType);
                            activity.userSub.setType(d_type);
                            activity.userSub.setStatus(d_status);
                            activity.userSub.setServiceId(d_serviceId);
                            activity.userSub.setDuration(d_duration);
                            activity.userSub.setName(d_name);
                            activity.userSub.setNameEn(d_nameEn);
                            activity.userSub.setBeginDate(d_beginDate);
                            activity.userSub.setEndDate(d_endDate);
                            activity.userSub.setNextServiceId(d_nextServiceId);
                            activity.userSub.setNextServiceName(d_nextServiceName);
                            activity.userSub.setPriceOrigin(d_priceOrigin);
                            activity.userSub.setPrice(d_price);
                            activity.userSub.setPercent(d_percent);
                            activity.userSub.setPriceTax(d_priceTax);
                            activity.userSub.setPriceTotal(d_priceTotal);
                            activity.userSub.setGoogleProductPrice(d_googleProductPrice);
                            activity.userSub.setIosIapPrice(d_iapPrice);
                            activity.userSub.setUnit(d_unit);
                            activity.userSub.setIsCanceled(d_isCanceled);
                            activity.userSub.setIsFavorite(d_isFavorite);

                            Logger.logError("userSubItem.getType() = " + activity.userSub.getType());
                            Logger.logError("userSubItem.getType() = " + activity.userSub.getType().equals("500"));

                            // Type "500" selects the term9 text for the first checkbox label; any
                            // other type selects term8.
                            if (activity.userSub.getType().equals("500")) {
                                activity.binding.withdrawDetailchk01Msg.setText(R.string.withdraw_text_term9);
                            } else {
                                activity.binding.withdrawDetailchk01Msg.setText(R.string.withdraw_text_term8);
                            }

                            // An empty name leaves the title as it was; the no-end-date branch
                            // below may still overwrite it.
                            if (d_name.length() > 0) {
                                activity.binding.withDrawLicenseTitle.setText(d_name);
                            }

                            String period = "";

                            if (d_beginDate.length() > 0) {
                                Calendar bgCal = Calendar.getInstance();

                                // A date that fails to parse leaves the calendar at the current
                                // time, so the current date is formatted instead of the handler
                                // failing.
                                try {
                                    bgCal.setTime ((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(d_beginDate));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                period = UrlBuilder.concat("", (new SimpleDateFormat("yyyy.MM.dd")).format(new Date(bgCal.getTimeInMillis())), " ~ ");
                            }

                            // With an end date, types "700" and "900" hide the first checkbox and
                            // all other types show it.
                            if (d_endDate.length() > 0) {
                                Calendar edCal = Calendar.getInstance();

                                try {
                                    edCal.setTime ((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(d_endDate));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                period = UrlBuilder.append(period, (new SimpleDateFormat("yyyy.MM.dd")).format(new Date(edCal.getTimeInMillis())));

                                if (activity.userSub.getType().equals("700") || activity.userSub.getType().equals("900")) {
                                    activity.binding.withdrawDetailchk01.setVisibility(View.GONE);
                                } else {
                                    activity.binding.withdrawDetailchk01.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // No end date: the title switches to the free-empty text,
                                // replacing any name set above, and the period row and checkbox
                                // are hidden; period is still written to its detail view below.
                                activity.binding.withDrawLicenseTitle.setText(R.string.withdraw_free_empty);
                                activity.binding.withDrawPeroidLayout.setVisibility(View.GONE);
                                activity.binding.withdrawDetailchk01.setVisibility(View.GONE);
                            }

                            // A duration that is empty or not a number throws, is printed, and
                            // leaves period as built above.
                            try {
                                int i = Integer.parseInt(d_duration);

                                // Durations above 10000 carry a time-based term of (duration - 10000) units
                                if (i > 10000) {
                                    Calendar edCal = Calendar.getInstance();

                                    try {
                                        edCal.setTime ((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(d_beginDate));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    // Replaces the whole period: duration 10024 gives the begin
                                    // date as yyyy.MM.dd HH:mm, then " (24" and the term-time
                                    // string; an unparsable or empty begin date falls back to the
                                    // current time.
                                    period = (new SimpleDateFormat("yyyy.MM.dd HH:mm")).format(new Date(edCal.getTimeInMillis()))
                                            + " (" + (i - 10000) + activity.getString(R.string.profile_license_manage_term_time);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Set on every detail pass, as an empty string when neither date is
                            // present and the duration is not above 10000.
                            activity.binding.withDrawPeriodDetail.setText(period);

                        }
                    }

                } else if (path.startsWith("/session/validate")) {
                    // Copies the user id (int turned into text), name, age and gender from the
                    // parsed SessionValidate into ApplicationActivity's static fields, saves the
                    // sns_login value under "sns", then requests the subscription scope.
                    if (responseObj != null && responseObj.length() > 0) {
                        JsonElement userJsonObj = jsonParser.parse(responseObj);
                        JsonObject jsonObject = (JsonObject) userJsonObj;
                        SessionValidate compObj = (SessionValidate) CommonUtils.fromJson2(jsonObject, SessionValidate.class);

                        ApplicationActivity.userId = Integer.toString(compObj.getUserId());
                        ApplicationActivity.username = compObj.getUsername();
                        ApplicationActivity.userAge = compObj.getAge();
                        ApplicationActivity.userGender = compObj.getGender();

                        AppUtils.putSharedPreference(activity.getApplicationContext(), "sns", ApplicationActivity.sns_login);

                        activity.connectServer16("/user/sub/scope");
                    }

                    // Requested even when the validation body is empty, and issued after the scope
                    // request when the body is present.
                    activity.connectServer16("/terms/20");

                } else if (path.startsWith("/logout")) {
                    // The success path sets logoutLoginInit before finishing the logout; the error
                    // path in onErrorResponse does not.
                    AppUtils.putSharedPreference(activity, "logoutLoginInit", true);
                    activity.logoutResultset();
                } else if (path.startsWith("/terms/")) {
                    // An empty array changes nothing, so a previous list survives; otherwise
                    // pendingItems is cleared and refilled in response order, and only its first
                    // item is shown.
                    if (responseObj != null && responseObj.length() > 0) {
                        JsonArray jarray = (JsonArray) jsonParser.parse(responseObj);

                        if (jarray.size() > 0) {
                            activity.pendingItems.clear();

                            // Each element supplies id, title, content, createdAt and updatedAt as
                            // text for one AppConfItem.
                            for (int i = 0; i < jarray.size(); i++) {
                                String id = ResponseHelpers.fieldString(jarray, i, "id");
                                String title = ResponseHelpers.fieldString(jarray, i, "title");
                                String content = ResponseHelpers.fieldString(jarray, i, "content");
                                String createdAt = ResponseHelpers.fieldString(jarray, i, "createdAt");
                                String updatedAt = ResponseHelpers.fieldString(jarray, i, "updatedAt");

                                AppConfItem appConfItem = new AppConfItem();

                                appConfItem.setId(id);
                                appConfItem.setTitle(title);
                                appConfItem.setContent(content);
                                appConfItem.setCreatedAt(createdAt);
                                appConfItem.setUpdatedAt(updatedAt);

                                activity.pendingItems.add(appConfItem);
                            }

                            activity.binding.withdrawTitle.setText(activity.pendingItems.get(0).getTitle());
                            // Wraps the first item's content in a style rule that scales images to
                            // the view's width and a grey font; responseObj is reused to hold this
                            // HTML.
                            responseObj = "<style>img{width:100%;height:auto;}</style><font color='#888888' size='2sp'>" + activity.pendingItems.get(0).getContent() + "</font>";
                            // Rendered as text/html in UTF-8 with no base or history URL.
                            activity.binding.withdrawContent.loadDataWithBaseURL(null, responseObj, "text/html", "UTF-8",null);
                        }

                    }
                }
        }
    }
}
