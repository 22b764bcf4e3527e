package app.billing;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;

import app.network.ResponseHandler;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.R;

import java.util.List;

/**
 * Shared helpers of the screens: one preferences file for the stored login and screen flags, and
 * JSON field reading.
 */
public final class AppUtils {
    /** The one preferences file of the app; PreferenceStore reads and writes the same file. */
    public static final String PREF_NAME = "lanvetec_pref";

    private AppUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** A missing key gives null, so callers test for null before using the value. */
    public static String getSharedPreference(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    /** A missing key gives false. */
    public static boolean getBooleanSharedPreference(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putSharedPreference(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void putSharedPreference(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putSharedPreference(Context context, String key, float value) {
        getPreferences(context).edit().putFloat(key, value).apply();
    }

    /** A missing key gives 0. */
    public static float getFloatSharedPreference(Context context, String key) {
        return getPreferences(context).getFloat(key, 0F);
    }

    /** Records that the pre-roll ad of this content key (contentType + id) was shown today. */
    public static void setADShow(Context context, String key) {
        try {
            String stored = getSharedPreference(context, "adShowJson");
            org.json.JSONObject json = stored == null ? new org.json.JSONObject() : new org.json.JSONObject(stored);
            json.put(key, new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(new java.util.Date()));
            putSharedPreference(context, "adShowJson", json.toString());
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    /** Whether the pre-roll ad of this content key should show: not when it was shown today. */
    public static boolean checkADShow(Context context, String key) {
        try {
            String stored = getSharedPreference(context, "adShowJson");
            if (stored == null) {
                return true;
            }
            String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(new java.util.Date());
            return !today.equals(new org.json.JSONObject(stored).optString(key));
        } catch (org.json.JSONException e) {
            return true;
        }
    }

    /** Whether the home or away team of a live game is one of the user's selected My-K teams. */
    public static boolean checkMykListForLive(String homeId, String awayId) {
        return containsTeam(ApplicationActivity.mykSelectedList, homeId, awayId);
    }

    /** Whether the home or away team of a live game is a My-K team the user deleted. */
    public static boolean checkDeletedInLiveMyk(String homeId, String awayId) {
        return containsTeam(ApplicationActivity.mykSelectedDeletedList, homeId, awayId);
    }

    private static boolean containsTeam(java.util.List<kr.co.lanvetec.app.data.item.MykItem> list, String homeId, String awayId) {
        for (kr.co.lanvetec.app.data.item.MykItem item : list) {
            String id = item.getId();
            if (id != null && (id.equals(homeId) || id.equals(awayId))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the subscription end date (yyyy-MM-dd HH:mm:ss, or yyyy-MM-dd) is still ahead. */
    public static boolean checkEndDateAfterNow(String endDate) {
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                java.util.Date end = new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).parse(endDate);
                return end != null && end.after(new java.util.Date());
            } catch (java.text.ParseException ignored) {
            }
        }
        return false;
    }

    /** Whether the active network is mobile data (3G/LTE) rather than Wi-Fi. */
    public static boolean is3gLte(Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == android.net.ConnectivityManager.TYPE_MOBILE;
    }

    /** A missing or JSON null element gives "", a primitive its text, anything else its JSON. */
    public static String elementToString(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        return element.toString();
    }

    /** The name of this process, as the system lists it. */
    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }

    /**
     * True when an activity of the given simple class name is the top or base of one of this app's
     * tasks.
     */
    public static boolean isRunningActivity(Context context, String simpleName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info == null) {
                continue;
            }
            if ((info.topActivity != null && info.topActivity.getClassName().endsWith("." + simpleName))
                    || (info.baseActivity != null && info.baseActivity.getClassName().endsWith("." + simpleName))) {
                return true;
            }
        }
        return false;
    }
    /** Age in full years from a "yyyyMMdd" birth date, or -1 when the text is not such a date. */
    public static int birthdayCheck(String birth) {
        if (birth == null || !birth.matches("\\d{8}")) return -1;
        try {
            java.time.LocalDate date = java.time.LocalDate.parse(birth, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            return java.time.Period.between(date, java.time.LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** "abcdef@x.com" -> "ab****@x.com": the first two characters of the local part stay. */
    public static String setMaskingEmail(String email) {
        if (email == null) return "";
        int at = email.indexOf('@');
        if (at < 0) return email;
        String local = email.substring(0, at);
        int keep = Math.min(2, local.length());
        StringBuilder sb = new StringBuilder(local.substring(0, keep));
        for (int i = keep; i < local.length(); i++) sb.append('*');
        return sb.append(email.substring(at)).toString();
    }

    /** Every character after the first is masked: "홍길동" -> "홍**". */
    public static String setMaskingName(String name) {
        if (name == null || name.length() < 2) return name == null ? "" : name;
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) sb.append('*');
        return sb.toString();
    }

    /** "19900101" -> "1990.**.**": the year stays. */
    public static String setMaskingBirth(String birth) {
        if (birth == null || birth.length() < 4) return birth == null ? "" : birth;
        return birth.substring(0, 4) + ".**.**";
    }

    /** Base64 (NO_WRAP) of the text's UTF-8 bytes, as the account requests send passwords and ids. */
    public static String getEncodeToString(String text) {
        if (text == null) return "";
        return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    /** The installed version name, or "" when the package is unknown. */
    public static String getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static void setUserScope(com.google.gson.JsonObject json) {
        app.network.ResponseHandler.setUserScope(json);
    }

    // ---------------------------------------------------------------- tickets and billing

    /** A missing or JSON null element gives null, otherwise the element as a number. */
    public static Integer elementToInt(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsInt();
    }

    public static Long elementToLong(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsLong();
    }

    public static Boolean elementToBoolean(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsBoolean();
    }

    /** Distance from the view's centre to the centre of the layout's visible area, on the helper's axis. */
    public static int calcOffsetToCenter(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        int childCenter = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2;
        int containerCenter = layoutManager.getClipToPadding()
                ? helper.getStartAfterPadding() + helper.getTotalSpace() / 2
                : helper.getEnd() / 2;
        return childCenter - containerCenter;
    }

    /** The unit shown after a price: won for KRW (or no unit), else the currency code. */
    public static String getPriceUnit(Context context, String unit) {
        if (unit == null || unit.length() == 0 || unit.equalsIgnoreCase("KRW")) {
            return context.getString(R.string.text_common_won);
        }
        return " " + unit;
    }

    /** Short weekday name (the app's Korean one) for a Calendar.DAY_OF_WEEK value. */
    public static String setTextWeek(Context context, int dayOfWeek) {
        return app.model.DateManipulator.Companion.getDayOfWeekStr(context, dayOfWeek);
    }

    /**
     * Renews the session with /session/validate; ResponseHandler (kind 30) stores the new id token.
     * A failure shows the activity's session error popup.
     */
    public static void sessionValidate(ApplicationActivity activity) {
        String url = ApplicationActivity.main_url + "/api/v3/session/validate";
        SessionValidateRequest request = new SessionValidateRequest(url, new ResponseHandler(activity, "/session/validate", 30),
                error -> activity.openSessionErrorPopup());
        request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        GlobalApplication.getRequestQueue().add(request);
    }

    // ---------------------------------------------------------------- login

    /** A list kept as one JSON array string; an empty list removes the key. */
    public static void setStringArrayPref(Context context, String key, java.util.ArrayList<String> values) {
        org.json.JSONArray array = new org.json.JSONArray();
        for (String value : values) {
            array.put(value);
        }
        getPreferences(context).edit().putString(key, values.isEmpty() ? null : array.toString()).apply();
    }

    /** A missing or unreadable value gives an empty list. */
    public static java.util.ArrayList<String> getStringArrayPref(Context context, String key) {
        java.util.ArrayList<String> values = new java.util.ArrayList<>();
        String json = getPreferences(context).getString(key, null);
        if (json != null) {
            try {
                org.json.JSONArray array = new org.json.JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    values.add(array.optString(i));
                }
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        return values;
    }

    public static void setStringJsonPref(Context context, String key, String json) {
        getPreferences(context).edit().putString(key, json).apply();
    }

    /** A missing key gives "". */
    public static String getStringJsonPref(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    /**
     * The image notice with this id shows unless NoticeActivity's hide box was checked for it and the
     * saved date (yyyyMMdd) plus the notice's days has not passed yet.
     */
    public static boolean isImagePopup(Context context, String noticeId) {
        if (!getBooleanSharedPreference(context, "isImageChecked") || noticeId == null
                || !noticeId.equals(getSharedPreference(context, "isImageCheckedNoticeId"))) {
            return true;
        }
        try {
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyyMMdd");
            java.util.Calendar until = java.util.Calendar.getInstance();
            until.setTime(formatter.parse(getSharedPreference(context, "isImageCheckedDate")));
            String days = getSharedPreference(context, "isImageCheckedDays");
            until.add(java.util.Calendar.DATE, days == null || days.isEmpty() ? 1 : Integer.parseInt(days));
            return !java.util.Calendar.getInstance().before(until);
        } catch (Exception e) {
            return true;
        }
    }
    /**
     * Whether the display-ad popup may show: not when the user ticked "don't show today" on the
     * ad screen today (NoticeDaActivity stores the flag and the yyyyMMdd date).
     */
    public static boolean isDaPopup(Context context) {
        if (!getBooleanSharedPreference(context, "isDaChecked")) {
            return true;
        }
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(new java.util.Date());
        return !today.equals(getSharedPreference(context, "isDaCheckedDate"));
    }

    /**
     * Whether the user may play an item (type "live", "vod" or "channel"): a subscriber always may;
     * otherwise the item must be free (isFree "true"), or free for Naver membership (isNmFree
     * "true") for a membership user, or, for a live game, a membership user with My-K teams may
     * watch when the home or away team is one of theirs.
     */
    public static boolean checkCanPlay(String type, String isFree, String isNmFree, String homeId, String awayId) {
        if (!ApplicationActivity.isFreeUser) {
            return true;
        }
        if ("true".equalsIgnoreCase(isFree)) {
            return true;
        }
        if (ApplicationActivity.isNpmUser && "true".equalsIgnoreCase(isNmFree)) {
            return true;
        }
        if ("live".equals(type) && ApplicationActivity.isNpmMykUser) {
            for (kr.co.lanvetec.app.data.item.MyTeamResultItem team : ApplicationActivity.myTeamResultList) {
                String teamId = team.getDestId();
                if (teamId != null && (teamId.equals(homeId) || teamId.equals(awayId))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether today is before 1 September 2023, the end of the consent notice period. */
    public static boolean isBeforeSeptember2023() {
        java.util.Calendar cutoff = java.util.Calendar.getInstance();
        cutoff.clear();
        cutoff.set(2023, java.util.Calendar.SEPTEMBER, 1);
        return java.util.Calendar.getInstance().before(cutoff);
    }

    /**
     * Whether the consent popup may show: not when the user declined it today (MainActivity
     * stores the isConsentChecked flag and the yyyyMMdd date on cancel).
     */
    public static boolean isConsentPopup(Context context) {
        if (!getBooleanSharedPreference(context, "isConsentChecked")) {
            return true;
        }
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(new java.util.Date());
        return !today.equals(getSharedPreference(context, "isConsentCheckedDate"));
    }

    /** Whether the game type with this id is played by teams (its isTeam flag from "/game/type"). */
    public static boolean isTeamCheck(String typeId) {
        for (kr.co.lanvetec.app.data.item.GameTypeItem item : ApplicationActivity.gameTypeList) {
            if (item.getId() != null && item.getId().equals(typeId)) {
                return item.getIsTeam();
            }
        }
        return false;
    }

    /** Moves a "yyyy.MM" month by the given number of months and returns it in the same form. */
    public static String calcMonth(String yearMonth, int months) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(Integer.parseInt(yearMonth.substring(0, 4)), Integer.parseInt(yearMonth.substring(5, 7)) - 1, 1);
        cal.add(java.util.Calendar.MONTH, months);
        return String.format(java.util.Locale.getDefault(), "%04d.%02d", cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Checks the npm my-K selection: -1 when the user has none set (the settings screen must be
     * opened), otherwise the number of selected entries switched off since (0 when none).
     */
    public static int checkResetMyk() {
        // The shown selection (mykSelectedOffedList) follows the list just loaded; entries it held
        // that the server no longer has count as switched off.
        int switchedOff = 0;
        for (kr.co.lanvetec.app.data.item.MykItem shown : ApplicationActivity.mykSelectedOffedList) {
            boolean kept = false;
            for (kr.co.lanvetec.app.data.item.MykItem selected : ApplicationActivity.mykSelectedList) {
                if (selected.getId() != null && selected.getId().equals(shown.getId())) kept = true;
            }
            if (!kept) switchedOff++;
        }
        ApplicationActivity.mykSelectedOffedList.clear();
        ApplicationActivity.mykSelectedOffedList.addAll(ApplicationActivity.mykSelectedList);
        if (ApplicationActivity.isNpmMykUser && ApplicationActivity.mykSelectedList.isEmpty()) {
            return -1;
        }
        return switchedOff;
    }

    /**
     * Whether the my-K selection may be changed under this subscription: "true" when nothing is
     * selected yet, "one" when a selection exists (one change in the period), "false" without a
     * subscription.
     */
    public static String checkCanMyk(kr.co.lanvetec.app.data.item.UserSubItem sub) {
        if (sub == null || sub.getId() == null || sub.getId().isEmpty()) {
            return "false";
        }
        return ApplicationActivity.mykSelectedList.isEmpty() ? "true" : "one";
    }

    /** Reads a "/game/type" answer into ApplicationActivity.gameTypeList and commonGameTypeList. */
    public static void setGameTypeList(Context context, String response) {
        try {
            com.google.gson.JsonArray array = com.google.gson.JsonParser.parseString(response).getAsJsonArray();
            ApplicationActivity.gameTypeList.clear();
            ApplicationActivity.commonGameTypeList.clear();
            for (JsonElement je : array) {
                com.google.gson.JsonObject o = je.getAsJsonObject();
                kr.co.lanvetec.app.data.item.GameTypeItem item = new kr.co.lanvetec.app.data.item.GameTypeItem();
                item.setId(elementToString(o.get("id")));
                item.setName(elementToString(o.get("name")));
                item.setNameEn(elementToString(o.get("nameEn")));
                item.setLogo(elementToString(o.get("logo")));
                item.setOrderNo(elementToString(o.get("orderNo")));
                item.setIsTeam(o.has("isTeam") && o.get("isTeam").getAsBoolean());
                item.setIsUseSeasonName(o.has("isUseSeasonName") && o.get("isUseSeasonName").getAsBoolean());
                item.setIsHide(o.has("isHide") && o.get("isHide").getAsBoolean());
                ApplicationActivity.gameTypeList.add(item);
                ApplicationActivity.commonGameTypeList.add(item);
            }
        } catch (Exception e) {
            Logger.logError("e === " + e);
        }
    }

    /** Smooth-scrolls the list so the item at position sits in the middle. */
    public static void scrollToCenter(androidx.recyclerview.widget.LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        if (position < 0) {
            return;
        }
        View child = layoutManager.findViewByPosition(position);
        if (child == null) {
            recyclerView.smoothScrollToPosition(position);
            return;
        }
        int center = recyclerView.getWidth() / 2;
        int childCenter = (child.getLeft() + child.getRight()) / 2;
        recyclerView.smoothScrollBy(childCenter - center, 0);
    }

    /** Jumps (without animation) so the item at position sits in the middle. */
    public static void scrollToCenter2(androidx.recyclerview.widget.LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        if (position < 0) {
            return;
        }
        View child = layoutManager.findViewByPosition(position);
        int childWidth = child != null ? child.getWidth() : 0;
        layoutManager.scrollToPositionWithOffset(position, recyclerView.getWidth() / 2 - childWidth / 2);
    }
}
