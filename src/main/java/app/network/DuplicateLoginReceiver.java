/*
 * Broadcast receiver that shows the main activity's duplicate-login dialog when the received
 * intent's duplicate extra equals ok.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.billing.Logger;
import kr.co.lanvetec.app.MainActivity;

public final class DuplicateLoginReceiver extends BroadcastReceiver {

    public final MainActivity activity;

    public DuplicateLoginReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String resultStr = intent.getStringExtra("duplicate");
        Logger.logError("mReceiver resultStr === "+resultStr);

        // The extra must be present, because a null value would throw here. Any value other than
        // ok is only logged.
        if (resultStr.equals("ok")) {
            activity.showDuplicateDialog();
        }
    }
}
