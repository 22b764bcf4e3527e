/*
 * Holds one board row: the tap target, the collapsible detail layout, the category and title
 * texts, and the WebView that renders the body. All are found by id once, so ServiceBoardAdapter
 * can fill them on every bind.
 */
package app.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class ServiceBoardViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout itemLayout;
    public final RelativeLayout detailLayout;
    public final TextView categoryText;
    public final TextView titleText;
    public final WebView detailWeb;

    /**
     * Each view must exist under its id with the cast type, or construction throws. The title
     * layout is only held in a local, and the adapter argument is not kept.
     */
    public ServiceBoardViewHolder(ServiceBoardAdapter adapter, View itemView) {
        super(itemView);
        this.itemLayout  = (RelativeLayout) itemView.findViewById(R.id.serviceboard_recycler_item_layout);
        RelativeLayout titleLayout = (RelativeLayout) itemView.findViewById(R.id.serviceboard_recycler_title_layout);
        detailLayout = (RelativeLayout) itemView.findViewById(R.id.serviceboard_item_detail_layout);
        categoryText = (TextView) itemView.findViewById(R.id.serviceboard_recycler_item_category);
        titleText    = (TextView) itemView.findViewById(R.id.serviceboard_recycler_item_title);
        detailWeb    = (WebView) itemView.findViewById(R.id.serviceboard_item_detail);
    }
}
