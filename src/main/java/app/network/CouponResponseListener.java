/*
 * Handles the JSON reply to a coupon registration on the ticket purchase screen. It reads
 * expiredAt from the reply, opens one of two message boxes on the owning activity and stores that
 * dialog in the activity's nowMessageDlg.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.BuyTicketActivity;
import kr.co.lanvetec.app.R;
import org.json.JSONObject;

public final class CouponResponseListener implements Response.Listener {
    public final BuyTicketActivity activity;
    public final String path;

    public CouponResponseListener(BuyTicketActivity buyTicketActivity) {
        this.activity = buyTicketActivity;
        // The path is fixed here, so the prefix check in onResponse holds for every instance.
        this.path = "/pay/coupon";
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        // Volley passes an untyped object, and this cast assumes a JSON object request; any other
        // type throws ClassCastException.
        onResponse((JSONObject) obj);
    }

    public void onResponse(JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        Logger.logError("11111 post = onResponse = " + jSONObject2);
        JsonParser jsonParser = new JsonParser();
        if (this.path.startsWith("/pay/coupon")) {
            try {
                // expiredAt is read as text, parsed as JSON and turned into an int. A positive
                // value such as 3 picks dialog 222 with msg05, while 0 or less picks dialog 333
                // with msg01. A missing key throws JSONException, which is caught below, so no
                // dialog opens.
                if (AppUtils.elementToInt(jsonParser.parse(jSONObject2.getString("expiredAt") + "")) > 0) {
                    BuyTicketActivity buyTicketActivity = this.activity;
                    buyTicketActivity.nowMessageDlg = MessageBox.showMessageBox((ApplicationActivity) buyTicketActivity, buyTicketActivity, 222, R.string.regcoupon_popup_title, R.string.regcoupon_popup_msg05, ButtonAction.OK);
                } else {
                    BuyTicketActivity buyTicketActivity2 = this.activity;
                    buyTicketActivity2.nowMessageDlg = MessageBox.showMessageBox((ApplicationActivity) buyTicketActivity2, buyTicketActivity2, 333, R.string.regcoupon_popup_title, R.string.regcoupon_popup_msg01, ButtonAction.OK);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
