/*
 * Looks up account IDs by phone number. init wires the back icon and the next button and attaches
 * a PhoneNumberWatcher that holds this activity. Tapping next strips dashes from the number and
 * sends a GET to nid_api + "/api/v3/identity/signin/forget/username?phone=<digits>" through
 * AuthHeaderGetRequest. A ResponseHandler and a CallbackDispatcher, both given the relative url,
 * handle success and failure. Leaving the screen reports RESULT_OK to the caller.
 */
package kr.co.lanvetec.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.CallbackDispatcher;
import app.billing.Logger;
import app.network.AuthHeaderGetRequest;
import app.network.PhoneNumberWatcher;
import app.network.ResponseHandler;

import com.android.volley.DefaultRetryPolicy;

import kr.co.lanvetec.app.util.ClearEditText;

public class FindIdActivity extends ApplicationActivity implements View.OnClickListener {	// 아이디 찾기 화면

	public static final int requestCode = 0;
	public ClearEditText phoneEdit;
	public TextView hintText;
	public TextView nextButton;


//  ---------------------------------------------------
//  :: System-Based Override Methods
//  ---------------------------------------------------
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findid);

		Logger.logError("onCreate() === ");
		setSupportActionBar(findViewById(R.id.toolbar));
		setTopmenu(getString(R.string.oauth_find_account_by_phone_title));
		init();
	}

	public final void onResume() {
		super.onResume();
		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_find_email");
	}

	public void onBackPressed() {
		// Both system back and the toolbar back icon end up here, so the caller gets RESULT_OK in
		// either case.
		setResult(Activity.RESULT_OK);
		finish();
	}

	public final void init(){
		ImageView topmenu_left = findViewById(R.id.topmenu_left);
		topmenu_left.setOnClickListener(this);

		phoneEdit = findViewById(R.id.edittext_findid_01);
		hintText = findViewById(R.id.findid_input_01_under);
		nextButton = findViewById(R.id.findid_btn_next);
		nextButton.setOnClickListener(this);
		// setOnClickListener just above makes a view clickable, so this call has to come after it
		// for the button to start disabled.
		nextButton.setClickable(false);

		phoneEdit.addTextChangedListener(new PhoneNumberWatcher(this));
	}

	public void onClick(View v){
		switch(v.getId()){
			case R.id.findid_btn_next:
				String id_phone = null;
				try{
					// Only dashes are removed; for example "12-34-56" is sent as "123456", while
					// spaces or other characters pass through as typed.
					id_phone = phoneEdit.getText().toString().replace("-", "");
				} catch(Exception e){
					e.printStackTrace();
				}

				Logger.logError("phone === " + (id_phone));
				String url = "/identity/signin/forget/username?phone=" + id_phone;
				String nidUrl = nid_api + "/api/v3" + url;
				Logger.logError("======= connectServer() ======= " + nidUrl);
				// The success handler and the error dispatcher both get the relative url, so their
				// reply handling can tell this lookup apart from other requests.
				ResponseHandler responseHandler = new ResponseHandler(this, url, 1);
				CallbackDispatcher errorHandler = new CallbackDispatcher(9, this, url);
				AuthHeaderGetRequest request = new AuthHeaderGetRequest(nidUrl, responseHandler, errorHandler);
				request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
				GlobalApplication.getRequestQueue().add(request);
				break;

			case R.id.topmenu_left:
				onBackPressed();
				break;
		}
	}
}
