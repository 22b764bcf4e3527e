/*
 * Caches the views of one league row: the logo, name, notification label and push switch. It also
 * creates a single LeagueSwitchListener tied to this holder. Because that listener reads the
 * holder's adapter position only when it fires, the same listener instance stays correct as the
 * holder is recycled across rows. MyLeagueAdapter detaches and reattaches it around each state
 * change it makes in code.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class MyLeagueViewHolder extends RecyclerView.ViewHolder {

    public final MyLeagueAdapter adapter;
    public final LeagueSwitchListener switchListener;

    public final RoundImageView logoImage;
    public final TextView nameText;
    public final TextView notiText;
    public final SwitchCompat pushSwitch;

    //생성자
    public MyLeagueViewHolder(MyLeagueAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The listener can be created before the views are found, because it keeps only the holder
        // reference and reads the holder's fields later, when a change happens.
        switchListener = new LeagueSwitchListener(MyLeagueViewHolder.this);
        
        RelativeLayout itemLayout = itemView.findViewById(R.id.myLeagueLayout);
        logoImage = itemView.findViewById(R.id.myLeagueImg);
        nameText  = itemView.findViewById(R.id.myLeagueName);
        notiText  = itemView.findViewById(R.id.myLeagueNoti);
        pushSwitch = itemView.findViewById(R.id.myLeagueSwitch);
        
        // 개별 객체 클릭 이벤트
        pushSwitch.setOnCheckedChangeListener(switchListener);
    }
}
