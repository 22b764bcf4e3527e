/*
 * Binds event-board rows. Each EventboardItem becomes a title, an optional banner image, a date
 * range and an optional closed or winner badge. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills it from items, reading the activity's isClickedTab2 flag to choose the
 * badge. Each bind attaches a new EventBoardClickListener holding this adapter and the bound
 * position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kr.co.lanvetec.app.EventBoardActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.EventboardItem;
import app.network.CommonUtils;

/**
 * 이벤트게시판
 */
public final class EventBoardAdapter extends RecyclerView.Adapter<EventBoardViewHolder> {

    /**
     * Serves as the Glide context and the source of string resources, and supplies the
     * isClickedTab2 flag read on every bind.
     */
    public final EventBoardActivity activity;
    public final ArrayList<EventboardItem> items;
    public final View.OnClickListener clickListener;

    @Override
    public EventBoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.eventboard_recycler_item, parent, false);
        return new EventBoardViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final EventBoardViewHolder holder, final int position) {

        String title = items.get(position).getTitle();
        String imageUrl = items.get(position).getImgUrl();
        String openAt = items.get(position).getOpenAt();
        String closeAt = items.get(position).getCloseAt();

        // The literal text "null" counts as missing, like null and empty, so such rows collapse
        // the image area instead of loading an image.
        if (imageUrl != null && !imageUrl.equals("null") && !imageUrl.equals("")) {
            holder.topLayout.setVisibility(View.VISIBLE);
            Glide.with(activity).load(imageUrl).into(holder.image);
        } else {
            holder.topLayout.setVisibility(View.GONE);
        }

        String openDate = "";
        Calendar cal = Calendar.getInstance();
        if(openAt!=null && openAt.length()>0) {
            // openAt holds seconds, and appending three zeros turns it into milliseconds, e.g.
            // "1700000000" becomes 1700000000000. A null or empty value leaves openDate empty, and
            // a non-numeric string makes Long.parseLong throw out of the bind.
            cal.setTimeInMillis(Long.parseLong(openAt + "000"));
            openDate = new SimpleDateFormat("yyyy.MM.dd").format(new Date(cal.getTimeInMillis()));
        }

        String closeDate = "";
        Calendar calClose = Calendar.getInstance();
        if(closeAt!=null && closeAt.length()>0) {
            calClose.setTimeInMillis(Long.parseLong(closeAt + "000"));
            closeDate = new SimpleDateFormat("yyyy.MM.dd").format(new Date(calClose.getTimeInMillis()));
        }

        Calendar now = Calendar.getInstance();
        // When isClickedTab2 is set, every row shows the winner-announcement badge whatever its
        // dates. Otherwise the finished badge appears only when a close time was parsed and is
        // earlier than now, so a missing closeAt never counts as closed.
        if(activity.isClickedTab2) {
            holder.closeLayout.setVisibility(View.VISIBLE);
            holder.closeText.setText(R.string.eventboard_winner_anno);
        }
        else {
            if (closeAt != null && closeAt.length() > 0 && calClose.before(now)) {
                holder.closeLayout.setVisibility(View.VISIBLE);
                holder.closeText.setText(R.string.eventboard_finish);
            } else {
                holder.closeLayout.setVisibility(View.GONE);
            }
        }

        // Either date may be empty, which gives for example the label followed by " ~ " and only
        // the close date.
        String interval = activity.getString(R.string.eventboard_time) + openDate + " ~ " + closeDate;

        holder.titleText.setText(title);
        holder.timeText.setText(interval);

        final EventBoardClickListener clickListener = new EventBoardClickListener(this, position);
        holder.layout.setOnClickListener(clickListener);

    }

    public EventBoardAdapter(EventBoardActivity activity, final ArrayList<EventboardItem> items, final View.OnClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Static, so every EventBoardAdapter shares one value; -1 means no row is chosen.
     */
    public static int selectedPosition = -1;
    public int getSelectedPosition() { return selectedPosition; }
    public void setSelectedPosition(final int position) { selectedPosition = position; }

}
