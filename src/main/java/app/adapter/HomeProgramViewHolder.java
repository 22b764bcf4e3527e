/*
 * Holds the views of one home program row: the row layout, title, type label, rounded program
 * image and lock overlay. Each view is looked up by id once, when the holder is created, so
 * binding can set them directly every time the row is reused.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class HomeProgramViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout itemLayout;
    public final TextView titleText;
    public final TextView typeText;
    public final RoundImageView programImage;
    public final RelativeLayout lockLayout;

    public HomeProgramViewHolder(HomeProgramAdapter adapter, View itemView) {
        super(itemView);
        // The fields are public and final, so any code that has the holder can reach these views.
        itemLayout = itemView.findViewById(R.id.homeProgramItemLayout);
        programImage  = itemView.findViewById(R.id.homeProgramItemImg);
        lockLayout = itemView.findViewById(R.id.homeProgramItemIcLock);
        titleText  = itemView.findViewById(R.id.homeProgramItemTitle);
        typeText  = itemView.findViewById(R.id.homeProgramItemType);
    }
}
