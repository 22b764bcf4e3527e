/*
 * Binds live-now game cards: a poster, a league logo, a title built from the game description, and
 * a line of league, round and start time. The title depends on the game type and type id, with
 * home and away team names stacked on two lines for team games. For users flagged as NPM MYK, a
 * MYK icon marks games whose home or away id is in the shared selected list, and a lock icon marks
 * games that AppUtils.checkCanPlay rejects for live play. Each bind attaches a click listener that
 * carries the row's position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.billing.AppUtils;
import app.billing.ItemClickListener;
import app.network.CommonUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeGameDescItem;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;

public final class HomeLiveNowLandAdapter extends RecyclerView.Adapter<app.adapter.LiveNowLandViewHolder> {
	public final MainActivity activity;
	public final ArrayList<HomeRecyclerDetailItem> liveItemData;
	public final ItemClickListener mListener;
	/**
	 * Static, so every instance of this adapter shares one value; -1 is the starting value.
	 */
	public static int selectedPosition = -1;

	public HomeLiveNowLandAdapter(MainActivity activity, ArrayList<HomeRecyclerDetailItem> data, ItemClickListener listener) {
		this.activity = activity;
		this.liveItemData = data;
		this.mListener = listener;
	}

	@Override
	public LiveNowLandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = CommonUtils.inflateView(parent, R.layout.home_livenowland_item, parent, false);

	    return new app.adapter.LiveNowLandViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(LiveNowLandViewHolder holder, int position) {
	    String data1 = liveItemData.get(position).getImgUrl();              //이미지URL
	    String data4 = liveItemData.get(position).getTitle();               //title
	    String data6 = liveItemData.get(position).getIsFree();              //무료구분
		String data7 = liveItemData.get(position).getIsNmFree();            //NPM 무료구분

 		// May be null, in which case the title stays empty and the league part of the line below
 		// stays empty.
 		final HomeGameDescItem gameDescItem = liveItemData.get(position).getGameDesc();

		// Views are recycled, so the title and both icons are cleared before anything is decided
		// for this item.
		holder.titleText.setText("");
		holder.mykIcon.setVisibility(View.GONE);
		holder.lockIcon.setVisibility(View.GONE);

		String data2 = "";	//리그명
	    String data8 = "";	//라운드명
	    String data9 = "";	//리그로고
	    String dataA = "";	//begindate
		if (gameDescItem != null) {
			String data0 = gameDescItem.getType();                //type
			String data11 = gameDescItem.getTypeId();              //typeId
			String data3 = gameDescItem.getTitle();                //game title
			String dataH = gameDescItem.getHomeName();             //L-game home team name
			String dataI = gameDescItem.getAwayName();             //L-game away team name
			data2 = gameDescItem.getLeagueName();                //league name
			String dataD = gameDescItem.getSeasonName();           //season name
			data9 = gameDescItem.getLeagueLogo();                  //league logo
			data8 = gameDescItem.getRoundName();                   //round name
			dataA = gameDescItem.getBeginDate();                   //begindate

			// A non-empty item title takes precedence over the game's own title.
			if (data4.length() >= 1) {
				data3 = data4;
			}

			// An empty short league name falls back to the full league name.
			if (data2.length() < 1) {
				data2 = gameDescItem.getLeagueNameFull();         //league name
			}
			// For type 2 or 3 the title is the chosen title text. Only when that text is empty and
			// both team names are present does it become the home and away names on two lines, for
			// example "Home\nAway".
			if (data0.equals("2") || data0.equals("3")) {
				// 기본 타이틀 셋팅
				if (data3.length() < 1 && dataH.length() > 0 && dataI.length() > 0) {
					dataD = dataH + "\n" + dataI;
				} else {
					dataD = data3;
				}
			} else {
				// For other types, team games and type id "8" show home and away names on two
				// lines. Any other type id keeps the season name as the title.
				if (AppUtils.isTeamCheck(data11))
				{
					dataD = dataH + "\n" + dataI;
					// 결과는 사용하지 않음
					if (dataH.length() < 1) {
						dataI.length();
						dataD.length();
					}
				} else {
					dataD.length();
					if (data11.equals("8")) {
						dataD = dataH + "\n" + dataI;
						if (dataH.length() < 1) {
							dataI.length();
							dataD.length();
						}
					}
				}
			}

			//타이틀
			holder.titleText.setText(dataD);
		}

		//포스터 이미지
	    Glide.with(activity).load(data1).into(holder.image);

	    //리그 로고 이미지
	    Glide.with(activity).load(data9).into(holder.logo);

		//npm icon, lock icon
		holder.mykIcon.setVisibility(View.GONE);
		holder.lockIcon.setVisibility(View.GONE);

		// Both icons stay hidden unless the user is flagged as an NPM MYK user and the item has a
		// game description.
		if (ApplicationActivity.isNpmMykUser) {

			if (gameDescItem != null) {
				// The first selected entry whose id equals either team's id shows the MYK icon,
				// and the loop stops there.
				for (int i=0; i<ApplicationActivity.mykSelectedOffedList.size(); i++) {
					if (ApplicationActivity.mykSelectedOffedList.get(i).getId().equals(gameDescItem.getHomeId()) || ApplicationActivity.mykSelectedOffedList.get(i).getId().equals(gameDescItem.getAwayId())) {
						holder.mykIcon.setVisibility(View.VISIBLE);
						break;
					}
				}

				// The free flag and the NPM free flag are passed with both team ids, and the lock
				// shows when play is not allowed.
				if (!(AppUtils.checkCanPlay("live", data6, data7, gameDescItem.getHomeId(), gameDescItem.getAwayId()))) {
					holder.lockIcon.setVisibility(View.VISIBLE);
				}
			}
		}

		// If parsing fails, for example on the empty begin date left when there is no game
		// description, the calendar keeps the current time and that time is shown.
		Calendar cal = Calendar.getInstance();
		try {
			// Parses in the device's default time zone, and only the hour and minute are kept
			// below.
			cal.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dataA));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date date = new Date(cal.getTimeInMillis());

		String data10 = new SimpleDateFormat("HH:mm").format(date);

		// For league "A" starting at 19:30 this gives "A I 19:30~". Adding round "R3" gives "A I
		// R3 I 19:30~". No end time is shown for live items.
		String data3 = data2 + " I " + data10 + "~";   //live는 end_time없음
		if (data8.length() > 0) {
			data3 = data2 + " I " + data8 + " I " + data10 + "~";   //live는 end_time없음
		}

		//리그, 라운드명, 시간
		holder.text.setText(data3);

		// click listener
		final HomeLiveNowLandClickListener clickListener = new HomeLiveNowLandClickListener(this, position);
		// A new listener is created on each bind, so it holds the position this holder was last
		// bound to.
		holder.layout.setOnClickListener(clickListener);
	}

	@Override
	public int getItemCount() {
	    return (liveItemData != null) ? liveItemData.size() : 0;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		HomeLiveNowLandAdapter.selectedPosition = selectedPosition;
	}

}
