/*
 * Shows a month of game schedules filtered by a selected game type: one day of all games
 * (DEFAULT_TYPE_ALL), favorite teams (DEFAULT_TYPE_MYTEAM), favorites under the "korean" key
 * (DEFAULT_TYPE_MYK), or one league of any other type. onCreateView binds adapters to this
 * fragment's lists and picks the starting type id, and loadSchedules then turns currentMonth,
 * selectedTypeId, selectedDayPosition and selectedLeagueId into an endpoint sent through
 * requestGet. Responses go to FragmentResponseListener objects tagged with that endpoint, and the
 * parse methods refill the shared lists in place before notifying adapters. onAttach must run
 * before any request, and onCreateView before any method that touches binding or the adapters.
 */
package app.dialog;

import android.app.Activity;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import app.adapter.ScheduleAdapter;
import app.adapter.ScheduleDayAdapter;
import app.adapter.ScheduleLeagueAdapter;
import app.adapter.ScheduleTeamAdapter;
import app.adapter.ScheduleTypeAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import com.simform.refresh.SSPullToRefreshLayout.RepeatCount;
import com.simform.refresh.SSPullToRefreshLayout.RepeatMode;

import app.databinding.FragmentScheduleBinding;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.ScheduleDetailActivity;
import kr.co.lanvetec.app.SetFavTeamActivity;
import kr.co.lanvetec.app.data.item.GameDescItem;
import kr.co.lanvetec.app.data.item.GameTypeItem;
import kr.co.lanvetec.app.data.item.LeagueItem;
import kr.co.lanvetec.app.data.item.LiveItem;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;
import kr.co.lanvetec.app.data.item.PushItem;
import kr.co.lanvetec.app.data.item.ScheduleDetailItem;
import kr.co.lanvetec.app.data.item.ScheduleItem;
import kr.co.lanvetec.app.data.item.UserSubItem;
import kr.co.lanvetec.app.data.item.VodItem;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;

import app.handlers.ScreenClickRouter;
import app.network.JsonPostRequest;

import org.json.JSONException;

import app.billing.AppUtils;
import app.billing.Logger;

import org.json.JSONObject;

/**
 * <pre>
 * 스케줄 페이지
 *
 * @see ApplicationActivity
 * </pre>
 */
public class ScheduleFragment extends Fragment implements View.OnClickListener {

	/**
	 * Type ids compared against selectedTypeId; selectedTypeId takes one of these values when the
	 * chosen game type's id string parses to 100, 200 or 300.
	 */
	public static final int DEFAULT_TYPE_ALL = 100;
	public static final int DEFAULT_TYPE_MYTEAM = 200;
	public static final int DEFAULT_TYPE_MYK = 300;
	/**
	 * Request code passed when SetFavTeamActivity is started; onActivityResult matches it and
	 * reloads "/favorite".
	 */
	public static final int REQUEST_FAV_TEAM = 1234;

	/**
	 * Set in onAttach by a cast, so the host must be a MainActivity; requestGet and requestPost
	 * call startLoading on it.
	 */
	public MainActivity activity;
	/**
	 * Null until onCreateView inflates the layout; every method that touches views needs that call
	 * to have run first.
	 */
	public FragmentScheduleBinding binding = null;

	public RequestManager glideRequestManager;

	/**
	 * Month in "yyyy.MM" form; loadSchedules reads characters 0-3 as the year and 5-6 as the
	 * month, so the four-digit year and the two-digit zero-padded month must both be kept.
	 */
	public String currentMonth = "";
	public boolean firstLoad = true;
	public boolean refreshEnabled = true;

	public int dayPosition = 0;
	/**
	 * Drives the branch taken in loadSchedules and updateLayout2; it starts at 0 and is set from
	 * the type list or from scheduleTabId in onCreateView.
	 */
	public int selectedTypeId = 0;
	/**
	 * Zero-based day of currentMonth, an index into dayOfWeeks; the day number sent to the server
	 * is this value plus one.
	 */
	public int selectedDayPosition = 0;
	/**
	 * Number of favorite teams: position myTeamCount + 1 of the team adapter is treated as the "+"
	 * item, and 0 makes updateLayout2 show the team default layout.
	 */
	public int myTeamCount = 0;

	public UserSubItem subItem;

	/**
	 * Every layout manager here is created horizontal in onCreateView; the schedule list gets its
	 * own vertical manager there.
	 */
	public LinearLayoutManager typeLayoutManager;
	public LinearLayoutManager leagueLayoutManager;
	public LinearLayoutManager myTeamLayoutManager;
	public LinearLayoutManager toolbarLayoutManager;
	public LinearLayoutManager dayLayoutManager;

	/**
	 * One instance serves both typeRecycler and toolbarTypeRecycler, so both rows share one
	 * selected position.
	 */
	public ScheduleTypeAdapter gameTypeAdapter;
	public ScheduleLeagueAdapter leagueAdapter;
	public ScheduleDayAdapter dayAdapter;
	public ScheduleTeamAdapter myTeamAdapter;
	public ScheduleAdapter scheduleAdapter;


	/**
	 * One label per day of currentMonth, as built by updateDayOfWeeks; the day adapter holds this
	 * same list, so it is cleared and refilled in place and never replaced.
	 */
	public ArrayList<String> dayOfWeeks = new ArrayList<>();


	/**
	 * Backing list of scheduleAdapter; parseSchedules and updateMyTeamSchedule clear and refill it
	 * in place, and onClick reads it by the adapter's selected position.
	 */
	public ArrayList<ScheduleItem> scheduleItemList = new ArrayList<>();                //선택된 서브타입의 스케줄 리스트
	/**
	 * Filled by parseMyTeamSchedules; updateMyTeamSchedule copies all of it or one team's games
	 * from it into scheduleItemList.
	 */
	public ArrayList<ScheduleItem> scheduleItemMyTeamTotalList = new ArrayList<>();    //마이팀 전체 스케줄 리스트
	/**
	 * Filled by parseTodaysGames with one item per league, each holding its games as a detail list
	 * instead of a single detail.
	 */
	public ArrayList<ScheduleItem> scheduleItemTodaysGameList = new ArrayList<>();        //오늘의 경기 스케줄 리스트


	/**
	 * Sent as leagueId in schedule queries; replaced by the first entry of selectedLeagues when
	 * loadSchedules runs with value 0, and by the tapped league on a league click.
	 */
	public String selectedLeagueId = "1";
	/**
	 * updateMyLeagues removes the leagues it moves to selectedLeagues, so after that call this
	 * list holds only the other leagues.
	 */
	public final ArrayList<LeagueItem> allLeagues = new ArrayList<>(); //my 리그 뺀 전체 리그
	/**
	 * Backing list of leagueAdapter; updateMyLeagues rebuilds it with the user's leagues first and
	 * the rest after them.
	 */
	public final ArrayList<LeagueItem> selectedLeagues = new ArrayList<>(); //전체 리그리스트 (MY 리그 우선)
	/**
	 * Backing list of myTeamAdapter; updateMyTeamSchedule and onClick index it directly with the
	 * adapter's selected position.
	 */
	public final ArrayList<MyTeamResultItem> myTeams = new ArrayList<>();
	/**
	 * Set in onClick to the push entry whose destId matches the tapped live item;
	 * setCancelReservation builds its DELETE endpoint from this entry's id.
	 */
	public PushItem reservationPush = new PushItem();

	/**
	 * <pre>
	 * 전달 받은 날짜와 오늘 날자를 계산
	 *
	 * @param date 시간
	 * @return 전달 받은 날짜가 과거인 경우 > 0, 같은 경우 = 0, 미래인 경우 < 0
	 * </pre>
	 */
	public static int compareDates(String date) {
		// Parses with "yyyy.MM.dd" in the default locale; the whole comparison uses the device's
		// default time zone through Calendar.getInstance.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
		try {
			Date fDate = sdf.parse(date);

			Calendar currentDate = Calendar.getInstance();
			Calendar compareDate = Calendar.getInstance();

			compareDate.setTime(fDate);
			// Compares field by field: year first, then month, then day, returning the first
			// nonzero difference, not a count of days. A date three days before today in the same
			// month gives 3; any date in the next year gives -1 whatever its month.
			int result = currentDate.get(Calendar.YEAR) - compareDate.get(Calendar.YEAR);

			if (result == 0) {
				result = currentDate.get(Calendar.MONTH) - compareDate.get(Calendar.MONTH);

				if (result == 0) {
					// Calendar.DATE is the day of the month, so this step is reached only when
					// year and month already match.
					result = currentDate.get(Calendar.DATE) - compareDate.get(Calendar.DATE);

				}
			}
			return result;
		} catch (ParseException e) {
			// A parse failure falls through to the sentinel return below instead of throwing.
			e.printStackTrace();
		}

		// Integer.MIN_VALUE is negative, so callers that test diff > 0 treat an unparsable date as
		// today or later.
		return Integer.MIN_VALUE;    //LESS
	}

	//yyyy.MM
	public static int compareMonth(String date) {
		// Same field-by-field scheme as compareDates with only year and month; with currentMonth
		// two months before the present month in the same year, the result is 2 and callers show
		// the past-schedule text.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM", Locale.getDefault());
		try {
			Date fDate = sdf.parse(date);

			Calendar currentDate = Calendar.getInstance();
			Calendar compareDate = Calendar.getInstance();

			compareDate.setTime(fDate);
			int result = currentDate.get(Calendar.YEAR) - compareDate.get(Calendar.YEAR);

			if (result == 0) {
				result = currentDate.get(Calendar.MONTH) - compareDate.get(Calendar.MONTH);

			}
			return result;
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Unparsable input returns Integer.MIN_VALUE, which callers testing diff > 0 read as not
		// past.
		return Integer.MIN_VALUE;    //LESS
	}

	/**
	 * <pre>
	 * GET

	 * @param endPoint API endPoint URL
	 *                 <p>
	 *                 </pre>
	 */
	public final void requestGet(String endPoint) {
		// The loading indicator starts before the request is built; activity must already be
		// attached or this call throws.
		activity.startLoading();
		// endPoint carries its own leading slash and query string, for example
		// "/schedule/day?date=yyyy-MM-dd".
		String url = ApplicationActivity.main_url + "/api/v3" + endPoint;

		Logger.logError("======= connectServer() ======= " + url);

		int method = Request.Method.GET;

		// Paths starting with "/apush/" go out as DELETE; setCancelReservation relies on this by
		// sending "/apush/" plus the push id through this method.
		if (endPoint.startsWith("/apush/")) {
			method = Request.Method.DELETE;
		}

		// The same listener type handles success and error; it receives the endPoint so the
		// response can be told apart, and flag 0 marks requests made by this method.
		HeaderStringRequest jsObjRequest = new HeaderStringRequest(method, url, new FragmentResponseListener(this, endPoint, 0), new FragmentResponseListener(this, endPoint, 0));

		// Ten-second timeout per attempt (10000 ms) with the library's default retry count and
		// backoff multiplier.
		jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Queued on the application-wide queue; the call returns at once and the result arrives
		// later through the listener.
		GlobalApplication.getRequestQueue().add(jsObjRequest);
	}

	/**
	 * <pre>
	 * POST

	 * @param endPoint API endPoint URL
	 * @param sendJson json data
	 *                 <p>
	 *                 </pre>
	 */
	public final void requestPost(String endPoint, JSONObject sendJson) {
		// Same flow as requestGet, but the body is sendJson and the listener flag is 1.
		activity.startLoading();

		String url = ApplicationActivity.main_url + "/api/v3" + endPoint;
		Logger.logError("======= connectServerPost() 111 ======= " + url);
		int method = Request.Method.POST;
		// "/account/config" updates go out as PUT; every other endpoint here, including "/apush"
		// for a new reservation, stays POST.
		if (endPoint.startsWith("/account/config")) { //유저설정 업데이트
			method = Request.Method.PUT;
		}

		JsonPostRequest jsObjRequest = new JsonPostRequest(method, url, sendJson, new FragmentResponseListener(this, endPoint, 1), new FragmentResponseListener(this, endPoint, 1));

		jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		GlobalApplication.getRequestQueue().add(jsObjRequest);
	}


	/**
	 * <pre>
	 * 스케줄 데이터 조회
	 *
	 * @param value     이동할 월자 -1 =이전 달, 1 = 다음 달, 0= 현재
	 * @param isFromTab 경기타입 선택에 의한 조회
	 *                  <p>
	 *                  </pre>
	 */
	public final void loadSchedules(int value, boolean isFromTab) {
		String baseDate;

		Logger.logError("getServerData() === " + value + ", " + isFromTab);

		// Formatted as a string because GameTypeItem ids are strings and are compared with equals
		// below.
		String selectTypeId = String.format(Locale.getDefault(), "%d", selectedTypeId);

		// Fixed offsets assume currentMonth is exactly "yyyy.MM"; a single-digit month without
		// padding would make these substrings wrong.
		int year = Integer.parseInt(currentMonth.substring(0, 4));
		int month = Integer.parseInt(currentMonth.substring(5, 7));

		Calendar cal = Calendar.getInstance();
		// Calendar months are zero-based, hence month - 1; day 1 makes getActualMaximum return
		// that month's length, for example 29 for month 02 of a leap year.
		cal.set(year, month - 1, 1);

		int maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

		Logger.logError("selectTypeIndex === " + selectedTypeId);

		// Dots become dashes, so "yyyy.MM" is sent as "date=yyyy-MM".
		baseDate = "date=" + currentMonth.replace(".", "-");
		if (selectedTypeId == DEFAULT_TYPE_MYK) {    //my k
			requestGet("/schedule/favorite?key=korean&" + baseDate);
		} else if (selectedTypeId == DEFAULT_TYPE_MYTEAM) {    //my team
			// value 0 means the current month was reloaded, so the team filter goes back to
			// position 0, which updateMyTeamSchedule treats as all teams.
			if (value == 0) {
				myTeamAdapter.setSelectedPosition(0);
				myTeamAdapter.notifyDataSetChanged();
			}
			requestGet("/schedule/favorite?key=team&" + baseDate);
		} else if (selectedTypeId == DEFAULT_TYPE_ALL) {    //all
			// Only the entry of gameTypeList whose id matches selectedTypeId is used; if none
			// matches, no request is sent at all.
			for (GameTypeItem item : ApplicationActivity.gameTypeList) {
				if (item.getId().equals(selectTypeId)) {
					// For team-based types the query targets one day: value < 0 (previous month)
					// picks the last day, value > 0 (next month) picks the first day, and 0 keeps
					// the current selectedDayPosition.
					if (item.getIsTeam()) {
						if (value < 0) {
							selectedDayPosition = maxDate - 1;
						} else if (value > 0) {
							selectedDayPosition = 0;
						}

						// Appends the day with two digits: selectedDayPosition 4 turns
						// "date=yyyy-MM" into "date=yyyy-MM-05". For types that are not
						// team-based, the query stays at month level.
						baseDate = String.format(Locale.getDefault(), "%s-%02d", baseDate, selectedDayPosition + 1);

						// "date=yyyy-MM-dd" is turned back into "yyyy.MM.dd" for compareDates; a
						// positive result means the day is past and picks the past-tense empty
						// text. updateLayout2 leaves this text alone for DEFAULT_TYPE_ALL.
						int diff = compareDates(baseDate.replace("date=", "").replace("-", "."));
						if (diff > 0) {    //과거
							binding.layoutNoScheduleTxt.setText(getString(R.string.schedule_text_my_team_no_schedule_01));

						} else {
							binding.layoutNoScheduleTxt.setText(getString(R.string.schedule_text_my_team_no_schedule));

						}

						// The day row is moved to the chosen day so the highlight matches the day
						// being requested.
						dayAdapter.setSelectedPosition(selectedDayPosition);
						dayAdapter.notifyDataSetChanged();
					}

					requestGet("/schedule/day?" + baseDate);
					break;
				}
			}
		} else {    //종목, 후원 조회

			// A tab change asks only for the type's league list and sends no schedule request from
			// here.
			if (isFromTab) {
				requestGet("/league/sort?platform=web&type=" + selectedTypeId);
			} else {
				// Only value 0 resets the league to the first of selectedLeagues, which
				// updateMyLeagues fills with the user's leagues first; month navigation (value -1
				// or 1) keeps the current league.
				if (value == 0) {
					if (selectedLeagues != null && selectedLeagues.size() > 0) {
						selectedLeagueId = selectedLeagues.get(0).getId();
					}
				}
				String leagueIdStr = "leagueIdStr === " + selectedLeagueId;
				Logger.logError(leagueIdStr);

				// Example query: "date=yyyy-MM&type=5&leagueId=1" for type id 5 and the default
				// league id "1".
				baseDate += "&" + "type=" + selectedTypeId + "&leagueId=" + selectedLeagueId;
				requestGet("/schedule?" + baseDate);
			}
		}
	}

	/**
	 * True only for DEFAULT_TYPE_ALL, the branch that queries one day instead of a month.
	 */
	public boolean isDefaultType() {
		return selectedTypeId == DEFAULT_TYPE_ALL;
	}

	/**
	 * <pre>
	 * MY K 사용자 여부에 따라
	 * 선택 가능한 타입 조회
	 * </pre>
	 */
	public final void loadGameTypes() {

		// The cached list checked depends on the user: mykGameTypeList for isNpmMykUser,
		// gameTypeList otherwise; "/game/type" is requested only when that list is null or empty.
		if (ApplicationActivity.isNpmMykUser) {
			if (ApplicationActivity.mykGameTypeList == null || (ApplicationActivity.mykGameTypeList != null && ApplicationActivity.mykGameTypeList.size() < 1)) {
				requestGet("/game/type");
			}
		} else {
			if (ApplicationActivity.gameTypeList == null || (ApplicationActivity.gameTypeList != null && ApplicationActivity.gameTypeList.size() < 1)) {
				requestGet("/game/type");
			}
		}

		//사용자 설정 조회
		requestGet("/account/config");
	}

	/**
	 * Each array element must be a JSON object, or Gson's getAsJsonObject throws; every field is
	 * read as a string through AppUtils.elementToString.
	 */
	public final ArrayList<LiveItem> parseLives(JsonArray jaLiveList) {
		ArrayList<LiveItem> liveItems = new ArrayList<>();

		for (JsonElement item : jaLiveList) {
			LiveItem liveItem = new LiveItem();

			liveItem.setId(AppUtils.elementToString(item.getAsJsonObject().get("id")));
			liveItem.setType(AppUtils.elementToString(item.getAsJsonObject().get("type")));

			JsonElement jeGameDesc = item.getAsJsonObject().get("gameDesc");
			// gameDesc is optional; when the key is missing or JSON null, the live item is added
			// without a game description.
			if (jeGameDesc != null && !jeGameDesc.isJsonNull()) {
				GameDescItem gameDescItem = new GameDescItem();
				gameDescItem.setId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("id")));
				gameDescItem.setType(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("type")));
				gameDescItem.setCategoryId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("categoryId")));
				gameDescItem.setCategory(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("category")));
				gameDescItem.setTypeId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("typeId")));
				gameDescItem.setTypeName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("typeName")));
				gameDescItem.setLeagueId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueId")));
				gameDescItem.setLeagueNameFull(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueNameFull")));
				gameDescItem.setLeagueName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueName")));
				gameDescItem.setSeasonId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonId")));
				gameDescItem.setSeasonName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonName")));
				gameDescItem.setRoundId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("roundId")));
				gameDescItem.setRoundName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("roundName")));
				gameDescItem.setHomeId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeId")));
				gameDescItem.setAwayId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayId")));
				gameDescItem.setHomeName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeName")));
				gameDescItem.setAwayName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayName")));
				gameDescItem.setTitle(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("title")));
				gameDescItem.setHomeNameShort(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeNameShort")));
				gameDescItem.setAwayNameShort(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayNameShort")));
				gameDescItem.setHomeLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeLogo")));
				gameDescItem.setAwayLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayLogo")));

				gameDescItem.setBeginDate(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("beginDate")));
				gameDescItem.setHomeScore(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeScore")));
				gameDescItem.setAwayScore(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayScore")));
				gameDescItem.setGameState(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("gameState")));
				gameDescItem.setLeagueLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueLogo")));


				liveItem.setGameDesc(gameDescItem);
			}

			liveItem.setGameId(AppUtils.elementToString(item.getAsJsonObject().get("gameId")));
			liveItem.setStatus(AppUtils.elementToString(item.getAsJsonObject().get("status")));
			liveItem.setIsBypass(AppUtils.elementToString(item.getAsJsonObject().get("isBypass")));
			liveItem.setIsMonopoly(AppUtils.elementToString(item.getAsJsonObject().get("isMonopoly")));
			liveItem.setIsFree(AppUtils.elementToString(item.getAsJsonObject().get("isFree")));
			liveItem.setIsBig(AppUtils.elementToString(item.getAsJsonObject().get("isBig")));
			liveItem.setTitle(AppUtils.elementToString(item.getAsJsonObject().get("title")));

			liveItem.setImgUrl(AppUtils.elementToString(item.getAsJsonObject().get("imgUrl")));
			liveItem.setLanguage(AppUtils.elementToString(item.getAsJsonObject().get("language")));

			liveItems.add(liveItem);
		}

		return liveItems;
	}

	/**
	 * Builds one VodItem per array element in array order; hitCount is the only field read as an
	 * int, through AppUtils.elementToInt.
	 */
	public final ArrayList<VodItem> parseVods(JsonArray jaVodList) {
		ArrayList<VodItem> vodItems = new ArrayList<>();
		for (JsonElement item : jaVodList) {
			VodItem vodItem = new VodItem();
			vodItem.setId(AppUtils.elementToString(item.getAsJsonObject().get("id")));
			vodItem.setType(AppUtils.elementToString(item.getAsJsonObject().get("type")));
			vodItem.setCategory(AppUtils.elementToString(item.getAsJsonObject().get("category")));
			vodItem.setVtypeId(AppUtils.elementToString(item.getAsJsonObject().get("vtypeId")));
			vodItem.setVtype(AppUtils.elementToString(item.getAsJsonObject().get("vtype")));


			vodItem.setTitle(AppUtils.elementToString(item.getAsJsonObject().get("title")));
			vodItem.setSeasonName(AppUtils.elementToString(item.getAsJsonObject().get("seasonName")));
			vodItem.setLeagueName(AppUtils.elementToString(item.getAsJsonObject().get("leagueName")));
			vodItem.setRoundName(AppUtils.elementToString(item.getAsJsonObject().get("roundName")));

			vodItem.setHomeName(AppUtils.elementToString(item.getAsJsonObject().get("homeName")));
			vodItem.setAwayName(AppUtils.elementToString(item.getAsJsonObject().get("awayName")));
			vodItem.setHomeNameShort(AppUtils.elementToString(item.getAsJsonObject().get("homeNameShort")));
			vodItem.setAwayNameShort(AppUtils.elementToString(item.getAsJsonObject().get("awayNameShort")));
			vodItem.setIsFree(AppUtils.elementToString(item.getAsJsonObject().get("isFree")));
			vodItem.setImgUrl(AppUtils.elementToString(item.getAsJsonObject().get("imgUrl")));
			vodItem.setBeginDate(AppUtils.elementToString(item.getAsJsonObject().get("beginDate")));
			vodItem.setIsFree(AppUtils.elementToString(item.getAsJsonObject().get("isFree")));
			vodItem.setHitCount(AppUtils.elementToInt(item.getAsJsonObject().get("hitCount")));

			vodItems.add(vodItem);
		}
		return vodItems;
	}

	/**
	 * <pre>
	 * 설정된 MY 리그를 상단으로 이동
	 * MY 리그로 설정된 경우 상단으로 이동
	 *
	 * </pre>
	 */
	public final void updateMyLeagues() {
		// The outer loop runs in myLeagueResultList order, so the user's leagues appear in
		// selectedLeagues in that order.
		Logger.logError("setMyLeague() === " + ApplicationActivity.myLeagueResultList.size());

		// Removing a list's own elements from itself leaves it empty, the same as clear, and keeps
		// the instance the league adapter holds.
		selectedLeagues.removeAll(selectedLeagues);
		for (int i = 0; i < ApplicationActivity.myLeagueResultList.size(); i++) {
			for (int j = 0; j < allLeagues.size(); j++) {
				// A match on destId marks the league with isSelect "true" and moves it from
				// allLeagues to selectedLeagues; because it is removed, each call consumes the
				// matched entries of allLeagues.
				if (ApplicationActivity.myLeagueResultList.get(i).getDestId().equals(allLeagues.get(j).getId())) {
					allLeagues.get(j).setIsSelect("true");
					selectedLeagues.add(allLeagues.get(j));
					allLeagues.remove(j);
				}
			}
		}

		// Leagues left in allLeagues are appended after the user's leagues in their existing
		// order.
		for (int j = 0; j < allLeagues.size(); j++) {
			selectedLeagues.add(allLeagues.get(j));
		}
	}

	/**
	 * <pre>
	 * 선택된 팀의 MY 팀 스케줄 표출
	 * 팀 선택 하지 않은 경우 전체 스케줄 표출
	 *
	 * </pre>
	 */
	public final void updateMyTeamSchedule() {
		// The list is cleared before every branch, including the "+" branch that only opens the
		// team setup screen.
		scheduleItemList.clear();
		// Position 0 means all favorite teams, so the full total list is shown unfiltered.
		if (myTeamAdapter.getSelectedPosition() == 0) {
			scheduleItemList.addAll(scheduleItemMyTeamTotalList);
			scheduleAdapter.notifyDataSetChanged();
		} else if (myTeamAdapter.getSelectedPosition() == (myTeamCount + 1)) {    //+아이콘 선택
			Intent intent = new Intent(activity, SetFavTeamActivity.class);
			activity.startActivityForResult(intent, REQUEST_FAV_TEAM);
		} else {
			// The adapter position indexes myTeams directly; a game is kept when its home or away
			// id equals that team's destId, ignoring case.
			String selectedTeamId = myTeams.get(myTeamAdapter.getSelectedPosition()).getDestId();

			for (ScheduleItem scheduleItem : scheduleItemMyTeamTotalList) {
				if (scheduleItem.getScheduleDetailItems().getGameDesc().getHomeId().equalsIgnoreCase(selectedTeamId) ||
						scheduleItem.getScheduleDetailItems().getGameDesc().getAwayId().equalsIgnoreCase(selectedTeamId)) {
					scheduleItemList.add(scheduleItem);
				}
			}
			scheduleAdapter.notifyDataSetChanged();
		}


		// Runs in every branch so visibility matches the new list, including the empty-list and
		// no-team layouts.
		updateLayout2();
	}

	/**
	 * 스케줄 목록을 표출하기 위해 데이터를 처리한다
	 *
	 * @param jaScheduleList 전체 스케줄 정보
	 *                       <pre>
	 *                       </pre>
	 */
	public final void parseSchedules(JsonArray jaScheduleList) {
		// Flattens the response: each entry of a league's "list" becomes its own ScheduleItem
		// carrying the league's id, name, logo and gameTypeId plus one ScheduleDetailItem.
		scheduleItemList.clear();

		// Grouping state for types that AppUtils.isTeamCheck rejects: the begin date and season of
		// the current group, and the index where that group starts in scheduleItemList.
		String tempLeagueBeginDate = "";    //입력용 임시 데이터
		String tempSeasonId = "";
		int notTeamPosition = 0;
		for (JsonElement item : jaScheduleList) {

			JsonElement jeLeague = item.getAsJsonObject().get("league");
			JsonElement jeProgram = item.getAsJsonObject().get("program");
			if (jeLeague != null && !jeLeague.isJsonNull()) {
				String leagueId = AppUtils.elementToString(jeLeague.getAsJsonObject().get("id"));
				String leagueName = AppUtils.elementToString(jeLeague.getAsJsonObject().get("name"));
				String leagueLogo = AppUtils.elementToString(jeLeague.getAsJsonObject().get("logo"));
				String typeId = AppUtils.elementToString(jeLeague.getAsJsonObject().get("gameTypeId"));

				// Every league entry must have a "list" array; a missing key makes get return null
				// and this line throw.
				JsonArray jaList = item.getAsJsonObject().get("list").getAsJsonArray();

				for (JsonElement subItem : jaList) {
					ScheduleItem scheduleItem = new ScheduleItem();
					ScheduleDetailItem scheduleDetailItem = new ScheduleDetailItem();

					scheduleItem.setScheduleType("league");
					scheduleItem.setId(leagueId);
					scheduleItem.setName(leagueName);
					scheduleItem.setLogo(leagueLogo);
					scheduleItem.setTypeId(typeId);


					String id = AppUtils.elementToString(subItem.getAsJsonObject().get("id"));
					String beginDate = AppUtils.elementToString(subItem.getAsJsonObject().get("beginDate"));
					scheduleItem.setBeginDate(beginDate);


					JsonElement jeGameDesc = subItem.getAsJsonObject().get("gameDesc");
					JsonElement jeLiveList = subItem.getAsJsonObject().get("lives");
					JsonElement jeVodeList = subItem.getAsJsonObject().get("vods");
					if (jeGameDesc != null && !jeGameDesc.isJsonNull()) {
						// Season id and name come from the game's gameDesc when the item has no
						// season name yet.
						if (scheduleItem.getSeasonName() == null) {
							scheduleItem.setSeasonId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonId")));
							scheduleItem.setSeasonName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonName")));

						}
						GameDescItem gameDescItem = new GameDescItem();
						gameDescItem.setId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("id")));
						gameDescItem.setType(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("type")));
						gameDescItem.setCategoryId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("categoryId")));
						gameDescItem.setCategory(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("category")));
						gameDescItem.setTypeId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("typeId")));
						gameDescItem.setTypeName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("typeName")));
						gameDescItem.setLeagueId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueId")));
						gameDescItem.setLeagueNameFull(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueNameFull")));
						gameDescItem.setLeagueName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueName")));
						gameDescItem.setSeasonId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonId")));
						gameDescItem.setSeasonName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonName")));
						gameDescItem.setRoundId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("roundId")));
						gameDescItem.setRoundName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("roundName")));
						gameDescItem.setHomeId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeId")));
						gameDescItem.setAwayId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayId")));
						gameDescItem.setTitle(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("title")));
						gameDescItem.setHomeName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeName")));
						gameDescItem.setAwayName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayName")));
						gameDescItem.setHomeNameShort(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeNameShort")));
						gameDescItem.setAwayNameShort(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayNameShort")));
						gameDescItem.setHomeLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeLogo")));
						gameDescItem.setAwayLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayLogo")));

						gameDescItem.setBeginDate(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("beginDate")));
						gameDescItem.setHomeScore(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeScore")));
						gameDescItem.setAwayScore(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayScore")));
						gameDescItem.setGameState(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("gameState")));
						gameDescItem.setLeagueLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueLogo")));


						scheduleDetailItem.setGameDesc(gameDescItem);
					}
					// "lives" and "vods" are parsed only when the key is present; an absent key
					// leaves the detail's list unset.
					if (jeLiveList != null) {
						ArrayList<LiveItem> liveItems = parseLives(jeLiveList.getAsJsonArray());

						scheduleDetailItem.setLiveList(liveItems);
					}

					if (jeVodeList != null) {
						ArrayList<VodItem> vodItems = parseVods(jeVodeList.getAsJsonArray());
						scheduleDetailItem.setVodList(vodItems);
					}

					scheduleItem.setScheduleDetailItems(scheduleDetailItem);

					/**
					 * 팀 경기가 아닌경우
					 */
					if (!AppUtils.isTeamCheck(typeId)) {

						// A game with the same begin date and season as the current group joins
						// it. Games with neither a home nor an away name go to the group's start,
						// each one ahead of the earlier ones: group at index 4 holding named A,
						// then unnamed B, then unnamed C gives C, B, A from index 4.
						if (tempLeagueBeginDate.equals(scheduleDetailItem.getGameDesc().getBeginDate()) && tempSeasonId.equals(scheduleDetailItem.getGameDesc().getSeasonId())) {
							//홈, 어웨이 팀이 없는경우
							if (scheduleDetailItem.getGameDesc().getHomeName().length() < 1 && scheduleDetailItem.getGameDesc().getAwayName().length() < 1) {
								scheduleItemList.add(notTeamPosition, scheduleItem);
							} else {
								scheduleItemList.add(scheduleItem);
							}
						} else {
							// A new begin date or season starts a new group at the current end of
							// the list.
							tempLeagueBeginDate = scheduleDetailItem.getGameDesc().getBeginDate();
							tempSeasonId = scheduleDetailItem.getGameDesc().getSeasonId();
							notTeamPosition = scheduleItemList.size();
							scheduleItemList.add(scheduleItem);
						}
					} else {
						scheduleItemList.add(scheduleItem);
					}
				}
			} else if (jeProgram != null) {
				// program 항목은 별도로 처리하지 않는다
			}

		}

		// One notify after the whole rebuild, since insertions above shift positions in the middle
		// of the list.
		scheduleAdapter.notifyDataSetChanged();

	}

	/**
	 * 오늘의 경기 스케줄 처리
	 *
	 * @param jaScheduleList 전체 오늘의 경기
	 *                       <pre>
	 *                       </pre>
	 */
	public final void parseTodaysGames(JsonArray jaScheduleList) {
		// Unlike parseSchedules, builds one ScheduleItem per league that holds all of that
		// league's games in a detail list, and notifies no adapter.
		scheduleItemTodaysGameList.clear();

		String tempLeagueBeginDate = "";    //입력용 임시 데이터
		String tempSeasonId = "";
		// The grouping state is reset for each league, so a group never carries over from one
		// league to the next.
		int notTeamPosition = 0;
		for (JsonElement item : jaScheduleList) {

			JsonElement jeLeague = item.getAsJsonObject().get("league");
			JsonElement jeProgram = item.getAsJsonObject().get("program");
			if (jeLeague != null && !jeLeague.isJsonNull()) {
				String leagueId = AppUtils.elementToString(jeLeague.getAsJsonObject().get("id"));
				String leagueName = AppUtils.elementToString(jeLeague.getAsJsonObject().get("name"));
				String leagueLogo = AppUtils.elementToString(jeLeague.getAsJsonObject().get("logo"));
				String typeId = AppUtils.elementToString(jeLeague.getAsJsonObject().get("gameTypeId"));

				// The "list" array is required here as in parseSchedules.
				JsonArray jaList = item.getAsJsonObject().get("list").getAsJsonArray();
				ScheduleItem scheduleItem = new ScheduleItem();
				scheduleItem.setScheduleType("league");
				scheduleItem.setId(leagueId);
				scheduleItem.setName(leagueName);
				scheduleItem.setLogo(leagueLogo);
				scheduleItem.setTypeId(typeId);
				ArrayList<ScheduleDetailItem> detailItems = new ArrayList<>();
				tempLeagueBeginDate = "";
				tempSeasonId = "";
				notTeamPosition = 0;

				for (JsonElement subItem : jaList) {
					ScheduleDetailItem scheduleDetailItem = new ScheduleDetailItem();

					JsonElement jeGameDesc = subItem.getAsJsonObject().get("gameDesc");
					JsonElement jeLiveList = subItem.getAsJsonObject().get("lives");
					JsonElement jeVodeList = subItem.getAsJsonObject().get("vods");
					if (jeGameDesc != null && !jeGameDesc.isJsonNull()) {
						// The league item takes its season from the first game that has a
						// gameDesc, since later games find a season name already set.
						if (scheduleItem.getSeasonName() == null) {
							scheduleItem.setSeasonId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonId")));
							scheduleItem.setSeasonName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonName")));

						}
						GameDescItem gameDescItem = new GameDescItem();
						gameDescItem.setId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("id")));
						gameDescItem.setType(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("type")));
						gameDescItem.setCategoryId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("categoryId")));
						gameDescItem.setCategory(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("category")));
						gameDescItem.setTypeId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("typeId")));
						gameDescItem.setTypeName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("typeName")));
						gameDescItem.setLeagueId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueId")));
						gameDescItem.setLeagueNameFull(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueNameFull")));
						gameDescItem.setLeagueName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueName")));
						gameDescItem.setSeasonId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonId")));
						gameDescItem.setSeasonName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonName")));
						gameDescItem.setRoundId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("roundId")));
						gameDescItem.setRoundName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("roundName")));
						gameDescItem.setHomeId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeId")));
						gameDescItem.setAwayId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayId")));
						gameDescItem.setTitle(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("title")));
						gameDescItem.setHomeName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeName")));
						gameDescItem.setAwayName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayName")));
						gameDescItem.setHomeNameShort(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeNameShort")));
						gameDescItem.setAwayNameShort(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayNameShort")));
						gameDescItem.setHomeLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeLogo")));
						gameDescItem.setAwayLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayLogo")));

						gameDescItem.setBeginDate(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("beginDate")));
						gameDescItem.setHomeScore(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeScore")));
						gameDescItem.setAwayScore(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayScore")));
						gameDescItem.setGameState(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("gameState")));
						gameDescItem.setLeagueLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueLogo")));


						scheduleDetailItem.setGameDesc(gameDescItem);
					}
					if (jeLiveList != null) {
						ArrayList<LiveItem> liveItems = parseLives(jeLiveList.getAsJsonArray());

						scheduleDetailItem.setLiveList(liveItems);
					}

					if (jeVodeList != null) {
						ArrayList<VodItem> vodItems = parseVods(jeVodeList.getAsJsonArray());
						scheduleDetailItem.setVodList(vodItems);
					}

					/**
					 * 팀 경기가 아닌경우
					 */
					if (!AppUtils.isTeamCheck(typeId)) {

						// Same grouping as parseSchedules, but indexes point into this league's
						// detailItems, so positions restart at 0 for each league.
						if (tempLeagueBeginDate.equals(scheduleDetailItem.getGameDesc().getBeginDate()) && tempSeasonId.equals(scheduleDetailItem.getGameDesc().getSeasonId())) {
							//홈, 어웨이 팀이 없는경우
							if (scheduleDetailItem.getGameDesc().getHomeName().length() < 1 && scheduleDetailItem.getGameDesc().getAwayName().length() < 1) {
								detailItems.add(notTeamPosition, scheduleDetailItem);
							} else {
								detailItems.add(scheduleDetailItem);
							}
						} else {
							tempLeagueBeginDate = scheduleDetailItem.getGameDesc().getBeginDate();
							tempSeasonId = scheduleDetailItem.getGameDesc().getSeasonId();
							notTeamPosition = detailItems.size();
							detailItems.add(scheduleDetailItem);
						}
					} else {
						detailItems.add(scheduleDetailItem);
					}
				}
				// The detail list is attached to the league item, and onClick reads it by the
				// adapter's sub-position when no single detail is set.
				scheduleItem.setScheduleDetailItemsList(detailItems);
				scheduleItemTodaysGameList.add(scheduleItem);
			} else if (jeProgram != null) {
				// program 항목은 별도로 처리하지 않는다
			}

		}

	}

	/**
	 * 스케줄 로딩
	 *
	 * <pre>
	 * </pre>
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are handled only for RESULT_OK; any other result code does nothing here.
		super.onActivityResult(requestCode, resultCode, data);

		Logger.logError("onActivityResult() === " + requestCode + ", " + resultCode);

		switch (resultCode) {
			case Activity.RESULT_OK:
				switch (requestCode) {
					case REQUEST_FAV_TEAM: //MY TEAM설정
						// After the favorite-team screen returns, favorites are reloaded from
						// "/favorite".
						requestGet("/favorite");
						break;
					// Request codes 602 and 603 both reload "/favorite/korean".
					case 602:
					case 603:
						requestGet("/favorite/korean");
						break;
					default:
						break;
				}
		}

	}

	/**
	 * <pre>
	 * 프레그먼트가 초기 생성될 때 부모 Activity와 연결
	 * 부모의 context를 받음
	 *
	 * @param context 부모 Activity
	 *                <p>
	 *                </pre>
	 */
	@Override
	public void onAttach(Context context) {
		// Runs before onCreateView, so activity is set before any request or view setup uses it.
		super.onAttach(context);
		if (context == null) {
			throw new IllegalStateException("Fragment " + this + " not attached to a context.");
		}
		// The cast throws ClassCastException if the host is not a MainActivity.
		activity = (MainActivity) context;
	}

	/**
	 * <pre>
	 * 프레그먼트 클릭분기 처리
	 *
	 * @param view view utils
	 *             <p>
	 *             </pre>
	 */
	@Override
	public void onClick(View view) {
		Logger.logError("onClick() === ");
		// Dispatches on view id; the adapters get this fragment as their listener, and this method
		// reads their selected positions as they stand at click time without setting them.
		switch (view.getId()) {
			case R.id.img_fight_schedule_detail:
			case R.id.scheduleHeaderLayout:
			case R.id.img_schedule_detail:
			case R.id.schedulItem31HeaderMore:
			case R.id.scheduleFightHeaderLayout:        //세부 스케줄 클릭
				// Detail clicks are ignored while the type row is at position 0.
				if (gameTypeAdapter.getSelectedPosition() == 0) {
					return;
				}

				// Guards both ends of the range so a stale adapter position cannot index outside
				// scheduleItemList.
				if (scheduleAdapter.getSelectedPosition() >= scheduleItemList.size() || scheduleAdapter.getSelectedPosition() <= -1)
					return;

				Logger.logError("=== " + scheduleItemList.get(scheduleAdapter.getSelectedPosition()).getName());
				Logger.logError("=== " + scheduleItemList.get(scheduleAdapter.getSelectedPosition()).getTypeId());
				Intent intent = new Intent(activity, ScheduleDetailActivity.class);

				/**
				 * 스케줄의 타입 분기처리
				 */
				if (scheduleItemList.get(scheduleAdapter.getSelectedPosition()).getScheduleType() != null) {

					if (scheduleItemList.get(scheduleAdapter.getSelectedPosition()).getScheduleType().equals("league")) {

						intent.putExtra("typeId", scheduleItemList.get(scheduleAdapter.getSelectedPosition()).getTypeId());

						if (scheduleItemList.size() > 0 && scheduleItemList.get(scheduleAdapter.getSelectedPosition()) != null) {
							intent.putExtra("leagueId", scheduleItemList.get(scheduleAdapter.getSelectedPosition()).getId());
							intent.putExtra("enterType", "league");
						}
					} else if (scheduleItemList.get(scheduleAdapter.getSelectedPosition()).getScheduleType().equals("program")) {
						intent.putExtra("typeId", "program");
						intent.putExtra("leagueId", scheduleItemList.get(scheduleAdapter.getSelectedPosition()).getId());
					}

					intent.putExtra("fromFragment", "schedule");

					// The analytics label carries the item id, for example "Schedule_More_"
					// followed by the league id.
					GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Schedule_More_" + scheduleItemList.get(scheduleAdapter.getSelectedPosition()).getId());
					startActivity(intent);
				}
				break;
			case R.id.img_schedule_month_prev:    //이전 달
				Logger.logError("=== ");

				// The new month is written to the text view and read back, so the label and
				// currentMonth stay equal. currentMonth must be updated before loadSchedules,
				// which parses it; here -1 selects the last day for team types.
				binding.txtScheduleMonth.setText(AppUtils.calcMonth(currentMonth, -1));
				currentMonth = binding.txtScheduleMonth.getText().toString();
				loadSchedules(-1, false);

				// Day labels are rebuilt in place for the new month and the day adapter is told to
				// redraw them.
				updateDayOfWeeks(currentMonth);
				dayAdapter.notifyDataSetChanged();
				break;
			case R.id.img_schedule_month_next:    //다음 달
				Logger.logError("=== ");
				// Next month: same order as the previous-month case, with value 1 selecting the
				// first day for team types.
				binding.txtScheduleMonth.setText(AppUtils.calcMonth(currentMonth, 1));
				currentMonth = binding.txtScheduleMonth.getText().toString();
				loadSchedules(1, false);

				updateDayOfWeeks(currentMonth);
				dayAdapter.notifyDataSetChanged();
				break;

			/**
			 * 라이브/재시청 시청 선택
			 * */
			case R.id.txt_fight_watch:
			case R.id.schedulItem31PlayBtnLayout:
			case R.id.txt_fight_rewatch:                // fight rewatch 선택
				Logger.logError("=== ");
				String videoId = "";
				String videoType = "";
				Boolean isLive = Boolean.TRUE;
				// position picks the schedule row; subPosition picks a game inside a row built
				// with a detail list by parseTodaysGames.
				int position = scheduleAdapter.getSelectedPosition();
				int subPosition = scheduleAdapter.getSelectedSubPosition();

				Logger.logError("position === " + position);
				Logger.logError("subPosition === " + subPosition);

				// Only an index at or past the end is rejected here; the reservation case below
				// also rejects negative positions.
				if (scheduleItemList.size() <= position)
					return;

				ScheduleDetailItem scheduleDetailItem;
				ScheduleItem scheduleItem = scheduleItemList.get(position);


				// Rows from parseSchedules and parseMyTeamSchedules hold one detail; rows without
				// one fall back to the detail list indexed by subPosition.
				if (scheduleItem.getScheduleDetailItems() != null) {
					scheduleDetailItem = scheduleItem.getScheduleDetailItems();
				} else {
					scheduleDetailItem = scheduleItem.getScheduleDetailItemsList().get(subPosition);
				}

				ArrayList<LiveItem> liveItems = scheduleDetailItem.getLiveList();
				ArrayList<VodItem> vodItems = scheduleDetailItem.getVodList();

				/**
				 * 라이브 중이면 live를 보여줌
				 */
				if (liveItems != null && liveItems.size() > 0 && liveItems.get(0).getStatus().equals("1")) {
					videoId = liveItems.get(0).getId();
					videoType = liveItems.get(0).getType();

				} else if (vodItems != null && vodItems.size() > 0) {
					isLive = Boolean.FALSE;
					videoId = vodItems.get(0).getId();
					videoType = vodItems.get(0).getType();
				}
				Logger.logError("videoId ====> " + videoId);
				Logger.logError("videoType ====> " + videoType);

				// The player starts only when both id and type are non-empty; the analytics label
				// is "Live_" or "Highlights_" plus the video id.
				if (videoId.length() > 0 && videoType.length() > 0) {
					if(isLive){
						GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Live_" + videoId);
					}else{
						GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Highlights_" + videoId);
					}
					Intent videoIntent = new Intent(activity, PlayerActivity.class);
					videoIntent.putExtra("videoId", videoId);
					videoIntent.putExtra("videoType", videoType);
					startActivity(videoIntent);
				}
				break;
			/**
			 * 시청예약
			 */
			case R.id.txt_fight_reservation:
			case R.id.schedulItem31ReservationBtnLayout:
				Logger.logError("=== ");
				Logger.logError("setReservation() === ");

				int pos = scheduleAdapter.getSelectedPosition();
				int subPos = scheduleAdapter.getSelectedSubPosition();

				Logger.logError("setReservation() === " + pos);
				Logger.logError("size === " + scheduleItemList.size());
				Logger.logError("setReservation() === " + subPos);

				// Rejects negative and past-the-end positions before reading the row.
				if (pos <= -1 || scheduleItemList.size() <= pos)
					return;

				ScheduleItem scheduleItem2 = scheduleItemList.get(pos);
				ScheduleDetailItem scheduleDetailItem2;

				if (scheduleItem2.getScheduleDetailItems() != null) {
					scheduleDetailItem2 = scheduleItem2.getScheduleDetailItems();
				} else {
					scheduleDetailItem2 = scheduleItem2.getScheduleDetailItemsList().get(subPos);
				}


				// Needs a valid sub-position and a non-empty live list; only the first live entry
				// is used for reservations.
				if (subPos > -1 && scheduleDetailItem2.getLiveList().size() > 0 && scheduleDetailItem2.getLiveList().size() != 0) {
					LiveItem liveItem = scheduleDetailItem2.getLiveList().get(0);
					// The view's tag must be an Integer: 0 creates a reservation, and any other
					// value starts cancelling an existing one.
					int number = (int) view.getTag();
					if (number == 0) {
						// Body for "/apush": the user id, type "3" and the live id as destId, sent
						// as POST by requestPost.
						JSONObject sendJson = new JSONObject();
						try {
							sendJson.put("userId", ApplicationActivity.userId);
							sendJson.put("type", "3");
							sendJson.put("destId", liveItem.getId());
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Logger.logError("sendJson === " + sendJson);
						GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Notifications_" + liveItem.getId());
						requestPost("/apush", sendJson);
					} else {
						// Looks for the push entry whose destId is this live id; on a match it is
						// kept in reservationPush and a confirm box opens, and
						// setCancelReservation later sends the DELETE for it.
						for (PushItem pushItem : ApplicationActivity.livePushItems) {
							if (liveItem.getId().equals(pushItem.getDestId())) {
								reservationPush = pushItem;
								MessageBox.showMessageBox(activity, activity, 900, R.string.toast_text_reservation_cancel_popup_title, R.string.toast_text_reservation_cancel_popup_msg, ButtonAction.CANCEL_RESERVATION);
								break;
							}
						}
					}
				}
				break;
			/**
			 * 대회 選択
			 */
			case R.id.txtScheduleTypeItemLayout:
				Logger.logError("=== ");

				int value = 0;

				// The selected position indexes the same list the type adapter was built with in
				// onCreateView: mykGameTypeList for isNpmMykUser, gameTypeList otherwise; the id
				// must parse as an int.
				int tagId = gameTypeAdapter.getSelectedPosition();
				if (ApplicationActivity.isNpmMykUser) {
					selectedTypeId = Integer.parseInt(ApplicationActivity.mykGameTypeList.get(tagId).getId());
				} else {
					selectedTypeId = Integer.parseInt(ApplicationActivity.gameTypeList.get(tagId).getId());
				}

				// Click analytics: fixed labels for DEFAULT_TYPE_MYTEAM and DEFAULT_TYPE_ALL, and
				// "Schedule_Sports_" plus the id for any other type.
				if (selectedTypeId == DEFAULT_TYPE_MYTEAM) {
					//클릭로그
					GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Schedule_Sports_My");
				} else if (selectedTypeId == DEFAULT_TYPE_ALL) {
					//클릭로그
					GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Schedule_Sports_Fixtures");
				} else {
					GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Schedule_Sports_" + selectedTypeId);
				}

				// Switching to DEFAULT_TYPE_ALL resets the month to the current month and rebuilds
				// the day labels, so the day query starts from the day adapter's own selection.
				if (selectedTypeId == DEFAULT_TYPE_ALL) {    //all인경우 오늘날자로
					if (dayAdapter != null) {
						Date date = Calendar.getInstance().getTime();
						// Formats with the default locale, the same "yyyy.MM" pattern onCreateView
						// uses for currentMonth.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
						currentMonth = sdf.format(date);    //현재 월자 (yyyy.MM)
						String today = sdf.format(date);

						binding.txtScheduleMonth.setText(today);
						updateDayOfWeeks(currentMonth);
						dayAdapter.initScheduleDayAdapter(dayOfWeeks);
						selectedDayPosition = dayAdapter.getSelectedPosition();
					}

				}

				// value 0 and isFromTab true: the league or team selection is reset and other
				// types ask for their league list first.
				loadSchedules(value, true);    //무조건 메뉴 변경시는 초기로 이동

				// The bottom navigation is brought back to its resting place over 200 ms, ending
				// any running animation first.
				binding.includeScheduleNavView.navView.clearAnimation();
				binding.includeScheduleNavView.navView.animate().translationY(0).setDuration(200);
				break;
			/**
			 * 리그 選択
			 */
			case R.id.scheduleLeagueRecyclerLayout:
				// Builds the same query as the non-tab branch of loadSchedules, but keeps the
				// tapped league instead of resetting to the first one.
				Logger.logError("=== " + leagueAdapter.getSelectedPosition());
				Logger.logError("=== " + selectedLeagues.get(leagueAdapter.getSelectedPosition()).getId());
				selectedLeagueId = selectedLeagues.get(leagueAdapter.getSelectedPosition()).getId();
				String baseDate = "date=" + currentMonth.replace(".", "-");
				baseDate += "&" + "type=" + selectedTypeId + "&leagueId=" + selectedLeagueId;
				requestGet("/schedule?" + baseDate);
				break;
			// Team taps only re-filter data already loaded; no request is sent unless the "+" item
			// is chosen.
			case R.id.scheduleTeamRecyclerLayout:
				Logger.logError("=== " + myTeamAdapter.getSelectedPosition());
				Logger.logError("=== " + myTeams.get(myTeamAdapter.getSelectedPosition()).getId());

				updateMyTeamSchedule();
				break;
			case R.id.my_team_setting:
				Intent favTeamIntent = new Intent(activity, SetFavTeamActivity.class);
				activity.startActivityForResult(favTeamIntent, REQUEST_FAV_TEAM);
				break;
			case R.id.myk_setting:
			case R.id.scheduleMykSettingBtn:
				// Loading starts here and again inside requestGet for "/user/sub/scope".
				activity.startLoading();
				requestGet("/user/sub/scope");
				break;
			case R.id.layout_schedule_day_item:
				Logger.logError("=== ");
				// The day item's tag holds its zero-based day index; value 0 keeps that day, so
				// loadSchedules queries it as it is.
				selectedDayPosition = (int) view.getTag();
				loadSchedules(0, true);
				break;
			default:
				break;
		}
	}


	/**
	 * Creates the Glide manager tied to this fragment's lifecycle, before onCreateView passes it
	 * to ScheduleAdapter.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glideRequestManager = Glide.with(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger.logError("onCreateView() === ");
		// Not attached to container at inflation; the fragment manager adds the returned root
		// view.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false);

		activity.setSupportActionBar(binding.toolbar);
		// Two offset listeners are registered, with modes 0 and 1; the second is added near the
		// end of this method.
		binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, 0));

		binding.myksetText02.setText(getString(R.string.schedule_text_myk_02) +
				" " + "" + ApplicationActivity.npmMykUserMaxSetting +
				getString(R.string.schedule_text_myk_02_1));

		binding.includeScheduleNavView.navView.setSelectedItemId(R.id.navigation_schedule);
		binding.includeScheduleNavView.navView.setItemIconTintList(null);
		binding.includeScheduleNavView.navView.setOnNavigationItemSelectedListener(activity.mOnNavigationItemSelectedListener);

		// currentMonth starts at the present month in "yyyy.MM" form, and the month label shows
		// the same string.
		Date date = Calendar.getInstance().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
		currentMonth = sdf.format(date);
		String today = sdf.format(date);

		binding.txtScheduleMonth.setText(today);

		typeLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
		leagueLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
		myTeamLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
		toolbarLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
		dayLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

		// Type list chosen by user kind; the onClick type case indexes the same list by position.
		if (ApplicationActivity.isNpmMykUser) {
			gameTypeAdapter = new ScheduleTypeAdapter(activity, ApplicationActivity.mykGameTypeList, this);
		} else {
			gameTypeAdapter = new ScheduleTypeAdapter(activity, ApplicationActivity.gameTypeList, this);
		}


		binding.typeRecycler.setLayoutManager(typeLayoutManager);
		binding.typeRecycler.setAdapter(gameTypeAdapter);

		binding.toolbarTypeRecycler.setLayoutManager(toolbarLayoutManager);
		binding.toolbarTypeRecycler.setAdapter(gameTypeAdapter);

		// The league, team, day and schedule adapters hold this fragment's lists by reference,
		// which is why the parse methods mutate those lists instead of replacing them.
		leagueAdapter = new ScheduleLeagueAdapter(activity, selectedLeagues, this);

		binding.leagueRecycler.setLayoutManager(leagueLayoutManager);
		binding.leagueRecycler.setAdapter(leagueAdapter);

		myTeamAdapter = new ScheduleTeamAdapter(activity, myTeams, this);
		binding.myTeamRecycler.setLayoutManager(myTeamLayoutManager);
		binding.myTeamRecycler.setAdapter(myTeamAdapter);

		// Day labels must exist before the day adapter is created so it starts with this month's
		// days.
		updateDayOfWeeks(currentMonth);
		dayAdapter = new ScheduleDayAdapter(activity, dayOfWeeks, this);
		binding.dayRecycler.setLayoutManager(dayLayoutManager);
		binding.dayRecycler.setAdapter(dayAdapter);

		scheduleAdapter = new ScheduleAdapter(activity, scheduleItemList, this, glideRequestManager);
		binding.scheduleRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
		binding.scheduleRecycler.setAdapter(scheduleAdapter);


		/**
		 * 탭 skip 된 경우
		 * 기본 탭 셋팅
		 */
		if (TextUtils.isEmpty(ApplicationActivity.scheduleTabId)) {
			if (ApplicationActivity.isNpmMykUser) {


				// When no tab is given, MY K users start at adapter position 2 and other users at
				// 1. The type id is taken from the list entry at that same position.
				gameTypeAdapter.setSelectedPosition(2);
				gameTypeAdapter.notifyItemChanged(2);
				if (ApplicationActivity.mykGameTypeList.size() > 2)
					selectedTypeId = Integer.parseInt(ApplicationActivity.mykGameTypeList.get(2).getId());
			} else {
				gameTypeAdapter.setSelectedPosition(1);
				gameTypeAdapter.notifyItemChanged(1);
				if (ApplicationActivity.gameTypeList.size() > 1)
					selectedTypeId = Integer.parseInt(ApplicationActivity.gameTypeList.get(1).getId());
			}
		} else {
			// A given tab id is used as is for isNpmMykUser; for other users 300
			// (DEFAULT_TYPE_MYK) becomes 100 (DEFAULT_TYPE_ALL).
			if (ApplicationActivity.isNpmMykUser) {
				selectedTypeId = Integer.parseInt(ApplicationActivity.scheduleTabId);
			} else {

				if (Integer.parseInt(ApplicationActivity.scheduleTabId) == 300) {
					selectedTypeId = 100;

				} else {
					selectedTypeId = Integer.parseInt(ApplicationActivity.scheduleTabId);
				}
			}
		}


		// Mirrors the day adapter's starting selection so the first day query matches the
		// highlighted day.
		selectedDayPosition = dayAdapter.getSelectedPosition();

		binding.imgScheduleMonthPrev.setOnClickListener(this);
		binding.imgScheduleMonthNext.setOnClickListener(this);
		binding.scheduleMykSettingBtn.setOnClickListener(this);
		binding.mykSetting.setOnClickListener(this);
		binding.myTeamSetting.setOnClickListener(this);
		binding.scheduleScoreLayout.setOnClickListener(new ScreenClickRouter(this, 15));

		// Requests game types when the matching cached list is empty, then requests the user's
		// account settings.
		loadGameTypes();

		binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, 1));

		// The pull-to-refresh uses the "loader_basic.json" animation repeating without end, and
		// refreshes go to RefreshDispatcher.
		binding.vRefresh.setLottieAnimation("loader_basic.json");
		binding.vRefresh.setRepeatMode(RepeatMode.REPEAT);
		binding.vRefresh.setRepeatCount(RepeatCount.INFINITE);
		binding.vRefresh.setOnRefreshListener(new RefreshDispatcher(this, 5));
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.logError("onResume() === ");

		// A view event is logged on every resume, not only on first creation.
		GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "Schedule_View");
	}


	/**
	 * 나의 팀 스케줄을 파싱한다
	 *
	 * @param jaTotalList my team 전체 스케줄 리스트
	 *                    <pre>
	 *                    </pre>
	 */
	public final void parseMyTeamSchedules(JsonArray jaTotalList) {
		// Each response element becomes one ScheduleItem with one detail, which
		// updateMyTeamSchedule later filters by team.
		scheduleItemMyTeamTotalList.clear();
		ScheduleDetailItem scheduleDetailItem = new ScheduleDetailItem();

		for (JsonElement item : jaTotalList) {

			ScheduleItem scheduleItem = new ScheduleItem();
			String id = AppUtils.elementToString(item.getAsJsonObject().get("id"));
			String beginDate = AppUtils.elementToString(item.getAsJsonObject().get("beginDate"));
			JsonElement jeGameDesc = item.getAsJsonObject().get("gameDesc");

			// A new detail object per element, so no two schedule items share one detail.
			scheduleDetailItem = new ScheduleDetailItem();
			scheduleDetailItem.setId(id);
			scheduleDetailItem.setBeginDate(beginDate);
			if (jeGameDesc != null && !jeGameDesc.isJsonNull()) {


				GameDescItem gameDescItem = new GameDescItem();
				gameDescItem.setId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("id")));
				gameDescItem.setType(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("type")));
				gameDescItem.setCategoryId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("categoryId")));
				gameDescItem.setCategory(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("category")));
				gameDescItem.setTypeId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("typeId")));
				gameDescItem.setTypeName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("typeName")));
				gameDescItem.setLeagueId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueId")));
				gameDescItem.setLeagueNameFull(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueNameFull")));
				gameDescItem.setLeagueName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueName")));
				gameDescItem.setLeagueLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("leagueLogo")));
				gameDescItem.setSeasonId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonId")));
				gameDescItem.setSeasonName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("seasonName")));
				gameDescItem.setRoundId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("roundId")));
				gameDescItem.setRoundName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("roundName")));
				gameDescItem.setHomeId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeId")));
				gameDescItem.setAwayId(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayId")));
				gameDescItem.setTitle(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("title")));
				gameDescItem.setHomeName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeName")));
				gameDescItem.setAwayName(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayName")));
				gameDescItem.setHomeNameShort(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeNameShort")));
				gameDescItem.setAwayNameShort(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayNameShort")));
				gameDescItem.setHomeLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeLogo")));
				gameDescItem.setAwayLogo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayLogo")));

				gameDescItem.setBeginDate(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("beginDate")));
				gameDescItem.setHomeScore(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("homeScore")));
				gameDescItem.setAwayScore(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("awayScore")));
				gameDescItem.setGameState(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("gameState")));
				// Unlike the other parsers, this one also reads orderNo for the game description.
				gameDescItem.setOrderNo(AppUtils.elementToString(jeGameDesc.getAsJsonObject().get("orderNo")));

				scheduleDetailItem.setGameDesc(gameDescItem);
			}

			JsonElement jeLiveList = item.getAsJsonObject().get("lives");
			Logger.logError("jeLiveList === " + jeLiveList);
			if (jeLiveList != null) {
				ArrayList<LiveItem> liveItems = parseLives(jeLiveList.getAsJsonArray());

				scheduleDetailItem.setLiveList(liveItems);
			}

			JsonElement jeVodeList = item.getAsJsonObject().get("vods");
			Logger.logError("jeVodeList === " + jeVodeList);
			if (jeVodeList != null) {
				ArrayList<VodItem> vodItems = parseVods(jeVodeList.getAsJsonArray());
				scheduleDetailItem.setVodList(vodItems);
			}

			scheduleItem.setScheduleDetailItems(scheduleDetailItem);
			scheduleItemMyTeamTotalList.add(scheduleItem);
		}

		// The team row scrolls back to its start, and updateMyTeamSchedule then applies the
		// current team selection to the new data.
		binding.myTeamRecycler.scrollToPosition(0);
		updateMyTeamSchedule();


	}

	/**
	 * <pre>
	 * 한달 날자를 표출하기 위한 날짜 처리
	 *
	 * @param yearMonth 조회를 원하는 년(yyyy).월(MM)
	 *                  <p>
	 *                  </pre>
	 */
	public final void updateDayOfWeeks(String yearMonth) {
		// Cleared in place because the day adapter holds this same list.
		dayOfWeeks.clear();
		// String.split takes a regex, so the dot is quoted; a bare "." would match every character
		// and leave no parts.
		String[] temp = yearMonth.split(Pattern.quote("."));

		int year = Integer.parseInt(temp[0]);
		int month = Integer.parseInt(temp[1]);

		String curDate = "";
		String result = "";

		// Today as "yyyyMMdd" in the default time zone, compared against each day of the month
		// below.
		Date date = Calendar.getInstance().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		curDate = sdf.format(date);

		Calendar cal = Calendar.getInstance();
		cal.set(year, month - 1, 1);

		int maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

		// Adds exactly one label per day of the month, so index i stands for day i + 1, matching
		// selectedDayPosition. Today's date gets the "today" string instead of its weekday.
		for (int day = 1; day <= maxDate; day++) {
			cal.set(year, month - 1, day);
			date = cal.getTime();

			sdf = new SimpleDateFormat("yyyyMMdd");
			if (curDate.equals(sdf.format(date))) {
				result = getString(R.string.text_common_today);
			} else {
				switch (cal.get(Calendar.DAY_OF_WEEK)) {
					case Calendar.SUNDAY:
						result = getString(R.string.text_common_sunday);
						break;

					case Calendar.MONDAY:
						result = getString(R.string.text_common_monday);
						break;

					case Calendar.TUESDAY:
						result = getString(R.string.text_common_tuesday);
						break;

					case Calendar.WEDNESDAY:
						result = getString(R.string.text_common_wednesday);
						break;

					case Calendar.THURSDAY:
						result = getString(R.string.text_common_thursday);
						break;

					case Calendar.FRIDAY:
						result = getString(R.string.text_common_friday);
						break;

					case Calendar.SATURDAY:
						result = getString(R.string.text_common_saturday);
						break;

					default:
						break;
				}
			}

			dayOfWeeks.add(result);
		}
	}

	/**
	 * 스케줄 표시를 위한 UI레이아웃 갱신
	 *
	 * <pre>
	 * 탭과 리스트의 리스트 타입에 따라 조회된 데이터만큼 목록 표출
	 *
	 * </pre>
	 */
	public final void updateLayout2() {
		// Everything is hidden first and the year-month row shown, so visibility after this call
		// comes only from the branches below.
		Logger.logError("updateLayout() === ");

		binding.scheduleMykSettingBtn.setVisibility(View.GONE);
		binding.scheduleMykSettingUnderLine.setVisibility(View.GONE);
		binding.layoutMykDefault.setVisibility(View.GONE);
		binding.layoutMyTeamDefault.setVisibility(View.GONE);
		binding.layoutNoSchedule.setVisibility(View.GONE);
		binding.scheduleRecycler.setVisibility(View.GONE);
		binding.dayRecycler.setVisibility(View.GONE);
		binding.leagueRecycler.setVisibility(View.GONE);
		binding.myTeamRecycler.setVisibility(View.GONE);
		binding.layoutYearMonth.setVisibility(View.VISIBLE);


		// Chooses the top row: none for DEFAULT_TYPE_MYK, the team row for DEFAULT_TYPE_MYTEAM,
		// the day row for DEFAULT_TYPE_ALL, and the league row for any other type.
		if (selectedTypeId == DEFAULT_TYPE_MYK) {
			// MY K는 상단 목록을 표시하지 않는다
		} else if (selectedTypeId == DEFAULT_TYPE_MYTEAM) {
			binding.myTeamRecycler.setVisibility(View.VISIBLE);
		} else if (selectedTypeId == DEFAULT_TYPE_ALL) {
			binding.dayRecycler.setVisibility(View.VISIBLE);
		} else {
			binding.leagueRecycler.setVisibility(View.VISIBLE);
		}

		if (selectedTypeId == DEFAULT_TYPE_MYK) { //MY K일경우

			// With a non-empty mykSelectedOffedList the settings button shows; otherwise the month
			// row turns INVISIBLE, keeping its space, and the default layout shows.
			if (ApplicationActivity.mykSelectedOffedList.size() > 0) {
				binding.scheduleMykSettingBtn.setVisibility(View.VISIBLE);
				binding.scheduleMykSettingUnderLine.setVisibility(View.VISIBLE);
				binding.layoutMykDefault.setVisibility(View.GONE);

				if (scheduleItemList.size() == 0) {
					binding.layoutNoSchedule.setVisibility(View.VISIBLE);

					// Empty result for a past month (compareMonth > 0) uses the past-tense text,
					// otherwise the other text.
					int diff = compareMonth(currentMonth);

					if (diff > 0) {    //과거
						binding.layoutNoScheduleTxt.setText(getString(R.string.schedule_text_my_team_no_schedule_01));

					} else {
						binding.layoutNoScheduleTxt.setText(getString(R.string.schedule_text_my_team_no_schedule));

					}
				} else {
					// With results, a CenterScrollTask in mode 0 runs 100 ms later on this
					// thread's looper.
					new Handler().postDelayed(new CenterScrollTask(this, 0), 100);
				}

			} else {
				binding.layoutYearMonth.setVisibility(View.INVISIBLE);
				binding.layoutMykDefault.setVisibility(View.VISIBLE);
			}

		} else if (myTeamCount == 0 && selectedTypeId == DEFAULT_TYPE_MYTEAM) {

			binding.layoutYearMonth.setVisibility(View.INVISIBLE);
			binding.layoutMyTeamDefault.setVisibility(View.VISIBLE);
			binding.myTeamRecycler.setVisibility(View.GONE);

		} else {

			if (scheduleItemList.size() == 0) {
				binding.layoutNoSchedule.setVisibility(View.VISIBLE);
				// For DEFAULT_TYPE_ALL the empty text is the one loadSchedules already set from
				// the selected day, so only other types recompute it from the month.
				if (selectedTypeId != DEFAULT_TYPE_ALL) {
					int diff = compareMonth(currentMonth);
					if (diff > 0) {    //과거
						binding.layoutNoScheduleTxt.setText(getString(R.string.schedule_text_my_team_no_schedule_01));

					} else {
						binding.layoutNoScheduleTxt.setText(getString(R.string.schedule_text_my_team_no_schedule));

					}
				}
			} else {
				new Handler().postDelayed(new CenterScrollTask(this, 1), 100);

			}
		}

		// A mode 2 CenterScrollTask is posted 200 ms later on every call, whatever branch ran
		// above.
		new Handler().postDelayed(new CenterScrollTask(this, 2), 200);
	}

	public void scrollToTop() {
		// Smooth-scrolls the outer scroll view back to its top-left corner.
		binding.scheduleLayoutScroll.smoothScrollTo(0, 0);

	}

	public void setCancelReservation() {
		Logger.logError("setCancelReservation() === ");


		// The "/apush/" prefix makes requestGet send DELETE; reservationPush must have been set by
		// the reservation click first.
		requestGet("/apush/" + reservationPush.getId());
	}

}
