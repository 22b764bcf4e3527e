/*
 * Shows a confirmation screen for a payment change, using the next service name, the next total
 * price and the next payment date from the launching intent, plus the current time. Service and
 * ticket text comes from inherited appConf lists when they hold entries. The close button returns
 * RESULT_OK to the caller, the next button opens the ticket history, and back closes without
 * setting a result.
 */
package kr.co.lanvetec.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.databinding.PaymentDownOkBinding;

import android.text.Html;

import app.billing.Logger;

public class PaymentDownOkActivity
		extends
		ApplicationActivity
		implements
		View.OnClickListener {

	public PaymentDownOkBinding binding;

	public final void init() {
		binding.paymentDownOkXbtn.setOnClickListener(this);
		binding.paymentDownOkNextBtn.setOnClickListener(this);

		// All three extras come from the launcher; nextPriceTotal must be a whole number in text,
		// because it is parsed with Long.parseLong further down.
		String nextPriceTotalStr =
				getIntent()
						.getStringExtra("nextPriceTotal");
		String nextServiceNameStr =
				getIntent()
						.getStringExtra("nextServiceName");
		String nextPayDateStr = getIntent()
				.getStringExtra("nextPayDate");

		Logger.logError("nextPriceTotalStr === " +
				nextPriceTotalStr);
		Logger.logError("nextServiceNameStr === " +
				nextServiceNameStr);
		Logger.logError("nextPayDateStr === " +
				nextPayDateStr);

		// Stamps the screen with the time it opened, in the pattern held by
		// static_DATE_FORMAT_YYYYMMDD_DOT_HH_MM.
		Calendar calendar =
				Calendar.getInstance();
		SimpleDateFormat sdfFull =
				new SimpleDateFormat(
						getResources()
								.getString(
										R.string.static_DATE_FORMAT_YYYYMMDD_DOT_HH_MM));
		String dateString =
				sdfFull.format(
						calendar.getTimeInMillis());
		binding.paymentDownOkTime
				.setText(dateString);

		String startDate = "";
		String endDate = "";
		try {
			SimpleDateFormat formatter =
					new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat newFormat =
					new SimpleDateFormat(
							"yyyy.MM.dd");
			// Both dates parse the same nextPayDate, so start and end show the same day. An input
			// of the form yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd, and if parsing fails both stay
			// empty strings.
			Date oldDate1 =
					formatter.parse(
							nextPayDateStr);
			startDate =
					newFormat.format(oldDate1);
			Date oldDate2 =
					formatter.parse(
							nextPayDateStr);
			endDate =
					newFormat.format(oldDate2);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		binding.paymentDownOkText01Msg.setText(
				nextServiceNameStr);
		// Groups thousands, so 12900 becomes 12,900, and then the currency suffix from
		// text_common_won is appended.
		DecimalFormat df =
				new DecimalFormat(
						"###,###");
		binding.paymentDownOkText02Msg
				.setText(df.format(
						Long.parseLong(
								nextPriceTotalStr))
						+ getString(
						R.string.text_common_won));
		binding.paymentDownOkText02Msg2.setText(
				getString(
						R.string.paymentdownok_text02_month_msg_end));
		binding.paymentDownOkText03Msg.setText(
				startDate);
		binding.paymentDownOkText05Msg.setText(
				endDate);

		// The end date is filled in above, but these rows are hidden.
		binding.paymentDownOkText04.setVisibility(View.GONE);
		binding.paymentDownOkText05.setVisibility(View.GONE);

		// The ticket list is read under the same check, so it must hold an element whenever the
		// service list does; flag 0 for Html.fromHtml is FROM_HTML_MODE_LEGACY.
		if (appConfServiceList != null &&
				appConfServiceList.size() > 0) {
			binding.paymentDownOkServiceTitle
					.setText(
							appConfServiceList.get(0)
									.getTitle());
			binding.paymentDownOkServiceContent
					.setText(Html.fromHtml(
							appConfServiceList.get(0)
									.getContent(),
							0));

			binding.paymentDownOkTicketTitle
					.setText(
							appConfTicketList.get(0)
									.getTitle());
			binding.paymentDownOkTicketContent
					.setText(Html.fromHtml(
							appConfTicketList.get(0)
									.getContent(),
							0));
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.paymentDownOkNextBtn:
				startActivity(new Intent(
						this,
						TicketHistoryActivity.class));
				finish();
				break;
			case R.id.paymentDownOkXbtn:
				// Only the close button sets RESULT_OK; next and back finish without it.
				setResult(
						Activity.RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_paymentdownok);

		init();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}
}
