/*
 * Lists the user's teams, each row showing a round logo, the name and a push-notification switch
 * filled from a MyTeamResultItem. Every holder owns a MyTeamCheckListener. Binding detaches it,
 * sets the switch from data and then reattaches it, so only user toggles reach it. The selection
 * index is a static field shared across instances.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.network.CommonUtils;
import androidx.core.content.ContextCompat;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;

public final class MyTeamAdapter extends RecyclerView.Adapter<MyTeamViewHolder> {
    public final MainActivity activity;
    public final ArrayList<MyTeamResultItem> teams;
    public final CompoundButton.OnCheckedChangeListener checkListener;

    /**
     * Static, so every MyTeamAdapter shares it; -1 stands for no selection.
     */
    public static int selectedPosition = -1;

    public MyTeamAdapter(MainActivity activity, ArrayList<MyTeamResultItem> teams, CompoundButton.OnCheckedChangeListener checkListener) {
        this.activity = activity;
        this.teams = teams;
        this.checkListener = checkListener;
    }

    @Override
    public int getItemCount() {
        // A null team list counts as empty, so nothing is bound.
        return teams != null ? teams.size() : 0;
    }

    // create new views (invoked by the layout manager)
    @Override
    public MyTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = CommonUtils.inflateView(parent, R.layout.myteam_result_recycler_item, parent, false);

        return new MyTeamViewHolder(this, view);
    }

    // replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MyTeamViewHolder holder, int position) {
        String id = teams.get(position).getId();
        String destId = teams.get(position).getDestId();
        String type = teams.get(position).getType();
        String name = teams.get(position).getName();
        String logo = teams.get(position).getLogo();
        // isPush is a string flag. Only the exact text "true" turns the switch on, any other value
        // turns it off, and null throws on equals.
        String isPush = teams.get(position).getIsPush();

        holder.teamImage.setRectRadius(100f);
        // Glide.with(activity) ties this load to the activity's lifecycle, so pending loads stop
        // when the activity is destroyed.
        Glide.with(activity).load(logo).into(holder.teamImage);

        holder.teamName.setText(name);

        SwitchCompat push = holder.pushSwitch;

        // switch 를 reset 하여 제공하기
        push.setOnCheckedChangeListener(null);

        // Both branches set the label color, white when checked and grey when not, so a recycled
        // row never keeps the color of its previous team.
        if(isPush.equals("true")) {
            push.setChecked(true);
            holder.notiText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffffff));
        } else {
            push.setChecked(false);
            holder.notiText.setTextColor(ContextCompat.getColor(activity, R.color.color_595959));
        }

        // The holder's listener is attached only after setChecked, so the data-driven change above
        // does not fire it. Without the detach and reattach, every bind would look like a user
        // toggle.
        push.setOnCheckedChangeListener(holder.checkListener);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }
}
