/*
 * Binds ScheduleDetailPageItem entries for ScheduleDetailActivity, choosing by the activity's
 * typeId between two halves of one row view. typeId "vodList" or "program" shows a VOD/program
 * list row, and every other typeId shows a game page row. The page half splits again into a golf
 * panel (typeId "6" with description types other than "2" and "3") and a default home/away panel.
 * Both halves use the same date formatting and a thumbnail height derived from the real screen
 * width. ScheduleDetailViewHolder updates the static selectedPosition and this instance's
 * lastSelectedPosition on each click, then asks for the two affected rows to be rebound.
 */
package app.adapter;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.ScheduleDetailActivity;
import kr.co.lanvetec.app.data.item.LiveItem;
import kr.co.lanvetec.app.data.item.ScheduleDetailPageItem;
import kr.co.lanvetec.app.data.item.VodItem;
import app.billing.AppUtils;
import app.network.CommonUtils;

public final class ScheduleDetailPageAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of ScheduleDetailPageItem; each read casts the element, and position must fall
     * within the list.
     */
    public final ArrayList items;
    /**
     * Static, so the selection is shared by every instance and outlives any single adapter; it
     * starts at row 0 and ScheduleDetailViewHolder.onClick overwrites it with the tapped row.
     */
    public static int selectedPosition = 0;
    /**
     * Set by the holder just before it notifies the previously selected row; -1 until the first
     * click.
     */
    public int lastSelectedPosition = -1;

    public final ScheduleDetailActivity activity;

    /**
     * Receives every row click after the holder has updated the selection fields.
     */
    public final View.OnClickListener clickListener;

    public ScheduleDetailPageAdapter(ScheduleDetailActivity activity, ArrayList<ScheduleDetailPageItem> items, View.OnClickListener clickListener) {
        this.activity       = activity;
        this.items          = items;
        this.clickListener  = clickListener;
    }

    @Override
    public @NonNull
    ScheduleDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        final View view = CommonUtils.inflateView(parent, R.layout.schedule_detail_page_recycler_item, parent, false);

        viewHolder = new ScheduleDetailViewHolder(this, view);

        return (ScheduleDetailViewHolder) viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        onBindViewHolder((ScheduleDetailViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull ScheduleDetailViewHolder holder, final int position) {
        // 해상도 구하기
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();

        // The real size includes system decoration areas, so size.x is the full physical width in
        // pixels for the current orientation.
        display.getRealSize(size);

        float dip = 16;
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels with rounding: at density 3.0, 16*3+0.5 = 48.5 truncates to 48;
        // at 2.75 it gives 44.5, which truncates to 44.
        int pixels = (int) (dip * density + 0.5f);

        // settings
        holder.vodListRecyclerLayout.setVisibility(View.GONE);
        // Both halves start hidden so a recycled holder never keeps the half of its previous item;
        // one is shown again below, except in the early-return case that hides the page half too.
        holder.pageRecyclerLayout.setVisibility(View.GONE);

        if (activity.typeId.equals("vodList") || activity.typeId.equals("program")) { // vod list, program
            holder.vodListRecyclerLayout.setVisibility(View.VISIBLE);

            // top
            holder.topLayout.setVisibility(View.GONE);

            // items
            ((ScheduleDetailPageItem) this.items.get(position)).
                    getId();

            // date
            String liveDate = ((ScheduleDetailPageItem) this.items.get(position)).
                    getBeginDate();

            // 리그명
            String leagueName = ((ScheduleDetailPageItem) this.items.get(position)).
                    getLeagueName();

            // 라운드명
            String roundName = ((ScheduleDetailPageItem) this.items.get(position)).
                    getRoundName();

            // 팀명
            String homeName = ((ScheduleDetailPageItem) this.items.get(position)).
                    getHomeName();
            String awayName = ((ScheduleDetailPageItem) this.items.get(position)).
                    getAwayName();

            // 로고 이미지
            String leagueImg = ((ScheduleDetailPageItem) this.items.get(position)).
                    getLeagueLogo();

            // 화면 이미지
            String imgUrl = ((ScheduleDetailPageItem) this.items.get(position)).
                    getImgUrl();

            String isFree = ((ScheduleDetailPageItem) this.items.get(position)).
                    getIsFree();

            // 제목
            String title = ((ScheduleDetailPageItem) this.items.get(position)).
                    getTitle();

            // Used only in the team case, where it is moved to 23:59:59 today so that whole days
            // can be counted.
            Calendar nowCalendar = Calendar.getInstance();
            Calendar beginCalendar = Calendar.getInstance();
            Date beginDate = null;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // If parsing fails, liveDateStr stays null and beginCalendar keeps the current time,
            // which the weekday and time below then use.
            String liveDateStr = null;

            try {
                beginDate = sdf.parse(liveDate);
                beginCalendar.setTime(beginDate);

                // date
                SimpleDateFormat sdfLiveDate = new SimpleDateFormat("yyyy.MM.dd");
                liveDateStr = sdfLiveDate.format(beginDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The weekday label comes from AppUtils.setTextWeek with Calendar's DAY_OF_WEEK, where
            // Sunday is 1 and Saturday 7.
            String liveWeek = AppUtils.setTextWeek(activity,
                    beginCalendar.get(Calendar.DAY_OF_WEEK));

            // time
            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
            String liveTime = sdfTime.format(new Date(beginCalendar.getTimeInMillis()));

            // Reads as the yyyy.MM.dd date, the weekday label in parentheses, then HH:mm.
            holder.vodListTime.setText(liveDateStr + "(" + liveWeek + ") " + liveTime);

            String roundInfo = roundName;

            // The " I " divider is added only when both parts are non-empty, so league "K" with
            // round "R1" shows "K" and " I R1", while an empty league leaves just "R1".
            if (leagueName.length() > 0 && roundName.length() > 0)
                roundInfo = " I " + roundName;

            holder.vodListLeague.setText(leagueName);
            holder.vodListRound.setText(roundInfo);

            holder.vodListTeamLayout.setVisibility(View.GONE);
            holder.vodListGameLayout.setVisibility(View.GONE);

            // Rows with both team names get the team panel with the league logo and a day count;
            // other rows show only the league name in the game panel.
            if (homeName.length() > 0 && awayName.length() > 0) {
                holder.vodListTeamLayout.setVisibility(View.VISIBLE);

                // 리그로고
                Glide.with(activity).load(leagueImg).into(holder.vodListImg);

                // 팀명
                String teamName = homeName + "\n" + awayName;
                holder.vodListTeam.setText(teamName);

                nowCalendar.set(Calendar.HOUR_OF_DAY, 23);
                nowCalendar.set(Calendar.MINUTE, 59);
                nowCalendar.set(Calendar.SECOND, 59);

                // Counts from the end of today. A start yesterday at 10:00 is about -38 hours,
                // giving diffDay -1 and "before"; a start two days ahead at 10:00 is about +34
                // hours, giving diffDay 1 and "after". Integer division truncates toward zero, so
                // anything within 24 hours either side of today's end gives 0.
                long diffSec = (beginCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis()) / 1000;
                int diffDay = (int) (diffSec / (24 * 60 * 60));

                // cntDay is the unsigned count; the sign of diffDay chooses "before" or "after".
                int cntDay = Math.abs(diffDay);

                if (diffDay < 0)
                    holder.vodListAgo.setText(cntDay +
                            activity.getString(R.string.home_day_before));
                else if (diffDay > 0)
                    holder.vodListAgo.setText(cntDay +
                            activity.getString(R.string.home_day_after));
                else
                    holder.vodListAgo.setText(activity.getString(R.string.home_day_now));
            } else {
                holder.vodListGameLayout.setVisibility(View.VISIBLE);
                holder.vodListGame.setText(leagueName);
            }

            // 화면 이미지
            ViewGroup.LayoutParams vodThumbParams       = holder.vodListThumb.getLayoutParams();
            // Height is 9/16 of the screen width minus twice 16dp. For example, width 1080 at
            // density 3 gives 1080/16 = 67 (integer division), 67*9 = 603, and 603 - 96 = 507 px.
            // The params object is changed in place before Glide loads the image.
            vodThumbParams.height                       = (size.x / 16) * 9 - (int) (pixels * 2);
            Glide.with(activity).load(imgUrl).into(holder.vodListThumb);

            // lock status
            holder.vodListLock.setVisibility(View.GONE);
            // The lock shows when AppUtils.checkCanPlay returns false for a "vod" with this item's
            // isFree passed in both flag slots; it was reset to GONE just before so a recycled row
            // does not inherit it.
            if (!AppUtils.checkCanPlay("vod", isFree, isFree, null, null))
                holder.vodListLock.setVisibility(View.VISIBLE);

            // desc
            holder.vodListDesc.setText(title);
        } else { // page type
            // Page rows read everything from the item's game description; the vod and live lists
            // supply only the image, free flag and title.
            holder.pageRecyclerLayout.setVisibility(View.VISIBLE);

            // game desc
            String gameDescType = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getType();
            String gameDescBeginDate = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getBeginDate();
            String gameDescLeagueName = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getLeagueName();
            String gameDescSeasonName = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getSeasonName();
            String gameDescRoundName = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getRoundName();
            String gameDescHomeName = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getHomeName();
            String gameDescAwayName = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getAwayName();
            String gameDescHomeLogo = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getHomeLogo();
            String gameDescAwayLogo = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getAwayLogo();
            String gameDescHomeScore = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getHomeScore();
            String gameDescAwayScore = ((ScheduleDetailPageItem) this.items.get(position)).getGameDesc().
                    getAwayScore();

            Calendar beginCalendar = Calendar.getInstance();
            Date beginDate         = null;
            // This one parser serves both the page begin date here and the first VOD's begin date
            // further down.
            SimpleDateFormat sdf   = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // Stays null on a parse failure, while beginCalendar keeps the current time for the
            // weekday and time.
            String beginDateStr = null;

            try {
                beginDate = sdf.parse(gameDescBeginDate);
                beginCalendar.setTime(beginDate);

                SimpleDateFormat sdfBeginDate = new SimpleDateFormat("yyyy.MM.dd");
                beginDateStr = sdfBeginDate.format(beginDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // beginTime
            String weekStr = AppUtils.setTextWeek(activity,
                    beginCalendar.get(Calendar.DAY_OF_WEEK));

            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
            String liveTime = sdfTime.format(new Date(beginCalendar.getTimeInMillis()));

            holder.pageTime.setText(beginDateStr + "(" + weekStr + ") " + liveTime);

            String roundInfo = gameDescRoundName;

            // Same divider rule as the VOD half.
            if (gameDescLeagueName.length() > 0 && gameDescRoundName.length() > 0)
                roundInfo = " I " + gameDescRoundName;

            holder.pageLeague.setText(gameDescLeagueName);
            holder.pageRound.setText(roundInfo);

            // Both panels are hidden first and the golf or default branch shows one again, so a
            // recycled holder starts clean.
            holder.pageInfoDefault.setVisibility(View.GONE);
            holder.pageInfoGolf.setVisibility(View.GONE);

            // Golf applies only for typeId "6" with a description type other than "2" or "3";
            // types "2" and "3" under "6" fall to the default panel.
            if (activity.typeId.equals("6") && (!gameDescType.equals("2") && !gameDescType.equals("3"))) { // golf
                holder.pageInfoGolf.setVisibility(View.VISIBLE);

                // golf title
                holder.pageInfoGolfTitle.setText(gameDescSeasonName);

                String imgUrl    = "";
                String isFree    = "";
                String gameTitle = "";

                // Media comes from the first VOD if there is one, else from the first live item;
                // with both lists empty, the image URL, free flag and title all stay empty
                // strings.
                if (((ScheduleDetailPageItem) this.items.get(position)).getVodList().size() > 0) {
                    imgUrl    = ((VodItem) ((ScheduleDetailPageItem) this.items.get(position)).getVodList().get(0)).getImgUrl();
                    isFree    = ((VodItem) ((ScheduleDetailPageItem) this.items.get(position)).getVodList().get(0)).getIsFree();
                    gameTitle = ((VodItem) ((ScheduleDetailPageItem) this.items.get(position)).getVodList().get(0)).getTitle();
                }
                else if (((ScheduleDetailPageItem) this.items.get(position)).getLiveList().size() > 0) {
                    imgUrl    = ((LiveItem) ((ScheduleDetailPageItem) this.items.get(position)).getLiveList().get(0)).getImgUrl();
                    isFree    = ((LiveItem) ((ScheduleDetailPageItem) this.items.get(position)).getLiveList().get(0)).getIsFree();
                    gameTitle = ((LiveItem) ((ScheduleDetailPageItem) this.items.get(position)).getLiveList().get(0)).getTitle();
                }

                // 화면 이미지
                ViewGroup.LayoutParams imgParams = holder.pageImg.getLayoutParams();
                // Same 16:9 height rule as the VOD thumbnail.
                imgParams.height = (size.x / 16) * 9 - (int) (pixels * 2);
                Glide.with(activity).load(imgUrl).into(holder.pageImg);

                // lock status
                holder.pageLock.setVisibility(View.GONE);

                if (!AppUtils.checkCanPlay("vod", isFree, isFree, null, null))
                    holder.pageLock.setVisibility(View.VISIBLE);

                holder.pageTitle.setText(gameTitle);
            } else {
            String vsStr            = "";

            String imgUrl           = "";
            String isFree           = "";
            String gameTitle        = "";

            // typeId "2" with description type "3" shows no row: the page half is hidden again and
            // the method returns before the image, lock, title and the type "2" check below.
            if (activity.typeId.equals("2") && gameDescType.equals("3")) { // none ui
                holder.pageRecyclerLayout.setVisibility(View.GONE);
                return;
            }

            holder.pageInfoDefault.setVisibility(View.VISIBLE);

            // HOME TEAM NAME
            holder.pageHomeName.setText(gameDescHomeName);
            // AWAY TEAM NAME
            holder.pageAwayName.setText(gameDescAwayName);

            // HOME LOGO
            Glide.with(activity).load(gameDescHomeLogo).into(holder.pageHomeLogo);
            // AWAY LOGO
            Glide.with(activity).load(gameDescAwayLogo).into(holder.pageAwayLogo);

            // SCORE
            if (AppUtils.getBooleanSharedPreference(activity, "isShowScore")) {
                // Scores appear only when the isShowScore preference is on and the activity came
                // from "schedule", and a missing score on either side shows "-" for both. In the
                // other cases the score views become INVISIBLE, which keeps their space.
                if (activity.getFromFragment().equals("schedule")) {

                    if (gameDescHomeScore.length() > 0 && gameDescAwayScore.length() > 0) {
                        holder.pageHomeScore.setText(gameDescHomeScore);
                        holder.pageAwayScore.setText(gameDescAwayScore);
                    } else {
                        holder.pageHomeScore.setText("-");
                        holder.pageAwayScore.setText("-");
                    }
                }
                else {
                    holder.pageHomeScore.setVisibility(View.INVISIBLE);
                    holder.pageAwayScore.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.pageHomeScore.setVisibility(View.INVISIBLE);
                holder.pageAwayScore.setVisibility(View.INVISIBLE);
            }

            // With a VOD present the status starts as the ended string; without one, vsStr stays
            // empty and pageVs shows nothing.
            if (((ScheduleDetailPageItem) this.items.get(position)).getVodList().size() > 0) {
                imgUrl = ((VodItem) ((ScheduleDetailPageItem) this.items.get(position)).getVodList().get(0)).getImgUrl();
                isFree = ((VodItem) ((ScheduleDetailPageItem) this.items.get(position)).getVodList().get(0)).getIsFree();
                gameTitle = ((VodItem) ((ScheduleDetailPageItem) this.items.get(position)).getVodList().get(0)).getTitle();
                vsStr = activity.getString(R.string.schedule_detail_status_end);

                Calendar nowCalendar = Calendar.getInstance();
                Date nowDate = new Date(nowCalendar.getTimeInMillis());

                String vodBeginDate  = ((VodItem) ((ScheduleDetailPageItem) this.items.get(position)).getVodList().get(0)).getBeginDate();
                Date vodDate = null;

                try {
                    // This reuses the page's sdf; if parsing fails, vodDate is null and the
                    // status stays ended.
                    vodDate = sdf.parse(vodBeginDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A VOD starting now or later counts as not yet begun, because the test is "not
                // after" and equal times pass it.
                if (vodDate != null && !nowDate.after(vodDate))
                    vsStr = activity.getString(R.string.schedule_detail_status_before_1);
            }

            holder.pageVs.setText(vsStr);

            // 화면 이미지
            ViewGroup.LayoutParams imgParams = holder.pageImg.getLayoutParams();
            imgParams.height = (size.x / 16) * 9 - (int) (pixels * 2);
            Glide.with(activity).load(imgUrl).into(holder.pageImg);

            // lock status
            holder.pageLock.setVisibility(View.GONE);

            if (!AppUtils.checkCanPlay("vod", isFree, isFree, null, null))
                holder.pageLock.setVisibility(View.VISIBLE);

            holder.pageTitle.setText(gameTitle);
            }

            // Only reachable through the default panel, since the golf condition excludes type
            // "2"; it hides the home/away panel filled in above and pageInfoDefaultLine, leaving
            // time, league, image and title.
            if (gameDescType.equals("2")) {
                holder.pageInfoDefaultLine.setVisibility(View.GONE);
                holder.pageInfoDefault.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null items count as zero rows.
        return this.items != null ? this.items.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Writes the static field, so every instance and the holders see the new value.
        this.selectedPosition = selectedPosition;
    }
}
