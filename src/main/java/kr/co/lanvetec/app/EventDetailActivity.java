/*
 * Shows one event's detail: the "id" intent extra becomes a GET request to main_url +
 * "/api/v3/events/detail?id=<id>", queued on the shared Volley queue. The load and error listener
 * objects both receive this activity and the relative path, so they can act on the screen when the
 * answer arrives. Without an id the screen closes at once, and both the back button and system
 * back simply finish it.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.billing.Logger;
import app.databinding.EventDetailBinding;
import app.network.EventDetailErrorListener;
import app.network.EventDetailLoadListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public class EventDetailActivity extends ApplicationActivity implements View.OnClickListener {	// 이벤트 상세화면

	public static final int requestCode = 0;
	public String eventId = "";
	public EventDetailBinding binding;

//  ---------------------------------------------------
//  :: System-Based Override Methods
//  ---------------------------------------------------
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_eventdetail);

		init();
	}

	public final void onResume() {
		super.onResume();
		// eventboardItem is an inherited field; while it is still null, resuming logs no screen
		// view at all.
		if(eventboardItem != null){
			GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "event_detail?id=" + eventboardItem.getId());
		}
	}

	public void onBackPressed() {
		finish();
	}

	public final void init(){
		eventId = getIntent().getStringExtra("id");
		binding.eventdetailBtnBack.setOnClickListener(this);

		// getStringExtra returns null when the extra is absent, so both a missing and an empty id
		// skip the request and finish. Example: id "42" gives url "/events/detail?id=42" and
		// eventUrl main_url + "/api/v3/events/detail?id=42".
		if(eventId != null && eventId.length() > 0){
			String url = "/events/detail?id=" + eventId;
			String eventUrl = main_url + "/api/v3" + url;
			Logger.logError("======= connectServer() ======= " + eventUrl);

			EventDetailLoadListener eventDetailLoadListener = new EventDetailLoadListener(this, url);
			EventDetailErrorListener eventDetailErrorListener = new EventDetailErrorListener(this, url);

			StringRequest initialRequest = new StringRequest(Request.Method.GET, eventUrl, eventDetailLoadListener, eventDetailErrorListener);
			// Volley policy: 10 s timeout, one retry, backoff multiplier 1.0, so the retry waits
			// another 10 s.
			initialRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
			GlobalApplication.getRequestQueue().add(initialRequest);
		} else{
			onBackPressed();
		}
	}

	public void onClick(View v){
		switch(v.getId()){
			case R.id.eventdetailBtnBack:
				onBackPressed();
				break;
		}
	}
}
