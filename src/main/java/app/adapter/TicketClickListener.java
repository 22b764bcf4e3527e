/*
 * Toggles ticket selection in a BuyTicketAdapter. Tapping the ticket that is already selected
 * clears the selection to -1 and sets the activity's sameSelectedTicket flag. Tapping any other
 * ticket selects it and clears the flag. All rows are then redrawn and the adapter's listener is
 * called.
 */
package app.adapter;

import android.view.View;

public final class TicketClickListener implements View.OnClickListener {
    public final BuyTicketAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        int oldPosition = BuyTicketAdapter.selectedPosition;

        // For example, with ticket 1 selected, tapping 1 gives -1 and a flag of true, while
        // tapping 2 gives 2 and a flag of false.
        if(position == oldPosition) {
            //동일 아이템 재선택 시
            adapter.activity.sameSelectedTicket = true;
            BuyTicketAdapter.selectedPosition = -1;
        }
        else {
            adapter.activity.sameSelectedTicket = false;
            BuyTicketAdapter.selectedPosition = position;
        }
        // The selection and flag are set before the listener runs, so it sees the new state.
        adapter.notifyDataSetChanged();
        adapter.clickListener.onClick(v);
    }
    public TicketClickListener(BuyTicketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
