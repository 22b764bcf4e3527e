/*
 * Supplies ServiceBoardCategoryItem names to a spinner-style AdapterView. getView builds the
 * closed view from serviceboard_spinner_item, and getDropDownView builds each row of the open list
 * from serviceboard_spinner_drop_item. Both reuse the view passed in when there is one and inflate
 * a new view only when it is null. Each then sets the item's name as the text.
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
import kr.co.lanvetec.app.data.item.ServiceBoardCategoryItem;

public final class ServiceBoardSpinnerAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final ArrayList items;

    public ServiceBoardSpinnerAdapter(Context context, ArrayList<ServiceBoardCategoryItem> arrayList) {
        this.items = arrayList;
        // The inflater is taken from the context once, here, and reused for every later inflation.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.serviceboard_spinner_drop_item, viewGroup, false);
        }
        ServiceBoardCategoryItem item = (ServiceBoardCategoryItem)items.get(i);
		((TextView) view.findViewById(R.id.serviceboard_spinner_drop_item_text)).setText(item.getName());
        return view;
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes if items is reordered.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.serviceboard_spinner_item, viewGroup, false);
        }
        ArrayList arrayList = this.items;
        if (arrayList != null) {
			ServiceBoardCategoryItem item = (ServiceBoardCategoryItem)items.get(i);
			((TextView) view.findViewById(R.id.serviceboard_spinner_item_text)).setText(item.getName());
        }
        return view;
    }
}
