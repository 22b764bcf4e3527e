/*
 * Click listener tied to one row position of a HomeDetailAdapter. A click writes that position
 * into the adapter's static selectedPosition, redraws every row so the selection shows, then
 * passes the view and position to the adapter's clickListener.
 */
package app.adapter;

import android.view.View;

public final class ItemSelectClickListener  implements View.OnClickListener {
    public final HomeDetailAdapter adapter;
    public final int position;

    public ItemSelectClickListener(HomeDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        HomeDetailAdapter.selectedPosition = this.position;
        adapter.notifyDataSetChanged();
        adapter.clickListener.onClick(view, HomeDetailAdapter.selectedPosition) ;
    }
}
