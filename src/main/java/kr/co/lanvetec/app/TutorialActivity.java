/*
 * Shows a five-page image tutorial in a pager with a page indicator. onCreate inflates the
 * data-bound layout and calls init, which colors part of the first caption and hides the two
 * tutorial texts and the start button. It then builds one item per drawable, attaches the adapter,
 * sizes the indicator from the pager and opens on the first page.
 */
package kr.co.lanvetec.app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.TutorialStartClickListener;
import app.network.TutorialIndicatorListener;

import app.adapter.TutoPagerAdapter;

import java.util.ArrayList;

import app.databinding.TutorialBinding;

import kr.co.lanvetec.app.data.item.TutoImageItem;

import app.billing.Logger;

public class TutorialActivity extends ApplicationActivity {

	public final ArrayList<TutoImageItem> items = new ArrayList<TutoImageItem>();
	public TutoPagerAdapter adapter;
	public TutorialBinding binding;
	/**
	 * Page order follows this array; onCreate creates one TutoImageItem per entry, so its length
	 * sets the page count.
	 */
	public final int[] image_array = {R.drawable.tutorial_11, R.drawable.tutorial_22, R.drawable.tutorial_33, R.drawable.tutorial_44, R.drawable.tutorial_55};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
		// init must run after setContentView because it reads views from binding; it starts the
		// texts and the start button as GONE.
		init();

		//1. 튜토리얼 이미지 설정
		items.clear();
		TutoImageItem item = null;
		for(int i= 0; i < image_array.length; i++) {
			item = new TutoImageItem();
			item.setResInt(image_array[i]);
			items.add(item);
		}

		final View tutopager = binding.tutoViewpager;
		// Keeps the pager's visibility at creation time as an Integer tag on the view.
		tutopager.setTag(Integer.valueOf(tutopager.getVisibility()));

		adapter = new TutoPagerAdapter(this, items);
		binding.tutoViewpager.setAdapter(adapter);

		// 인디케이터 세팅
		binding.tutoIndicator.setCount(binding.tutoViewpager.getIndicatorCount());

		// The listener gets this activity, so page changes can reach the activity's views.
		binding.tutoViewpager.setIndicatorPageChangeListener(new TutorialIndicatorListener(this));

		// Selects the first page and then tells the adapter its data changed, so the pager redraws
		// with page 0 selected.
		adapter.setSelectedPosition(0);
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onResume() {
		super.onResume();
		
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this,"app_tutorial");

	}

	public final void init() {
		Logger.logError("init() === ");

		SpannableString spannableTxt = new SpannableString(getString(R.string.tuto_text_page1_01));
		String check_str =getString(R.string.tuto_text_page1_02);
		// Colors the last check_str.length() characters, e.g. a 20-char caption with a 5-char
		// suffix gets the span on 15..20; if page1_02 were longer than page1_01 the start index
		// would be negative and setSpan would throw.
		spannableTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#2affcc")), spannableTxt.length() - check_str.length(), spannableTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		binding.tutoText01.setVisibility(View.GONE);
		binding.tutoText02.setVisibility(View.GONE);
		binding.tutoGo.setVisibility( View.GONE);
		binding.tutoGo.setOnClickListener(new TutorialStartClickListener(this));
	}

}
