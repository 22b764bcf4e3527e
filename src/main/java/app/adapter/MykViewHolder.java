/*
 * Caches the logo icon, name and push label of one row, so MykListAdapter's onBindViewHolder can
 * fill them without repeated lookups. It sets no listeners itself, because the adapter attaches
 * the push label's listener on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class MykViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView nameText;
    public final TextView pushText;

    public MykViewHolder(MykListAdapter adapter, View view) {
        super(view);
        RelativeLayout layout = (RelativeLayout)view.findViewById(R.id.mykListLayout);

        RoundImageView image = (RoundImageView)view.findViewById(R.id.mykListBg);

        icon = (ImageView)view.findViewById(R.id.mykListIcon);
        nameText = (TextView)view.findViewById(R.id.mykListName);
        pushText = (TextView)view.findViewById(R.id.mykListPush);
    }
}
