/*
 * Click handler for one MykListAdapter row that keeps the row's position, stores it in the static
 * selectedPosition, rebinds every row through notifyDataSetChanged, and then passes the click on
 * to the adapter's clickListener.
 */
package app.adapter;

import android.view.View;

import app.network.CommonUtils;

public final class MykListClickListener implements View.OnClickListener {
    public final int position;
    public final MykListAdapter owner;

    public MykListClickListener(MykListAdapter mykListAdapter, int i) {
        this.owner = mykListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.appendIntAndLog(new StringBuilder("=== "), this.position);
        MykListAdapter.selectedPosition = this.position;
        this.owner.notifyDataSetChanged();
        this.owner.clickListener.onClick(view);
    }
}
