/*
 * Binds the games of one schedule group to rows showing start time, round, a status line, a play
 * or reservation button, and either team logos, names and scores or an event title. The live and
 * replay lists of each game decide the status text and which button appears; a shared list of live
 * push items decides whether a reservation shows as made. Each bind first resets the buttons and
 * both detail layouts, then a second pass keyed on the row's view type (its typeId) can override
 * the layout chosen from the game type.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.PushItem;
import kr.co.lanvetec.app.data.item.ScheduleDetailItem;
import kr.co.lanvetec.app.data.item.ScheduleItem;
import app.network.CommonUtils;
import app.billing.AppUtils;
import app.billing.ItemClickListener;

public final class ScheduleDetailAdapter extends RecyclerView.Adapter<ScheduleItemViewHolder> {
    public final Context context;
    public final ItemClickListener listener;

    public final ArrayList<ScheduleDetailItem> items;

    /**
     * Glide request manager that loads the home and away logos into team rows.
     */
    public final com.bumptech.glide.RequestManager imageLoader;
    public int selectedIndex = -1;
    public int viewType = 0;

    public ScheduleDetailAdapter(Context context, ScheduleItem item, int groupNumber, ItemClickListener listener,
                                  com.bumptech.glide.RequestManager imageLoader) {
        this.context = context;
        this.items = item.getScheduleDetailItemsList();
        this.listener = listener;
        this.imageLoader = imageLoader;
    }

    /**
     * The view type is the row's typeId parsed as an integer; a non-numeric typeId throws
     * NumberFormatException. Types 2 and 6 get extra layout handling at the end of
     * onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return Integer.parseInt(this.items.get(position).getGameDesc().getTypeId());
    }

    @Override
    public ScheduleItemViewHolder onCreateViewHolder(ViewGroup parent, final int type) {
        // Keeps only the most recently created type; onBindViewHolder uses the row's own type instead.
        viewType = type;
        View v = CommonUtils.inflateView(parent, R.layout.schedule_detail_item, parent, false);
        return new ScheduleItemViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(ScheduleItemViewHolder holder, int position) {
        String beginDate = items.get(position).getGameDesc().getBeginDate();
        Date date = null;
        SimpleDateFormat beforeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String startTime;

        try {
            date = beforeDate.parse(beginDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, date stays null and the raw begin date is shown instead.
        startTime = date != null ? new SimpleDateFormat("HH:mm").format(date) : beginDate;

        String type = items.get(position).getGameDesc().getType();
        String leagueName = items.get(position).getGameDesc().getLeagueName();
        String roundName = items.get(position).getGameDesc().getRoundName();
        String seasonName = items.get(position).getGameDesc().getSeasonName();
        String title = items.get(position).getGameDesc().getTitle();
        String homeLogo = items.get(position).getGameDesc().getHomeLogo();
        String homeName = items.get(position).getGameDesc().getHomeName();
        String homeScore = items.get(position).getGameDesc().getHomeScore();
        String awayLogo = items.get(position).getGameDesc().getAwayLogo();
        String awayName = items.get(position).getGameDesc().getAwayName();
        String awayScore = items.get(position).getGameDesc().getAwayScore();

        // 시간
        holder.detailTitle01.setText(startTime);
        // 라운드
        holder.detailTitle02.setText(roundName);

        // Both buttons and the status text start hidden on every bind so a recycled row never
        // keeps another game's buttons; a live status other than 0, 1 or 2 leaves all three
        // hidden.
        holder.playBtnLayout.setVisibility(View.INVISIBLE);
        holder.reservationBtnLayout.setVisibility(View.INVISIBLE);
        holder.detailTitle03.setVisibility(View.INVISIBLE);

        ScheduleDetailItem scheduleDetailItem = items.get(position);

        // 라이브가 없으면 다시보기 여부 확인
        if (scheduleDetailItem != null) {
            // With no live entry only replays matter: if any exist the row reads as finished with
            // a rewatch button, otherwise it shows no status and no button.
            if (scheduleDetailItem.getLiveList() == null || scheduleDetailItem.getLiveList().size() < 1) {
                if (scheduleDetailItem.getVodList() != null && scheduleDetailItem.getVodList().size() > 0) {
                    holder.detailTitle03.setVisibility(View.VISIBLE);
                    holder.detailTitle03.setText(context.getString(R.string.schedule_text_game_end));

                    holder.playBtnLayout.setVisibility(View.VISIBLE);
                    holder.playBtnLayout.setBackgroundResource(R.drawable.radius_border_schedule_vod_btn);
                    holder.playBtnText.setText(context.getString(R.string.schedule_text_rewatch));
                    holder.reservationBtnLayout.setVisibility(View.INVISIBLE);
                    
                } 
            } else if (scheduleDetailItem.getLiveList() != null && scheduleDetailItem.getLiveList().size() > 0) {
                // Only the first live entry decides labels and buttons. Its labels are joined with
                // two spaces before each after the first, e.g. monopoly "true", free "false",
                // language "2" give monopoly label, two spaces, paid label, two spaces, domestic
                // label.
                String isMonopoly = scheduleDetailItem.getLiveList().get(0).getIsMonopoly();
                String isFree = scheduleDetailItem.getLiveList().get(0).getIsFree();
                String language = scheduleDetailItem.getLiveList().get(0).getLanguage();

                String monopoly = "";
                String free = "";
                String kor = "";

                if (isMonopoly.equals("true")) {
                    monopoly = context.getString(R.string.schedule_text_game_monopoly);
                }

                if (isFree.equals("true")) {
                    free = "  " + context.getString(R.string.schedule_text_game_free_true);
                } else {
                    free = "  " + context.getString(R.string.schedule_text_game_free_false);
                }

                // Any other language code adds no label.
                if (language.equals("1")) { // 해외
                    kor = "  " + context.getString(R.string.schedule_text_foreign);
                } else if (language.equals("2")) { // 국내
                    kor = "  " + context.getString(R.string.schedule_text_kor);
                } else if (language.equals("3")) { // 영문
                    kor = "  " + context.getString(R.string.schedule_text_eng);
                }

                // Status 0 shows the labels with a reservation button; the first two characters of
                // the monopoly and paid labels and the first three of the domestic label are
                // tinted, each located by indexOf in the joined text.
                if (scheduleDetailItem.getLiveList().get(0).getStatus().equals("0")) {
                    String text = monopoly + free + kor;
                    SpannableString spannableString = new SpannableString(text);

                    // 독점
                    if (monopoly.contains(context.getString(R.string.schedule_text_game_monopoly))) {
                        spannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#662affcc")),
                                text.indexOf(context.getString(R.string.schedule_text_game_monopoly)),
                                text.indexOf(context.getString(R.string.schedule_text_game_monopoly)) + 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }

                    // 유료
                    if (free.contains(context.getString(R.string.schedule_text_game_free_false))) {
                        spannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#662affcc")),
                                text.indexOf(context.getString(R.string.schedule_text_game_free_false)),
                                text.indexOf(context.getString(R.string.schedule_text_game_free_false)) + 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }

                    // 국내
                    if (kor.contains(context.getString(R.string.schedule_text_kor))) {
                        spannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#662affcc")),
                                text.indexOf(context.getString(R.string.schedule_text_kor)),
                                text.indexOf(context.getString(R.string.schedule_text_kor)) + 3,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }

                    holder.detailTitle03.setVisibility(View.VISIBLE);
                    holder.detailTitle03.setText(spannableString);

                    holder.playBtnLayout.setVisibility(View.INVISIBLE);
                    holder.reservationBtnLayout.setVisibility(View.VISIBLE);
                    holder.reservationBtnLayout.setBackgroundResource(R.drawable.radius_border_schedule_reservation_btn);
                    holder.reservationBtnLayout.setTag(0);
                    holder.reservationBtnText.setText(context.getString(R.string.schedule_text_reservation_d));

                    // The button starts unreserved with tag 0 and switches to the confirmed style
                    // with tag 1 when an item in ApplicationActivity.livePushItems has a
                    // destination id equal to this live entry's id; the loop stops at the first
                    // match.
                    for (PushItem pushItem : ApplicationActivity.livePushItems) {

                        if (scheduleDetailItem.getLiveList().get(0).getId().equals(pushItem.getDestId())) {
                            holder.reservationBtnLayout.setBackgroundResource(R.drawable.radius_border_schedule_reservation_ok_btn);
                            holder.reservationBtnLayout.setTag(1);
                            holder.reservationBtnText.setText(context.getString(R.string.schedule_text_reservation_c));
                            break;
                        }
                    }

                } else if (scheduleDetailItem.getLiveList().get(0).getStatus().equals("1")) {
                    String text = monopoly + free + kor;
                    SpannableString spannableString =
                            new SpannableString(text);

                    // 독점
                    if (monopoly.contains(context.getString(R.string.schedule_text_game_monopoly))) {
                        spannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#662affcc")),
                                text.indexOf(context.getString(R.string.schedule_text_game_monopoly)),
                                text.indexOf(context.getString(R.string.schedule_text_game_monopoly)) + 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }

                    // 유료
                    if (free.contains(context.getString(R.string.schedule_text_game_free_false))) {
                        spannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#662affcc")),
                                text.indexOf(context.getString(R.string.schedule_text_game_free_false)),
                                text.indexOf(context.getString(R.string.schedule_text_game_free_false)) + 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }

                    // 국내
                    if (kor.contains(context.getString(R.string.schedule_text_kor))) {
                        spannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#662affcc")),
                                text.indexOf(context.getString(R.string.schedule_text_kor)),
                                text.indexOf(context.getString(R.string.schedule_text_kor)) + 3,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }

                    holder.detailTitle03.setVisibility(View.VISIBLE);
                    holder.detailTitle03.setText(spannableString);

                    holder.playBtnLayout.setVisibility(View.VISIBLE);
                    holder.playBtnLayout.setBackgroundResource(R.drawable.radius_border_schedule_live_btn);
                    holder.playBtnText.setText(context.getString(R.string.schedule_text_watch));
                    holder.reservationBtnLayout.setVisibility(View.INVISIBLE);
                } else if (scheduleDetailItem.getLiveList().get(0).getStatus().equals("2")) {
                    holder.detailTitle03.setVisibility(View.VISIBLE);
                    holder.detailTitle03.setText(context.getString(R.string.schedule_text_game_end));

                    // 종료된 경기에 다시보기가 있으면 다시보기 버튼 표시
                    if (scheduleDetailItem.getVodList() != null && scheduleDetailItem.getVodList().size() > 0) {
                        holder.playBtnLayout.setVisibility(View.VISIBLE);
                        holder.playBtnLayout.setBackgroundResource(R.drawable.radius_border_schedule_vod_btn);
                        holder.playBtnText.setText(context.getString(R.string.schedule_text_rewatch));
                        holder.reservationBtnLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        // When the isShowScore preference reads true, an empty away score makes both sides show
        // "-", otherwise both scores show as given; when false both sides stay empty. Only the
        // away score's emptiness is tested.
        String homeGoalString = "";

        if (AppUtils.getBooleanSharedPreference(context, "isShowScore")) {
            if (awayScore.length() < 1) {
                awayScore = "-";
                homeGoalString = "-";
            } else {
                homeGoalString = homeScore;
            }
        } else {
            awayScore = "";
        }

        // Both layouts are hidden first so exactly one is shown after the game type check: type
        // "2" uses the event title, any other type the team logos, names and scores.
        holder.eventDetailLayout.setVisibility(View.GONE);
        holder.teamDetailLayout.setVisibility(View.GONE);

        if (type.equals("2")) {
            holder.eventDetailLayout.setVisibility(View.VISIBLE);
            holder.eventTitle.setText(title);
        } else {
            holder.teamDetailLayout.setVisibility(View.VISIBLE);

            imageLoader.load(homeLogo).into(holder.homeIcon);
            // Line breaks in team names become spaces, e.g. "A\nB" shows as "A B".
            holder.homeName.setText(homeName.replace("\n", " "));
            holder.homeScore.setText(homeGoalString);
            imageLoader.load(awayLogo).into(holder.awayIcon);
            holder.awayName.setText(awayName.replace("\n", " "));
            holder.awayScore.setText(awayScore);
        }

        // 뷰 타입별 표시 조정
        int viewType = getItemViewType(position);
        if (viewType == 2) {
            holder.detailTitle02.setText(roundName);
            // With both team names empty the row shows time, status text and the event layout
            // titled with the season name, or with the title for game type "2"; otherwise time,
            // status text and event layout are hidden and the team layout shown.
            if (homeName.length() < 1 && awayName.length() < 1) {
                holder.detailTitle01.setVisibility(View.VISIBLE);
                holder.detailTitle03.setVisibility(View.VISIBLE);
                holder.eventDetailLayout.setVisibility(View.VISIBLE);
                holder.teamDetailLayout.setVisibility(View.GONE);

                holder.eventTitle.setText(seasonName);
                if (type.equals("2")) { // EVENT 타입의 경우 이벤트 명을 넣어준다.
                    holder.eventTitle.setText(title);
                }

            } else {
                holder.detailTitle01.setVisibility(View.GONE);
                holder.detailTitle03.setVisibility(View.GONE);
                holder.eventDetailLayout.setVisibility(View.GONE);
                holder.teamDetailLayout.setVisibility(View.VISIBLE);
            }
        } else if (viewType == 6) {
            holder.detailTitle02.setText(roundName);
            holder.eventDetailLayout.setVisibility(View.VISIBLE);
            holder.teamDetailLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returns selectedIndex, which starts at -1.
     */
    public int getSelectedPosition() {
        return selectedIndex;
    }
}
