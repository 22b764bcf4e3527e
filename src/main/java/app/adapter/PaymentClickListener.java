/*
 * Toggles the payment-method selection for one row, then redraws all rows and forwards the click
 * to the adapter's listener.
 */
package app.adapter;

import android.view.View;

public final class PaymentClickListener implements View.OnClickListener {
	public final PaymentMethodAdapter adapter;
	public final int position;
	
	public PaymentClickListener(PaymentMethodAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		int target = adapter.selectedPosition;
		// tapping the selected item again clears the selection
		if (position == target) {
			// The flag tells the activity that this tap cleared the current choice; for example,
			// tapping row 2 while 2 is selected sets it true and the selection to -1.
			adapter.activity.sameSelectedPayment = true;
			adapter.selectedPosition = -1;
		} else {
			adapter.activity.sameSelectedPayment = false;
			adapter.selectedPosition = position;
		}
		adapter.notifyDataSetChanged();
		adapter.clickListener.onClick(view);
	}
}
