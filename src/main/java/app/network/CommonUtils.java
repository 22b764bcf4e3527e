package app.network;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.util.ClearEditText;

/**
 * The helpers of CommonUtils.kt that the Java screens call as static CommonUtils members (the
 * Kotlin file's own facade is CommonUtilsKt); same bodies as there.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String getJsonString(JsonObject json, String key) {
        return AppUtils.elementToString(json.getAsJsonObject().get(key));
    }

    /** Trims like java.lang.String.trim(): every char up to ' ' at both ends. */
    public static String getTrimmedText(ClearEditText editText) {
        return editText.getText().toString().trim();
    }

    public static View inflateView(ViewGroup group, int layoutRes, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(group.getContext()).inflate(layoutRes, parent, attach);
    }

    public static void logBoolean(String message, boolean flag) {
        Logger.logError(new StringBuilder(message).append(flag).toString());
    }

    public static void logIntValue(String message, int value) {
        Logger.logError(new StringBuilder(message).append(value).toString());
    }

    /** Same as logIntValue, for any value. */
    public static void logValue(String message, Object value) {
        Logger.logError(new StringBuilder(message).append(value).toString());
    }

    public static Object fromJson2(JsonObject json, Class<?> c) {
        return new Gson().fromJson(json, c);
    }

    public static Response parseErrorResponse(Exception e) {
        return Response.error(new ParseError(e));
    }
}
