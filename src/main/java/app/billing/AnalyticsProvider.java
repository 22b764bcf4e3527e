package app.billing;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import kr.co.lanvetec.app.ApplicationActivity;

/**
 * Answer of /pay/gcp (BillingManager.connectServerPost8). The restore modes report "success" to
 * their screen through openPopup2; a purchase keeps the payment's id (paymentId of the answer's
 * first record) in ApplicationActivity.paymentId and closes the purchase screen, so the screen that
 * opened the purchase confirms it with /pay/{id} in its onActivityResult.
 */
public final class AnalyticsProvider implements Response.Listener<JSONArray> {

    public final BillingManager manager;

    public AnalyticsProvider(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(JSONArray response) {
        Logger.e("11111 = onResponse = " + response);
        if (manager.mode.equals("restore") || manager.mode.equals("restore_buy")) {
            BillingManager.openPopup2(manager, "success");
        } else {
            JSONObject paid = response.optJSONObject(0);
            ApplicationActivity.paymentId = paid == null ? "" : paid.optString("paymentId");
            manager.activity.finish();
        }
    }
}
