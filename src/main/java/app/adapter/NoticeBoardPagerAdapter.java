/*
 * Supplies ViewPager pages, one for each notice item, each inflated from home_noti_item and
 * showing the item's title. Each page's view also serves as its key object: instantiateItem adds
 * the view to the container and returns it, isViewFromObject compares by identity, and destroyItem
 * removes it again. A tap on a page's title goes to a new AdapterRefreshClickListener that is
 * given this adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.NoticeBoardRecyclerItem;
import androidx.viewpager.widget.PagerAdapter;

public final class NoticeBoardPagerAdapter extends PagerAdapter {

    /**
     * Stays null when the no-argument constructor is used, and in that case instantiateItem
     * inflates no page view.
     */
    public Context context = null;
    /**
     * Starts as an empty list, so getCount returns 0 for an adapter built without arguments.
     */
    public ArrayList<NoticeBoardRecyclerItem> items = new ArrayList<NoticeBoardRecyclerItem>();


    public NoticeBoardPagerAdapter() {}
    public View.OnClickListener clickListener;

    public NoticeBoardPagerAdapter(Context context, ArrayList<NoticeBoardRecyclerItem> items, View.OnClickListener clickListener) {

        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }
    @Override
    public int getCount() {
        // Reads items directly, so a null list passed to the three-argument constructor throws
        // here.
        return items.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity because instantiateItem returns the page view itself as
        // the key.
        return view == (View)object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        if (context != null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.home_noti_item, container, false);
            TextView titleTv = (TextView) view.findViewById(R.id.home_noti_title);
            // The title is looked up by the page position, so items must have at least as many
            // entries as getCount reports.
            titleTv.setText(items.get(position).getTitle());

            titleTv.setOnClickListener(new AdapterRefreshClickListener(this));
        }
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
