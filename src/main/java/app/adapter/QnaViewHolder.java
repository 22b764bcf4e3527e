/*
 * Caches the views of one Q&A row, found by id when the holder is created. These are a clickable
 * header with category, title and time, and a detail panel with the question content and the
 * answer, shown both as a text view and as a WebView. The adapter argument is not stored.
 */
package app.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class QnaViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout itemLayout;
    /**
     * This is the panel that QnaClickListener toggles between GONE and VISIBLE.
     */
    public final RelativeLayout detailLayout;
    public final TextView categoryView;
    public final TextView titleView;
    public final TextView timeView;
    public final TextView contentView;
    public final TextView resultView;
    public final WebView resultWebView;

	public QnaViewHolder(QnaAdapter adapter, View itemView) {
		super(itemView);
		itemLayout = (RelativeLayout) itemView.findViewById(R.id.qna_recycler_item_layout);
		detailLayout = (RelativeLayout) itemView.findViewById(R.id.qna_item_detail_layout);
		categoryView = (TextView) itemView.findViewById(R.id.qna_recycler_item_category);
		titleView = (TextView) itemView.findViewById(R.id.qna_recycler_item_title);
		timeView = (TextView) itemView.findViewById(R.id.qna_recycler_item_time);
		contentView = (TextView) itemView.findViewById(R.id.qna_item_content);
		resultView = (TextView) itemView.findViewById(R.id.qna_item_result);
		resultWebView = (WebView) itemView.findViewById(R.id.qna_item_result_webview);
    }
}
