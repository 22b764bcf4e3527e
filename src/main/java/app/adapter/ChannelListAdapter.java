/*
 * Binds channel items to RecyclerView rows. Each row gets a lock overlay decided by
 * AppUtils.checkCanPlay, and a thumbnail and logo loaded through Glide, with bundled default
 * drawables when a URL is empty. It also shows a program-type label with its colour, the program
 * name, and a start-to-end range cut down to hours and minutes. Rows with an empty program name
 * show the error layout instead of the info layout. The selected position lives in a static field
 * that every instance shares, read and written through the getter and setter.
 */
package app.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.billing.AppUtils;
import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.ChannelItem;

public final class ChannelListAdapter extends RecyclerView.Adapter {

    public final View.OnClickListener clickListener;
    public final ArrayList items;
    public final Context context;
    /**
     * Static, so all instances of this adapter see the same value; it starts at -1.
     */
    public static int selectedPosition = -1;

    @Override
    public ChannelListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives this adapter as its owner so it can reach the adapter's public
        // fields.
        return new ChannelListViewHolder(
                this, CommonUtils.inflateView(parent, R.layout.channel_frag_list_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter extends the raw RecyclerView.Adapter, so the framework's call arrives with
        // the base holder type and is cast and forwarded to the typed overload below.
        onBindViewHolder((ChannelListViewHolder) holder, position);
    }

    public void onBindViewHolder(ChannelListViewHolder holder, final int position) {
        // items is a raw ArrayList, so every field read needs its own cast to ChannelItem.
        String thumbnail    = (((ChannelItem) items.get(position)).getThumbnail());
        String logo         = (((ChannelItem) items.get(position)).getLogo());

        String isFree       = (((ChannelItem) items.get(position)).getFree());
        String isNmFree     = (((ChannelItem) items.get(position)).getIsNmFree());

        String type         = (((ChannelItem) items.get(position)).getProgramType());
        String name         = (((ChannelItem) items.get(position)).getProgramName());
        String start        = (((ChannelItem) items.get(position)).getProgramStart());
        String end          = (((ChannelItem) items.get(position)).getProgramEnd());

        /* lock */
        holder.lockLayout.setVisibility(GONE);
        // The lock starts hidden on every bind because holders are recycled and may still show it
        // from an earlier row. It becomes visible only when checkCanPlay returns false for this
        // item's two free flags.
        if (!AppUtils.checkCanPlay("channel", isFree, isNmFree, null, null)) {
            holder.lockLayout.setVisibility(VISIBLE);
        }

        /* thumbnail */
        if (thumbnail.length() > 0) {
            // A non-empty URL is loaded directly; an empty string falls back to the bundled
            // default background, and the logo below follows the same rule.
            Glide.with(context).load(thumbnail).into(holder.image);
        } else {
            Glide.with(context).load(context.getDrawable(R.drawable.channel_default_bg)).into(holder.image);
        }

        /* logo */
        if (logo.length() > 0) {
            Glide.with(context).load(logo).into(holder.icon);
        } else {
            Glide.with(context).load(context.getDrawable(R.drawable.channel_default_logo)).into(holder.icon);
        }

        /* text */
        holder.text01.setText(R.string.channel_text_type_300);
        // Grey type-300 text is the default. Code "100" switches to the type-100 text in red and
        // "200" to the type-200 text in white; any other code keeps the default.
        holder.text01.setTextColor(Color.parseColor("#888888"));
        if (type.equals("100")) {
            holder.text01.setText(R.string.channel_text_type_100);
            holder.text01.setTextColor(Color.parseColor("#ff0050"));
        } else if (type.equals("200")) {
            holder.text01.setText(R.string.channel_text_type_200);
            holder.text01.setTextColor(Color.parseColor("#ffffff"));
        }
        holder.text02.setText(name);

        /* text 03 */
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Start and end arrive as "yyyy-MM-dd HH:mm" and are reduced to the time part, so a value
        // ending in " 19:30" is shown as "19:30".
        DateFormat timeFormat = new SimpleDateFormat("HH:mm");

        try {
            // A ParseException is caught and only printed. A value that fails to parse stays in
            // its raw form, and if start fails, end is not converted at all because the try block
            // stops there.
            if (start.length() > 0) start = timeFormat.format(dateFormat.parse(start));
            if (end.length() > 0) end = timeFormat.format(dateFormat.parse(end));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If only one side is non-empty, the other side is blank: a start of "19:30" with an empty
        // end shows "19:30 ~ ".
        if (start.length() > 0 || end.length() > 0) {
            String startEnd = start + " ~ " + end;
            holder.text03.setText(startEnd);
        }

        // The program name alone decides between the info layout and the error layout.
        if (name.length() > 0) {
            holder.infoLayout.setVisibility(VISIBLE);
            holder.errLayout.setVisibility(GONE);
        }
        else {
            holder.infoLayout.setVisibility(GONE);
            holder.errLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * The list is kept by reference, so changes made by the caller show up on the next bind or
     * item count.
     */
    public ChannelListAdapter(Context con, ArrayList<ChannelItem> in, View.OnClickListener listener) {
        this.context = con;
        this.items = in;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is counted as zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

}
