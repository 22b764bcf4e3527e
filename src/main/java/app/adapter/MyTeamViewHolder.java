/*
 * Holds the views of one team row plus a MyTeamCheckListener built with this holder, which the
 * constructor attaches to the push switch. MyTeamAdapter later detaches and reattaches that same
 * listener around each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class MyTeamViewHolder extends RecyclerView.ViewHolder {

    public final MyTeamAdapter adapter;
    public final RoundImageView teamImage;
    public final TextView teamName;
    public final TextView notiText;
    public final SwitchCompat pushSwitch;
    public final MyTeamCheckListener checkListener;

    public MyTeamViewHolder(MyTeamAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The listener gets this holder before any view fields are assigned. It must therefore
        // read them only when the switch changes, not while it is being constructed.
        this.checkListener = new MyTeamCheckListener(this);

        // The row layout stays in a local. Every other view must exist under its id with the cast
        // type, or construction throws.
        RelativeLayout itemLayout    = (RelativeLayout) itemView.findViewById(R.id.myTeamLayout);
        teamImage   = (RoundImageView)     itemView.findViewById(R.id.myTeamImg);
        teamName    = (TextView)           itemView.findViewById(R.id.myTeamName);
        notiText    = (TextView)           itemView.findViewById(R.id.myTeamNoti);
        pushSwitch  = (SwitchCompat)       itemView.findViewById(R.id.myTeamSwitch);

        pushSwitch.setOnCheckedChangeListener(checkListener);
    }
}
