/*
 * Binds notice-board entries into rows. The category id is mapped to a name through the categories
 * list, and every case-insensitive match of ApplicationActivity.noticeSearchStr in the title is
 * colored. The epoch-seconds timestamp is printed as yyyy.MM.dd, and the body HTML is rendered in
 * the row's WebView as white text on a transparent background. Each bind gives the row layout a
 * new NoticeItemClickListener with this adapter and the position. selectedPosition and selectedId
 * are static, so every instance shares them, and setSelectedId also redraws all rows.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.network.CommonUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.NoticeBoardCategoryItem;
import kr.co.lanvetec.app.data.item.NoticeBoardRecyclerItem;

public final class NoticeBoardAdapter extends RecyclerView.Adapter<NoticeBoardViewHolder> {
    public final ArrayList items;
    public final ArrayList categories;
    public final View.OnClickListener listener;
    public static int selectedPosition = -1;
    public static String selectedId = "";

    @Override
    public NoticeBoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.noticeboard_recycler_item, parent, false);

        return new NoticeBoardViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(NoticeBoardViewHolder holder, int position) {
        ((NoticeBoardRecyclerItem)items.get(position)).getId();
        String categoryId = ((NoticeBoardRecyclerItem)items.get(position)).getCategoryId();
        String title = ((NoticeBoardRecyclerItem)items.get(position)).getTitle();
        String createdAt = ((NoticeBoardRecyclerItem)items.get(position)).getCreatedAt();
        String text = ((NoticeBoardRecyclerItem)items.get(position)).getText();
        String categoryName = "";

        // The scan does not stop at the first match, so with duplicate ids the last matching
        // category's name wins; no match leaves the name empty.
        for(int i = 0; i < categories.size(); i++) {
            if(((NoticeBoardCategoryItem)categories.get(i)).getId().equals(categoryId)) {
                categoryName = ((NoticeBoardCategoryItem)categories.get(i)).getName();
            }
        }

        holder.getCategoryText().setText(categoryName);

        if(!ApplicationActivity.noticeSearchStr.equals("")) {

            SpannableString sb  = new SpannableString(title);
            String rest = title;
            int count = 0;
            int passed = 0;
            // Each pass searches the remaining text, colors the hit at index+passed in the full
            // title, then drops everything up to the hit's end and adds that length to passed.
            // When there is no hit, index is -1, so target equals the search length minus one and
            // the loop breaks. Example: title "Abc abc" with search "abc" gives spans 0-3 and 4-7
            // and leaves rest empty; the third pass then finds nothing and stops with count 2.
            while(true){
                int index = rest.toLowerCase().indexOf(ApplicationActivity.noticeSearchStr.toLowerCase());
                int target = index+ApplicationActivity.noticeSearchStr.length();
                if(index >= 0){//정상적으로 index를 찾았을때
                    count++; // 카운트 증가
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#2affcc")), index+passed, target+passed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if(target <= rest.length()){
                    rest = rest.substring(target); // 찾은 부분 이후의 문자열에서 계속 검색
                    passed += target;
                }
                if(target == ApplicationActivity.noticeSearchStr.length()-1) break;
            }

            if(count > 0) holder.getTitleText().setText(sb);
            else           holder.getTitleText().setText(title);

        } else {
            holder.getTitleText().setText(title);
        }

        Calendar cal = Calendar.getInstance();
        // createdAt holds seconds, and appending "000" multiplies it by 1000 to get milliseconds;
        // for example, "12" becomes 12000.
        cal.setTimeInMillis(Long.parseLong(createdAt+"000"));
        Date date = new Date(cal.getTimeInMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String dateStr = sdf.format(date);
        holder.getTimeText().setText(dateStr);
        WebView webView = holder.getDetailWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        // Wrapping the body in a font tag makes its text white, and the zero background color set
        // below is transparent, so the row's own background shows through.
        String style = "<font color='white'>";
        style += text;
        style += "</font>";
        holder.getDetailWebView().loadDataWithBaseURL(null,style,"text/html","UTF-8",null);
        webView.getSettings();
        webView.setBackgroundColor(0);

        NoticeItemClickListener mClickListener =  new NoticeItemClickListener(this, position);
        holder.getItemLayout().setOnClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public NoticeBoardAdapter(Activity activity, ArrayList<NoticeBoardCategoryItem> categories, ArrayList<NoticeBoardRecyclerItem> items,
                              View.OnClickListener listener)
    {
        super();
        this.categories = categories;
        this.items = items;
        this.listener = listener;
    }

    public int getSelectedPosition() {
        CommonUtils.appendIntAndLog(new StringBuilder().append("selectedPosition ====> "), selectedPosition);
        return selectedPosition;
    }
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }
    public void setSelectedId(String id) {
        app.network.ResponseHelpers.logValue("=== ", id);
        selectedId = id;
        notifyDataSetChanged();
    }
}
