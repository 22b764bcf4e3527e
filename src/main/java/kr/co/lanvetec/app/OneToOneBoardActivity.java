/*
 * Shows the one-to-one inquiry board: categories and inquiries rendered by QnaAdapter, plus an
 * entry that opens QnaActivity. Each onResume fetches the category list again, so returning from
 * QnaActivity reloads the board. Responses go to QnaResponseListener and failures to
 * OneToOneBoardErrorListener, and both receive the request path. The toolbar comes from an
 * overridden setTopmenu that wires the back and close buttons and a title fade driven by the app
 * bar offset.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.appbar.AppBarLayout;

import app.network.OneToOneBackClickListener;
import app.network.OneToOneCloseClickListener;
import app.network.BoardAppBarFadeListener;
import app.network.OneToOneBoardScrollListener;
import app.network.QnaResponseListener;
import app.network.OneToOneBoardErrorListener;
import app.network.AuthHeaderStringRequest;

import app.adapter.QnaAdapter;

import java.util.ArrayList;

import app.billing.Logger;

public class OneToOneBoardActivity
		extends
		ApplicationActivity
		implements
		View.OnClickListener {

	/**
	 * Both lists start empty and are handed to QnaAdapter in init; the network listeners receive
	 * this activity.
	 */
	public final ArrayList
			categoryItems = new ArrayList<>();
	public final ArrayList
			qnaItems = new ArrayList<>();
	public int pageNumber = 1;
	public QnaAdapter adapter;
	public TextView enterQnaText;
	public RecyclerView recyclerView;
	public TextView emptyView;
	public NestedScrollView scrollView;

	@Override
	public final void onResume() {
		super.onResume();
		Logger.logError("onResume() === ");

		GlobalApplication.getGlobalApplicationContext()
				.setCurrentScreen(this, "my_cs_contact");

		// This also runs on first display, since onResume follows onCreate, so no separate initial
		// load is needed.
		loadFromServer("/qna/category");
	}

	public final void loadFromServer(String request) {
		// Uses main_url rather than the identity host used by the sign-in screens; the path is
		// also passed to both listeners to identify the call.
		String url = main_url + "/api/v3" + request;
		Logger.logError("======= connectServer() ======= " + url);

		Request<String> jsObjRequest
				= new AuthHeaderStringRequest(
				url,
				new QnaResponseListener(
						this,
						request),
				new OneToOneBoardErrorListener(
						this,
						request));

		// A 10 second timeout and one retry, so at most two attempts.
		jsObjRequest.setRetryPolicy(
				new DefaultRetryPolicy(
						10000, 1, 1));

		GlobalApplication.getRequestQueue()
				.add(jsObjRequest);

	}

	public final void init() {
		enterQnaText = findViewById(
				R.id.serviceboard_enter_qna);
		scrollView = findViewById(
				R.id.serviceboard_layout_scroll);

		recyclerView = findViewById(R.id.qna_recycler);
		emptyView = findViewById(R.id.qna_empty);

		adapter = new QnaAdapter(this, categoryItems, qnaItems, this);
		enterQnaText.setOnClickListener(this);
		recyclerView.setLayoutManager(
				new LinearLayoutManager(this,
						LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(adapter);

		// Selects the first entry before any data arrives, so the adapter starts from position 0
		// once the lists fill.
		adapter.setSelectedPosition(0);

		adapter.notifyDataSetChanged();

		// Scroll changes of the NestedScrollView are reported to OneToOneBoardScrollListener,
		// which receives this activity.
		scrollView.getViewTreeObserver()
				.addOnScrollChangedListener(
						new OneToOneBoardScrollListener(this));
	}

	/**
	 * Overrides the base toolbar setup so back and close use this screen's listeners and the title
	 * fades with the app bar offset.
	 */
	@Override
	public void setTopmenu(String textTitle) {
		Toolbar topmenu = findViewById(R.id.toolbar);
		setSupportActionBar(topmenu);

		ImageView imgbtnTopMenuLeft
				= findViewById(R.id.topmenu_left);
		ImageView imgbtnTopMenuX
				= findViewById(R.id.topmenu_x);

		TextView topMenuTitle = findViewById(R.id.topmenu_title);
		AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
		RelativeLayout toolbarTitleLayout = findViewById(R.id.toolbar_title_layout);
		TextView toolbarTitleText = findViewById(R.id.toolbar_title_text);

		imgbtnTopMenuLeft.setOnClickListener(
				new OneToOneBackClickListener(this));
		imgbtnTopMenuX.setOnClickListener(
				new OneToOneCloseClickListener(this));

		topMenuTitle.setText(textTitle);
		appBarLayout.addOnOffsetChangedListener(
				new BoardAppBarFadeListener(
						toolbarTitleLayout, topMenuTitle));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.serviceboard_enter_qna:
				startActivity(new Intent(
						this, QnaActivity.class));
				break;
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_onetooneboard);

		Logger.logError("onCreate() === ");

		// init runs before the toolbar setup, and setTopmenu then calls setSupportActionBar again
		// on the same toolbar.
		init();
		setSupportActionBar(findViewById(R.id.toolbar));
		setTopmenu(getString(R.string.serviceboard_title_qna));

		// Clears the inherited search string whenever the board is created.
		serviceSearchStr = "";
	}
}
