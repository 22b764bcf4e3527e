/*
 * Watches the verification code field on the change-phone screen. After each edit it updates the
 * error label, the underline and the confirm button. The text is read from the binding's field,
 * not from the callback's arguments.
 */
package app.network;

import android.view.View;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import kr.co.lanvetec.app.ChangePhoneActivity;
import kr.co.lanvetec.app.R;

public final class PhoneTextWatcher implements TextWatcher {
    public final ChangePhoneActivity activity;

    public PhoneTextWatcher(ChangePhoneActivity changePhoneActivity) {
        this.activity = changePhoneActivity;
    }

    /**
     * Only onTextChanged does any work; this callback and the next are empty because TextWatcher
     * requires them.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ChangePhoneActivity changePhoneActivity = this.activity;
        String obj = changePhoneActivity.binding.changephoneEdittext02.getText().toString();
        // An empty field or exactly six characters hides the error. Any other length, such as 5 or
        // 7, shows the error and hides the underline.
        if (obj.length() == 0 || obj.length() == 6) {
            changePhoneActivity.binding.changephoneErr02.setVisibility(View.INVISIBLE);
            changePhoneActivity.binding.changephoneUnder02.setVisibility(View.VISIBLE);
        } else {
            changePhoneActivity.binding.changephoneErr02.setVisibility(View.VISIBLE);
            changePhoneActivity.binding.changephoneUnder02.setVisibility(View.INVISIBLE);
        }
        // The button is enabled only when the phone is verified and the code has six characters.
        // An empty field hides the error but still leaves the button disabled.
        if (changePhoneActivity.isVerified && obj.length() == 6) {
            changePhoneActivity.binding.changephoneBtn02.setClickable(true);
            changePhoneActivity.binding.changephoneBtn02.setTextColor(ContextCompat.getColor(changePhoneActivity, R.color.color_2affcc));
            changePhoneActivity.binding.changephoneBtn02.setBackgroundResource(R.drawable.changeprofile_male_border_sel);
            return;
        }
        changePhoneActivity.binding.changephoneBtn02.setClickable(false);
        changePhoneActivity.binding.changephoneBtn02.setTextColor(ContextCompat.getColor(changePhoneActivity, R.color.color_595959));
        changePhoneActivity.binding.changephoneBtn02.setBackgroundResource(R.drawable.changeprofile_male_border);
    }
}
