/*
 * Runs the account withdrawal flow: two consent checkboxes gate the Next button, Next requests the
 * user's subscription scope, and dialogs closing with request codes 993, 995, 996 and 997 route to
 * logout, the store page, withdrawal or finishing. Requests are built with
 * WithdrawResponseListener tagged with the api path and a mode number, and are added to the shared
 * Volley queue with a 10 second timeout. onResume posts ScreenTaskRunnable with this activity and
 * 12 on the main handler.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.DeleteAccountRequest;
import app.network.WithdrawResponseListener;
import app.network.AuthHeaderSameListenerRequest;

import java.util.ArrayList;

import app.databinding.ActivityWithdrawBinding;

import kr.co.lanvetec.app.data.item.UserSubItem;
import kr.co.lanvetec.app.data.item.AppConfItem;

import tasks.ScreenTaskRunnable;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

public class WithdrawActivity extends ApplicationActivity implements View.OnClickListener {

	public ActivityWithdrawBinding binding;

    public UserSubItem userSub;
    
    /**
     * Toggled by clicks on the two check rows; setNextBtn3 reads them to enable Next.
     */
    public boolean detailChk01Checked = false;
    public boolean detailChk02Checked = false;
    
    public static final int DEFAULT_CODE = 0;

    public final ArrayList<AppConfItem> pendingItems = new ArrayList<>();
    
    /**
     * Set to true when Next is pressed, just before the scope request is queued.
     */
    public boolean nextClicked = false;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);

		Logger.logError("=== ");
		final Toolbar menubar = findViewById(R.id.toolbar);
		setSupportActionBar(menubar);
		setTopmenu(getString(R.string.withdraw_title));

		init();
	}

    @Override
    public void onNowDialogClose(int requestCode, DialogChoice choice) {
    	// Code 995 sends the logout request whatever the choice was; unlike the wakeup screen, the
    	// base onNowDialogClose is not called here.
    	if (requestCode == 995)
    		connectServer16("/logout");
    	else if (requestCode == 993) {
			// For 993, STORE opens the Play subscriptions page and WITHDRAW sends the delete
			// request; any other choice does nothing.
			if (choice == DialogChoice.STORE) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
				startActivity(intent);
			}
			else if (choice == DialogChoice.WITHDRAW) {
				connectServerDelete2("/identity/user/withdraw");
			}
		}
		else {
			// Request codes other than 993, 995, 996 and 997 are ignored.
			switch (requestCode) {
				case 996:
					if (choice == DialogChoice.OK) {
						connectServerDelete2("/identity/user/withdraw");
					}
					break;
				case 997:
					if (choice == DialogChoice.OK)
						finish();
					break;
			}
		}
    }

	public final void connectServer16(String api) {
		// Paths starting with "/logout" go to nid_api under /api/v3/oauth2, others to main_url
		// under /api/v3, e.g. "/user/sub/scope" becomes main_url + "/api/v3/user/sub/scope" and
		// "/logout" becomes nid_api + "/api/v3/oauth2/logout".
		String mUrl = main_url + "/api/v3" + api;
		if (api.startsWith("/logout"))
			mUrl = nid_api + "/api/v3/oauth2" + api;
		Logger.logError("======= connectServer() ======= " + mUrl);
		
		// Success and error both go to a WithdrawResponseListener built with the api path and 1,
		// so one class handles both outcomes for that path.
		final Request<String> jsonReq = new AuthHeaderSameListenerRequest(mUrl, new WithdrawResponseListener(this, api, 1), new WithdrawResponseListener(this, api, 1));
			
		// Add the request to the RequestQueue.
		jsonReq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		GlobalApplication.getRequestQueue().add(jsonReq);
	}
	
	// The withdraw path is fixed; api is not used.
	public final void connectServerDelete2(String api) {
		// Uses the nid_api host, and its listeners are tagged with 0 instead of the 1 used by
		// connectServer16.
		String mUrl = nid_api + "/api/v3/identity/user/withdraw"; // 회원탈퇴
		Logger.logError("======= connectServerDelete() ======= " + mUrl);
		
		final Request<String> jsonReq = new DeleteAccountRequest(mUrl, new WithdrawResponseListener(this, "/identity/user/withdraw", 0), new WithdrawResponseListener(this, "/identity/user/withdraw", 0));
					
		// Add the request to the RequestQueue.
		jsonReq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		GlobalApplication.getRequestQueue().add(jsonReq);
	}

	@Override
	public void onBackPressed() {
		// Back finishes without a result code and without a confirmation dialog.
		finish();
	}

	@Override
	public final void onResume() {
		super.onResume();

		Logger.logError("onResume() === ");
		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_profile");

		final Handler handler= new Handler();
		// A zero delay still defers the task until after onResume returns, since the Handler posts
		// it to the main looper's queue.
		handler.postDelayed(new ScreenTaskRunnable(this, 12) , 0);
	}
	
	@Override
	public void onClick(View v) {
		final int id = v.getId();

		switch (id) {
			case R.id.withdrawBtnCancel:
				// Cancel only asks for confirmation; the 997 branch in onNowDialogClose finishes
				// on OK.
				nowMessageDlg = MessageBox.showMessageBox(this, this, 997, R.string.profile_withdraw_dialog_title, R.string.profile_withdraw_dialog_msg_2, ButtonAction.WITHDRAW_YES_NO);
				break;
			case R.id.withdrawBtnNext:
				nextClicked = true;
				connectServer16("/user/sub/scope");
				break;
			case R.id.withdrawDetailchk01:
				// Each row toggles its flag, swaps the circle image and text color, and then
				// rechecks whether Next may be enabled.
				if (detailChk01Checked) {
					detailChk01Checked = false;
					binding.withdrawDetailchk01Img.setImageResource(R.drawable.checkbox_circle);
					binding.withdrawDetailchk01Msg.setTextColor(Color.parseColor("#888888"));
				}
				else {
					detailChk01Checked = true;
					binding.withdrawDetailchk01Img.setImageResource(R.drawable.checkbox_circle_sel);
					binding.withdrawDetailchk01Msg.setTextColor(Color.parseColor("#cfcfcf"));
				}
				setNextBtn3();
				break;
			case R.id.withdrawDetailchk02:
				if (detailChk02Checked) {
					detailChk02Checked = false;
					binding.withdrawDetailchk02Img.setImageResource(R.drawable.checkbox_circle);
					binding.withdrawDetailchk02Msg.setTextColor(Color.parseColor("#888888"));
				}
				else {
					detailChk02Checked = true;
					binding.withdrawDetailchk02Img.setImageResource(R.drawable.checkbox_circle_sel);
					binding.withdrawDetailchk02Msg.setTextColor(Color.parseColor("#cfcfcf"));
				}
				setNextBtn3();
				break;
		}
	}
	
	public final void setNextBtn3() {
		Logger.logError("setNextBtn() === ");
		// When row 01 is VISIBLE both boxes must be checked; when it is GONE only box 02 counts;
		// when it is INVISIBLE neither branch matches, so Next stays disabled.
		if((binding.withdrawDetailchk01.getVisibility() == View.VISIBLE && detailChk01Checked && detailChk02Checked) || 
				(binding.withdrawDetailchk01.getVisibility() == View.GONE && detailChk02Checked)){
			binding.withdrawBtnNext.setEnabled(true);
			binding.withdrawBtnNext.setTextColor(Color.parseColor("#000000"));
			binding.withdrawBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
		}
		else{
			binding.withdrawBtnNext.setEnabled(false);
			binding.withdrawBtnNext.setTextColor(Color.parseColor("#cfcfcf"));
			binding.withdrawBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
		}
	}
	
	public final void init(){
		binding.withdrawDetailchk01.setOnClickListener(this);
		binding.withdrawDetailchk02.setOnClickListener(this);
		binding.withdrawBtnCancel.setOnClickListener(this);
		binding.withdrawBtnNext.setOnClickListener(this);
		// JavaScript is enabled in the content WebView, and its background is set to fully
		// transparent (alpha 0 in ARGB) so the layout behind shows through.
		binding.withdrawContent.getSettings().setJavaScriptEnabled(true);
		binding.withdrawContent.setBackgroundColor(0x00000000);
	}
	
}
