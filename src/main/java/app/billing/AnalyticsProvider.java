package app.billing;

import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONArray;

import kr.co.lanvetec.app.TicketHistoryActivity;

/**
 * Answer of /pay/gcp (BillingManager.connectServerPost8). The restore modes report "success" to
 * their screen through openPopup2; a purchase opens the ticket history, where the new ticket is
 * listed, and closes the screen that started it.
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
            Intent intent = new Intent(manager.activity, TicketHistoryActivity.class);
            manager.activity.startActivity(intent);
            manager.activity.finish();
        }
    }
}
