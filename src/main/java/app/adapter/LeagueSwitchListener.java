/*
 * Passes a league row's push switch change on to the listener held by MyLeagueAdapter. Before
 * doing so it stores the row's current adapter position in the static
 * MyLeagueAdapter.selectedPosition.
 */
package app.adapter;

import android.widget.CompoundButton;

import app.billing.Logger;

public final class LeagueSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MyLeagueViewHolder holder;
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Logger.logError("myLeagueSwitch() onCheckedChanged === " + holder.pushSwitch.isChecked());
            // The position has to be stored before forwarding, because the adapter's listener
            // receives only the button and its checked state, not the row.
            MyLeagueAdapter.selectedPosition = holder.getAdapterPosition();
            holder.adapter.switchListener.onCheckedChanged(buttonView, isChecked);
    }

    public LeagueSwitchListener(MyLeagueViewHolder holder) {
        this.holder = holder;
    }
}
