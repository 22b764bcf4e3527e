/*
 * Binds service board entries. Each row shows a category name looked up by id in the categories
 * list, and a title in which every case-insensitive match of ApplicationActivity.serviceSearchStr
 * is colored. It also holds an HTML body in a WebView, whose detail part is visible only for the
 * row at the static selectedPosition. Each bind attaches a FaqClickListener with this adapter, the
 * position and the holder.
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
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.billing.Logger;
import app.network.CommonUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.ServiceBoardCategoryItem;
import kr.co.lanvetec.app.data.item.ServiceBoardRecyclerItem;

public final class ServiceBoardAdapter extends RecyclerView.Adapter<ServiceBoardViewHolder> {
    public final View.OnClickListener clickListener;
    public final ArrayList<ServiceBoardCategoryItem> categories;
    public final ArrayList<ServiceBoardRecyclerItem> items;

    /**
     * Static, shared by all instances; -1 collapses every row.
     */
    public static int selectedPosition = -1;

    public ServiceBoardAdapter(Activity activity, ArrayList<ServiceBoardCategoryItem> categories, ArrayList<ServiceBoardRecyclerItem> items, View.OnClickListener clickListener) {
        this.categories = categories;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    // create new views (invoked by the layout manager)
    @Override
    public ServiceBoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = CommonUtils.inflateView(parent, R.layout.serviceboard_recycler_item, parent, false);

        return new ServiceBoardViewHolder(this, view);
    }

    // replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ServiceBoardViewHolder holder, int position) {
        // The name stays empty when no category id matches, leaving the label blank. Otherwise the
        // first match wins. Category ids must be non-null.
        String name = "";

        for(int i=0; i<categories.size(); i++){
            String id;
            id = categories.get(i).getId();
            if(id.equals(items.get(position).getCategoryId())) {
                name = categories.get(i).getName();
                break;
            }
        }

        String title = items.get(position).getTitle();
        String createdAt = items.get(position).getCreatedAt();
        String text = items.get(position).getText();

        holder.categoryText.setText(name);

        String searchedString;
        int nTagLen = 0;

        // serviceSearchStr must be non-null, and an empty value skips highlighting entirely.
        if(!ApplicationActivity.serviceSearchStr.equals("")) {

            searchedString = title;

            SpannableString spStr = new SpannableString(title);

            // highlight each occurrence of the search text in the title
            int nIndex = -1;
            int nCount = 0;
            int nLengthSum;
            // Each pass searches only the part of the title after the previous match. nLengthSum
            // is the end of the found match within that remainder. When nothing is found,
            // nLengthSum equals length minus 1 and the loop ends. Example: title "Login help
            // login", search "log": pass 1 colors 0 to 3; pass 2 finds index 8 in "in help login"
            // and colors 11 to 14; pass 3 stops.
            do {
                nIndex = searchedString.toLowerCase().indexOf(ApplicationActivity.serviceSearchStr.toLowerCase());
                nLengthSum = ApplicationActivity.serviceSearchStr.length() + nIndex;

                if (nIndex >= 0) {
                    nCount++;
                    Logger.logError("=== " + nIndex + ", " + nLengthSum);
                    spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#2affcc")), nIndex + nTagLen, nTagLen + nLengthSum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


                // nTagLen adds up the characters cut off so far, which lets each span be shifted
                // back to its position in the full title.
                if (nLengthSum <= searchedString.length()) {
                    searchedString = searchedString.substring(nLengthSum);

                    nTagLen = nTagLen + nLengthSum;
                }

            } while (nLengthSum != ApplicationActivity.serviceSearchStr.length()-1);

            // With no match there are no spans, so the plain title is set instead.
            if (nCount > 0) holder.titleText.setText(spStr);
            else holder.titleText.setText(title);
        } else {
            holder.titleText.setText(title);
        }

        WebView serviceWeb = holder.detailWeb;

        serviceWeb.getSettings().setJavaScriptEnabled(true);
        // The body is reloaded into the WebView on every bind, even for collapsed rows. It is
        // wrapped so that images fit the width and text is white on the transparent background.
        String summary = "<style>img{width:100%;height:auto;}</style><font color='white'>" + text + "</font>";
        holder.detailWeb.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
        serviceWeb.getSettings();
        serviceWeb.setBackgroundColor(Color.TRANSPARENT);

        int nSelected = getSelectedPosition();

        RelativeLayout item_layout = (RelativeLayout) holder.detailLayout;
        // Only the row equal to selectedPosition shows its detail part. Because both branches set
        // visibility, recycled rows never keep an old expansion.
        if(nSelected == position) {
            item_layout.setVisibility(View.VISIBLE);
        } else {
            item_layout.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind, capturing the current position and this holder.
        FaqClickListener listener = new FaqClickListener(this, position, holder);
        holder.itemLayout.setOnClickListener(listener);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int pos){
        selectedPosition = pos;
    }
}
