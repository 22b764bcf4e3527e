/*
 * Renders the program tab as a vertical list of sections, each styled by its item's type string.
 * Type "1" is a horizontal poster strip, "2" a horizontal contents strip with an optional title,
 * and "4" or "5" a single banner image. Each section's detail data is read from the static
 * ApplicationActivity.programTabDetailList at the same index, so that list must line up entry for
 * entry with items. ProgramTabViewHolder writes the static selectedPosition and
 * selectedSubPosition on a click and then calls clickListener, which can read them back through
 * the getters here.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.network.CommonUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.ProgramTabItem;

public final class ProgramTabAdapter extends RecyclerView.Adapter<ProgramTabViewHolder> {
    
    public final MainActivity activity;
    /**
     * Static fields shared by all instances; -1 means nothing has been clicked yet.
     */
    public static int selectedPosition = -1;
    /**
     * The index inside a section's inner strip. It is written only when a holder receives a click
     * that reports an inner index.
     */
    public static int selectedSubPosition = -1;

    public final View.OnClickListener clickListener;
    public final ArrayList<ProgramTabItem> items;

    /**
     * Both fields are replaced on every bind of their type, so they hold only the most recently
     * bound section's adapter, not one adapter per row.
     */
    public ProgPosterAdapter posterAdapter;
    public ProgramContentsAdapter contentsAdapter;
    @NonNull
    @Override
    public ProgramTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = CommonUtils.inflateView(parent, R.layout.program_tab_item, parent, false );
        return new ProgramTabViewHolder(this, itemView); // Viewholder 객체 반환
    }
    @Override
    public void onBindViewHolder(@NonNull final ProgramTabViewHolder holder, final int position) {

        String type = items.get(position).getType();
        String destId = items.get(position).getDestId();
        String isHide = items.get(position).getIsHide();
        String title = items.get(position).getTitle();

        // Every optional part is hidden first because holders are recycled. Without this, a holder
        // that last showed a poster strip would keep it visible when rebound to a banner or a
        // hidden section.
        holder.titleLayout.setVisibility(View.GONE); // 타이틀 레이아웃 숨김
        holder.posterRecycler.setVisibility(View.GONE);
        holder.contentsRecycler.setVisibility(View.GONE);
        holder.bannerLayout.setVisibility(View.GONE);
        
        // A hidden section returns with every optional part still GONE, so the row keeps only its
        // base layout. A null isHide throws a NullPointerException.
        if(isHide.equals("true")){
            return;
        }else {
            // A type other than "1", "2", "4" or "5", such as "3", matches no branch and leaves
            // the row with everything hidden.
            if(type.equals("1")) {  // 1:포스터
                // 포스터 아이템 초기화
                posterAdapter = new ProgPosterAdapter(activity, ApplicationActivity.programTabDetailList.get(position), holder); // 각각어레이 아담전달
                // The layout manager is also created on each bind, so a recycled holder always
                // scrolls horizontally.
                holder.posterRecycler.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)); // 가로 스크롤 하도록
                holder.posterRecycler.setAdapter(posterAdapter);
                holder.posterRecycler.setVisibility(View.VISIBLE);
            }else if (type.equals("2")) {// 2: 콘텐츠
                // The title bar appears only when the title is non-empty; an empty title leaves it
                // hidden from the reset above. A null title throws.
                if(title.length() > 0) {
                    holder.titleText.setText(title);
                    holder.titleLayout.setVisibility(View.VISIBLE);
                }
                // The contents strip is built the same way as the poster strip, with a new adapter
                // and a horizontal layout manager on each bind.
                contentsAdapter = new ProgramContentsAdapter(activity, ApplicationActivity.programTabDetailList.get(position), holder);
                holder.contentsRecycler.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)); // 가로 스크롤 하도록
                holder.contentsRecycler.setAdapter(contentsAdapter);
                holder.contentsRecycler.setVisibility(View.VISIBLE);
            }else if (type.equals("4")||type.equals("5")) { // 4, 5: 배너
 
                holder.bannerLayout.setVisibility(View.VISIBLE);
                // banner1Layout is never set back to GONE in this method. For other section types
                // it is hidden only because its parent bannerLayout is reset.
                holder.banner1Layout.setVisibility(View.VISIBLE);

                // Only the first detail entry is used for a banner, so an empty detail list at
                // this position throws an IndexOutOfBoundsException.
                String imgUrl = ApplicationActivity.programTabDetailList.get(position).get(0).getImgUrl();
                String imgUrlApp= ApplicationActivity.programTabDetailList.get(position).get(0).getImgUrlApp();
                
                // imgUrl 우선, 없으면 imgUrlApp
                if(imgUrl.length() > 0) {
                    // When both URLs are empty, no load is started and the banner image keeps
                    // whatever it last displayed.
                    Glide.with(activity).load(imgUrl).into(holder.bannerImage);
                }else if (imgUrlApp.length() > 0) {
                    Glide.with(activity).load(imgUrlApp).into(holder.bannerImage);
                }
            }
        }
    }
    //생성자
    public ProgramTabAdapter(MainActivity activity, ArrayList<ProgramTabItem> items, View.OnClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
    }
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedSubPosition() {
        return selectedSubPosition;
    }
    public void setSelectedSubPosition(int position) {
        selectedSubPosition = position;
    }
}
