/*
 * Binds a list of ChannelItem records into RecyclerView rows. Each row gets a background image and
 * a logo image through the shared Glide RequestManager, using bundled drawables when a URL is
 * empty. It also gets a lock overlay when AppUtils.checkCanPlay refuses the item, a colored
 * program-type label, the program title and an "HH:mm ~ HH:mm" time range. Rows are inflated from
 * channel_recycler_item and wrapped in a ChannelViewHolder that receives this adapter. The
 * selected position is a static field, so all ChannelAdapter instances read and write the same
 * value.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.billing.AppUtils;
import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.ChannelItem;

public final class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> {

    public final Context context;
    public final View.OnClickListener clickListener;
    /**
     * Starts at RecyclerView.NO_POSITION (-1), which matches no row. Being static, it is shared by
     * every instance of the class; onBindViewHolder here never reads it.
     */
    public static int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Held by reference as passed to the constructor, so later changes to the caller's list show
     * up on the next bind.
     */
    public final ArrayList<ChannelItem> items;
    public final RequestManager requestManager;

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View v = CommonUtils.inflateView(parent, R.layout.channel_recycler_item, parent, false);
        return new ChannelViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {

        // Every getter below must return a non-null string, because length() and equals() are
        // called on the results without null checks.
        final ArrayList<ChannelItem> Item = items;
        final String Free = Item.get(position).getFree();
        final String isNmFree = Item.get(position).getIsNmFree();
        final String ProgramType = Item.get(position).getProgramType();
        final String ProgramName = Item.get(position).getProgramName();
        String ProgramStart = Item.get(position).getProgramStart();
        String ProgramEnd = Item.get(position).getProgramEnd();
        final String imgBg = Item.get(position).getThumbnail();
        final String imgLogo = Item.get(position).getLogo();
        final RequestManager mGlideRequestManager = requestManager;

        // An empty thumbnail URL still issues a Glide load, of the default background drawable, so
        // a recycled row gets a new request and not the previous row's picture.
        if (imgBg.length() > 0) {
            mGlideRequestManager
                    .load(imgBg)
                    .into(holder.bgImage);
        }else {
            Drawable baseDrawable = context.getDrawable(R.drawable.channel_default_bg);
            mGlideRequestManager
                    .load(baseDrawable)
                    .into(holder.bgImage);
        }

        // Same fallback rule for the logo, using the default logo drawable.
        if (imgLogo.length() > 0) {
            mGlideRequestManager
                    .load(imgLogo)
                    .into(holder.nameImage);
        }else {
            Drawable baseDrawable = context.getDrawable(R.drawable.channel_default_logo);
            mGlideRequestManager
                    .load(baseDrawable)
                    .into(holder.nameImage);
        }

        // Reset to GONE before the check because holders are recycled; a locked row's overlay
        // would otherwise stay visible on a later unlocked row.
        holder.lockLayout.setVisibility(View.GONE);
        if (!AppUtils.checkCanPlay("channel", Free, isNmFree, null, null)) {
            holder.lockLayout.setVisibility(View.VISIBLE);
        }

        // Type "300" styling is the default; only "100" and "200" override it, so any other value,
        // including an empty one, keeps the grey "300" label.
        holder.typeText.setText(R.string.channel_text_type_300);
        holder.typeText.setTextColor(Color.parseColor("#888888"));
        if (ProgramType.equals("100")) {
            holder.typeText.setText(R.string.channel_text_type_100);
            holder.typeText.setTextColor(Color.parseColor("#ff0050"));
        }else if (ProgramType.equals("200")) {
            holder.typeText.setText(R.string.channel_text_type_200);
            holder.typeText.setTextColor(Color.parseColor("#ffffff"));
        }

        holder.titleText.setText(ProgramName);

        // Reformats "yyyy-MM-dd HH:mm" values to "HH:mm"; for example, a value with hour 21 and
        // minute 30 becomes "21:30".
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        // One try covers both conversions. If the start fails to parse, the end is never converted
        // and both keep their raw text; if only the end fails, the start is already converted.
        try {
            if (ProgramStart.length() > 0) {
                ProgramStart = df.format(dt.parse(ProgramStart));
            }
            if (ProgramEnd.length() > 0) {
                ProgramEnd = df.format(dt.parse(ProgramEnd));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The range is built when either side is non-empty, so an empty end gives "21:30 ~ ". When
        // both are empty, timeText is not set in this call.
        if (ProgramStart.length() > 0 || ProgramEnd.length() > 0) {
            ProgramStart += " ~ " + ProgramEnd;
            holder.timeText.setText(ProgramStart);
        }

        // An empty program name swaps the info block for the error block; the two are always set
        // to opposite visibilities.
        if (ProgramName.length() > 0) {
            holder.infoLayout.setVisibility(View.VISIBLE);
            holder.errLayout.setVisibility(View.GONE);
        }else {
            holder.infoLayout.setVisibility(View.GONE);
            holder.errLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return items != null ? items.size() : 0;
    }

    public ChannelAdapter(Context context, ArrayList<ChannelItem> Item, View.OnClickListener clickListener, RequestManager requestManager) {
        this.context = context;
        this.items = Item;
        this.clickListener = clickListener;
        this.requestManager = requestManager;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Writes the static field, so the change is seen by every ChannelAdapter.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }
}
