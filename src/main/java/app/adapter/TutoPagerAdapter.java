/*
 * Supplies pages to a looping pager, each page showing one image that Glide loads from a
 * TutoImageItem's resource id. selectedPosition is static and therefore shared by every instance.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.pager.InfinitePagerAdapter;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.TutoImageItem;

public final class TutoPagerAdapter extends InfinitePagerAdapter {
    public final Context context;
    public final ArrayList items;

    public static int selectedPosition = -1;

    @Override
    public final int getCount() {
        // Reports a fixed 100 pages, independent of how many items there are.
        return 100;
    }

    @Override
    public final View createView(ViewGroup container) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.tuto_viewpager_layout, container, false);
        return v;
    }

    @Override
    public final void bindItem(View view, int position) {
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.tuto_item_layout);

        ImageView image1 = (ImageView) view.findViewById(R.id.tuto_image_01);
        // position must be a valid index into items; the int from getResInt is passed to Glide as
        // the load model.
        Glide.with(this.context).load(((TutoImageItem) this.items.get(position)).getResInt()).into(image1);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    // constructor
    public TutoPagerAdapter(
            Context context,
            ArrayList<TutoImageItem> items) {
        // Passes items to the base class as a raw List with false, and keeps its own reference for
        // bindItem.
        super(context, (List) items, false);

        this.context = context;
        this.items = items;
    }
}
