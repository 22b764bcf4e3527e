/*
 * Handles a successful ticket change reply for ChangeTicketDetailActivity. It copies six date and
 * price fields from the JSON reply, refreshes billing, opens PaymentDownOkActivity with those
 * fields and then finishes the current screen.
 */
package app.network;

import android.content.Intent;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ChangeTicketDetailActivity;
import kr.co.lanvetec.app.PaymentDownOkActivity;

import app.billing.AppUtils;
import app.billing.Logger;
import org.json.JSONObject;

public final class TicketChangeListener implements Response.Listener {
    public final ChangeTicketDetailActivity activity;
    public final String path;

    public TicketChangeListener(ChangeTicketDetailActivity activity) {
        this.activity = activity;
        // path is fixed here, so the startsWith check in onResponse always passes.
        this.path = "/pay/change";
    }

    @Override
    public void onResponse(Object o) {
        // Volley calls the raw Object overload; the value must be a JSONObject, or the cast
        // throws.
        onResponse((JSONObject) o);
    }

    public void onResponse(JSONObject response) {
        Logger.logError("11111 post = onResponse = " + response);


        JsonParser parser = new JsonParser();
        // Converts the org.json reply to a Gson JsonObject by re-parsing its text, so
        // AppUtils.elementToString can read each field.
        JsonObject obj = (JsonObject)parser.parse(response.toString());



        if(this.path.startsWith("/pay/change")) {
            String beginDateStr = AppUtils.elementToString(obj.get("beginDate"));
            String endDateStr = AppUtils.elementToString(obj.get("endDate"));
            String payDateStr = AppUtils.elementToString(obj.get("payDate"));
            String nextPriceTotalStr = AppUtils.elementToString(obj.get("nextPriceTotal"));
            String nextServiceNameStr = AppUtils.elementToString(obj.get("nextServiceName"));
            String nextPayDateStr = AppUtils.elementToString(obj.get("nextPayDate"));
            Logger.logError("beginDateStr === " + beginDateStr);
            Logger.logError("endDateStr === " + endDateStr);
            Logger.logError("payDateStr === " + payDateStr);
            Logger.logError("nextPriceTotal === " + nextPriceTotalStr);
            Logger.logError("nextServiceNameStr === " + nextServiceNameStr);
            Logger.logError("nextPayDateStr === " + nextPayDateStr);

            // setBilling runs before the next screen starts. Each extra uses the same key as its
            // JSON field, so PaymentDownOkActivity gets beginDate, endDate, payDate,
            // nextPriceTotal, nextServiceName and nextPayDate.
            activity.billingManager.setBilling();
            Intent intentPaymentDown = new Intent(activity, PaymentDownOkActivity.class);
            intentPaymentDown.putExtra("beginDate", beginDateStr);
            intentPaymentDown.putExtra("endDate", endDateStr);
            intentPaymentDown.putExtra("payDate", payDateStr);
            intentPaymentDown.putExtra("nextPriceTotal", nextPriceTotalStr);
            intentPaymentDown.putExtra("nextServiceName", nextServiceNameStr);
            intentPaymentDown.putExtra("nextPayDate", nextPayDateStr);
            activity.startActivity(intentPaymentDown);
            // Finishing removes the change screen, so going back from the confirmation does not
            // return to it.
            activity.finish();


        }

    }
}
