/*
 * Reads the purchase details from the intent and fills the bound layout with them. The price gets
 * thousands separators, the server timestamps are reformatted, and the first service and ticket
 * notices from the app config are shown when there are any. onCreate must set the binding before
 * init runs, because init writes to every view through it. Back press, the close button and the
 * next button all end the screen the same way.
 */
package kr.co.lanvetec.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.billing.Logger;
import app.databinding.PaymentOkBinding;

/**
 * Result screen after a successful payment; all values come from the launching intent's extras.
 * Both buttons report RESULT_OK and close, so the player rebuilds itself (request code 911).
 */
public class PaymentOkActivity
		extends
		ApplicationActivity
		implements
		View.OnClickListener {

	public PaymentOkBinding binding;

	/**
	 * Needs binding already set by onCreate. The extras may be absent, so any of these strings can
	 * be null.
	 */
	public final void init() {
		binding.paymentokXbtn.setOnClickListener(this);
		binding.paymetokNextBtn.setOnClickListener(this);

		String beginDate = getIntent().getStringExtra("beginDate");
		String endDate = getIntent().getStringExtra("endDate");
		String updatedAt = getIntent().getStringExtra("updatedAt");
		String name = getIntent().getStringExtra("name");
		String duration = getIntent().getStringExtra("duration");
		String priceTotal = getIntent().getStringExtra("priceTotal");
		String unit = getIntent().getStringExtra("unit");

		Logger.logError("updown === " + getIntent().getStringExtra("updown"));

		// Shows the time this screen was opened, as the downgrade screen does.
		SimpleDateFormat sdfFull = new SimpleDateFormat(
				getString(R.string.static_DATE_FORMAT_YYYYMMDD_DOT_HH_MM));
		binding.paymentokTime.setText(
				sdfFull.format(Calendar.getInstance().getTimeInMillis()));

		// Only a missing unit or KRW is swapped for the local currency word. Any other code is
		// shown as sent, after the price.
		if (unit == null || unit.equals("KRW"))
			unit = getString(R.string.buyticket_won);
		String price = priceTotal;
		// For example, "15000" becomes "15,000". Long.parseLong throws NumberFormatException on
		// null, blank or non-digit text, and the raw value is kept then.
		try {
			price = new DecimalFormat("###,###").format(Long.parseLong(priceTotal));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		binding.paymentokText01Msg.setText(name);
		binding.paymentokText02Msg.setText(price + unit);
		// Duration "12" is the yearly ticket, as on the ticket information screen.
		binding.paymentokText02Msg2.setText(getString("12".equals(duration)
				? R.string.paymentok_text02_year_msg_end
				: R.string.paymentok_text02_month_msg_end));
		// Start and end show only the date part, while the payment time below also keeps hours and
		// minutes.
		binding.paymentokText03Msg.setText(toDate(beginDate, "yyyy.MM.dd"));
		binding.paymentokText04Msg.setText(toDate(endDate, "yyyy.MM.dd"));
		binding.paymentokText05Msg.setText(toDate(updatedAt,
				getString(R.string.static_DATE_FORMAT_YYYYMMDD_DOT_HH_MM)));

		// Only the first entry of each list is used, and its content is HTML rendered through
		// Html.fromHtml.
		if (appConfServiceList != null && appConfServiceList.size() > 0) {
			binding.paymentokServiceLayout.setVisibility(View.VISIBLE);
			binding.paymentokServiceTitle.setText(appConfServiceList.get(0).getTitle());
			binding.paymentokServiceContent.setText(
					Html.fromHtml(appConfServiceList.get(0).getContent(), 0));
		}
		if (appConfTicketList != null && appConfTicketList.size() > 0) {
			binding.paymentokTicketLayout.setVisibility(View.VISIBLE);
			binding.paymentokTicketTitle.setText(appConfTicketList.get(0).getTitle());
			binding.paymentokTicketContent.setText(
					Html.fromHtml(appConfTicketList.get(0).getContent(), 0));
		}
	}

	/** "yyyy-MM-dd HH:mm:ss" from the server in the given pattern; an unreadable value stays as given. */
	private static String toDate(String value, String pattern) {
		// A value in any other layout throws ParseException, and a null value throws
		// NullPointerException. Both return the input unchanged, so null stays null.
		try {
			return new SimpleDateFormat(pattern).format(
					new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value));
		} catch (ParseException | NullPointerException e) {
			return value;
		}
	}

	@Override
	public void onBackPressed() {
		// Back press reports RESULT_OK like the buttons, so leaving this screen any way still lets
		// the caller rebuild.
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.paymentokXbtn:
			case R.id.paymetokNextBtn:
				setResult(Activity.RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_paymentok);

		init();
	}
}
