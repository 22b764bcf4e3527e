/*
 * Collects name, birth date and phone to reactivate an account and posts them as JSON. init
 * attaches listeners and a text watcher to each field, and calls updateNextButton once so the
 * button starts disabled for empty fields. The Next click sends the request through the shared
 * Volley queue, with result and error handling delegated to listeners built with this activity. A
 * dialog closing with request code 111 and OK returns RESULT_OK, while back or the X button
 * returns RESULT_CANCELED.
 */
package kr.co.lanvetec.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.WakeupNameWatcher;
import app.network.BirthdayTextWatcher;
import app.network.WakeupPhoneTextWatcher;
import app.network.ActivateAccountResponseListener;
import app.network.WakeupErrorListener;
import app.network.AuthHeaderJsonRequest;

import java.util.regex.Pattern;

import app.databinding.WakeupAccountBinding;

import org.json.JSONException;

import app.dialog.DialogChoice;

import app.billing.Logger;

import org.json.JSONObject;

public class WakeupAccountActivity extends ApplicationActivity implements View.OnClickListener {

    public WakeupAccountBinding binding;
	
	/**
	 * Must fall in 14..130 for Next to be enabled; nothing in this class assigns it, so while it
	 * stays 0 the button remains disabled.
	 */
	public int age = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wakeupaccount);
        
        final Toolbar menubar = findViewById(R.id.toolbar);
        setSupportActionBar(menubar);
        setTopmenu(getString(R.string.wakeupaccount_title));
        
        init();
    }

    @Override
    public void onNowDialogClose(int requestCode, DialogChoice choice) {
    	super.onNowDialogClose(requestCode, choice);

		// Only this code with OK ends the screen successfully; any other code or choice leaves the
		// activity open after the base handling.
		if (requestCode == 111 && choice == DialogChoice.OK){
			setResult(Activity.RESULT_OK);
			finish();
		}
    }

    @Override
    public final void onResume() {
        super.onResume();

		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this,"account_human");
    }

    public final void init(){
    	binding.topmenuX.setOnClickListener(this);
    	binding.wakeupaccountNextBtn.setOnClickListener(this);
    	// With all fields still empty this sets the button to the unclickable, unselected style.
    	updateNextButton(this);
    	
    	binding.wakeupaccountEditTextName.addTextChangedListener(new WakeupNameWatcher(this));
    	binding.wakeupaccountEditTextBirth.addTextChangedListener(new BirthdayTextWatcher(this));
		binding.wakeupaccountEditTextPhone.addTextChangedListener(new WakeupPhoneTextWatcher(this));
    }

    @Override
    public void onBackPressed() {
    	Logger.logError("onBackPressed() === ");

		// Callers can tell a cancel from a completed activation by the result code.
		setResult(Activity.RESULT_CANCELED);
		finish();
    }
    
    @Override
    public void onClick(View v) {
    	int id = v.getId();
    	
    	if (id == R.id.topmenu_x) {
    		onBackPressed();
    	}
		else if (id == R.id.wakeupaccountNextBtn) {
			
			final JSONObject sendJson = new JSONObject();
			try {
				// name and birth are put as the fields' current text, while phone is normalised
				// the same way updateNextButton validates it, e.g. "010-1234 5678" becomes
				// "01012345678".
				sendJson.put("type", 2);
				sendJson.put("name", binding.wakeupaccountEditTextName.getText());
				sendJson.put("birth", binding.wakeupaccountEditTextBirth.getText());
				sendJson.put("sns", ApplicationActivity.sns_login);
				sendJson.put("phone", binding.wakeupaccountEditTextPhone.getText().toString().replaceAll("[\\s-]", ""));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			Logger.logError("sendJson === " + sendJson.toString());
			
			String mUrl = main_url + "/api/v3/activate/account";
			Logger.logError("======= connectServerPut() ======= " + mUrl);
			
			// AuthHeaderJsonRequest carries the JSON body; the response listener and the error
			// listener both receive this activity.
			final Request<JSONObject> jsonReq = new AuthHeaderJsonRequest(mUrl, sendJson, new ActivateAccountResponseListener(this), new WakeupErrorListener(this));
			
			// Add the request to the RequestQueue.
			jsonReq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			GlobalApplication.getRequestQueue().add(jsonReq);		
		}
    }
	
	/**
	 * Next becomes clickable only when every check passes: name of 2 to 15 characters made only of
	 * Latin letters, Hangul compatibility jamo or Hangul syllables; birth of exactly 8 digits as
	 * YYYYMMDD with a year 1000 to 9999, month 01 to 12 and day 01 to 31 (e.g. 19900815 passes,
	 * 19901315 fails); age 14 to 130; and phone, after removing whitespace and hyphens, of 10 or
	 * 11 digits starting 010, 011 or 016 to 019. The button is blocked with setClickable rather
	 * than setEnabled, and its background is swapped to show the state.
	 */
	public static void updateNextButton(WakeupAccountActivity activity) {
    	if(activity.binding.wakeupaccountEditTextName.length() >= 2 &&
				activity.binding.wakeupaccountEditTextName.length() <= 15 &&
				Pattern.matches("^[a-zA-Z\u3131-\u314e\uac00-\ud7a3]*$", activity.binding.wakeupaccountEditTextName.getText()) &&
				activity.binding.wakeupaccountEditTextBirth.length() >= 8 &&
				Pattern.matches("^([1-9][0-9])[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])$", activity.binding.wakeupaccountEditTextBirth.getText()) &&
				activity.age >= 14 &&
				activity.age <= 130 &&
				Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", activity.binding.wakeupaccountEditTextPhone.getText().toString().replaceAll("[\\s-]", ""))){
    		activity.binding.wakeupaccountNextBtn.setClickable(true);
			activity.binding.wakeupaccountNextBtn.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
    	}
    	else{
    		activity.binding.wakeupaccountNextBtn.setClickable(false);
			activity.binding.wakeupaccountNextBtn.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
    	}    	
    }
	
}
