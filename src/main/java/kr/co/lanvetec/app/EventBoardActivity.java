/*
 * Shows a paged list of events in a RecyclerView, with one tab for events and one for winners. The
 * "winners" extra chooses which tab opens first. Each tab tap resets pageNo to 1, recolours the
 * tabs, reports the screen name and requests the first ten items. connectServer3 sends every GET,
 * and EventBoardResponseListener and EventBoardErrorListener handle the replies, each given the
 * request path. Tapping a row opens EventDetailActivity for the adapter's selected item.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.network.EventBoardErrorListener;
import app.network.EventBoardResponseListener;
import app.network.EventBoardScrollListener;

import app.adapter.EventBoardAdapter;

import java.util.ArrayList;

import app.databinding.ActivityEventboardBinding;

import kr.co.lanvetec.app.data.item.EventboardItem;

import app.billing.Logger;

public class EventBoardActivity extends ApplicationActivity implements View.OnClickListener {

	/**
	 * The same list instance is handed to the adapter, so the adapter reads whatever this list
	 * holds.
	 */
	public final ArrayList<EventboardItem> eventItems = new ArrayList<EventboardItem>();
	public EventBoardAdapter adapter;
	/**
	 * Page number placed in the query string; init and both tabs reset it to 1.
	 */
	public int pageNo = 1;

	/**
	 * isClickedTab2 is true while the winners tab is the active one.
	 */
	public boolean
			isClickedTab2 = false,
			isWinnerFlag = false;
	
	public String winnersParam = "false";

	public ActivityEventboardBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_eventboard);
		Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTopmenu(getString(R.string.eventboard_title));

		init();

	}

	@Override
	public final void onResume() {
		super.onResume();

		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "event_list");
	}


	public final void init() {
		try{
			String winners = getIntent().getStringExtra("winners");
			Logger.logError("winners === "+winners);
			// Only the exact string "1" selects winners. A missing extra gives null, so equals
			// throws and the catch falls back to "false".
			if(winners.equals("1")) {
				winnersParam = "true";
			} else {
				winnersParam = "false";
			}

		} catch(Exception e) {
			winnersParam = "false";
		}


		binding.eventboardTab1.setOnClickListener(this);
		binding.eventboardTab2.setOnClickListener(this);


		adapter = new EventBoardAdapter(this, eventItems, this);

		// RecyclerView 초기화
		binding.eventboardRecycler.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		binding.eventboardRecycler.setLayoutManager(layoutManager);

		binding.eventboardRecycler.setAdapter(adapter);

		// The scroll listener is attached to the page layout's view tree and receives this
		// activity.
		binding.eventboardPageLayout.getViewTreeObserver().addOnScrollChangedListener(new EventBoardScrollListener(this));

		pageNo = 1;

		if(winnersParam.equals("true")){	//당첨자 모아보기
			// performClick goes through onClick, so the winners tab gets the same colours, screen
			// name and first-page request as a real tap.
			binding.eventboardTab2.performClick();
		}
		else{		//이벤트
			// The default start requests page 1 of events without touching tab colours, so the
			// layout's initial colours stand.
			connectServer3("/events?winners=false&pageNo=" + pageNo + "&pageItem=10");
		}
	}

	/**
	 * Prefixes main_url and "/api/v3" to the given path, e.g.
	 * "/events?winners=false&pageNo=1&pageItem=10". It sends a GET with a 10000 ms timeout and
	 * Volley's default retries, and passes the unprefixed path to both listeners.
	 */
	public final void connectServer3(String url){
		String server_url = main_url+"/api/v3"+url;
		Logger.logError( "======= connectServer() ======= " + server_url);

		StringRequest stringRequest = new StringRequest(Request.Method.GET, server_url, new EventBoardResponseListener(this, url), new EventBoardErrorListener(this, url));
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		GlobalApplication.getRequestQueue().add(stringRequest);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.eventboardLayout:
				Logger.logError("=== "+ adapter.getSelectedPosition());
				// The adapter's selected position indexes eventItems; the item is kept in the
				// eventboardItem field before its id is sent to the detail screen.
				eventboardItem = eventItems.get((adapter.getSelectedPosition()));
				Logger.logError("=== "+eventboardItem.getId());
				Intent intent = new Intent(this, EventDetailActivity.class);
				intent.putExtra("id", eventboardItem.getId() );
				startActivity(intent);
				break;
			case R.id.eventboardTab1:
				pageNo = 1;
				isClickedTab2 = false;

				binding.eventboardTab1.setTextColor(Color.parseColor("#ffffff"));
				binding.eventboardTab2.setTextColor(Color.parseColor("#595959"));

				GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "event_list");

				connectServer3("/events?winners=false&pageNo=" + pageNo + "&pageItem=10");
				break;

			case R.id.eventboardTab2:
				pageNo = 1;
				isClickedTab2 = true;

				binding.eventboardTab1.setTextColor(Color.parseColor("#595959"));
				binding.eventboardTab2.setTextColor(Color.parseColor("#ffffff"));

				GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "event_win_list");

				connectServer3("/events?winners=true&pageNo=" + pageNo + "&pageItem=10");
				break;
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
