/*
 * Binds a day's program list to rows that show the start time as HH:mm, a colored type label, the
 * title, and a dot on the program airing now. Each bind computes that program's time window into
 * the shared startDate and endDate fields, then checks whether the current moment falls inside it.
 * Only one row can claim the dot: the first airing row bound records its position and raises
 * currentCount, and other rows skip the check until setCheckedCount clears both.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.ChannelProgramItem;
import app.network.CommonUtils;

// 채널 프로그램 화면 - 프로그램 목록을 리스트로 나타내는 어댑터
public final class ChannelProgramAdapter extends RecyclerView.Adapter<ChannelProgramViewHolder> {
    /**
     * Static, so one selection value is shared by every instance of this adapter; the getter and
     * setter below act on this shared value.
     */
    public static int selectedPosition = -1;
    public final ArrayList<ChannelProgramItem> items;
    public Date startDate, endDate;    //현재 방영 및 예정 방송 구분
    /**
     * Number of rows marked as currently airing since the last setCheckedCount call; once it is
     * above zero, no other row shows the dot.
     */
    public int currentCount = 0;
    /**
     * Position of the row holding the dot, or -1 for none; it lets that row keep its dot when
     * rebound without being counted twice.
     */
    private int checkedPosition = -1;

    public ChannelProgramAdapter(Context context, ArrayList<ChannelProgramItem> items, View.OnClickListener listener) {
        this.items = items;
    }

    @Override
    public ChannelProgramViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        View v = CommonUtils.inflateView(parent, R.layout.channel_program_recycler_item, parent, false);
        return new ChannelProgramViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(final ChannelProgramViewHolder holder, final int position) {
        String date = items.get(position).getDate();
        String start = items.get(position).getStartTime();
        String end = items.get(position).getEndTime();
        String type = items.get(position).getType();
        String title = items.get(position).getTitle();

        // 날짜 포맷으로 만들기
        SimpleDateFormat beforeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat afterDate = new SimpleDateFormat("HH:mm");

        // 24 시간 동안의 시간 선언
        String startTime = start;

        // date를 원하는 데이터 포맷으로 만들기
        try {
            // startDate and endDate are instance fields; if parsing fails they are cleared so this
            // row is not judged with another row's times.
            startDate = beforeDate.parse(start);
            startTime = afterDate.format(startDate);
            // The window ends at the row's own end time if given, else at the next row's start,
            // else (last row) at 23:59:59 of the row's day, e.g. a last row starting at 22:00 with
            // no end runs until 23:59:59.
            if(!end.equals("")) {
                endDate = beforeDate.parse(end);
                String endTime = afterDate.format(endDate);
            } else if(items.size()-1 > position) {
                String nextStart = items.get(position + 1).getStartTime();
                endDate = beforeDate.parse(nextStart);
                String endTime = afterDate.format(endDate);
            } else {
                Calendar calendar = Calendar.getInstance();
                // The date field holds only a day, so a day-only pattern parses it before the
                // clock fields are set.
                beforeDate = new SimpleDateFormat("yyyy-MM-dd");
                endDate = beforeDate.parse(date);
                calendar.setTime(endDate);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                endDate = calendar.getTime();
                String endTime = afterDate.format(endDate);
            }
        } catch(Exception e){
            e.printStackTrace();
            startDate = null;
            endDate = null;
        }

        holder.time.setText(startTime);     //시간 설정
        Date itemStartDate = startDate;
        Date itemEndDate = endDate;

        boolean isCheckFlag;
        // The claim lasts until setCheckedCount, even after the claimed program's window has
        // passed; from then on no row shows the dot.
        if((currentCount <= 0 || position == checkedPosition) && itemStartDate != null && itemEndDate != null){
            Calendar calendar = Calendar.getInstance();
            Calendar itemStartCal = Calendar.getInstance();
            Calendar itemEndCal = Calendar.getInstance();

            itemStartCal.setTime(itemStartDate);
            itemEndCal.setTime(itemEndDate);

            // Both bounds are exclusive: a program starting or ending at exactly this moment is
            // not marked.
            if(itemStartCal.compareTo(calendar) < 0 && itemEndCal.compareTo(calendar) > 0){
                isCheckFlag = true;
                if(position != checkedPosition){
                    currentCount++;
                    checkedPosition = position;
                }
            } else {
                isCheckFlag = false;
            }
        } else {
            isCheckFlag = false;
        }

        //현재 날짜에서 시간 비교해서 표시
        if(isCheckFlag){
            holder.dot.setVisibility(View.VISIBLE);
        } else{
            holder.dot.setVisibility(View.INVISIBLE);
        }

        //조건별로 색상 다르게 표시
        if(type.equals("100")){
            holder.type.setText(R.string.channel_text_type_100);
            holder.type.setTextColor(Color.parseColor("#ff0050"));
        } else if(type.equals("200")){
            holder.type.setText(R.string.channel_text_type_200);
            holder.type.setTextColor(Color.parseColor("#ffffff"));
        } else{
            holder.type.setText(R.string.channel_text_type_300);
            holder.type.setTextColor(Color.parseColor("#888888"));
        }
        holder.text.setText(title);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return items != null ? items.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Clears the claim so the next binds pick the airing row afresh.
     */
    public void setCheckedCount(){
        currentCount = 0;
        checkedPosition = -1;
    }
}
