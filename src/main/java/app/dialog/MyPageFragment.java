/*
 * Runs the my-page screen: it binds the toolbar, click handlers and three lists over the
 * favorite-team, favorite-league and reservation data held statically on ApplicationActivity, and
 * sends server requests whose responses go to ApiResponseListener objects built around this
 * fragment. Deleting a reservation or turning a notification switch off first saves the target
 * view, push id and switch state in the cancel fields and shows a confirmation MessageBox. Those
 * fields are later read by setCancelReservation, which sends the deletion or update, and by
 * setReverseCancelReservation, which redraws the selected row. The activity field is set only in
 * onAttach, so every other method relies on the fragment being attached first.
 */
package app.dialog;

import net.lanvetec.presentation.stv.SmartTvLoginActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.adapter.MyLeagueAdapter;
import app.adapter.MyReservationAdapter;
import app.adapter.MyTeamAdapter;

import java.util.ArrayList;

import app.databinding.MyFragmentBinding;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.ProfileActivity;
import kr.co.lanvetec.app.BuyTicketActivity;
import kr.co.lanvetec.app.SetFavLeagueActivity;
import kr.co.lanvetec.app.SetFavTeamActivity;
import kr.co.lanvetec.app.TicketInformationActivity;
import kr.co.lanvetec.app.data.item.LeaguePushItem;
import kr.co.lanvetec.app.data.item.PushItem;
import kr.co.lanvetec.app.data.item.SignupExtraItem;
import kr.co.lanvetec.app.data.item.TeamPushItem;
import kr.co.lanvetec.app.data.item.UserSubItem;

import app.handlers.ScreenClickRouter;


import org.json.JSONObject;
import org.json.JSONArray;

import app.billing.Logger;
import text.UrlBuilder;
import app.debug.DebugLog;
import text.StringUtils;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;
import kr.co.lanvetec.app.model.consts.ValidationType;

public class MyPageFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, PasswordCertificationCallback
{
	/**
	 * Request code for the OAuth validation screen; it is started through the activity, so the
	 * result goes to the activity's onActivityResult, not the fragment's.
	 */
	public static final int AUTHENTICATION_CALL_BACK = 917;

	/**
	 * Host activity cast in onAttach; it stays null before attachment.
	 */
	public MainActivity                       activity;
	public MyFragmentBinding                  binding;
	public MyTeamAdapter                      teamAdapter;
	public MyLeagueAdapter                    leagueAdapter;
	public MyReservationAdapter               reservationAdapter;
	public UserSubItem                        userSubItem;
	/**
	 * View that raised the pending confirmation: the reservation delete button or a league/team
	 * switch, which picks the branch taken in setCancelReservation.
	 */
	public View                               cancelTargetView;
	/**
	 * Server id of the push item to delete; it is appended to "/apush/" for the DELETE request.
	 */
	public String                             cancelTargetId	= "";
	/**
	 * 1 for league and 2 for team, set by onCheckedChanged; updateFavoritePush treats any value
	 * other than 2 as league.
	 */
	public int                                cancelCheckType	= 0;
	/**
	 * Switch state captured at the moment it changed, replayed once the user confirms.
	 */
	public boolean                            cancelCheckVal	= false;
	/**
	 * Kept so goProfileActivityByPassword can dismiss the dialog after opening the profile.
	 */
	public PasswordCertificationDialog logoutDialog;

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		if (context == null)
		{
			throw new IllegalStateException("Fragment " + this + " not attached to a context.");
		}

		// Throws ClassCastException if the host is not a MainActivity.
		activity = (MainActivity)context;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		Logger.logError("onResume() === ");

		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(activity, "mypage");

		// Firebase Log
		GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "My_View");

		// Every resume re-checks the session with a GET to main_url + "/api/v3/session/validate".
		connectServer24("/session/validate");
	}

	/**
	 * 서버 접속
	 **/
	public final void connectServer24(String destServer)
	{
		activity.startLoading();
		// The URL is base + "/api/v3" + path, e.g. "/session/validate" yields
		// main_url/api/v3/session/validate.
		String url = UrlBuilder.build(new StringBuilder(), ApplicationActivity.main_url, "/api/v3", destServer);
		// Logout alone goes to the nid_api host under "/api/v3/oauth2" instead of main_url.
		if (destServer.startsWith("/logout"))
		{
			url = UrlBuilder.build(new StringBuilder(), ApplicationActivity.nid_api, "/api/v3/oauth2", destServer);
		}
		Logger.logError("======= connectServer() ======= " + url);

		int METHOD = Request.Method.GET;

		// Only "/apush/<id>" paths use DELETE; every other path, logout included, is a GET.
		if (destServer.startsWith("/apush/"))
		{
			METHOD = Request.Method.DELETE;
		}

		// One listener class handles both success and error, tagged with destServer so the reply
		// can be matched to its request; this method passes 1 where connectServerPost7 passes 0.
		ApiStringRequest request = new ApiStringRequest(METHOD, url, new ApiResponseListener(MyPageFragment.this, destServer, 1),
				new ApiResponseListener(MyPageFragment.this, destServer, 1));

		// 10-second timeout, one retry, backoff multiplier 1.0, so the retry also waits 10
		// seconds.
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		GlobalApplication.getRequestQueue().add(request);
	}

	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.topmenuLeft:
		{
			Logger.logError("topmenuLeft === ");

			activity.onBackPressed();
		}
		break;

		case R.id.topmenuSetting:
		case R.id.toolbarTitleIcSetting:
		{
			Intent intent = new Intent().setClassName(activity, "kr.co.lanvetec.app.SettingActivity");
			startActivity(intent);
		}
		break;

		case R.id.topmenuTvLogin:
		case R.id.toolbarTvLogin:
		{
			Logger.logError("TVLogin === ");
			Intent intent = new Intent(activity, SmartTvLoginActivity.class);
			startActivity(intent);
		}
		break;

		// 회원 정보 확인 처리
		case R.id.myPinfoUserInfoMoreImg:
		{
			DebugLog.appendAndLog(new StringBuilder("myPinfoUserInfoMoreImg = "), ApplicationActivity.sns_login);

			// Since && binds tighter than ||, this reads (sns_login non-empty and equal to "sn"
			// ignoring case) or isConnected; e.g. sns_login "SN" with isConnected false still
			// opens the password dialog, anything else not connected opens OAuth validation.
			if (!StringUtils.isEmpty(ApplicationActivity.sns_login) && ApplicationActivity.sns_login.equalsIgnoreCase("sn") ||
					ApplicationActivity.isConnected)
			{
				// A new dialog is built on each click and replaces the stored reference.
				if (logoutDialog != null)
				{
					logoutDialog = null;
				}
				logoutDialog = new PasswordCertificationDialog(activity, this);
				logoutDialog.show();
			}
			else
			{
				Intent intent = new Intent().setClassName(MyPageFragment.this.activity, "kr.co.lanvetec.app.OauthValidateMyActivity");
				intent.putExtra("validate_my_from_type", ValidationType.MY_VALIDATION.getValue());
				activity.startActivityForResult(intent, AUTHENTICATION_CALL_BACK);
			}
		}
		break;

		// 팀 관리
		case R.id.myPinfoFavTeamAdd:
		{
			Intent intent = new Intent(activity, SetFavTeamActivity.class);
			startActivity(intent);
		}
		break;

		// 리그 관리
		case R.id.myPinfoFavLeagueAdd:
		{
			Intent intent = new Intent(activity, SetFavLeagueActivity.class);
			startActivity(intent);
		}
		break;

		// 예약 알림 취소
		case R.id.reservation_delete:
		{
			Logger.logError("=== " + ApplicationActivity.livePushItems.size());
			Logger.logError("=== " + reservationAdapter.getSelectedPosition());

			// A negative selected position means no row is chosen, so the click does nothing.
			if (reservationAdapter.getSelectedPosition() >= 0)
			{
				// The adapter was built over livePushItems, so its selected position indexes this
				// same list.
				PushItem myLivePushItem = ApplicationActivity.livePushItems.get(reservationAdapter.getSelectedPosition());

				// 리스트에 있는 Push정보를 받아온다.
				for (PushItem livePushItem : ApplicationActivity.livePushItems)
				{
					if (myLivePushItem.getDestId().equals(livePushItem.getDestId()))
					{
						cancelTargetView = view;
						cancelTargetId = livePushItem.getId();
						MessageBox.showMessageBox(activity, activity, 900,
								R.string.toast_text_reservation_cancel_popup_title, R.string.toast_text_reservation_cancel_popup_msg,
								ButtonAction.CANCEL_RESERVATION);
						// Leaves only the for loop; the switch is left by the break that follows
						// the block.
						break;
					}
				}
			}
		}
		break;

		case R.id.myPinfoUserLicenseBuyLayout:
		case R.id.myLicenseBuyLayout:
		{
			// 티켓 구매
			Intent intent = new Intent(activity, BuyTicketActivity.class);
			// Ticket purchase uses request code 910, also delivered to the activity.
			activity.startActivityForResult(intent, 910);
		}
		break;

		case R.id.myPinfoMoreLayout:
		case R.id.myPinfoMore2Layout:
		{
			// 티켓 이용 안내
			Intent intent = new Intent(activity, TicketInformationActivity.class);
			startActivity(intent);
		}
		break;

		// 로그아웃 처리
		case R.id.myPinfoUserLogout:
		{
			// Routed by connectServer24 to the nid_api OAuth host.
			connectServer24("/logout");
		}
		break;
		}
	}

	/**
	 * Confirmed path of the cancel popup; with no stored target view it does nothing.
	 */
	public void setCancelReservation()
	{
		Logger.logError("setCancelReservation() === ");

		if (cancelTargetView != null)
		{
			// The delete button sends DELETE /apush/<cancelTargetId>; any other stored view is a
			// switch, whose saved type and state are posted through updateFavoritePush.
			if (cancelTargetView.getId() == R.id.reservation_delete)
			{
				connectServer24("/apush/" + cancelTargetId);
			}
			else
			{
				updateFavoritePush(cancelCheckType, cancelCheckVal);
			}
		}
	}

	/**
	 * Declined path: for a switch, rebinding the selected row redraws it from the list data, which
	 * this fragment left unchanged; a reservation target needs no redraw.
	 */
	public void setReverseCancelReservation()
	{
		Logger.logError("setReverseCancelReservation() === ");

		if (cancelTargetView != null)
		{
			if (cancelTargetView.getId() != R.id.reservation_delete)
			{
				// Type 2 is the team list; any other value redraws the league row.
				if (cancelCheckType == 2)
				{
					teamAdapter.notifyItemChanged(teamAdapter.getSelectedPosition());
				}
				else
				{
					leagueAdapter.notifyItemChanged(leagueAdapter.getSelectedPosition());
				}
			}
		}
	}

	/**
	 * These three methods forward to the host activity.
	 */
	public void openServerErrorPopup()
	{
		activity.openServerErrorPopup();
	}

	public void openSessionErrorPopup()
	{
		activity.openSessionErrorPopup();
	}

	public void openServiceDelayToast()
	{
		activity.openServiceDelayToast();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Logger.logError("onCreateView() === ");

		// attachToRoot is false because the fragment returns the root view itself.
		binding = (MyFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);

		String title = activity.getString(R.string.my_title);

		activity.setSupportActionBar(binding.toolbar);

		binding.topmenuTitle.setText(title);
		binding.toolbarTitleText.setText(title);
		binding.topmenuTvLogin.setVisibility(View.VISIBLE);
		binding.toolbarTvLogin.setVisibility(View.VISIBLE);

		// A one-element array holds a mutable alpha, starting at 100, that is handed to
		// ToolbarFadeListener by reference.
		int[] alpha = { 100 };

		ImageView setting	 = binding.topmenuSetting;
		LinearLayout tvlogin = binding.topmenuTvLogin;

		binding.appBarLayout.addOnOffsetChangedListener(new ToolbarFadeListener(this, alpha, setting, tvlogin));
		// Puts the title layout in front of its siblings so the app bar content does not cover it.
		binding.toolbarTitleLayout.bringToFront();

		// 마이 튜토리얼 숨김
		activity.hideMykTuto();

		// 좌측 처리
		binding.topmenuLeft.setOnClickListener(this);
		binding.topmenuSetting.setOnClickListener(this);
		binding.myPinfoUserInfoMoreImg.setOnClickListener(this);

		binding.myLicenseBuyLayout.setOnClickListener(this);
		// ORing keeps the existing paint flags and adds underlining.
		binding.myLicenseBuyText.setPaintFlags(binding.myLicenseBuyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		binding.myPinfoUserLicenseBuyLayout.setOnClickListener(this);

		binding.myPinfoUserLogout.setPaintFlags(binding.myPinfoUserLogout.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		binding.myPinfoUserLogout.setOnClickListener(this);
		binding.toolbarTitleIcSetting.setOnClickListener(this);
		binding.myPinfoMoreLayout.setOnClickListener(this);
		binding.myPinfoMore2Layout.setOnClickListener(this);
		binding.myPinfoFavTeamAdd.setOnClickListener(this);
		binding.myPinfoFavLeagueAdd.setOnClickListener(this);

		// スマートTVログイン
		binding.toolbarTvLogin.setOnClickListener(this);
		binding.topmenuTvLogin.setOnClickListener(this);

		// Each adapter gets the same static list that onClick, onCheckedChanged and
		// updateFavoritePush index with the adapter's selected position.
		teamAdapter = new MyTeamAdapter(activity, ApplicationActivity.myTeamResultList, this);
		leagueAdapter = new MyLeagueAdapter(activity, ApplicationActivity.myLeagueResultList, this);
		reservationAdapter = new MyReservationAdapter(activity, ApplicationActivity.livePushItems, this);

		// Fixed size lets the RecyclerView skip relayout when only item content changes.
		binding.myPinfoFavTeamRecycler.setHasFixedSize(true);
		binding.myPinfoFavTeamRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
		binding.myPinfoFavTeamRecycler.setAdapter(teamAdapter);

		binding.myPinfoFavLeagueRecycler.setHasFixedSize(true);
		binding.myPinfoFavLeagueRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
		binding.myPinfoFavLeagueRecycler.setAdapter(leagueAdapter);

		binding.myReservationRecycler.setHasFixedSize(true);
		binding.myReservationRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
		binding.myReservationRecycler.setAdapter(reservationAdapter);

		// 예약 내역 표시처리
		if (ApplicationActivity.livePushItems.size() > 0)
		{
			binding.myReservationNoData.setVisibility(View.GONE);
			binding.myReservationRecycler.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.myReservationNoData.setVisibility(View.VISIBLE);
			binding.myReservationRecycler.setVisibility(View.GONE);
		}

		binding.mykTutoMyX.setOnClickListener(new ScreenClickRouter(this, 14));

		return binding.getRoot();
	}

	/**
	 * 서버에 POST 요청을 보낸다.
	 *
	 **/
	public final void connectServerPost7(String api_name, JSONArray jsonBody)
	{
		// Same URL prefix and retry policy as connectServer24, but sends a JSON array body and
		// tags its listeners with 0.
		activity.startLoading();
		String url = UrlBuilder.build(new StringBuilder(), ApplicationActivity.main_url, "/api/v3", api_name);
		Logger.logError("======= connectServerPost() ======= " + url);

		JsonObjectRequestWithHeaders request = new JsonObjectRequestWithHeaders(url, new ApiResponseListener(MyPageFragment.this, api_name, 0),
				new ApiResponseListener(MyPageFragment.this, api_name, 0), jsonBody);
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		GlobalApplication.getRequestQueue().add(request);
	}

	/**
	 * 리그나 팀의 알림 설정을 변경하는 함수
	 *
	 **/
	public final void updateFavoritePush(int val, boolean isPush)
	{
		// Builds the full favorites list, not just the changed entry: each element carries its
		// destId parsed as int and its current isPush, and entries whose destId equals the
		// selected one take the new isPush. E.g. team destIds "10","20", selected position 1,
		// isPush false gives [{destId:10,isPush:<current>},{destId:20,isPush:false}].
		JSONObject obj = new JSONObject();
		ArrayList<JSONObject> arr = new ArrayList<>();

		// 팀
		if (val == 2)
		{
			// With no team selected the method returns and no request is sent.
			if (teamAdapter.getSelectedPosition() < 0)
			{
				return;
			}

			for (int i = 0; i < ApplicationActivity.myTeamResultList.size(); ++i)
			{
				obj = new JSONObject();

				// If destId is not numeric, parseInt throws, the catch logs it, and the object is
				// still added without destId or isPush.
				try
				{
					obj.put("destId", Integer.parseInt(ApplicationActivity.myTeamResultList.get(i).getDestId()));
					obj.put("isPush", ApplicationActivity.myTeamResultList.get(i).getIsPush());

					// 선택된 team알람 재 설정
					if (ApplicationActivity.myTeamResultList.get(i).getDestId().equals(ApplicationActivity.myTeamResultList.get(teamAdapter.getSelectedPosition()).getDestId()))
					{
						obj.put("isPush", isPush);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				arr.add(obj);
			}

			JSONArray jsonBody = new JSONArray(arr);
			connectServerPost7("/favorite/team/", jsonBody);
		}
		else
		{
			// With no league selected the method returns and no request is sent.
			if (leagueAdapter.getSelectedPosition() < 0)
			{
				return;
			}

			for (int i = 0; i < ApplicationActivity.myLeagueResultList.size(); ++i)
			{
				obj = new JSONObject();

				try
				{
					obj.put("destId", Integer.parseInt(ApplicationActivity.myLeagueResultList.get(i).getDestId()));
					obj.put("isPush", ApplicationActivity.myLeagueResultList.get(i).getIsPush());

					// 선택된 league알람 재 설정
					if (ApplicationActivity.myLeagueResultList.get(i).getDestId().equals(ApplicationActivity.myLeagueResultList.get(leagueAdapter.getSelectedPosition()).getDestId()))
					{
						obj.put("isPush", isPush);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				arr.add(obj);
			}

			JSONArray jsonBody = new JSONArray(arr);
			connectServerPost7("/favorite/league", jsonBody);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// Turning a switch on posts the change right away; turning it off first asks for
		// confirmation.
		switch (buttonView.getId())
		{
		case R.id.myLeagueSwitch:
		{
			// 확인창을 띄워준다.
			Logger.logError("myLeagueSwitch === ");

			// Type and state are stored before branching so setCancelReservation can replay them
			// after the popup.
			cancelCheckType = 1;
			cancelCheckVal = isChecked;

			// Only when a league push item matches the selected league's destId are the target
			// fields set and the popup shown; with no match nothing is sent.
			if (!isChecked)
			{
				for (LeaguePushItem leaguePushItem : ApplicationActivity.leaguePushItems)
				{
					if (ApplicationActivity.myLeagueResultList.get(leagueAdapter.getSelectedPosition()).getDestId().equals(leaguePushItem.getDestId()))
					{
						cancelTargetView = buttonView;
						cancelTargetId = leaguePushItem.getId();
						MessageBox.showMessageBox(activity, activity, 900, R.string.toast_text_reservation_cancel_popup_title,
								R.string.toast_text_reservation_cancel_popup_msg, ButtonAction.CANCEL_RESERVATION);
						break;
					}
				}
			}
			else
			{
				updateFavoritePush(cancelCheckType, cancelCheckVal);
			}
		}
		break;

		case R.id.myTeamSwitch:
		{
			Logger.logError("myTeamSwitch === ");
			cancelCheckType = 2;
			cancelCheckVal = isChecked;

			// Same as the league case, checked against teamPushItems and the team adapter's
			// selection.
			if (!isChecked)
			{
				for (TeamPushItem teamPushItem : ApplicationActivity.teamPushItems)
				{
					if (ApplicationActivity.myTeamResultList.get(teamAdapter.getSelectedPosition()).getDestId().equals(teamPushItem.getDestId()))
					{
						cancelTargetView = buttonView;
						cancelTargetId = teamPushItem.getId();
						MessageBox.showMessageBox(activity, activity, 900, R.string.toast_text_reservation_cancel_popup_title,
								R.string.toast_text_reservation_cancel_popup_msg, ButtonAction.CANCEL_RESERVATION);
						break;
					}
				}
			}
			else
			{
				updateFavoritePush(cancelCheckType, cancelCheckVal);
			}
		}
		break;
		}
	}

	/**
	 * Profile entry after account authentication passes the signup item with is_password false.
	 */
	public void goProfileActivityByAuthentication(SignupExtraItem item)
	{
		Logger.logError("=== " + ApplicationActivity.sns_login);

		Intent intent = new Intent(activity, ProfileActivity.class);
		intent.putExtra("signup_extra_item", item);
		intent.putExtra("is_password", false);
		startActivity(intent);
	}

	/**
	 * Profile entry after password check passes the password with is_password true, then dismisses
	 * the password dialog if one exists.
	 */
	@Override
	public void goProfileActivityByPassword(String password)
	{
		Logger.logError("=== " + ApplicationActivity.sns_login);

		Intent intent = new Intent(activity, ProfileActivity.class);
		intent.putExtra("password", password);
		intent.putExtra("is_password", true);
		startActivity(intent);

		if(logoutDialog != null)
		{
			logoutDialog.dismiss();
		}
	}
}
