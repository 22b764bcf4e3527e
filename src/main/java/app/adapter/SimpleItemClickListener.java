/*
 * Handles a click on one ChannelDayAdapter row: saves its fixed position as the class-wide static
 * selection, redraws every row, then notifies the adapter's clickListener with the view only.
 */
package app.adapter;

import android.view.View;

public final class SimpleItemClickListener implements View.OnClickListener {
    public final ChannelDayAdapter adapter;
    public final int position;

    public SimpleItemClickListener(ChannelDayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        ChannelDayAdapter.selectedPosition = this.position;

        this.adapter.notifyDataSetChanged();
        this.adapter.clickListener.onClick(v);
    }
}
