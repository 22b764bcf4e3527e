/*
 * Validates the name field of WakeupAccountActivity after every edit. The error line is hidden
 * only when the text is 2 to 15 characters made of Latin letters, Hangul consonant jamo or Hangul
 * syllables. updateNextButton is then called so the Next button reflects the new state.
 */
package app.network;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.WakeupAccountActivity;

public final class WakeupNameWatcher implements TextWatcher
{
	public final WakeupAccountActivity activity;

	public WakeupNameWatcher(WakeupAccountActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable)
	{
		WakeupAccountActivity activity = this.activity;
		// For example, "Kim" passes, while "K" (too short) and "Kim1" (contains a digit) show the
		// error.
		if (activity.binding.wakeupaccountEditTextName.length() >= 2 && activity.binding.wakeupaccountEditTextName.length() <= 15
				&& Pattern.matches("^[a-zA-Z\u3131-\u314e\uac00-\ud7a3]*$", activity.binding.wakeupaccountEditTextName.getText()))
		{
			activity.binding.wakeupaccountEditTextNameErr.setVisibility(View.GONE);
		}
		else
		{
			activity.binding.wakeupaccountEditTextNameErr.setVisibility(View.VISIBLE);
		}

		WakeupAccountActivity.updateNextButton(activity);
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
	{
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
	{
	}
}
