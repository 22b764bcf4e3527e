package app.adapter;

import android.view.View;

/**
 * Toggles the selection in the shared ChangeTicketAdapter state: tapping the selected ticket clears
 * it to -1, and tapping another ticket selects that one.
 */
public final class TicketSelectListener implements View.OnClickListener {

    public final ChangeTicketAdapter adapter;
    public final int position;

    public TicketSelectListener(ChangeTicketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int nSelected = ChangeTicketAdapter.selectedPosition;
        if (position == nSelected) {
            adapter.activity.sameSelectedTicket = true;
            ChangeTicketAdapter.selectedPosition = -1;
        } else {
            adapter.activity.sameSelectedTicket = false;
            ChangeTicketAdapter.selectedPosition = position;
        }

        // The list is redrawn before the outer listener runs, so the listener sees the new
        // selection.
        adapter.notifyDataSetChanged();
        adapter.clickListener.onClick(v);
    }
}
