/*
 * Binds today's live games to rows: team games show both logos and names, other games show the
 * title. Every row also shows the start time, league and round, free, monopoly and language
 * labels, and a reservation badge. The badge is reset to off on each bind and switched on only for
 * games with status "0" whose id matches an item in ApplicationActivity.livePushItems.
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

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;
import kr.co.lanvetec.app.data.item.PushItem;
import app.network.CommonUtils;
import app.billing.ItemClickListener;
import androidx.core.content.ContextCompat;

// 메인화면 - 실시간 라이브 목록 리사이클러 뷰 어댑터
public final class TodayLiveAdapter extends RecyclerView.Adapter<TodayLiveViewHolder>
{
	/**
	 * Static, so one selection value is shared by every instance; the getter and setter below act
	 * on it.
	 */
	public static int selectedPosition = -1;
	public final MainActivity activity;   //Context 클래스 선언
	public final ArrayList<HomeRecyclerDetailItem> items;   //어댑터에 사용할 리스트 선언
	public final ItemClickListener listener;

	public TodayLiveAdapter(MainActivity activity, ArrayList<HomeRecyclerDetailItem> items,
							ItemClickListener listener) {
		this.activity = activity;
		this.items = items;
		this.listener = listener;
	}

	@Override
	public TodayLiveViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
		View v = CommonUtils.inflateView(parent, R.layout.home_todaylive_item, parent, false);
		return new TodayLiveViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(final TodayLiveViewHolder holder, final int position)
	{
		String status = items.get(position).getStatus();
		String isMonopoly = items.get(position).getIsMonopoly();
		String beginDate = items.get(position).getGameDesc().getBeginDate();
		String homeName = items.get(position).getGameDesc().getHomeName();
		String awayName = items.get(position).getGameDesc().getAwayName();
		String homeLogo = items.get(position).getGameDesc().getHomeLogo();
		String awayLogo = items.get(position).getGameDesc().getAwayLogo();
		String isFree = items.get(position).getIsFree();
		String isBypass = items.get(position).getIsBypass();
		String leagueName = items.get(position).getGameDesc().getLeagueName();
		String roundName = items.get(position).getGameDesc().getRoundName();
		String title = items.get(position).getTitle();
		String language = items.get(position).getLanguage();

		Calendar calendar;
		Date date;
		boolean isTeamGameFlag = true;    // 팀 경기 여부

		// 홈/원정 팀명 중 하나라도 없으면 팀 경기가 아님
		if(homeName.equals("") || awayName.equals("")){
			isTeamGameFlag = false;
		}

		// 팀 경기 / 단일 경기 구분
		if(!isTeamGameFlag) {
			holder.teamLayout.setVisibility(View.GONE);
			holder.gameLayout.setVisibility(View.VISIBLE);
			holder.gameText.setText(title);
		} else {
			holder.teamLayout.setVisibility(View.VISIBLE);
			holder.gameLayout.setVisibility(View.GONE);
			Glide.with(activity).load(homeLogo).into(holder.homeImage);
			Glide.with(activity).load(awayLogo).into(holder.awayImage);
			holder.homeName.setText(homeName);
			holder.awayName.setText(awayName);
		}

		// 날짜 포맷으로 만들기
		SimpleDateFormat beforeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String startTime = null;

		// date를 원하는 데이터 포맷으로 만들기
		calendar = Calendar.getInstance();
		try {
			date = beforeDate.parse(beginDate);
			calendar.setTime(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		startTime = new SimpleDateFormat("HH:mm").format(new Date(calendar.getTimeInMillis()));
		holder.time.setText(startTime);

		// 리그명 / 라운드 표시 - 라운드가 없을 시 리그명만 표시
		if(roundName.length() > 0)
			leagueName += " I " + roundName;
		holder.roundLabel.setText(leagueName);

		// 무료방송 여부 확인
		if(isFree.equals("true")){
			holder.freeLabel.setVisibility(View.VISIBLE);
		} else{
			holder.freeLabel.setVisibility(View.GONE);
		}

		// 독점방송 여부 확인
		if(isMonopoly.equals("true")){
			holder.monopolyLabel.setVisibility(View.VISIBLE);
		} else{
			holder.monopolyLabel.setVisibility(View.GONE);
		}

		// 언어 표시
		holder.bypassLabel.setVisibility(View.GONE);
		// 해외
		if(language.equals("1")) {
			holder.bypassLabel.setVisibility(View.VISIBLE);
			holder.bypassLabel.setText(activity.getString(R.string.schedule_text_foreign));
		} else if(language.equals("2")) { // 국내
			holder.bypassLabel.setVisibility(View.VISIBLE);
			holder.bypassLabel.setText(activity.getString(R.string.schedule_text_kor));
		} else if(language.equals("3")) { // 영문
			holder.bypassLabel.setVisibility(View.VISIBLE);
			holder.bypassLabel.setText(activity.getString(R.string.schedule_text_eng));
		}

		// 시간 예약 여부에 따라 디자인 변경
		holder.reservLayout.setTag(0);
		holder.reservLayout.setBackgroundResource(R.drawable.home_todaylive_reserv_border_off);
		holder.reservText.setTextColor(ContextCompat.getColor(activity, R.color.color_595959));
		holder.reservImage.setImageResource(R.drawable.ic_time_off);
		
		// status 0: 경기 전 - 예약된 알림이 있으면 예약 표시
		if(status.equals("0")){
			for(PushItem item : ApplicationActivity.livePushItems){
				if (items.get(position).getId().equals(item.getDestId())){
					holder.reservLayout.setTag(1);
					holder.reservLayout.setBackgroundResource(R.drawable.home_todaylive_reserv_border_on);
					holder.reservText.setTextColor(ContextCompat.getColor(activity, R.color.color_2affcc));
					holder.reservImage.setImageResource(R.drawable.ic_time_on);
					break;
				}
			}
		}
	}

	@Override
	public int getItemCount(){
		return items != null ? items.size() : 0;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * Writes the class-wide static value, so every instance of this adapter sees the change.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
}
