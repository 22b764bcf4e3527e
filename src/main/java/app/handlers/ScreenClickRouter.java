package app.handlers;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.MyPageFragment;
import app.dialog.ScheduleFragment;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;

/**
 * The main screen's kinds of ClickRouter (12 home tutorial close, 14 my page tutorial close, any
 * other the schedule score toggle), which ClickRouter.kt keeps together with the chat SDK's kinds;
 * the same code, compiled without the chat SDK.
 */
public final class ScreenClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 12: {
                MainActivity activity = (MainActivity) target;
                Logger.e("myk tuto x btn === ");
                activity.binding.mykTutoLayout.setVisibility(View.GONE);
                AppUtils.putSharedPreference(activity, "isMykTutoHome", true);
                break;
            }
            case 14: {
                MyPageFragment fragment = (MyPageFragment) target;
                Logger.e("myk tuto x btn === ");
                fragment.binding.mykTutoMyLayout.setVisibility(View.GONE);
                AppUtils.putSharedPreference(fragment.activity, "isMykTutoMy", true);
                break;
            }
            default: {
                ScheduleFragment f = (ScheduleFragment) target;
                Logger.e("onClick() === " + f.dayPosition);
                // Flips between 0 and 1: any value other than 0 becomes 0.
                if (f.dayPosition == 0) f.dayPosition = 1;
                else f.dayPosition = 0;
                JSONObject jsonObject = new JSONObject();
                // A JSONException from put is only printed; the request is still posted.
                try {
                    jsonObject.put("accountId", ApplicationActivity.accountId);
                    jsonObject.put("userinfoId", ApplicationActivity.userInfoId);
                    jsonObject.put("score", f.dayPosition);
                    jsonObject.put("purpose", ApplicationActivity.userPurpose);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.e("sendJson === " + jsonObject);
                // The flipped dayPosition is sent as "score".
                f.requestPost("/account/config", jsonObject);
                break;
            }
        }
    }
}
