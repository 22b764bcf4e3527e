package app.adapter;

import android.view.View;

/**
 * Toggles the selection in the shared BuyTicketAdapter2 state: tapping the selected ticket clears
 * it to -1, and tapping another ticket selects that one.
 */
public final class TicketSelectListener implements View.OnClickListener {

    public final BuyTicketAdapter2 adapter;
    public final int position;

    public TicketSelectListener(BuyTicketAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int nSelected = BuyTicketAdapter2.selectedPosition;
        if (position == nSelected) {
            adapter.activity.sameSelectedTicket = true;
            BuyTicketAdapter2.selectedPosition = -1;
        } else {
            adapter.activity.sameSelectedTicket = false;
            BuyTicketAdapter2.selectedPosition = position;
        }

        // The list is redrawn before the outer listener runs, so the listener sees the new
        // selection.
        adapter.notifyDataSetChanged();
        adapter.clickListener.onClick(v);
    }
}
