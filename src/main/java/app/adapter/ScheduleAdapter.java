/*
 * Binds a list of schedule entries into one row layout that switches between two forms. An entry
 * whose detail item has a game description becomes a single game row; any other entry becomes a
 * grouped row that hosts a nested ScheduleDetailAdapter list. The static selectedTypeId, set
 * through setSelectedType and shared by every instance, picks which begin date is read and how the
 * game row is laid out, so it must be set before rows are bound. Game rows get a day header when
 * the day changes, a reservation, watch or rewatch button taken from the first live or VOD entry,
 * and team or event details loaded through Glide.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import text.UrlBuilder;
import app.billing.AppUtils;
import app.billing.Logger;
import app.network.CommonUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.PushItem;
import kr.co.lanvetec.app.data.item.ScheduleDetailItem;
import kr.co.lanvetec.app.data.item.ScheduleItem;

public final class ScheduleAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public final RequestManager glide;
    /**
     * Replaced on every bind of a grouped row, so it points at the nested adapter of the most
     * recently bound grouped row only.
     */
    public ScheduleDetailAdapter detailAdapter;
    /**
     * These selection values are static, so every ScheduleAdapter instance reads and writes the
     * same ones; selectedPosition starts at -1 until setSelectedPosition is called.
     */
    public static int selectedPosition = -1;
    /**
     * Read throughout onBindViewHolder: 200 and 300 switch to the detail item's begin date and a
     * league plus round title, 2 and 6 get their own layout rules, and the default 100 takes none
     * of these paths.
     */
    public static int selectedTypeId = 100;
    public static int selectedSubPosition = -1;
    /**
     * The constructor replaces this list; getItemCount treats null as empty, but the other methods
     * index it directly.
     */
    public ArrayList<ScheduleItem> items = new ArrayList<>();
    public final View.OnClickListener clickListener;

    public ScheduleAdapter(MainActivity activity, ArrayList<ScheduleItem> items, View.OnClickListener clickListener, RequestManager glide) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the numeric type id, taken from the game description when there is one
        // and otherwise from the entry. A non-numeric id makes parseInt throw
        // NumberFormatException. onCreateViewHolder ignores the value, so its only effect is that
        // RecyclerView pools holders separately per type id.
        if(items.get(position).getScheduleDetailItems() != null && items.get(position).getScheduleDetailItems().getGameDesc() != null){
            return Integer.parseInt(items.get(position).getScheduleDetailItems().getGameDesc().getTypeId());
        }else{
            return Integer.parseInt(items.get(position).getTypeId());
        }
    }

    /**
     * Returns the static value shared by all instances, not state kept by this adapter alone.
     */
    public int getSelectedPosition(){
        return selectedPosition;
    }

    public int getSelectedSubPosition(){
        return selectedSubPosition;
    }

    @Override
    public void onBindViewHolder (@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every optional section is hidden first because holders are recycled; each branch below
        // shows again only the sections its row uses.
        ScheduleViewHolder holdS = (ScheduleViewHolder)holder;
        holdS.headerMore.setVisibility(View.GONE);
        holdS.allLayout.setVisibility(View.GONE);
        holdS.detailLayout.setVisibility(View.GONE);

        if(items.get(position).getScheduleDetailItems() != null && items.get(position).getScheduleDetailItems().getGameDesc() != null){
            holdS.detailLayout.setVisibility(View.VISIBLE);

            String id = items.get(position).getScheduleDetailItems().getId();
            String date = "";
            // Types 300 and 200 date the row by the detail item's begin date and other types by
            // the entry's own date; the previous row is read the same way so that both headers
            // come from the same field.
            if(selectedTypeId == 300 || selectedTypeId == 200) {
                date = items.get(position).getScheduleDetailItems().getBeginDate();
            }else{
                date = items.get(position).getBeginDate();
            }

            String type = items.get(position).getScheduleDetailItems().getGameDesc().getType(); //1팀 2이벤트
            String title = items.get(position).getScheduleDetailItems().getGameDesc().getTitle();
            Calendar nowCl = Calendar.getInstance();
            Calendar beforeCl = Calendar.getInstance();
            String nowTitleTime = "";
            String beforeTitleTime = "";
            String nowHeader = "";
            String beforeHeader = "";
            // If anything throws, the strings set so far keep their values. A failed current date
            // leaves nowHeader and the time empty, so after row 0 no header is shown. A failed
            // previous date, including a null previous detail item under types 200 and 300, leaves
            // beforeHeader empty, so a header is forced.
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date beforDate = formatter.parse(date);
                nowCl.setTime(beforDate);
                // For day 7 the header is "7", then the localized day suffix, then the weekday
                // name from AppUtils.setTextWeek in parentheses.
                String dd = nowCl.get(Calendar.DAY_OF_MONTH) + activity.getString(R.string.text_common_day);
                String we = "(" + AppUtils.setTextWeek(activity, nowCl.get(Calendar.DAY_OF_WEEK)) + ")";
                nowHeader = dd + we;
                // Row 0 has no previous row to compare with and always gets a header.
                if(position > 0){
                    String pdate = "";
                    if(selectedTypeId == 300 || selectedTypeId == 200) {
                        pdate = items.get(position - 1).getScheduleDetailItems().getBeginDate();
                    }else{
                        pdate = items.get(position - 1).getBeginDate();
                    }
                    beforeCl.setTime(formatter.parse(pdate));
                    String di = beforeCl.get(Calendar.DAY_OF_MONTH) + activity.getString(R.string.text_common_day);
                    beforeHeader = di + we;
                }

                SimpleDateFormat simple = new SimpleDateFormat("HH:mm");
                // detailTitle01 shows only the HH:mm part of the parsed begin date.
                nowTitleTime = simple.format(beforDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

            holdS.headerLayout.setVisibility(View.GONE);
            if(position == 0 || !beforeHeader.equals(nowHeader)){
                holdS.headerLayout.setVisibility(View.VISIBLE);
                holdS.headerText.setText(nowHeader);
            }

            String league = items.get(position).getScheduleDetailItems().getGameDesc().getLeagueName();
            String season = items.get(position).getScheduleDetailItems().getGameDesc().getSeasonName();
            String round = items.get(position).getScheduleDetailItems().getGameDesc().getRoundName();
            String homeLogo = items.get(position).getScheduleDetailItems().getGameDesc().getHomeLogo();
            String homeName = items.get(position).getScheduleDetailItems().getGameDesc().getHomeName();
            String homeScore = items.get(position).getScheduleDetailItems().getGameDesc().getHomeScore();
            String awayLogo = items.get(position).getScheduleDetailItems().getGameDesc().getAwayLogo();
            String awayName = items.get(position).getScheduleDetailItems().getGameDesc().getAwayName();
            String awayScore = items.get(position).getScheduleDetailItems().getGameDesc().getAwayScore();

            holdS.detailTitle01.setText(nowTitleTime);
            // Types 300 and 200 join the league and the round with " I "; other types show the
            // round alone. Types 2 and 6 overwrite this text further down.
            if(selectedTypeId == 300 || selectedTypeId == 200){
                holdS.detailTitle02.setText(league + " I " + round);
            }else{
                holdS.detailTitle02.setText(round);
            }

            // The buttons and the status line start INVISIBLE rather than GONE, so they keep their
            // layout space when a row has no live or VOD data.
            holdS.playBtnLayout.setVisibility(View.INVISIBLE);
            holdS.reservationBtnLayout.setVisibility(View.INVISIBLE);
            holdS.detailTitle03.setVisibility(View.INVISIBLE);
            ScheduleDetailItem subItem = items.get(position).getScheduleDetailItems();
            // The label lets the reservation scan below leave this whole if block as soon as it
            // finds a matching push item.
            outerloop:
            if(subItem != null) {
                // Only the first live entry decides the row's status text and buttons.
                if(subItem.getLiveList() != null && subItem.getLiveList().size() > 0) { //liveList
                    // isMonopoly, isFree and language must be non-null, because equals is called
                    // on them directly.
                    String mono = subItem.getLiveList().get(0).getIsMonopoly();
                    String free = subItem.getLiveList().get(0).getIsFree();
                    String lang = subItem.getLiveList().get(0).getLanguage();
                    String monoTxt = "";
                    String freeTxt = "";
                    String langTxt = "";
                    if (mono.equals("true")) {
                        monoTxt = activity.getString(R.string.schedule_text_game_monopoly);
                    }
                    if (free.equals("true")) {
                        freeTxt = "  " + activity.getString(R.string.schedule_text_game_free_true);
                    } else {
                        freeTxt = "  " + activity.getString(R.string.schedule_text_game_free_false);
                    }
                    // Language codes 1, 2 and 3 map to the foreign, Korean and English labels; any
                    // other code leaves the label empty.
                    if (lang.equals("1")) {
                        langTxt = "  " + activity.getString(R.string.schedule_text_foreign);
                    } else if (lang.equals("2")) {
                        langTxt = "  " + activity.getString(R.string.schedule_text_kor);
                    } else if (lang.equals("3")) {
                        langTxt = "  " + activity.getString(R.string.schedule_text_eng);
                    }

                    if (subItem.getLiveList().get(0).getStatus().equals("0")) { // 0:대기  1:라이브 2:vod
                        // The free and language labels carry two leading spaces, which separate
                        // them from the label before them in the joined text.
                        String t = UrlBuilder.concat(monoTxt, freeTxt, langTxt);
                        SpannableString span = new SpannableString(t);
                        // Colours the first two characters of the monopoly label, the first two of
                        // the not-free label and the first three of the Korean label. Each span
                        // ends at the found index plus that count, so each label must be at least
                        // that long or setSpan throws.
                        if(monoTxt.contains(activity.getString(R.string.schedule_text_game_monopoly))){
                            span.setSpan(new ForegroundColorSpan(Color.parseColor("#662affcc")), t.indexOf(activity.getString(R.string.schedule_text_game_monopoly)), t.indexOf(activity.getString(R.string.schedule_text_game_monopoly))+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if(freeTxt.contains(activity.getString(R.string.schedule_text_game_free_false))){
                            span.setSpan(new ForegroundColorSpan(Color.parseColor("#662affcc")), t.indexOf(activity.getString(R.string.schedule_text_game_free_false)), t.indexOf(activity.getString(R.string.schedule_text_game_free_false))+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if(langTxt.contains(activity.getString(R.string.schedule_text_kor))){
                            span.setSpan(new ForegroundColorSpan(Color.parseColor("#662affcc")), t.indexOf(activity.getString(R.string.schedule_text_kor)), t.indexOf(activity.getString(R.string.schedule_text_kor))+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holdS.detailTitle03.setVisibility(View.VISIBLE);
                        holdS.detailTitle03.setText(span);
                        holdS.playBtnLayout.setVisibility(View.INVISIBLE);
                        holdS.reservationBtnLayout.setVisibility(View.VISIBLE);
                        holdS.reservationBtnLayout.setBackgroundResource(R.drawable.radius_border_schedule_reservation_btn);
                        // Tag 0 with the d text is the default state. The scan below switches to
                        // tag 1 and the c text when a push item refers to this live entry.
                        holdS.reservationBtnLayout.setTag(0);
                        holdS.reservationBtn.setText(activity.getString(R.string.schedule_text_reservation_d));

                        //푸시한게 있으면 ok로 체크한다.
                        for (PushItem it : ApplicationActivity.livePushItems) {
                            // Compares the first live entry's id with each push item's destId. The
                            // first match switches the button to the ok style, sets tag 1 and the
                            // c text, and ends the scan.
                            if (subItem.getLiveList().get(0).getId().equals(it.getDestId())) {
                                holdS.reservationBtnLayout.setBackgroundResource(R.drawable.radius_border_schedule_reservation_ok_btn);
                                holdS.reservationBtnLayout.setTag(1);
                                holdS.reservationBtn.setText(activity.getString(R.string.schedule_text_reservation_c));
                                break outerloop;
                            }
                        }

                    } else if (subItem.getLiveList().get(0).getStatus().equals("1")) { // 0:대기  1:라이브 2:vod
                        // Shows the same coloured labels as the waiting case, but with a visible
                        // watch button in the live style and the reservation button hidden.
                        String t = UrlBuilder.concat(monoTxt, freeTxt, langTxt);
                        SpannableString span = new SpannableString(t);
                        if(monoTxt.contains(activity.getString(R.string.schedule_text_game_monopoly))){
                            span.setSpan(new ForegroundColorSpan(Color.parseColor("#662affcc")), t.indexOf(activity.getString(R.string.schedule_text_game_monopoly)), t.indexOf(activity.getString(R.string.schedule_text_game_monopoly))+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if(freeTxt.contains(activity.getString(R.string.schedule_text_game_free_false))){
                            span.setSpan(new ForegroundColorSpan(Color.parseColor("#662affcc")), t.indexOf(activity.getString(R.string.schedule_text_game_free_false)), t.indexOf(activity.getString(R.string.schedule_text_game_free_false))+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if(langTxt.contains(activity.getString(R.string.schedule_text_kor))){
                            span.setSpan(new ForegroundColorSpan(Color.parseColor("#662affcc")), t.indexOf(activity.getString(R.string.schedule_text_kor)), t.indexOf(activity.getString(R.string.schedule_text_kor))+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holdS.detailTitle03.setVisibility(View.VISIBLE);
                        holdS.detailTitle03.setText(span);

                        holdS.playBtnLayout.setVisibility(View.VISIBLE);
                        holdS.playBtnLayout.setBackgroundResource(R.drawable.radius_border_schedule_live_btn);
                        holdS.playBtn.setText(activity.getString(R.string.schedule_text_watch));
                        holdS.reservationBtnLayout.setVisibility(View.INVISIBLE);
                    } else if (subItem.getLiveList().get(0).getStatus().equals("2")) { // 0:대기  1:라이브 2:vod
                        // Only sets the ended text here; the VOD check below can add a rewatch
                        // button.
                        holdS.detailTitle03.setVisibility(View.VISIBLE);
                        holdS.detailTitle03.setText(activity.getString(R.string.schedule_text_game_end));
                    }
                }
            }
            // The VOD path runs when there is no live entry or the first one has status 2. It
            // needs at least one VOD entry to show the ended text and a rewatch button in the VOD
            // style.
            if(subItem != null && ((subItem.getLiveList() == null || subItem .getLiveList().size() < 1) ||
                    (subItem.getLiveList() != null && subItem .getLiveList().size() > 0 &&
                            subItem .getLiveList().get(0).getStatus().equals("2")))){ //vodList
                if(subItem.getVodList() != null && subItem.getVodList().size() > 0){
                    holdS.detailTitle03.setVisibility(View.VISIBLE);
                    holdS.detailTitle03.setText(activity.getString(R.string.schedule_text_game_end));
                    holdS.playBtnLayout.setVisibility(View.VISIBLE);
                    holdS.playBtnLayout.setBackgroundResource(R.drawable.radius_border_schedule_vod_btn);
                    holdS.playBtn.setText(activity.getString(R.string.schedule_text_rewatch));
                    holdS.reservationBtnLayout.setVisibility(View.INVISIBLE);
                }
            }

            // Both scores are blanked unless the isShowScore preference is true. When it is true,
            // an empty away score turns both scores into "-"; otherwise each keeps its own value.
            // awayScore must be non-null.
            homeScore = AppUtils.getBooleanSharedPreference(activity, "isShowScore") ? (awayScore.length()  < 1 ? "-" : homeScore) : "";
            awayScore = AppUtils.getBooleanSharedPreference(activity, "isShowScore") ? (awayScore.length() < 1 ? "-" : awayScore) : "";

            holdS.eventDetailLayout.setVisibility(View.GONE);
            holdS.teamDetailLayout.setVisibility(View.GONE);
            // Type 2 rows show only the title in the event layout. Other rows show both teams,
            // with logos loaded through Glide and names whose line breaks become spaces.
            if(type.equals("2")){ //이벤트
                holdS.eventDetailLayout.setVisibility(View.VISIBLE);
                holdS.eventTitle.setText(title);
            }else{
                holdS.teamDetailLayout.setVisibility(View.VISIBLE);
                glide.load(homeLogo).into(holdS.homeIcon);
                holdS.homeName.setText(homeName.replace("\n", " "));
                holdS.homeScore.setText(homeScore);
                glide.load(awayLogo).into(holdS.awayIcon);
                holdS.awayName.setText(awayName.replace("\n", " "));
                holdS.awayScore.setText(awayScore);
            }

            //종목별 레이아웃 처리
            if(selectedTypeId == 6){
                // Type 6 always uses the event layout, titled with the season and with the round
                // in detailTitle02. When both round and season are empty, it falls back to the
                // game title and hides the status line.
                holdS.detailTitle02.setText(round);
                holdS.eventDetailLayout.setVisibility(View.VISIBLE);
                holdS.teamDetailLayout.setVisibility(View.GONE);
                holdS.eventTitle.setText(season);
                if(round.length() < 1 && season.length() < 1){
                    holdS.detailTitle03.setVisibility(View.GONE);
                    holdS.eventTitle.setText(title);
                }
            }else if(selectedTypeId == 2){
                // Type 2 decides by team names. With both names empty it uses the event layout,
                // titled with the season or, for event rows, the title, and it shows the time and
                // the status line unless there is no live entry. Otherwise it shows the team
                // layout and hides the time and the status line.
                holdS.detailTitle02.setText(round);
                if(homeName.length() < 1 && awayName.length() < 1){
                    holdS.detailTitle01.setVisibility(View.VISIBLE);
                    holdS.detailTitle03.setVisibility(View.VISIBLE);
                    if(subItem != null && ((subItem.getLiveList() == null || subItem .getLiveList().size() < 1))){
                        holdS.detailTitle03.setVisibility(View.INVISIBLE);
                    }
                    holdS.eventDetailLayout.setVisibility(View.VISIBLE);
                    holdS.teamDetailLayout.setVisibility(View.GONE);
                    holdS.eventTitle.setText(season);
                    if(type.equals("2")){
                        holdS.eventTitle.setText(title);
                    }
                }else{
                    holdS.detailTitle01.setVisibility(View.GONE);
                    holdS.detailTitle03.setVisibility(View.GONE);
                    holdS.eventDetailLayout.setVisibility(View.GONE);
                    holdS.teamDetailLayout.setVisibility(View.VISIBLE);
                }
            }

        }else{
            // A grouped row shows the entry name as a header whenever that name differs from the
            // previous entry's; row 0 always gets one.
            String nowName = items.get(position).getName();
            String beforeName = "";
            if(position > 0) {
                beforeName = items.get(position - 1).getName();
            }
            holdS.headerLayout.setVisibility(View.GONE);
            if(position == 0 || !beforeName.equals(nowName)){
                holdS.headerLayout.setVisibility(View.VISIBLE);
                holdS.headerText.setText(nowName);
            }
            holdS.allLayout.setVisibility(View.VISIBLE);
            // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags while underlining the
            // more text.
            holdS.headerMore.setPaintFlags(holdS.headerMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holdS.headerMore.setVisibility(View.VISIBLE);

            Logger.logError("position === " + position);

            // A new nested adapter and layout manager are built on every bind, given this holder
            // and the current selectedTypeId, so the nested list follows the type in effect at
            // bind time.
            detailAdapter = new ScheduleDetailAdapter(activity, items.get(position), selectedTypeId, holdS, glide);
            holdS.scheduleRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            holdS.scheduleRecycler.setAdapter(detailAdapter);
            detailAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same schedule_item_31 layout; onBindViewHolder picks which
        // sections to show.
        View v = CommonUtils.inflateView(parent, R.layout.schedule_item_31, parent, false);
        return new ScheduleViewHolder(this, v);
    }

    /**
     * Writes the shared static, so every instance sees the value. Nothing here notifies the
     * adapter, so bound rows change only when they are bound again.
     */
    public void setSelectedPosition(int pos){
        selectedPosition = pos;
    }

    /**
     * Sets the type that onBindViewHolder reads for every instance; rows already on screen keep
     * their old layout until they are bound again.
     */
    public void setSelectedType(int typeId){
        selectedTypeId = typeId;
    }
}
