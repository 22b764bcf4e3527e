package app.network;

import android.content.Intent;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ChangeTicketDetailActivity;
import kr.co.lanvetec.app.PaymentDownOkActivity;

import app.billing.Logger;
import tl.JSONObject;

/**
 * Handles a successful ticket change by opening the payment result screen with the new period and
 * next payment details.
 */
public final class TicketChangeListener implements Response.Listener {
    public final ChangeTicketDetailActivity activity;
    public final String path;

    public TicketChangeListener(ChangeTicketDetailActivity activity) {
        this.activity = activity;
        this.path = "/pay/change";
    }

    @Override
    public void onResponse(Object o) {
        onResponse((JSONObject) o);
    }

    public void onResponse(JSONObject response) {
        Logger.logError("11111 post = onResponse = " + response);


        JsonParser parser = new JsonParser();
        // The response is turned into text and parsed with Gson so the shared string helpers can
        // read fields.
        JsonObject obj = (JsonObject)parser.parse(response.toString());



        // path is always "/pay/change" from the constructor, so this branch always runs.
        if(this.path.startsWith("/pay/change")) {
            String beginDateStr = CommonUtils.getJsonString(obj, "beginDate");
            String endDateStr = CommonUtils.getJsonString(obj, "endDate");
            String payDateStr = CommonUtils.getJsonString(obj, "payDate");
            String nextPriceTotalStr = CommonUtils.getJsonString(obj, "nextPriceTotal");
            String nextServiceNameStr = CommonUtils.getJsonString(obj, "nextServiceName");
            String nextPayDateStr = CommonUtils.getJsonString(obj, "nextPayDate");
            Logger.logError("beginDateStr === " + beginDateStr);
            Logger.logError("endDateStr === " + endDateStr);
            Logger.logError("payDateStr === " + payDateStr);
            Logger.logError("nextPriceTotal === " + nextPriceTotalStr);
            Logger.logError("nextServiceNameStr === " + nextServiceNameStr);
            Logger.logError("nextPayDateStr === " + nextPayDateStr);

            // Billing state is refreshed before the result screen starts.
            activity.billingManager.setBilling();
            Intent intentPaymentDown = new Intent(activity, PaymentDownOkActivity.class);
            intentPaymentDown.putExtra("beginDate", beginDateStr);
            intentPaymentDown.putExtra("endDate", endDateStr);
            intentPaymentDown.putExtra("payDate", payDateStr);
            intentPaymentDown.putExtra("nextPriceTotal", nextPriceTotalStr);
            intentPaymentDown.putExtra("nextServiceName", nextServiceNameStr);
            intentPaymentDown.putExtra("nextPayDate", nextPayDateStr);
            activity.startActivity(intentPaymentDown);
            // The change screen is finished so back from the result screen does not return to it.
            activity.finish();


        }

    }
}
