/*
 * Forwards a pushSwitch toggle. It logs the switch state, stores the holder's current adapter
 * position as the adapter's selectedPosition, then passes the same button and checked value to the
 * adapter's checkListener.
 */
package app.adapter;

import android.widget.CompoundButton;

import app.billing.Logger;

public final class MyTeamCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final MyTeamViewHolder holder;

	public MyTeamCheckListener(MyTeamViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Logger.logError("myTeamSwitch() onCheckedChanged === " + holder.pushSwitch.isChecked());
		holder.adapter.selectedPosition = holder.getAdapterPosition();
		holder.adapter.checkListener.onCheckedChanged(buttonView, isChecked);
	}
}
