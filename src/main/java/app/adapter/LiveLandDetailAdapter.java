/*
 * Binds live game rows on the live detail screen: a poster, a league logo, a title derived from
 * the game description, labels for free, language and exclusive streams, and a line of league,
 * round and start time. Lock and MYK icons follow the same NPM MYK rules as the home live cards.
 * Selection lives in a static position that LiveLandDetailViewHolder updates on click, together
 * with previousPosition, before it refreshes the old and new rows.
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
import app.network.CommonUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.LiveLandDetailActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeGameDescItem;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;

public final class LiveLandDetailAdapter extends RecyclerView.Adapter<LiveLandDetailViewHolder> {
	public final LiveLandDetailActivity activity;
	public final ArrayList<HomeRecyclerDetailItem> liveItemData;
	/**
	 * Static and starting at 0, so the first row counts as selected before any click, and all
	 * instances of this adapter share the value.
	 */
	public static int selectedPosition = 0;
	public final View.OnClickListener listener;
	/**
	 * Written by the view holder with the old selection just before it is replaced, so both the
	 * old and the new rows can be refreshed.
	 */
	public int previousPosition = -1;

	public LiveLandDetailAdapter(LiveLandDetailActivity activity, ArrayList<HomeRecyclerDetailItem> data, View.OnClickListener listener) {
		this.activity = activity;
		this.liveItemData = data;
		this.listener = listener;
	}

	@Override
	public LiveLandDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = CommonUtils.inflateView(parent, R.layout.livelanddetail_item, parent, false);

	    return new LiveLandDetailViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(LiveLandDetailViewHolder holder, int position) {
		// Built at the end as the league, round and time line.
		String data0 = "";
	    String data1 = liveItemData.get(position).getImgUrl();   //이미지URL
		String data2 = liveItemData.get(position).getIsMonopoly();  //독점중계
	    String data3 = liveItemData.get(position).getIsFree(); //무료유무
	    String data4 = liveItemData.get(position).getIsNmFree();    //NPM 무료유무
	    String data5 = "";      //title
	    String data6 = "";      //game title
	    String data7 = "";      //리그명
	    String data8 = "";      //라운드명
	    String data9 = "";      //리그로고
		String dataA = "";      //begindate
	    String dataB = liveItemData.get(position).getLanguage(); //언어
		// The item title comes first and is replaced by the game title only when it is empty.
		data5 = liveItemData.get(position).getTitle();      //타이틀

		final HomeGameDescItem gameDescItem = liveItemData.get(position).getGameDesc();
		if (gameDescItem != null) {
			String dataE = gameDescItem.getType();                //type
			String dataF = gameDescItem.getTypeId();              //typeId
			data6 = gameDescItem.getTitle();                //game title
			String dataH = gameDescItem.getHomeName();             //L-game home team name
			String dataI = gameDescItem.getAwayName();             //L-game away team name
			data7 = gameDescItem.getLeagueName();                //league name
			String dataM = gameDescItem.getSeasonName();           //season name
			data9 = gameDescItem.getLeagueLogo();                  //league logo
			data8 = gameDescItem.getRoundName();                   //round name
	        dataA = gameDescItem.getBeginDate();                   //begindate

			if (data5.length() < 1) {
				data5 = data6;
			}

			// An empty short league name falls back to the full league name.
			if (data7.length() < 1) {
				data7 = gameDescItem.getLeagueNameFull();         //league name
			}
			//데이터 처리.
			if (dataE.equals("2") || dataE.equals("3")) {
				// 기본 타이틀 셋팅
				if (data5.length() < 1 && dataH.length() > 0 && dataI.length() > 0) {
					// For type 2 or 3, an empty title with both team names present becomes
					// "Home\nAway". Otherwise the title shown is the chosen title text.
					dataM = dataH + "\n" + dataI;
				} else {
					dataM = data5;
				}
			} else {
	            // For other types, team games and type id "8" show both team names on two lines.
	            // Any other type id keeps the season name.
	            if (AppUtils.isTeamCheck(dataF))
	            {
	                dataM = dataH + "\n" + dataI;
	                // 결과는 사용하지 않음
	                if (dataH.length() < 1) {
	                    dataI.length();
	                    dataM.length();
	                }
	            } else {
	                dataM.length();
	                if (dataF.equals("8")) {
	                    dataM = dataH + "\n" + dataI;
	                    if (dataH.length() < 1) {
	                        dataI.length();
	                        dataM.length();
	                    }
	                }
	            }
	        }

			// Only set when a game description exists, so the recycled view keeps its previous
			// text otherwise.
			holder.titleText.setText(dataM);
	    }

	    //포스터 이미지
	    Glide.with(activity).load(data1).into(holder.image);

	    //리그로고
	    Glide.with(activity).load(data9).into(holder.logo);

	    //독점, 무료, 언어 구분
	    holder.freeLabel.setVisibility(View.GONE);
	    // All three labels are hidden first, because recycled rows may carry labels from an
	    // earlier item.
	    holder.localLabel.setVisibility(View.GONE);
	    holder.monopolyLabel.setVisibility(View.GONE);

		// The flags are compared as the exact strings "true", so any other value, in any case,
		// leaves the label hidden.
		if (data3.equals("true")) {
			holder.freeLabel.setVisibility(View.VISIBLE);
		}

		// Language codes "1", "2" and "3" pick the foreign, Korean and English label texts. Any
		// other code leaves the label hidden.
		if (dataB.equals("1")) {    //foreign
			holder.localLabel.setVisibility(View.VISIBLE);
			holder.localLabel.setText(activity.getString(R.string.schedule_text_foreign));
		}
		else if (dataB.equals("2")) {   //korea
			holder.localLabel.setVisibility(View.VISIBLE);
			holder.localLabel.setText(activity.getString(R.string.schedule_text_kor));
		}
		else if (dataB.equals("3")) {   //english
			holder.localLabel.setVisibility(View.VISIBLE);
			holder.localLabel.setText(activity.getString(R.string.schedule_text_eng));
		}

		// Shown only for an exclusive-broadcast flag of exactly "true".
		if (data2.equals("true")) {
			holder.monopolyLabel.setVisibility(View.VISIBLE);
		}

		//npm icon, lock icon
		holder.mykIcon.setVisibility(View.GONE);
		holder.lockIcon.setVisibility(View.GONE);

		// Icons appear only for NPM MYK users with a game description. A match on either team id
		// shows the MYK icon, and a failed checkCanPlay shows the lock.
		if (ApplicationActivity.isNpmMykUser) {
			if (gameDescItem != null) {
				for (int i=0; i<ApplicationActivity.mykSelectedOffedList.size(); i++) {
					if (ApplicationActivity.mykSelectedOffedList.get(i).getId().equals(gameDescItem.getHomeId()) || ApplicationActivity.mykSelectedOffedList.get(i).getId().equals(gameDescItem.getAwayId())) {
						holder.mykIcon.setVisibility(View.VISIBLE);
						break;
					}
				}

				if (!(AppUtils.checkCanPlay("live", data3, data4, gameDescItem.getHomeId(), gameDescItem.getAwayId()))) {
					holder.lockIcon.setVisibility(View.VISIBLE);
				}
			}
		}

		// On a parse failure, including an empty begin date, the current time is shown instead.
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dataA));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date date = new Date(cal.getTimeInMillis());

		String data10 = new SimpleDateFormat("HH:mm").format(date);

		// For league "A", round "R3" and a start at 19:30 this gives "A I R3 I 19:30~". Without a
		// round it gives "A I 19:30~".
		data0 = data7 + " I " + data10 + "~";   //live는 end_time없음
		if (data8.length() > 0) {
			data0 = data7 + " I " + data8 + " I " + data10 + "~";   //live는 end_time없음
		}

		holder.text.setText(data0);
	}

	@Override
	public int getItemCount() {
	    return (liveItemData != null) ? liveItemData.size() : 0;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		LiveLandDetailAdapter.selectedPosition = selectedPosition;
	}

}
