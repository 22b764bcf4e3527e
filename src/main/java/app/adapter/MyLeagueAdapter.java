/*
 * Lists the user's leagues, each row with a rounded logo, a name and a push-notification switch
 * whose state comes from the item's isPush string. Each holder owns one LeagueSwitchListener. When
 * the user toggles a switch, that listener writes the row position into the static
 * selectedPosition and calls the switchListener passed to this adapter. While binding, the adapter
 * detaches that listener before setting the switch state and reattaches it afterwards, so changes
 * made by code are not reported as user toggles.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.network.CommonUtils;
import androidx.core.content.ContextCompat;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;

public final class MyLeagueAdapter extends RecyclerView.Adapter<MyLeagueViewHolder> {
    
    public final MainActivity activity;
    public final ArrayList<MyTeamResultItem> items;
    public final CompoundButton.OnCheckedChangeListener switchListener;
    /**
     * Static and shared by all instances; it stays at -1 until a switch is toggled.
     */
    public static int selectedPosition = -1;

    @NonNull
    @Override
    public MyLeagueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = CommonUtils.inflateView(parent, R.layout.myleague_result_recycler_item, parent, false );
        return new MyLeagueViewHolder(this, itemView); // Viewholder 객체 반환
    }
    @Override
    public void onBindViewHolder(@NonNull MyLeagueViewHolder holder, int position) {
        String id     = items.get(position).getId();
        String destId = items.get(position).getDestId();
        String type   = items.get(position).getType();
        String name   = items.get(position).getName();
        String imgUrl = items.get(position).getLogo();
        String isPush = items.get(position).getIsPush();

        holder.logoImage.setRectRadius(100f);
        Glide.with(activity).load(imgUrl).into(holder.logoImage);
        holder.nameText.setText(name); //이름 표시

        // Without this detach, calling setChecked on a recycled holder would fire
        // LeagueSwitchListener and forward a toggle the user never made.
        holder.pushSwitch.setOnCheckedChangeListener(null);
        // Only the exact string "true" turns the switch on; any other value, such as "TRUE" or
        // "false", leaves it off. A null isPush throws a NullPointerException here.
        if(isPush.equals("true")) {
            holder.pushSwitch.setChecked(true);
            // The notification label colour follows the switch, using one colour resource when the
            // switch is on and another when it is off.
            holder.notiText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffffff));
        }
        else {
            holder.pushSwitch.setChecked(false);
            holder.notiText.setTextColor(ContextCompat.getColor(activity, R.color.color_595959));
        }
        // The listener is reattached only after the state and colour are set, so it reacts only to
        // later taps.
        holder.pushSwitch.setOnCheckedChangeListener(holder.switchListener);
    }
    //생성자
    public MyLeagueAdapter(MainActivity activity, ArrayList<MyTeamResultItem> items, CompoundButton.OnCheckedChangeListener switchListener) {
        this.activity = activity;
        this.items = items;
        this.switchListener = switchListener;
    }
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
