/*
 * Restyles the nickname button while the user types: grey text on the plain background when the
 * field is empty, and the accent colour on the selected background otherwise. Every edit clears
 * the validation flag and hides the error text, so a changed nickname has to be validated again.
 */
package app.dialog;

import android.view.View;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import kr.co.lanvetec.app.R;

public final class NicknameTextWatcher implements TextWatcher {
    public final MessageBox holder;

    public NicknameTextWatcher(MessageBox messageBox) {
        this.holder = messageBox;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence.length() == 0) {
            // The flag is static, so clearing it affects every MessageBox, not only this holder.
            MessageBox.isChatNickNameValidation = false;
            this.holder.m_nicknameBtn.setTextColor(Color.parseColor("#888888"));
            this.holder.m_nicknameBtn.setBackgroundResource(R.drawable.radius_border_nickname_btn);
            // Any earlier error message is hidden as soon as the text changes.
            this.holder.m_nicknameError.setVisibility(View.INVISIBLE);
            return;
        }
        // Non-empty text also clears the flag, because the new text has not been checked yet.
        MessageBox.isChatNickNameValidation = false;
        this.holder.m_nicknameBtn.setTextColor(Color.parseColor("#2affcc"));
        this.holder.m_nicknameBtn.setBackgroundResource(R.drawable.radius_border_nickname_btn_sel);
        this.holder.m_nicknameError.setVisibility(View.INVISIBLE);
    }
}
