/*
 * Shows favorite-team candidates as rows with a logo and a name, and outlines a row when its id
 * appears in a separate selected list. The caller supplies both lists, and this class only reads
 * them. Each bind attaches a new FavTeamClickListener that carries this adapter and the row
 * position. The selection index is a static field shared by every instance, read and written
 * through getSelectedPosition and setSelectedPosition.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;

public final class FavTeamDetailAdapter extends RecyclerView.Adapter<FavTeamDetailViewHolder> {
    public final Context context;
    public final View.OnClickListener clickListener;
    public final ArrayList<MyTeamResultItem> favTeams;
    public final ArrayList<MyTeamResultItem> selectedTeams;
    /**
     * Static, so all FavTeamDetailAdapter instances share one value; -1 stands for no selection.
     */
    public static int selectedPosition = -1;

    public FavTeamDetailAdapter(Context context, ArrayList<MyTeamResultItem> favTeams, ArrayList<MyTeamResultItem> selectedTeams, View.OnClickListener clickListener) {
        this.context = context;
        this.favTeams = favTeams;
        this.selectedTeams = selectedTeams;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null team list counts as empty instead of throwing.
        return favTeams != null ? favTeams.size() : 0;
    }

    // create new views (invoked by the layout manager)
    @Override
    public FavTeamDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = CommonUtils.inflateView(parent, R.layout.favteam_detail_recycler_item, parent, false);

        return new FavTeamDetailViewHolder(this, view);
    }

    // replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(FavTeamDetailViewHolder holder, int position) {
        // id must be non-null, since the match below calls equals on it.
        String id = favTeams.get(position).getId();
        String logo = favTeams.get(position).getLogo();
        String name = favTeams.get(position).getName();

        Glide.with(context).load(logo).into(holder.imageView);

        holder.nameView.setText(name);

        View imageView = holder.imageView;

        // The plain border is set first so a recycled holder that showed a selected team is reset,
        // and the loop then switches it when any selected entry has the same id. Example: favTeams
        // ids A and B with selectedTeams [B] draws A plain and B outlined. selectedTeams must be
        // non-null.
        imageView.setBackgroundResource(R.drawable.radius_border_favteam_detail);
        for(int i=0; i<selectedTeams.size(); i++) {
            if (id.equals(selectedTeams.get(i).getId())) {
                imageView.setBackgroundResource(R.drawable.radius_border_favteam_detail_sel);
            }
        }

        // The listener captures the position at bind time, so rows must be rebound after items
        // move for taps to reach the right entry.
        FavTeamClickListener listener = new FavTeamClickListener(this, position);
        holder.itemLayout.setOnClickListener(listener);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int pos){
        selectedPosition = pos;
    }

}
