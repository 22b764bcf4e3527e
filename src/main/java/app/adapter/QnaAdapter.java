/*
 * Binds a user's one-to-one inquiries. Each row shows the title, the submission time, the question
 * text and any answer, in a WebView when the item says the answer is HTML and in a TextView
 * otherwise. A status label reads complete when a non-empty answer exists and waiting otherwise.
 * Each bind attaches a QnaClickListener built with this adapter, the position and the holder. The
 * selection index is a static field shared across instances.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.network.CommonUtils;
import app.util.ColorUtil;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.QnaRecyclerItem;
import kr.co.lanvetec.app.data.item.ServiceBoardCategoryItem;

public final class QnaAdapter extends RecyclerView.Adapter<QnaViewHolder> {
    public final View.OnClickListener clickListener;
    public final ArrayList<QnaRecyclerItem> qnaItems;

    public final Context context;
    /**
     * Static, so all QnaAdapter instances share one value; -1 stands for none.
     */
    public static int selectedPosition = -1;

    public QnaAdapter(Context context, ArrayList<ServiceBoardCategoryItem> arrayList, ArrayList<QnaRecyclerItem> qnaItems, View.OnClickListener clickListener) {
        this.context = context;

        this.qnaItems = qnaItems;

        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null inquiry list counts as empty.
        return qnaItems != null ? qnaItems.size() : 0;
    }

    // create new views (invoked by the layout manager)
    @Override
    public QnaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = CommonUtils.inflateView(parent, R.layout.qna_recycler_item, parent, false);

        return new QnaViewHolder(this, view);
    }

    // replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(QnaViewHolder holder, int position) {
        String email   = qnaItems.get(position).getEmail();
        String title   = qnaItems.get(position).getTitle();
        String content = qnaItems.get(position).getContent();
        String stime   = qnaItems.get(position).getDate();
        String result  = qnaItems.get(position).getResult();
        boolean isHTML = qnaItems.get(position).isResultHtml();

        holder.titleView.setText(title);

        Calendar cal = Calendar.getInstance();
        // The date string holds whole seconds since the epoch, and appending "000" turns it into
        // milliseconds. Example: "1600000000" becomes 1600000000000 ms. A null or non-numeric
        // value throws NumberFormatException.
        cal.setTimeInMillis(Long.parseLong(stime+"000"));

        Date date = new Date(cal.getTimeInMillis());
        // No locale or time zone is given, so SimpleDateFormat formats in the device defaults.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        String formattedStime = sdf.format(date);

        holder.timeView.setText(formattedStime);
        // When content is null the text view is not touched, so a recycled holder keeps whatever
        // it showed before.
        if(content!=null) {
            // Only text containing a font color tag or an html tag goes through Html.fromHtml.
            // Anything else, including other markup, is shown literally.
            if (content.contains("<font color=") || content.contains("<html")) {
                holder.contentView.setText(Html.fromHtml(content));
            } else {
                holder.contentView.setText(content);
            }
        }

        WebView resultWebView = holder.resultWebView;
        TextView resultTextView = holder.resultView;
        // Both answer views are hidden first so a recycled holder never shows a stale answer. Each
        // branch then reveals at most one of them.
        resultTextView.setVisibility(View.GONE);
        resultWebView.setVisibility(View.GONE);
        if(isHTML == true) { //HTML
            // When the answer is null, both views stay hidden.
            if (result!=null ) {
                resultTextView.setVisibility(View.GONE);
                resultWebView.setVisibility(View.VISIBLE);
                resultWebView.getSettings().setJavaScriptEnabled(true);
                // The answer is wrapped so that images scale to the view width and text is white
                // and small, which stays readable on the transparent background set just after.
                result = "<style>img{width:100%;height:auto;}</style><font color='#ffffff' size='2'>" + result + "</font>";
                // With a null base URL, WebView loads the page against about:blank, so relative
                // links and image paths in the answer cannot be resolved.
                holder.resultWebView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
                resultWebView.setBackgroundColor(Color.TRANSPARENT);
            }
        } else { //text
            if (result!=null ) {
                resultTextView.setVisibility(View.VISIBLE);
                resultWebView.setVisibility(View.GONE);
                if(result.contains("<font color=") || result.contains("<html")) {
                    resultTextView.setText(Html.fromHtml(result));
                } else {
                    resultTextView.setText(result);
                }
            }
        }

        TextView item_text = (TextView) holder.categoryView;
        // The status depends only on the answer text. Non-empty shows the complete string in
        // 2affcc, and null or empty shows the waiting string in 888888. An empty HTML answer still
        // makes the WebView visible above while the label says waiting.
        if (result!=null && result.length() > 0) {
            item_text.setTextColor(ColorUtil.getColor(context, R.color.color_2affcc));
            item_text.setText(context.getString(R.string.onetoone_text_return_complete));
        } else {
            item_text.setTextColor(ColorUtil.getColor(context, R.color.color_888888));
            item_text.setText(context.getString(R.string.onetoone_text_return_wait));
        }
        // A recycled holder may still show the detail part opened on another inquiry.
        holder.detailLayout.setVisibility(View.GONE);
        // The holder is passed along with the position, so the listener can work on this row's
        // views directly. Both are captured anew on every bind.
        QnaClickListener listener = new QnaClickListener(this, position, holder);
        holder.itemLayout.setOnClickListener(listener);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int pos){
        selectedPosition = pos;
    }
}
