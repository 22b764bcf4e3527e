/*
 * Lists ServiceBoardCategoryItem names, one per QnaSubject2ViewHolder row. The adapter sets no
 * click listeners itself: each holder handles its own tap, writes this class's static
 * selectedPosition and then calls clickListener. Because the field is static, the selection is
 * shared by every instance and survives a recreated adapter until something sets it again.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.ServiceBoardCategoryItem;

public final class QnaSubjectAdapter extends RecyclerView.Adapter<QnaSubject2ViewHolder> {
    public final ArrayList items;
    public final View.OnClickListener clickListener;

    /**
     * Written directly by QnaSubject2ViewHolder as well as through setSelectedPosition.
     */
    public static int selectedPosition = -1;

    public QnaSubjectAdapter(Activity activity, ArrayList<ServiceBoardCategoryItem> itemList, View.OnClickListener clickListener) {
        this.items        = itemList;
        this.clickListener    = clickListener;
    }

    @Override
    public QnaSubject2ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = CommonUtils.inflateView(parent, R.layout.qna_subject2_recycler_item, parent, false);
        return new QnaSubject2ViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(QnaSubject2ViewHolder holder, int position) {
        // Raw list cast per row, so a non-ServiceBoardCategoryItem entry throws
        // ClassCastException.
        String subject = ((ServiceBoardCategoryItem)items.get(position)).getName() ;
        holder.subjectText.setText(subject);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (items != null) ? items.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        QnaSubjectAdapter.selectedPosition = selectedPosition;
    }
}
