/*
 * Drives the three-minute verification countdown on the change-phone screen. Each one-second tick
 * moves the activity's shared calendar back one second and shows it as mm:ss. At expiry it clears
 * the second input, disables its button, hides the clock, re-enables the number button if the
 * number field is valid, marks the activity unverified and cancels its helper.
 */
package app.network;

import android.view.View;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import kr.co.lanvetec.app.ChangePhoneActivity;
import kr.co.lanvetec.app.R;

public final class PhoneVerifyTimer extends CountDownTimer {
    public final ChangePhoneActivity activity;

    public PhoneVerifyTimer(ChangePhoneActivity activity) {
        // 180000 ms in total (three minutes), with a tick every 1000 ms.
        super(180000, 1000);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        ChangePhoneActivity changePhoneActivity = this.activity;
        // Field 13 is Calendar.SECOND. The display counts down only from the start time the
        // activity set: 03:00 shows 02:59 after the first tick.
        changePhoneActivity.calendar.add(13, -1);
        changePhoneActivity.binding.changephoneTime.setText(new SimpleDateFormat("mm:ss").format(changePhoneActivity.calendar.getTime()));
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        ChangePhoneActivity changePhoneActivity = this.activity;
        changePhoneActivity.binding.changephoneEdittext01.requestFocus();
        changePhoneActivity.binding.changephoneEdittext02.setText("");
        changePhoneActivity.binding.changephoneBtn02.setClickable(false);
        changePhoneActivity.binding.changephoneBtn02.setTextColor(ContextCompat.getColor(changePhoneActivity, R.color.color_595959));
        changePhoneActivity.binding.changephoneBtn02.setBackgroundResource(R.drawable.changeprofile_male_border);
        changePhoneActivity.binding.changephoneTime.setVisibility(View.GONE);
        // Example: 01012345678 matches and re-enables the button; the check uses the field text
        // exactly as it is shown.
        if (Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", changePhoneActivity.binding.changephoneEdittext01.getText().toString())) {
            changePhoneActivity.binding.changephoneBtn01.setEnabled(true);
            changePhoneActivity.binding.changephoneBtn01.setTextColor(ContextCompat.getColor(changePhoneActivity, R.color.color_2affcc));
            changePhoneActivity.binding.changephoneBtn01.setBackgroundResource(R.drawable.changeprofile_male_border_sel);
        } else {
            changePhoneActivity.binding.changephoneBtn01.setEnabled(false);
            changePhoneActivity.binding.changephoneBtn01.setTextColor(ContextCompat.getColor(changePhoneActivity, R.color.color_595959));
            changePhoneActivity.binding.changephoneBtn01.setBackgroundResource(R.drawable.changeprofile_male_border);
        }
        changePhoneActivity.isVerified = false;
        changePhoneActivity.helper.cancel();
    }
}
