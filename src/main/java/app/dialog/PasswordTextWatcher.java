package app.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.regex.Pattern;

/**
 * requestpwEdittext 의 텍스트를 감지한다.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final PasswordCertificationDialog dialog;

    public PasswordTextWatcher(PasswordCertificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 아무 작업도 하지않음
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 아무 작업도 하지않음
    }

    /**
     * 입력된 비밀번호가 아래 조건을 모두 만족하면 "다음" 버튼을 활성화 시킨다.
     * - 앞뒤 공백을 제외하고 8글자 이상이어야 한다.
     * - 공백 없이 8~32자이며 영문과 숫자를 각각 하나 이상 포함해야 한다.
     * 조건을 만족하지 않으면 버튼을 비활성화한다.
     *
     * @param s 변경된 EditText 의 값
     */
    @Override
    public void afterTextChanged(Editable s) {
        dialog.requestEditUnderline.setVisibility(View.GONE);
        // The trimmed length is checked first, so input that is only spaces never enables the
        // button.
        if (dialog.passwordEdit.getText().toString().trim().length() > 7) {
            // [.*\S] accepts any non-space character, so the whole input must be 8 to 32 non-space
            // characters, including at least one letter and one digit.
            if (Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[.*\\S]{8,32}$"
                    , dialog.passwordEdit.getText())) {
                dialog.nextButton.setClickable(true);
                // The button colour is set only when the input is valid; an invalid result turns
                // clicking off but keeps the colour.
                dialog.nextButton.setTextColor(Color.parseColor("#00cd9c"));
            } else {
                dialog.nextButton.setClickable(false);
            }
        } else {
            dialog.nextButton.setClickable(false);
        }
    }
}
