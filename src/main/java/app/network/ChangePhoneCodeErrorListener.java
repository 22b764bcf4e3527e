/*
 * Handles a failed request on the change-phone screen. It logs the error and first checks the JSON
 * body for a 401 session failure, which it answers with session revalidation or a session popup.
 * Otherwise it uses the HTTP status: a 400 resets the code input, and anything else shows a server
 * popup or a delay toast.
 */
package app.network;

import android.view.View;
import androidx.core.content.ContextCompat;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ChangePhoneActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class ChangePhoneCodeErrorListener implements Response.ErrorListener {
    public final ChangePhoneActivity activity;
    public final String tag;

    public ChangePhoneCodeErrorListener(ChangePhoneActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        ChangePhoneActivity va = activity;
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(volleyError, builder, ", error.statusCode ===> ");
        DebugLog.appendAndLog(builder.append(volleyError.networkResponse
                != null ? (Object) Integer.valueOf(volleyError.networkResponse.statusCode) : "null").append(", "), tag);

        try {
            // The 401 test reads status_code from the JSON body, not the HTTP status. A missing
            // network response or an unparsable body throws and is caught below, so the HTTP
            // status checks still run.
            SpotvErrorResponse errorResponse = (new Gson()).fromJson(new String
                    (volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (errorResponse.getStatus_code() == 401) {
                Logger.e("22222 = homeFragment_sessionValidate_401");
                if (errorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(va);
                } else {
                    va.openSessionErrorPopup();
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ((volleyError.networkResponse != null) && (volleyError.networkResponse.statusCode == 400)) {
            // A 400 resets the code step: show a toast, empty and unfocus the second field,
            // disable and grey its button, hide the timer, cancel the helper and close the
            // keyboard.
            va.showToast(va.getString(R.string.regphone_text_err03), 0);
            va.binding.changephoneEdittext02.setText("");
            va.binding.changephoneEdittext02.clearFocus();
            va.binding.changephoneBtn02.setClickable(false);
            va.binding.changephoneBtn02.setTextColor(ContextCompat.getColor(va, R.color.color_595959));
            va.binding.changephoneBtn02.setBackgroundResource(R.drawable.changeprofile_male_border);
            va.binding.changephoneTime.setVisibility(View.GONE);
            va.helper.cancel();
            ApplicationActivity.imm.hideSoftInputFromWindow(va.binding.changephoneBtn02.getWindowToken(), 0);
        } else if ((volleyError.networkResponse == null) || volleyError.networkResponse.statusCode == 500) {
            va.openServerErrorPopup();
        } else {
            va.openServiceDelayToast();
        }
    }


}
