/*
 * Click handler bound to one MykSetListAdapter row position. It logs the position and stores it in
 * the static MykSetListAdapter.selectedPosition. It then asks the adapter to rebind all rows with
 * notifyDataSetChanged and forwards the click to the adapter's listener.
 */
package app.adapter;

import android.view.View;

import app.network.CommonUtils;

public final class MyKsetItemClickListener implements View.OnClickListener {
    public final MykSetListAdapter adapter;
    public final int position;

    public MyKsetItemClickListener(MykSetListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        StringBuilder str = new StringBuilder("=== ");
        CommonUtils.appendIntAndLog(str, position);
        MykSetListAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.clickListener.onClick(view);

    }
}
