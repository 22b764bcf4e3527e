/*
 * Shows a searchable list of notices filtered by category in a RecyclerView, and opens the detail
 * screen for a tapped row. onResume clears the shared search string and requests the category
 * list. searchNotices resets paging and requests the first page for the current categoryId and
 * keyword. Both requests go through connectServer9, whose listeners receive this activity and the
 * request path. The key, spinner-selection and scroll listeners added in init also receive this
 * activity.
 */
package kr.co.lanvetec.app;

import text.UrlBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.network.NoticeBoardKeyListener;
import app.network.NoticeBoardCategorySelectListener;
import app.network.NoticeBoardScrollListener;
import app.network.CommonUtils;
import app.network.NoticeBoardResponseListener;
import app.network.NoticeBoardErrorListener;

import app.adapter.NoticeBoardSpinnerAdapter;
import app.adapter.NoticeBoardAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import kr.co.lanvetec.app.data.item.NoticeBoardCategoryItem;
import kr.co.lanvetec.app.data.item.NoticeBoardRecyclerItem;
import kr.co.lanvetec.app.util.ClearEditText;
import kr.co.lanvetec.app.util.LinearLayoutManagerWrapper;

import app.billing.Logger;

public class NoticeBoardActivty extends ApplicationActivity implements View.OnClickListener {

    public static final int defaultValue = 0;

    public ClearEditText searchEditText;
    public Spinner categorySpinner;

    public NestedScrollView scrollLayout;

    public RecyclerView recyclerView;

    public TextView emptyView;

    public ImageView searchIcon;

    public NoticeBoardSpinnerAdapter categoryAdapter;

    public NoticeBoardAdapter noticeAdapter;

    public final ArrayList<NoticeBoardCategoryItem> categoryList = new ArrayList<>();

    /**
     * A raw list shared with noticeAdapter; onClick casts its entries to NoticeBoardRecyclerItem.
     */
    public final ArrayList noticeList = new ArrayList();

    /**
     * Taken from the intent in init; it is 0 when the extra is missing or not numeric.
     */
    public int categoryId = 0;

    /**
     * searchNotices resets this to 1 before each new search.
     */
    public int pageNo = 1;

    public String id = "";

    public boolean hasNextPage = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_noticeboard);

        Logger.logError("onCreate() === ");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTopmenu(getString(R.string.noticeboard_title));

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "notice_list");

        // Clears the shared search string so that a resumed screen starts without a keyword.
        noticeSearchStr = "";

        // The category list is requested again on every resume.
        connectServer9("/notice/category");

        recyclerView.requestFocus();
    }

    public final void init() {

        id = getIntent().getStringExtra("id");

        RelativeLayout noticeboardRecyclerItemLayout = findViewById(R.id.noticeboard_recycler_item_layout);

        searchEditText = findViewById(R.id.noticeboard_edittext);
        categorySpinner = findViewById(R.id.noticeboard_spinner);

        scrollLayout = findViewById(R.id.noticeboard_layout_scroll);
        recyclerView = findViewById(R.id.noticeboard_recycler);

        emptyView = findViewById(R.id.noticeboard_empty);

        searchIcon = findViewById(R.id.noticeboardSearchIc);

        // Both adapters hold these same list objects, so clearing noticeList and calling
        // notifyDataSetChanged updates the list on screen.
        categoryAdapter = new NoticeBoardSpinnerAdapter(this, categoryList);
        noticeAdapter = new NoticeBoardAdapter(this, categoryList, noticeList, this);

        searchIcon.setOnClickListener(this);

        categorySpinner.setAdapter(categoryAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(noticeAdapter);

        try {
            Logger.logError("categoryId === " + getIntent().getStringExtra("categoryId"));
            // parseInt throws on a null or non-numeric extra such as "abc"; the catch below then
            // sets categoryId to 0.
            categoryId = Integer.parseInt(getIntent().getStringExtra("categoryId"));
        } catch (Exception e) {
            CommonUtils.appendIntAndLog(new StringBuilder("categoryId Exception === "), categoryId);
            categoryId = 0;
        }

        searchEditText.setOnKeyListener(new NoticeBoardKeyListener(this));

        categorySpinner.setOnItemSelectedListener(new NoticeBoardCategorySelectListener(this));

        scrollLayout.getViewTreeObserver().addOnScrollChangedListener(new NoticeBoardScrollListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.noticeboardSearchIc:

                searchNotices();

                break;

            // A row click uses the adapter's selected position to index noticeList.
            case R.id.noticeboard_recycler_item_layout:

                Logger.logError("=== " + ((NoticeBoardRecyclerItem) noticeList.get(noticeAdapter.getSelectedPosition())).getId());

                // Stores the tapped item in the shared noticeboardItem, which
                // NoticeBoardDetailActivity can render when it gets no id.
                noticeboardItem = (NoticeBoardRecyclerItem) noticeList.get(noticeAdapter.getSelectedPosition());

                Intent intent = new Intent(NoticeBoardActivty.this, NoticeBoardDetailActivity.class);
                intent.putExtra("id", noticeboardItem.getId());
                startActivity(intent);

                break;

            default:
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    // 공지사항 API
    public final void connectServer9(final String request) {
        String uri = UrlBuilder.r(new StringBuilder(), main_url,
                "/api/v3",
                request);

        Logger.logError("======= connectServer() ======= " + uri);

        // The response and error listeners receive the request path as well as this activity.
        StringRequest newsRequest = new StringRequest(Request.Method.GET, uri,
                new NoticeBoardResponseListener(NoticeBoardActivty.this, request),
                new NoticeBoardErrorListener(NoticeBoardActivty.this, request));

        newsRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        GlobalApplication.getRequestQueue().add(newsRequest);
    }

    public final void searchNotices() {
        // Writes the typed text into the shared search string, which onResume resets.
        noticeSearchStr = searchEditText.getText().toString();

        pageNo = 1;

        // Removes the old results right away so the list is empty until the new page arrives.
        noticeList.clear();
        noticeAdapter.notifyDataSetChanged();

        String query = null;
        // For categoryId 3 this gives "/notice/list?categoryId=3&pageItem=10&pageNo=1".
        String request = "/notice/list?categoryId=" + categoryId + "&pageItem=10&pageNo=" + pageNo;

        if (noticeSearchStr.length() > 0) {
            try {
                // Encodes the keyword as UTF-8 form data, so "a b" is sent as "a+b". If encoding
                // fails, the request is sent without a keyword.
                query = URLEncoder.encode(noticeSearchStr, "UTF-8");

                request = request + "&keyword=" + query;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // 키패드 닫기
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

        // Resets the selection to -1 so that no earlier row stays selected in the new results.
        noticeAdapter.setSelectedPosition(-1);

        connectServer9(request);
    }
}
