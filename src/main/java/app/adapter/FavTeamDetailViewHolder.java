/*
 * Holds the favourite-team row's views, looked up once by id when the holder is created: the outer
 * layout for clicks and highlighting, a circular image view and the name text; the adapter
 * argument is not kept.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.lanvetec.app.R;

public final class FavTeamDetailViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout itemLayout;
    public final CircleImageView imageView;
    public final TextView nameView;
    
    public FavTeamDetailViewHolder(FavTeamDetailAdapter adapter, View itemView) {
        super(itemView);
        itemLayout = (RelativeLayout)itemView.findViewById(R.id.favTeamDetailLayout);
        imageView = (CircleImageView)itemView.findViewById(R.id.favTeamDetailImg);
        nameView = (TextView)itemView.findViewById(R.id.favTeamDetailText);
    }
}
