package app.billing;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error of /pay/gcp: the restore modes report "fail" through openPopup2; the purchase modes end on
 * the failure screen (openPopup2 sends them to sendCanceled2).
 */
public final class LayoutIdMap implements Response.ErrorListener {

    public final BillingManager manager;

    public LayoutIdMap(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.e("22222 = onErrorResponse = " + error + ", error.statusCode ===> "
                + (error.networkResponse != null ? error.networkResponse.statusCode : "null"));
        BillingManager.openPopup2(manager, "fail");
    }
}
