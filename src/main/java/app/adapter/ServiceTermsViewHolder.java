/*
 * Caches the container layout and text view of one TermsAdapter row, so they can be filled and
 * given listeners without repeated findViewById lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class ServiceTermsViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout layout;
    public final TextView text;

    public ServiceTermsViewHolder(TermsAdapter adapter, View view) {
        super(view);
        layout = (RelativeLayout)view.findViewById(R.id.servicetermsLayout);
        text = (TextView)view.findViewById(R.id.servicetermsText);
    }
}
