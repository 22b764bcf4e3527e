/*
 * Handles the click on one HomeLiveNowLandAdapter row. It stores its fixed position in the
 * adapter's static selectedPosition, rebinds every row, then passes the view and that same
 * position to the adapter's mListener.
 */
package app.adapter;

import android.view.View;

public final class HomeLiveNowLandClickListener implements View.OnClickListener {

    public final HomeLiveNowLandAdapter adapter;
    public final int position;

    public HomeLiveNowLandClickListener(HomeLiveNowLandAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {

        HomeLiveNowLandAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged(); // requires for position update.
        adapter.mListener.onClick(view, HomeLiveNowLandAdapter.selectedPosition);

    }

}
