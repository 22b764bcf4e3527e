/*
 * Fills the home screen's live-game rows from HomeRecyclerDetailItem entries. onBindViewHolder
 * takes title and league data from the item's HomeGameDescItem when present and falls back to the
 * bare title when it is absent. It then sets a thumbnail, a league logo, badges and one info line.
 * Play rights come from ApplicationActivity static state and AppUtils checks. Clicks go through a
 * new HomeLiveNowClickListener built on each bind with this adapter and the position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.billing.AppUtils;
import app.billing.ItemClickListener;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeGameDescItem;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;
import app.network.CommonUtils;

/**
 * 홈 화면 실시간 경기
 */
public final class HomeLiveNowAdapter extends RecyclerView.Adapter<HomeLiveNowViewHolder> {

    public final MainActivity activity;
    public final ArrayList<HomeRecyclerDetailItem> items;
    public final ItemClickListener listener;

    @Override
    public HomeLiveNowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.home_livenow_item, parent, false);
        return new HomeLiveNowViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final HomeLiveNowViewHolder holder, final int position) {

        items.get(position).getId();
        final String type = items.get(position).getType();
        final String imgUrl = items.get(position).getImgUrl(); // 썸네일 이미지
        items.get(position).getIsBypass();
        final String isMonopoly = items.get(position).getIsMonopoly(); // 독점
        final String isFree = items.get(position).getIsFree();  // 무료 경기
        final String isNmFree = items.get(position).getIsNmFree();
        final String language = items.get(position).getLanguage(); // 언어정보
        String leagueName;
        String leagueLogo;
        String leagueTime;
        String leagueRound;
        String title = items.get(position).getTitle();
        final HomeGameDescItem gameDesc = items.get(position).getGameDesc();
        if(gameDesc != null) {
            String type_d = gameDesc.getType();
            String typeId = gameDesc.getTypeId();
            String title_d = gameDesc.getTitle();
            String HomeName = gameDesc.getHomeName();
            String AwayName = gameDesc.getAwayName();
            leagueName = gameDesc.getLeagueName();
            String SeasonName = gameDesc.getSeasonName();
            leagueLogo = gameDesc.getLeagueLogo();
            leagueRound = gameDesc.getRoundName();
            leagueTime = gameDesc.getBeginDate();

            // An empty item title or league name is replaced from gameDesc. These strings must be
            // non-null, since length() is called on them.
            if(title.length()<1) {
                title = title_d;
            }
            if(leagueName.length()<1) {
                leagueName = gameDesc.getLeagueNameFull();
            }

            // Type "1", or a typeId accepted by AppUtils.isTeamCheck, shows the home and away
            // names on two lines. If both names are empty but a title exists, the row collapses to
            // the title on one line.
            if(type_d.equals("1") || AppUtils.isTeamCheck(typeId)) {
                holder.text1.setVisibility(View.VISIBLE);
                holder.text2.setVisibility(View.VISIBLE);
                holder.text1.setText(HomeName);
                holder.text2.setText(AwayName);
                if (HomeName.length() < 1 && AwayName.length() < 1 && title.length() > 0) {
                    holder.text1.setVisibility(View.VISIBLE);
                    holder.text2.setVisibility(View.GONE);
                    holder.text1.setText(title);
                }
            } else {
                // Non-team rows show the title alone. When the title is empty they show SeasonName
                // + " " + leagueRound, i.e. the season name and the round joined by a space.
                holder.text1.setVisibility(View.VISIBLE);
                holder.text2.setVisibility(View.GONE);
                holder.text1.setText(title);
                if (title.length() < 1) {
                    holder.text1.setText(SeasonName + " " + leagueRound);
                }
            }
        } else {
            // Without gameDesc the league strings become empty, so the later time parsing and
            // info-line building still get non-null input.
            leagueName = "";
            leagueLogo = "";
            leagueTime = "";
            leagueRound = "";
            holder.text1.setVisibility(View.VISIBLE);
            holder.text2.setVisibility(View.GONE);
            holder.text1.setText(title);
        }

        // item img
        Glide.with(activity).load(imgUrl).into(holder.image);
        // league logo
        Glide.with(activity).load(leagueLogo).into(holder.logo);


        // All badges are hidden first because view holders are recycled; without this a row could
        // keep badges from the item it showed before.
        holder.freeText.setVisibility(View.GONE);
        holder.localText.setVisibility(View.GONE);
        holder.monopolyText.setVisibility(View.GONE);
        holder.lockIcon.setVisibility(View.GONE);
        holder.mykIcon.setVisibility(View.GONE);
        holder.liveIcon.setVisibility(View.GONE);
        // The flags are compared with the text "true", so any other value, such as "false", leaves
        // the badge hidden; a null flag would throw.
        if(isFree.equals("true")) {
            holder.freeText.setVisibility(View.VISIBLE);
        }
        if(isMonopoly.equals("true")) {
            holder.monopolyText.setVisibility(View.VISIBLE);
        }
        if(type.equals("live")) {
            holder.liveIcon.setVisibility(View.VISIBLE);
        }
        // Language codes "1", "2" and "3" select the schedule_text_foreign, schedule_text_kor and
        // schedule_text_eng strings; any other code leaves localText hidden.
        if(language.equals("1")) {
            holder.localText.setVisibility(View.VISIBLE);
            holder.localText.setText(activity.getString(R.string.schedule_text_foreign));
        } else if (language.equals("2")) {
            holder.localText.setVisibility(View.VISIBLE);
            holder.localText.setText(activity.getString(R.string.schedule_text_kor));
        } else if (language.equals("3")) {
            holder.localText.setVisibility(View.VISIBLE);
            holder.localText.setText(activity.getString(R.string.schedule_text_eng));
        }

        // This applies only to isNpmMykUser with game data. mykIcon shows when any entry of
        // mykSelectedOffedList has the home or away id, and the loop stops at the first match.
        if(ApplicationActivity.isNpmMykUser && gameDesc!=null) {
            for(int i=0; i<ApplicationActivity.mykSelectedOffedList.size(); i++) {
                if(ApplicationActivity.mykSelectedOffedList.get(i).getId().equals(gameDesc.getHomeId()) ||
                        ApplicationActivity.mykSelectedOffedList.get(i).getId().equals(gameDesc.getAwayId())) {
                    holder.mykIcon.setVisibility(View.VISIBLE);
                    break;
                }
            }
            // 캔플레이 아닌 경우 자물쇠 표시
            boolean isPlay = AppUtils.checkCanPlay("live", isFree, isNmFree, gameDesc.getHomeId(), gameDesc.getAwayId());
            // lockIcon shows when AppUtils.checkCanPlay rejects the live game for these free flags
            // and team ids. For other users the lock stays hidden.
            if(!isPlay)
                holder.lockIcon.setVisibility(View.VISIBLE);
        }

        Calendar cal = Calendar.getInstance();
        // If leagueTime does not match "yyyy-MM-dd HH:mm", which includes the empty string used
        // when gameDesc is missing, the exception is only printed. cal then keeps the current
        // time, so the row shows now as the start.
        try {
            Date inSDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(leagueTime);
            cal.setTime(inSDate);
        } catch(ParseException e) {
            e.printStackTrace();
        }
        // Only hours and minutes are shown. For example, league "L", round "R2" and a 19:30 start
        // give "L I R2 I 19:30~", and the same without a round gives "L I 19:30~".
        String inSDateString = new SimpleDateFormat("HH:mm").format(new Date(cal.getTimeInMillis()));
        String infoString = leagueName + " I " + inSDateString + "~";
        if(leagueRound.length()>0)
            infoString = leagueName + " I " + leagueRound + " I " + inSDateString + "~";

        holder.text3.setText(infoString);

        final HomeLiveNowClickListener clickListener = new HomeLiveNowClickListener(this, position);
        holder.layout.setOnClickListener(clickListener);
    }

    public HomeLiveNowAdapter(MainActivity activity, final ArrayList<HomeRecyclerDetailItem> items, final ItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Static and shared by every instance; -1 means none.
     */
    public static int selectedPosition = -1;
    public int getSelectedPosition() { return selectedPosition; }
    public void setSelectedPosition(final int position) { selectedPosition = position; }

}
