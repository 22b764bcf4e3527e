/*
 * Remembers one TermsAdapter row position. A click stores it in the adapter's static
 * selectedPosition, redraws every row, then calls the adapter's clickListener with the clicked
 * view.
 */
package app.adapter;

import android.view.View;

public final class TermsClickListener implements View.OnClickListener {
    public final TermsAdapter adapter;
    public final int position;

    public TermsClickListener(TermsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TermsAdapter.selectedPosition = this.position;
        adapter.notifyDataSetChanged();

        adapter.clickListener.onClick(view);
    }
}
