/*
 * Lists ServiceBoardCategoryItem names in a RecyclerView, one qna_subject1_recycler_item row per
 * entry, with each row's subjectText set to the item's name. getItemCount reports 0 when the list
 * is null, so an adapter built without data shows no rows.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.ServiceBoardCategoryItem;
import app.network.CommonUtils;

public final class ServiceBoardCategoryAdapter extends RecyclerView.Adapter<QnaSubjectViewHolder> {
    public final ArrayList items;
    public final View.OnClickListener clickListener;
	/**
	 * Static, so one selection is shared by all instances and outlives any single adapter; the
	 * getter and setter below read and write this same field, which starts at -1.
	 */
	public static int selectedPosition = -1;

    public ServiceBoardCategoryAdapter(Activity activity, ArrayList<ServiceBoardCategoryItem> arrayList, View.OnClickListener onClickListener) {
        this.items = arrayList;
        this.clickListener = onClickListener;
    }

    @Override
    public QnaSubjectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QnaSubjectViewHolder(this, CommonUtils.inflateView(viewGroup, R.layout.qna_subject1_recycler_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(QnaSubjectViewHolder qnaSubjectViewHolder, int i) {
		ServiceBoardCategoryItem item = (ServiceBoardCategoryItem)items.get(i);
        qnaSubjectViewHolder.subjectText.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

	public int getSelectedPosition() {	return selectedPosition; }

	public void setSelectedPosition(int position) {	selectedPosition = position;}
}
