/*
 * Runs the FAQ board: a category spinner, a search box and a list, all fed by the same request
 * path. onCreate wires views, adapters and listeners in init, sets up the toolbar, clears the
 * search term and asks for "/faq/category". search() rebuilds a "/faq/list" query from parentId, a
 * fixed page size of 10, pageNo reset to 1 and an optional keyword, then hides the keyboard.
 * requestData prefixes main_url + "/api/v3", and the response and error listeners get the relative
 * url, which tells them which call is answering. The three lists are shared by reference with the
 * adapters.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ServiceBoardAdapter;
import app.adapter.ServiceBoardSpinnerAdapter;
import app.billing.Logger;
import app.network.BoardAppBarFadeListener;
import app.network.FaqListRequest;
import app.network.FaqCloseClickListener;
import app.network.FaqBackClickListener;
import app.network.FaqBackKeyListener;
import app.network.FaqCategorySelectListener;
import app.network.FaqErrorListener;
import app.network.FaqListResponseListener;
import app.network.FaqScrollListener;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.appbar.AppBarLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import kr.co.lanvetec.app.util.ClearEditText;
import kr.co.lanvetec.app.util.LinearLayoutManagerWrapper;

public class FaqBoardActivity extends ApplicationActivity implements View.OnClickListener {

	public static final int requestCode = 0;
	public ClearEditText searchEdit;
	public Spinner categorySpinner;
	public NestedScrollView scrollView;
	public RecyclerView recyclerView;
	public TextView emptyView;

	/**
	 * These lists are handed to the adapters in init, so they must be filled and cleared in place;
	 * final keeps them from being swapped for new objects the adapters would never see.
	 */
	public final ArrayList categories = new ArrayList<>();
	public final ArrayList items = new ArrayList<>();
	public final ArrayList filteredItems = new ArrayList<>();

	/**
	 * Sent as the parentId parameter of every list query that search() builds; it starts at "0".
	 */
	public String parentId = "0";
	public int pageNo = 1;

	public ServiceBoardSpinnerAdapter categoryAdapter;
	public ServiceBoardAdapter listAdapter;


//  ---------------------------------------------------
//  :: System-Based Override Methods
//  ---------------------------------------------------
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faqboard);

		Logger.logError("onCreate() === ");
		init();
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		setTopmenu(getString(R.string.serviceboard_title_faq));

		// serviceSearchStr is inherited; clearing it before the first request means the opening
		// list carries no keyword from an earlier visit.
		serviceSearchStr = "";

		String url = "/faq/category";
		requestData(url);
	}

	public final void onResume() {
		super.onResume();
		Logger.logError("onResume() === ");
		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "faq");
	}

	public void onBackPressed() {
		finish();
	}

	public final void init(){
		searchEdit = findViewById(R.id.serviceboard_edittext);
		categorySpinner = findViewById(R.id.serviceboard_spinner);
		scrollView = findViewById(R.id.serviceboard_layout_scroll);
		recyclerView = findViewById(R.id.serviceboard_recycler);
		emptyView = findViewById(R.id.serviceboard_empty);

		categoryAdapter = new ServiceBoardSpinnerAdapter(this, categories);
		// The adapter gets both the full and the filtered list, plus this activity as its click
		// listener, which is why item clicks arrive in onClick.
		listAdapter = new ServiceBoardAdapter(this, items, filteredItems, this);

		categorySpinner.setAdapter(categoryAdapter);
		recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(listAdapter);

		// search() sets the same -1 before each query, so the first list and every searched list
		// start with the same selection state.
		listAdapter.setSelectedPosition(-1);
		listAdapter.notifyDataSetChanged();

		searchEdit.setOnKeyListener(new FaqBackKeyListener(this));
		categorySpinner.setOnItemSelectedListener(new FaqCategorySelectListener(this));
		scrollView.getViewTreeObserver().addOnScrollChangedListener(new FaqScrollListener(this));
	}

	/**
	 * Replaces the base toolbar setup so that back, close and search each get their own listener;
	 * the app bar offset listener gets both the collapsing title layout and the toolbar title,
	 * which it uses as the app bar scrolls.
	 */
	@Override
	public void setTopmenu(String title){
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		ImageView topmenu_left = findViewById(R.id.topmenu_left);
		ImageView topmenu_x = findViewById(R.id.topmenu_x);
		TextView topmenu_title = findViewById(R.id.topmenu_title);

		AppBarLayout appbar = findViewById(R.id.appBarLayout);
		RelativeLayout toolbar_title_layout = findViewById(R.id.toolbar_title_layout);
		TextView toolbar_title_text = findViewById(R.id.toolbar_title_text);

		ImageView serviceboardSearchIc = findViewById(R.id.serviceboardSearchIc);
		serviceboardSearchIc.setOnClickListener(this);

		topmenu_left.setOnClickListener(new FaqBackClickListener(this));

		topmenu_x.setOnClickListener(new FaqCloseClickListener(this));

		topmenu_title.setText(title);

		appbar.addOnOffsetChangedListener(new BoardAppBarFadeListener(toolbar_title_layout, topmenu_title));
	}

	public void onClick(View v){
		Logger.logError("onClick() === ");
		switch(v.getId()){
			case R.id.serviceboardSearchIc:
				search();
				break;

			// Rows use this activity as their listener (given to the adapter in init); here a row
			// tap is only logged.
			case R.id.serviceboard_recycler_item_layout:
				Logger.logError("serviceboard_recycler_item_layout === ");
				break;
		}
	}

	public final void search(){
		Logger.logError("searchItem() === ");
		serviceSearchStr = searchEdit.getText().toString();
		// A new search always starts at page 1, whatever page was reached by scrolling.
		pageNo = 1;

		// Emptied before the query is sent, so the results of the new search don't mix with the
		// old ones.
		filteredItems.clear();

		// Example: parentId "0" and keyword "a b" give
		// "/faq/list?parentId=0&pageItem=10&pageNo=1&keyword=a+b", since URLEncoder turns a space
		// into "+".
		String url = "/faq/list?parentId=" + parentId + "&pageItem=10&pageNo=" + pageNo;
		if(serviceSearchStr.length() > 0){
			try{
				url += "&keyword=" + URLEncoder.encode(serviceSearchStr, "UTF-8");
			} catch(UnsupportedEncodingException e){
				// If encoding fails, the keyword is left out and the unfiltered list is requested.
				e.printStackTrace();
			}
		}
		imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
		listAdapter.setSelectedPosition(-1);

		requestData(url);
	}

	/**
	 * Used for both the category call and the list call; both go through FaqListRequest and the
	 * same listener types, told apart only by the relative url they carry. The retry policy is 10
	 * s, one retry, no backoff growth.
	 */
	public final void requestData(String url){
		String eventUrl = main_url + "/api/v3" + url;
		Logger.logError("======= connectServer() ======= " + eventUrl);
		FaqErrorListener eventErrorListener = new FaqErrorListener(this, url);
		FaqListRequest initialRequest = new FaqListRequest(eventUrl, new FaqListResponseListener(this, url), eventErrorListener);
		initialRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		GlobalApplication.getRequestQueue().add(initialRequest);
	}
}
