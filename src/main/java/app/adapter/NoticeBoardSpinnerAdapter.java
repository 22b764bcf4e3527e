/*
 * Supplies NoticeBoardCategoryItem names to a Spinner. getView builds the closed spinner's row and
 * getDropDownView builds the rows of the open list, each from its own layout. Both reuse the
 * recycled view when one is given and inflate only when it is null.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.NoticeBoardCategoryItem;

/**
 * 공지사항 스피너 아답터
 */
public final class NoticeBoardSpinnerAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final ArrayList<NoticeBoardCategoryItem> items;

    /**
     * The inflater comes from the context's system service and serves both layouts.
     */
    public NoticeBoardSpinnerAdapter(Context ctx, final ArrayList<NoticeBoardCategoryItem> items) {
        super();
        this.items = items;
        inflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Row ids are simply positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View v, final ViewGroup parent) {
        if(v == null)
            v = inflater.inflate(R.layout.noticeboard_spinner_item, parent, false);
        // With a null list the inflated view's text is left unset.
        if(items != null) {
            final String name = items.get(position).getName();
            final TextView item_text = v.findViewById(R.id.noticeboard_spinner_item_text);
            item_text.setText(name);
        }
        return v;
    }

    @Override
    public View getDropDownView(final int position, View v, final ViewGroup parent) {
        if(v == null)
            v = inflater.inflate(R.layout.noticeboard_spinner_drop_item, parent, false);
        final String name = items.get(position).getName();
        final TextView item_text = v.findViewById(R.id.noticeboard_spinner_drop_item_text);
        item_text.setText(name);
        return v;
    }

}
