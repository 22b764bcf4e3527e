/*
 * Shows a payment failure screen whose message comes from the resultMsg extra; the close icon, the
 * next button and back all just finish it.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityPaymentfailBinding;

public class PaymentFailActivity
		extends
		ApplicationActivity
		implements
		View.OnClickListener {
	public ActivityPaymentfailBinding binding;

	public final void init() {
		binding.paymefailkCloseIcon.setOnClickListener(
				this);
		binding.paymefailkNextBtn.setOnClickListener(
				this);

		String resultMsg =
				getIntent().getStringExtra(
						"resultMsg");

		// The failure message goes into the view bound as paymentfailTime.
		binding.paymentfailTime.setText(
				resultMsg);

	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.paymefailkCloseIcon:
			case R.id.paymefailkNextBtn:
				finish();
				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_paymentfail);

		init();
	}
}
