/*
 * Validates the birthday field of the profile edit screen after each edit. It checks that the text
 * forms an eight digit YYYYMMDD date, computes the age through AppUtils.birthdayCheck, and shows
 * an under-age, over-age or format message in the hint view below the field. It writes the age
 * back onto the activity and then always calls validateInputs, so the activity re-checks its
 * inputs after each change.
 */
package app.network;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.regex.Pattern;

import app.billing.AppUtils;
import kr.co.lanvetec.app.ChangeProfileActivity;
import kr.co.lanvetec.app.R;

public final class ChangeProfileBirthdayWatcher implements TextWatcher {

    public final ChangeProfileActivity activity;

    public ChangeProfileBirthdayWatcher(ChangeProfileActivity changeProfileActivity){
        this.activity = changeProfileActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        ChangeProfileActivity changeProfileActivity = activity;

        //요일까지 완전하게 8자리 생년월일이 입력되었는지 판단한다
        if(changeProfileActivity.binding.changeprofileEdittext02.length() >= 8
                && Pattern.matches("^([1-9][0-9])[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])$", changeProfileActivity.binding.changeprofileEdittext02.getText())){

            // Reached only when the field matches the pattern: a year from 1000 to 9999, month 01
            // to 12 and day 01 to 31. Days are not checked against the month, so 19990230 also
            // passes. The pattern reads the field's text, while the age is computed from the
            // Editable s.
            changeProfileActivity.age = AppUtils.birthdayCheck(s.toString());

            //나이가 14세 미만과 130세 초과인지 판단한다
            if(changeProfileActivity.age < 14){
                // Ages below 14 and above 130 each keep the hint visible with their own message,
                // while an age of exactly 14 or 130 falls through to hiding it.
                changeProfileActivity.binding.changeprofileUnder02.setVisibility(View.VISIBLE);
                changeProfileActivity.binding.changeprofileUnder02.setText(changeProfileActivity.getString(R.string.emailsignup_text_age_under_err));
            }else if(changeProfileActivity.age > 130){
                changeProfileActivity.binding.changeprofileUnder02.setVisibility(View.VISIBLE);
                changeProfileActivity.binding.changeprofileUnder02.setText(changeProfileActivity.getString(R.string.emailsignup_text_age_over_err));
            }else{
                changeProfileActivity.binding.changeprofileUnder02.setVisibility(View.GONE);
            }
        }else{
            //판단할 수 없음
            changeProfileActivity.binding.changeprofileUnder02.setVisibility(View.VISIBLE);
            // Text shorter than eight characters, or text that fails the date pattern, shows the
            // generic format error, so this message is visible while the user is still typing.
            changeProfileActivity.binding.changeprofileUnder02.setText(changeProfileActivity.getString(R.string.emailsignup3rd_text_err_02));
        }
        // Runs on every branch after the hint is updated. On the error branch, age keeps the value
        // it had before.
        changeProfileActivity.validateInputs();
    }
}
