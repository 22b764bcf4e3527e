/*
 * Handles the reply to the phone verification-code request in ChangePhoneActivity. A "result" of
 * "ok" opens the code entry field and restarts the countdown; anything else resets that field and
 * stops the countdown. The activity's isVerified flag records which case happened.
 */
package app.network;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ChangePhoneActivity;
import kr.co.lanvetec.app.R;

import app.billing.AppUtils;
import androidx.core.content.ContextCompat;
import com.bitmovin.player.core.util.PlayerHelpers;

public final class PhoneChangeListener implements Response.Listener {
    public final ChangePhoneActivity activity;
    public final String path;

    public PhoneChangeListener(ChangePhoneActivity changePhoneActivity, String path) {
        this.activity = changePhoneActivity;
        this.path = path;
    }

    public void onResponse(String body) {
        // The parser is used again below to parse the same body into a JsonObject; a body that is
        // not a JSON object makes that cast throw.
        JsonParser parser = ResponseHelpers.logAndCreateParser("11111 = onResponse = ", body);

        String path = this.path;
        ChangePhoneActivity changePhoneActivity = this.activity;
        // Replies for any other path are ignored.
        if (path.startsWith("/phone?phone=")) {
            if (AppUtils.elementToString(((JsonObject) parser.parse(body)).get("result")).equals("ok")) {
                changePhoneActivity.binding.changephoneUnder02.setVisibility(View.VISIBLE); // 인증번호 경계선
                changePhoneActivity.binding.changephoneErr02.setVisibility(View.INVISIBLE); // 인증번호 에러 메시지
                changePhoneActivity.binding.changephoneEdittext02.requestFocus();

                // A repeated request cancels the running helper first. The calendar is then reset
                // through Calendar.set(year, month, date, hour, minute, second) to minute 3 and
                // second 1, and the helper is started again.
                changePhoneActivity.helper.cancel();
                changePhoneActivity.calendar.set(0,0,0,0, 3, 1);
                changePhoneActivity.helper.start();
                changePhoneActivity.binding.changephoneTime.setVisibility(View.VISIBLE); // 카운트다운

                changePhoneActivity.isVerified = true;
                changePhoneActivity.binding.changephoneEdittext02.setEnabled(true);
                changePhoneActivity.binding.changephoneEdittext02.requestFocus();
            }else{
                // A failed result clears any typed code and disables both the field and its
                // button, greyed with color_595959.
                changePhoneActivity.isVerified = false;
                changePhoneActivity.binding.changephoneEdittext02.setText("");
                changePhoneActivity.binding.changephoneBtn02.setClickable(false);
                changePhoneActivity.binding.changephoneEdittext02.setEnabled(false);
                changePhoneActivity.binding.changephoneBtn02.setTextColor(ContextCompat.getColor(changePhoneActivity, R.color.color_595959));
                changePhoneActivity.binding.changephoneBtn02.setBackgroundResource(R.drawable.changeprofile_male_border);
                changePhoneActivity.binding.changephoneTime.setVisibility(View.GONE); // 카운트다운
                changePhoneActivity.helper.cancel();
            }
        }
    }

    @Override
    public void onResponse(Object o) {
        // Volley hands the raw listener an Object; it must be a String or the cast throws.
        onResponse((String) o);
    }
}
