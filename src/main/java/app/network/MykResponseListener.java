/*
 * Handles the string responses for the favorite-team screen, choosing a branch by the prefix of
 * the request path it was built with. The list branch rebuilds the shared
 * `ApplicationActivity.mykList` from a JSON array, then requests the `"/favorite/korean"` path.
 * The selection branch refills `mykSelectedList`, stores the update time and author, toggles the
 * list or empty layout, may show a reset dialog, and refreshes the adapter. The subscription
 * branch builds the activity's `UserSubItem` and formats its period into styled messages. It then
 * either opens `MykSetActivity` (when a reload is pending) or shows a dialog chosen by
 * `AppUtils.checkCanMyk`.
 */
package app.network;

import android.view.View;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MykActivity;
import kr.co.lanvetec.app.MykSetActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.MykItem;
import kr.co.lanvetec.app.data.item.UserSubItem;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;

public final class MykResponseListener implements Response.Listener<String> {
    /**
     * Screen whose loading indicator, bindings, adapter and dialog slot each branch updates.
     */
    public final MykActivity activity;
    /**
     * Request path; only its prefix selects the branch, so a path matching none of the three
     * prefixes only stops loading.
     */
    public final String requestUrl;

    public MykResponseListener(MykActivity mykActivity, String requestUrl) {
        this.activity = mykActivity;
        this.requestUrl = requestUrl;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        // One parser serves every parse inside whichever branch runs.
        JsonParser logAndCreateJsonParser = ResponseHelpers.logAndCreateParser("111 = onResponse = ", response);
        MykActivity mykActivity = this.activity;
        // Loading stops before any parsing, so the indicator is cleared even if a branch later
        // throws.
        mykActivity.stopLoading();
        String url = this.requestUrl;
        if (url.startsWith("/favorite/list/korean")) {
            // Cleared first so stale entries never survive; an empty or null response leaves the
            // list empty rather than unchanged.
            ApplicationActivity.mykList.clear();
            if (response != null && response.length() > 0) {
                // The list endpoint's body must be a top-level JSON array for this cast to
                // succeed.
                JsonArray asJsonArray = (JsonArray) logAndCreateJsonParser.parse(response);
                int i = 0;
                while (true) {
                    int i2 = i;
                    if (i2 >= asJsonArray.size()) {
                        break;
                    }
                    // Each element's fields are read as strings by index and copied one-to-one
                    // into a new `MykItem`, keeping server order.
                    String jsonFieldString3 = ResponseHelpers.fieldString(asJsonArray, i2, "id");
                    String jsonFieldString4 = ResponseHelpers.fieldString(asJsonArray, i2, "gameTypeId");
                    String jsonFieldString5 = ResponseHelpers.fieldString(asJsonArray, i2, "name");
                    String jsonFieldString6 = ResponseHelpers.fieldString(asJsonArray, i2, "nameEn");
                    String jsonFieldString7 = ResponseHelpers.fieldString(asJsonArray, i2, "shortName");
                    String jsonFieldString8 = ResponseHelpers.fieldString(asJsonArray, i2, "shortNameEn");
                    String jsonFieldString9 = ResponseHelpers.fieldString(asJsonArray, i2, "logo");
                    String jsonFieldString10 = ResponseHelpers.fieldString(asJsonArray, i2, "isRegular");
                    String jsonFieldString11 = ResponseHelpers.fieldString(asJsonArray, i2, "fkCount");
                    String jsonFieldString12 = ResponseHelpers.fieldString(asJsonArray, i2, "favoriteName");
                    MykItem mykItem = new MykItem();
                    mykItem.setId(jsonFieldString3);
                    mykItem.setGameTypeId(jsonFieldString4);
                    mykItem.setName(jsonFieldString5);
                    mykItem.setNameEn(jsonFieldString6);
                    mykItem.setShortName(jsonFieldString7);
                    mykItem.setShortNameEn(jsonFieldString8);
                    mykItem.setLogo(jsonFieldString9);
                    mykItem.setIsRegular(jsonFieldString10);
                    mykItem.setFkCount(jsonFieldString11);
                    mykItem.setFavoriteName(jsonFieldString12);
                    ApplicationActivity.mykList.add(mykItem);
                    i = i2 + 1;
                }
            }
            // Chains the next request with the path that the selection branch below matches, so
            // the full list is always loaded before the selection.
            mykActivity.connectServer6("/favorite/korean");
        } else if (url.startsWith("/favorite/korean")) {
            // Emptied before parsing, like the full list, so a blank response yields an empty
            // selection.
            ApplicationActivity.mykSelectedList.clear();
            if (response != null && response.length() > 0) {
                JsonObject asJsonObject = (JsonObject) logAndCreateJsonParser.parse(response);
                // "updated_at" is given in seconds; appending "000" turns it into milliseconds
                ApplicationActivity.mykUpdatedAtLong = Long.parseLong(AppUtils.elementToString(asJsonObject.getAsJsonObject().get("updated_at")) + "000");
                // The author string and the update time are shared static state read elsewhere in
                // the app.
                ApplicationActivity.mykAuthorStr = CommonUtils.getJsonString(asJsonObject, "author");
                // The `"list"` member is re-parsed from its JSON text into an array; an empty
                // array skips the loop and leaves the selection empty.
                JsonArray asJsonArray2 = (JsonArray) logAndCreateJsonParser.parse(asJsonObject.get("list").toString());
                if (asJsonArray2.size() > 0) {
                    int i3 = 0;
                    while (true) {
                        int i4 = i3;
                        if (i4 >= asJsonArray2.size()) {
                            break;
                        }
                        // Selection entries use different keys from the full list; `destId`
                        // becomes the item id.
                        String jsonFieldString13 = ResponseHelpers.fieldString(asJsonArray2, i4, "destId");
                        String jsonFieldString14 = ResponseHelpers.fieldString(asJsonArray2, i4, "isPush");
                        String jsonFieldString15 = ResponseHelpers.fieldString(asJsonArray2, i4, "gameTypeName");
                        String jsonFieldString16 = ResponseHelpers.fieldString(asJsonArray2, i4, "name");
                        String jsonFieldString17 = ResponseHelpers.fieldString(asJsonArray2, i4, "nameShort");
                        String jsonFieldString18 = ResponseHelpers.fieldString(asJsonArray2, i4, "favoriteName");
                        String jsonFieldString19 = ResponseHelpers.fieldString(asJsonArray2, i4, "logo");
                        MykItem mykItem2 = new MykItem();
                        mykItem2.setId(jsonFieldString13);
                        mykItem2.setIsPush(jsonFieldString14);
                        mykItem2.setGameTypeName(jsonFieldString15);
                        mykItem2.setName(jsonFieldString16);
                        mykItem2.setNameShort(jsonFieldString17);
                        mykItem2.setFavoriteName(jsonFieldString18);
                        mykItem2.setLogo(jsonFieldString19);
                        ApplicationActivity.mykSelectedList.add(mykItem2);
                        i3 = i4 + 1;
                    }
                }
            }
            // Computed before the layout and flag updates. `-1` selects message 05, a positive
            // value selects message 04, and `0` or other negatives show nothing.
            int checkResetMyk = AppUtils.checkResetMyk();
            // Visibility follows mykSelectedOffedList, not the list just loaded.
            if (ApplicationActivity.mykSelectedOffedList.size() > 0) {
                mykActivity.binding.mykListLayout.setVisibility(View.VISIBLE);
                mykActivity.binding.mykEmptyLayout.setVisibility(View.GONE);
            } else {
                mykActivity.binding.mykListLayout.setVisibility(View.GONE);
                mykActivity.binding.mykEmptyLayout.setVisibility(View.VISIBLE);
            }
            Logger.logError("isWasMykSetAct === " + ApplicationActivity.isWasMykSetAct);
            // The reset dialog is suppressed for the one load that follows a return from the
            // settings screen.
            if (!ApplicationActivity.isWasMykSetAct) {
                if (checkResetMyk == -1) {
                    mykActivity.nowMessageDlg = MessageBox.showMessageBox(mykActivity, mykActivity, 210, R.string.myk_can_title_02, R.string.myk_can_msg_05, ButtonAction.CLOSE_SETTING2_NPMMYK);
                } else if (checkResetMyk > 0) {
                    mykActivity.nowMessageDlg = MessageBox.showMessageBox(mykActivity, mykActivity, 210, R.string.myk_can_title_02, R.string.myk_can_msg_04, ButtonAction.CLOSE_SETTING2_NPMMYK);
                }
            }
            // Reset unconditionally, so the suppression lasts for a single load only.
            ApplicationActivity.isWasMykSetAct = false;
            // Runs last so the adapter sees both lists already rebuilt.
            mykActivity.adapter.notifyDataSetChanged();
        } else if (url.startsWith("/user/sub/scope")) {
            mykActivity.stopLoading();
            if (response != null && response.length() > 0) {
                JsonObject asJsonObject2 = (JsonObject) logAndCreateJsonParser.parse(response);
                String jsonString = CommonUtils.getJsonString(asJsonObject2, "id");
                String jsonString2 = CommonUtils.getJsonString(asJsonObject2, "payType");
                String jsonString3 = CommonUtils.getJsonString(asJsonObject2, "type");
                String jsonString4 = CommonUtils.getJsonString(asJsonObject2, "status");
                String jsonString5 = CommonUtils.getJsonString(asJsonObject2, "serviceId");
                String jsonString6 = CommonUtils.getJsonString(asJsonObject2, "duration");
                String jsonString7 = CommonUtils.getJsonString(asJsonObject2, "name");
                String jsonString8 = CommonUtils.getJsonString(asJsonObject2, "nameEn");
                String jsonString9 = CommonUtils.getJsonString(asJsonObject2, "beginDate");
                String jsonString10 = CommonUtils.getJsonString(asJsonObject2, "endDate");
                String jsonString11 = CommonUtils.getJsonString(asJsonObject2, "nextServiceId");
                String jsonString12 = CommonUtils.getJsonString(asJsonObject2, "nextServiceName");
                String jsonString13 = CommonUtils.getJsonString(asJsonObject2, "priceOrigin");
                String jsonString14 = CommonUtils.getJsonString(asJsonObject2, "price");
                String jsonString15 = CommonUtils.getJsonString(asJsonObject2, "percent");
                String jsonString16 = CommonUtils.getJsonString(asJsonObject2, "priceTax");
                String jsonString17 = CommonUtils.getJsonString(asJsonObject2, "priceTotal");
                String jsonString18 = CommonUtils.getJsonString(asJsonObject2, "googleProductPrice");
                String jsonString19 = CommonUtils.getJsonString(asJsonObject2, "iosIapPrice");
                String jsonString20 = CommonUtils.getJsonString(asJsonObject2, "unit");
                String jsonString21 = CommonUtils.getJsonString(asJsonObject2, "isCanceled");
                // Unlike the other fields, `isFavorite` is read through `elementToString` directly
                // from the element.
                String elementToString = AppUtils.elementToString(asJsonObject2.getAsJsonObject().get("isFavorite"));
                // The whole response object is handed over as the user's scope before the item is
                // built.
                AppUtils.setUserScope(asJsonObject2);
                mykActivity.userSubItem = new UserSubItem();
                mykActivity.userSubItem.setId(jsonString);
                mykActivity.userSubItem.setPayType(jsonString2);
                mykActivity.userSubItem.setType(jsonString3);
                mykActivity.userSubItem.setStatus(jsonString4);
                mykActivity.userSubItem.setServiceId(jsonString5);
                mykActivity.userSubItem.setDuration(jsonString6);
                mykActivity.userSubItem.setName(jsonString7);
                mykActivity.userSubItem.setNameEn(jsonString8);
                mykActivity.userSubItem.setBeginDate(jsonString9);
                mykActivity.userSubItem.setEndDate(jsonString10);
                mykActivity.userSubItem.setNextServiceId(jsonString11);
                mykActivity.userSubItem.setNextServiceName(jsonString12);
                mykActivity.userSubItem.setPriceOrigin(jsonString13);
                mykActivity.userSubItem.setPrice(jsonString14);
                mykActivity.userSubItem.setPercent(jsonString15);
                mykActivity.userSubItem.setPriceTax(jsonString16);
                mykActivity.userSubItem.setPriceTotal(jsonString17);
                mykActivity.userSubItem.setGoogleProductPrice(jsonString18);
                mykActivity.userSubItem.setIosIapPrice(jsonString19);
                mykActivity.userSubItem.setUnit(jsonString20);
                mykActivity.userSubItem.setIsCanceled(jsonString21);
                mykActivity.userSubItem.setIsFavorite(elementToString);
                // Both dates start as null and stay null if the server text does not match
                // `"yyyy-MM-dd HH:mm:ss"`.
                Date date = null;
                Date beginDate = null;
                try {
                    beginDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(mykActivity.userSubItem.getBeginDate());
                    date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(mykActivity.userSubItem.getEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Short form with a two-digit year, month and day separated by dots, used for both
                // ends of the period.
                String format = new SimpleDateFormat("yy.MM.dd").format(beginDate);
                String format2 = new SimpleDateFormat("yy.MM.dd").format(date);
                // The message 01 resource receives the begin date then the end date as its two
                // format arguments.
                String format3 = String.format(Locale.getDefault(), mykActivity.getString(R.string.myk_can_msg_01), format, format2);
                SpannableString spannableString = new SpannableString(format3);
                // Style 1 is bold. The span covers characters 12 through 23 (end exclusive), and
                // flag 33 is `Spanned.SPAN_EXCLUSIVE_EXCLUSIVE`. These offsets are fixed and do
                // not depend on the inserted date lengths.
                spannableString.setSpan(new StyleSpan(1), 12, 24, 33);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#cfcfcf")), 12, 24, 33);
                // The second message shows only the end date, with a four-digit year.
                String format4 = String.format(Locale.getDefault(), mykActivity.getString(R.string.myk_can_msg_02), new SimpleDateFormat("yyyy.MM.dd").format(date));
                SpannableString spannableString2 = new SpannableString(format4);
                // Colours characters 22 through 31 of the second message with the same exclusive
                // flag.
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#2f8f71")), 22, 32, 33);
                // The returned text drives both paths below: `"true"`, `"one"`, or anything else.
                String checkCanMyk = AppUtils.checkCanMyk(mykActivity.userSubItem);
                // A pending reload is consumed once: it is cleared, then the settings screen opens
                // with `canChangeFlag` set to the check result, or with no extra for other
                // results.
                boolean reloadPending = mykActivity.reloadPending;
                if (reloadPending) {
                    mykActivity.reloadPending = false;
                    if (checkCanMyk.equals("true")) {
                        Intent intent = new Intent(mykActivity, MykSetActivity.class);
                        intent.putExtra("canChangeFlag", "true");
                        mykActivity.startActivity(intent);
                    } else if (checkCanMyk.equals("one")) {
                        Intent intent2 = new Intent(mykActivity, MykSetActivity.class);
                        intent2.putExtra("canChangeFlag", "one");
                        mykActivity.startActivity(intent2);
                    } else {
                        mykActivity.startActivity(new Intent(mykActivity, MykSetActivity.class));
                    }
                } else if (checkCanMyk.equals("true")) {
                    mykActivity.nowMessageDlg = MessageBox.showMessageBox(mykActivity, mykActivity, 111, mykActivity.getString(R.string.myk_can_title_01), spannableString, ButtonAction.OK2);
                } else if (checkCanMyk.equals("one")) {
                    mykActivity.nowMessageDlg = MessageBox.showMessageBox(mykActivity, mykActivity, 112, mykActivity.getString(R.string.myk_can_title_01), spannableString, ButtonAction.OK2);
                } else {
                    mykActivity.nowMessageDlg = MessageBox.showMessageBox(mykActivity, mykActivity, 222, mykActivity.getString(R.string.myk_can_title_02), spannableString2, ButtonAction.OK2);
                }
            }
        }
    }
}
