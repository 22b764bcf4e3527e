/*
 * Caches the views of one notice row: the clickable item layout, the category, title and time
 * texts, and the WebView that renders the notice body. Lookups happen once in the constructor, and
 * the getters return the same objects on each bind.
 */
package app.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class NoticeBoardViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout itemLayout;
    public final TextView categoryText;
    public final TextView titleText;
    public final TextView timeText;
    public final WebView detailWebView;

    public RelativeLayout getItemLayout() {
        return itemLayout;
    }
    public TextView getCategoryText() {
        return categoryText;
    }
    public TextView getTitleText() {
        return titleText;
    }
    public TextView getTimeText() {
        return timeText;
    }
    public WebView getDetailWebView() {
        return detailWebView;
    }

    public NoticeBoardViewHolder(NoticeBoardAdapter adapter, View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.noticeboard_recycler_item_layout);
        RelativeLayout titleLayout = itemView.findViewById(R.id.noticeboard_recycler_title_layout);
        RelativeLayout detailLayout = itemView.findViewById(R.id.noticeboard_item_detail_layout);
        categoryText = itemView.findViewById(R.id.noticeboard_recycler_item_category);
        titleText = itemView.findViewById(R.id.noticeboard_recycler_item_title);
        timeText = itemView.findViewById(R.id.noticeboard_recycler_item_time);
        detailWebView = itemView.findViewById(R.id.noticeboard_item_detail);
        // JavaScript is enabled once per holder here, before any notice body is loaded into the
        // WebView; the adapter sets it again on each bind.
        detailWebView.getSettings().setJavaScriptEnabled(true);
    }
}
