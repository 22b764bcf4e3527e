/*
 * Shows the user's current subscription next to the target ticket at ticketPosition in
 * ApplicationActivity.ticketList, and lets them switch between the two. The two Google product
 * prices decide the mode. Upgrade mode hides the agreement boxes and notices and enables payment
 * at once. Downgrade mode shows the boxes and the service and ticket notices, and needs both boxes
 * ticked. The payment click then does one of three things: opens BuyTicketDetailActivity, starts a
 * "return" purchase, or starts a downgrade on the BillingManager built in onResume.
 * setDownGradeCheck takes a purchase history, finds the matching record and posts it to the
 * server's pay-change endpoint.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.ChangeTicketDetailErrorListener;
import app.network.IdTokenJsonPostRequest;
import app.network.TermsClickableSpan;
import app.network.TicketChangeListener;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.databinding.ActivityChangeTicketDetailBinding;

import org.json.JSONException;

import android.text.Html;

import app.dialog.DialogChoice;

import app.debug.DebugLog;

import app.billing.AppUtils;
import app.billing.BillingManager;
import app.billing.Logger;
import app.billing.StoreConnectionListener;

import org.json.JSONObject;

public class ChangeTicketDetailActivity extends ApplicationActivity implements StoreConnectionListener, View.OnClickListener{
	/**
	 * Read from the "id" intent extra and forwarded unchanged to BuyTicketDetailActivity on
	 * upgrade.
	 */
	public String ticketId = "";
	/**
	 * Index into ApplicationActivity.ticketList for the target ticket; it defaults to 0 when the
	 * extra is absent, and every lookup in this class assumes it is in range.
	 */
	public int ticketPosition = 0;
	public String userSubType =  "";	//구독 상품 종류
	public String userSubName =  "";	//구독 상품 이름
	public String userSubDesc =  "";	//구독 상품 설명
	public String userSubPrice =  "";	//구독 상품 가격
	public String userSubPeriod =  "";	//구독 상품 기간
	public String userSubPriceTotal =  "";	//구독 상품 전체 가격
	public String userSubEndDate =  "";	//구독 상품 다음 예정일
	public String googleProductId =  "";	//구글 상품 코드
	/**
	 * Compared with Integer.parseInt against the target ticket's Google price both in init and on
	 * payment, so it must be a plain integer string.
	 */
	public String googleProductPrice =  "";	//구글 상품 가격
	public String unit =  "";	//국가 통화
	public ActivityChangeTicketDetailBinding binding;

	/**
	 * Holds exactly one entry, the trimmed Google product id of the target ticket; it is cleared
	 * and refilled on every initBilling call.
	 */
	public final ArrayList<String> contentsList = new ArrayList<>();

	/**
	 * Replaced on each initBilling call: onResume builds it with "down", and an equal-price
	 * payment click rebuilds it with "return" before use.
	 */
	public BillingManager billingManager;

	/**
	 * The payment button is enabled only while both flags are true; upgrade mode presets both to
	 * true because their checkboxes are hidden.
	 */
	public boolean
			chk01Checked = false,
	chk02Checked = false;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_changeticketdetail);
		Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTopmenu(getString(R.string.changeticket_title));


		init();

	}

	/**
	 * Requires the intent extras to be present and numeric where parsed. getStringExtra returns
	 * null for a missing extra, so the later equals or parse calls would throw.
	 */
	public final void init(){
		this.ticketId = getIntent().getStringExtra("id");
		this.ticketPosition = getIntent().getIntExtra("position",0);

		this.userSubType =  getIntent().getStringExtra("userSubType");
		this.userSubName =  getIntent().getStringExtra("userSubName");
		this.userSubDesc =  getIntent().getStringExtra("userSubDesc");
		this.userSubPrice =  getIntent().getStringExtra("userSubPrice");
		this.userSubPeriod =  getIntent().getStringExtra("userSubPeriod");
		this.userSubPriceTotal =  getIntent().getStringExtra("userSubPriceTotal");
		this.userSubEndDate =  getIntent().getStringExtra("userSubEndDate");
		this.googleProductId =  getIntent().getStringExtra("googleProductId");
		this.googleProductPrice =  getIntent().getStringExtra("googleProductPrice");
		this.unit =  getIntent().getStringExtra("unit");

		Logger.logError("ticketId === "+this.ticketId+"ticketPosition === "+this.ticketPosition);

		DebugLog.appendAndLog(new StringBuilder("userSubType === "+this.userSubType
				+"userSubName === "+this.userSubName
				+"userSubDesc === "+this.userSubDesc
				+"userSubPrice === "+this.userSubPrice
				+"userSubPeriod === "+this.userSubPeriod
				+"userSubPriceTotal === "+this.userSubPriceTotal
				+"userSubEndDate === "+this.userSubEndDate
				+"changeGoogleProductId === "+this.googleProductId
				+"changeGoogleProductPrice === "+this.googleProductPrice
				+"changeUnit === "), this.unit);

		binding.changeticketDetailchk01.setOnClickListener(this);
		binding.changeticketDetailchk01Img.setOnClickListener(this);
		binding.changeticketDetailchk01Msg.setOnClickListener(this);
		binding.changeticketDetailchk02.setOnClickListener(this);
		binding.changeticketDetailchk02Img.setOnClickListener(this);
		binding.changeticketDetailchk02Msg.setOnClickListener(this);
		binding.changeticketPaymentBtn.setOnClickListener(this);


		// 이용 정보에 넣기
		String usePrice = "";

		// A price of "0" shows the free label; any other value is digit-grouped and suffixed with
		// the unit text, e.g. "12000" becomes "12,000" plus AppUtils.getPriceUnit(unit).
		if(userSubPrice.equals("0")){
			usePrice = getString(R.string.changeticket_free);
		}
		else{
			usePrice = new DecimalFormat("###,###").format(Long.parseLong(userSubPrice)) + AppUtils.getPriceUnit(this, unit);

			// When userSubType is "900" the shown price comes from googleProductPrice instead of
			// userSubPrice, still formatted the same way.
			if(userSubType.equals("900")){
				usePrice = new DecimalFormat("###,###").format(Long.parseLong(this.googleProductPrice)) + AppUtils.getPriceUnit(this, unit);
			}
		}

		binding.changeticketDetailUseTitle.setText(this.userSubName);
		binding.changeticketDetailUsePrice.setText(usePrice);
		binding.changeticketDetailUseDetail.setText(this.userSubDesc);

		binding.changeticketDetailUsePeriodInfo.setText(this.userSubPeriod);


		// 변경할 구독권 정보
		String ticketUId = ApplicationActivity.ticketList.get(this.ticketPosition).getId();	//상품 ID
		// Every target field comes from the same ticketList entry at ticketPosition.
		String ticketName = ApplicationActivity.ticketList.get(this.ticketPosition).getName();	//상품 이름
		String ticketPriceOrigin = ApplicationActivity.ticketList.get(this.ticketPosition).getPriceOrigin();	//원가 가격
		String ticketPercent = ApplicationActivity.ticketList.get(this.ticketPosition).getPercent();	//서비스 증정 퍼센트
		String ticketPeriod = ApplicationActivity.ticketList.get(this.ticketPosition).getDuration();	//구독 기간
		String ticketDesc = ApplicationActivity.ticketList.get(this.ticketPosition).getDescription();	//구독 설명
		String ticketGoogleProductPrice = ApplicationActivity.ticketList.get(this.ticketPosition).getGoogleProductPrice();	//구글 결제 가격

		binding.changeticketDetailNewName.setText(ticketName);
		// The new ticket's price is its Google price, formatted like the current one and shown
		// with the current subscription's currency unit.
		binding.changeticketDetailNewPrice.setText(new DecimalFormat("###,###").format(Long.parseLong(ticketGoogleProductPrice))+ AppUtils.getPriceUnit(this, unit));
		binding.changeticketDetailNewDesc.setText(ticketDesc);

		// The sale badge is hidden for "0". Otherwise its background is chosen by duration: "1"
		// gets the month drawable and any other value gets the year drawable.
		if(ticketPercent.equals("0")){
			binding.changeticketDetailNewSaleBox.setVisibility(View.GONE);
		}
		else{
			binding.changeticketDetailNewSaleBox.setText(ticketPercent + getString(R.string.tickethistory_sale_percent));
			binding.changeticketDetailNewSaleBox.setVisibility(View.VISIBLE);

			if (ticketPeriod.equals("1")) {	//1개월
				binding.changeticketDetailNewSaleBox.setBackgroundResource(R.drawable.chat_sale_month);
			} else {	//12개월
				binding.changeticketDetailNewSaleBox.setBackgroundResource(R.drawable.chat_sale_year);
			}
		}

		String chk01Str = getString(R.string.buyticketdetail_chk01);
		TermsClickableSpan termsClickSpan = new TermsClickableSpan(this);

		SpannableString spannableString = new SpannableString(chk01Str);
		// The first seven characters of the chk01 text become a bold, underlined clickable span;
		// if the string resource were shorter than seven characters, setSpan would throw
		// IndexOutOfBoundsException.
		spannableString.setSpan(termsClickSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new UnderlineSpan(), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		binding.changeticketDetailchk01Msg.setText(spannableString);
		// Without LinkMovementMethod the TextView would not pass taps to TermsClickableSpan.
		binding.changeticketDetailchk01Msg.setMovementMethod(LinkMovementMethod.getInstance());

		binding.changeticketDetailchk02Msg.setText(ApplicationActivity.ticketList.get(this.ticketPosition).getCheckNoti());


		Logger.logError("desc = changeGoogleProductPrice === "+ googleProductPrice+"desc = getGoogleProductPrice() === "+ ApplicationActivity.ticketList.get(this.ticketPosition).getGoogleProductPrice());

		String sendDesc = "";

		// Current price at or below the target uses the upgrade text, e.g. 9900 vs 11900 or 9900
		// vs 9900. Only a higher current price, e.g. 11900 vs 9900, falls to the downgrade text.
		if(Integer.parseInt(this.googleProductPrice) <= Integer.parseInt(ApplicationActivity.ticketList.get(ticketPosition).getGoogleProductPrice())) {
			// 업그레이드
			long now = System.currentTimeMillis();
			Date d = new Date(now);
			sendDesc = getString(R.string.changeticketdetail_detail00);
			sendDesc += getString(R.string.changeticketdetail_detail01);

			// Today's date is formatted with the pattern stored in the string resource, so the
			// shown format follows the resource, not this code.
			SimpleDateFormat sdf = new SimpleDateFormat(getResources().getString(R.string.static_DATE_FORMAT_YYYY_MM_DD_2));
			CharSequence curDate = (CharSequence) sdf.format(d);

			sendDesc += curDate;
			sendDesc += getString(R.string.changeticketdetail_detail02);
			sendDesc += getString(R.string.changeticketdetail_detail03);
			Logger.logError("upGrade desc === " + sendDesc);

			// Both flags are set true here so the setNextBtn2 call at the end of init enables
			// payment with no checkbox interaction.
			this.chk01Checked = true;
			this.chk02Checked = true;

			binding.changeticketDetailchk01.setVisibility(View.GONE);
			binding.changeticketDetailchk02.setVisibility(View.GONE);
			binding.changeServiceTitle.setVisibility(View.GONE);
			binding.changeServiceContent.setVisibility(View.GONE);
			binding.changeTicketTitle.setVisibility(View.GONE);
			binding.changeTicketContent.setVisibility(View.GONE);

		} else {

			// 다운그레이드
			Calendar calendar = Calendar.getInstance();
			// Downgrade text shows the current subscription's end date and its weekday.
			// userSubEndDate must match "yyyy-MM-dd HH:mm"; on ParseException sendDesc stays empty
			// and the flags are still reset below.
			try {
				// 문자열 형식에 맞춰서 Date객체로 변환해준다.
				SimpleDateFormat transFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				Date to = transFormat.parse(userSubEndDate);
				calendar.setTime(to);
				sendDesc = getString(R.string.changeticketdetail_detail01);

				SimpleDateFormat sdf = new SimpleDateFormat(getResources().getString(R.string.static_DATE_FORMAT_YYYY_MM_DD_2));
				CharSequence curDate = sdf.format(to);
				sendDesc += curDate;
				// Calendar.DAY_OF_WEEK yields 1 (Sunday) to 7 (Saturday), which
				// AppUtils.setTextWeek turns into the weekday label.
				sendDesc += "("+AppUtils.setTextWeek(this, calendar.get(Calendar.DAY_OF_WEEK))+")";
				sendDesc += getString(R.string.changeticketdetail_detail04);

				Logger.logError("downGrade desc === " + sendDesc);

			} catch(ParseException e) {
				e.printStackTrace();
			}

			this.chk01Checked = false;
			this.chk02Checked = false;

			binding.changeticketDetailchk01.setVisibility(View.VISIBLE);
			binding.changeticketDetailchk02.setVisibility(View.VISIBLE);

			// Each notice pair is shown only when its config list is non-null and non-empty. Only
			// the first entry is used, and its content is rendered as HTML.
			if(ApplicationActivity.appConfServiceList != null && ApplicationActivity.appConfServiceList.size()>0){
				binding.changeServiceTitle.setVisibility(View.VISIBLE);
				binding.changeServiceContent.setVisibility(View.VISIBLE);

				binding.changeServiceTitle.setText(ApplicationActivity.appConfServiceList.get(0).getTitle());
				binding.changeServiceContent.setText(Html.fromHtml(ApplicationActivity.appConfServiceList.get(0).getContent(),0));
			}

			if(ApplicationActivity.appConfTicketList != null && ApplicationActivity.appConfTicketList.size()>0){
				binding.changeTicketTitle.setVisibility(View.VISIBLE);
				binding.changeTicketContent.setVisibility(View.VISIBLE);

				binding.changeTicketTitle.setText(ApplicationActivity.appConfTicketList.get(0).getTitle());
				binding.changeTicketContent.setText(Html.fromHtml(ApplicationActivity.appConfTicketList.get(0).getContent(),0));
			}


		}

		binding.changeticketDetailNewInfo.setText(sendDesc);


		// Syncs the button with the flags just chosen by the branch above.
		setNextBtn2();
	}

	/**
	 * Called from init and after every checkbox toggle, so the button state always reflects the
	 * current chk01Checked and chk02Checked.
	 */
	public final void setNextBtn2() {
		Logger.logError("setNextBtn() === ");
		//결제 동의
		if (chk01Checked && chk02Checked ) {
			binding.changeticketPaymentBtn.setEnabled(true);
			binding.changeticketPaymentBtn.setTextColor(Color.parseColor("#000000"));
			binding.changeticketPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
		} else {
			binding.changeticketPaymentBtn.setEnabled(false);
			binding.changeticketPaymentBtn.setTextColor(Color.parseColor("#595959"));
			binding.changeticketPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.changeticketPaymentBtn:
				// Ignores taps within 700 ms of the last accepted one, e.g. taps at 1000 ms and
				// 1500 ms differ by 500, so the second is dropped; mLastClickTime is updated only
				// for accepted taps.
				if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
					Logger.logError("delay === " + (android.os.SystemClock.elapsedRealtime() - mLastClickTime));
					return;
				}
				mLastClickTime = android.os.SystemClock.elapsedRealtime();

				Logger.logError("changeGoogleProductPrice === "+ googleProductPrice+"getGoogleProductPrice === "+ ApplicationActivity.ticketList.get(this.ticketPosition).getGoogleProductPrice());

				// Three-way price split: a lower current price opens BuyTicketDetailActivity as an
				// upgrade and finishes this screen. An equal price starts a return purchase of the
				// current product. A higher price starts a downgrade on the manager from onResume.
				if(Integer.parseInt(this.googleProductPrice) < Integer.parseInt(ApplicationActivity.ticketList.get(ticketPosition).getGoogleProductPrice())) {
					//업그레이드
					Intent intent = new Intent(this, BuyTicketDetailActivity.class);
					intent.putExtra("id", ticketId);
					intent.putExtra("position", ticketPosition);
					intent.putExtra("isUpgrade", true);	//업그레이드 구매
					intent.putExtra("ticketType", "up");	//업그레이드

					startActivity(intent);
					finish();

				} else if(Integer.parseInt(this.googleProductPrice) == Integer.parseInt(ApplicationActivity.ticketList.get(this.ticketPosition).getGoogleProductPrice())) {
					// initBilling must run first so billingManager is configured for "return"
					// before startPurchaseReturn is called on it.
					initBilling("return");
					billingManager.startPurchaseReturn(this.googleProductId);

				} else {
					//다운그레이드
					billingManager.startPurchaseDown();

				}
				break;

			case R.id.changeticketDetailchk01:
			case R.id.changeticketDetailchk01Img:
			case R.id.changeticketDetailchk01Msg:
				// The box, its image and its message all toggle the same flag; the image and the
				// message colour mirror the new state.
				if (chk01Checked) {
					chk01Checked = false;
					binding.changeticketDetailchk01Img.setImageResource(R.drawable.checkbox_circle);
					binding.changeticketDetailchk01Msg.setTextColor(Color.parseColor("#888888"));
				} else {
					chk01Checked = true;
					binding.changeticketDetailchk01Img.setImageResource(R.drawable.checkbox_circle_sel);
					binding.changeticketDetailchk01Msg.setTextColor(Color.parseColor("#cfcfcf"));
				}

				setNextBtn2();

				break;

			case R.id.changeticketDetailchk02:
			case R.id.changeticketDetailchk02Img:
			case R.id.changeticketDetailchk02Msg:
				if (chk02Checked) {
					chk02Checked = false;
					binding.changeticketDetailchk02Img.setImageResource(R.drawable.checkbox_circle);
					binding.changeticketDetailchk02Msg.setTextColor(Color.parseColor("#888888"));
				} else {
					chk02Checked = true;
					binding.changeticketDetailchk02Img.setImageResource(R.drawable.checkbox_circle_sel);
					binding.changeticketDetailchk02Msg.setTextColor(Color.parseColor("#cfcfcf"));
				}

				setNextBtn2();

				break;
		}
	}

	/**
	 * Fills contentsList with the target product id and configures the BillingManager singleton
	 * through chained setters, with this activity as the callback. setBilling runs only after that
	 * configuration is in place.
	 */
	public final void initBilling(String which) {

		Logger.logError("initBilling getGoogleProductId() === "+which+", "+ApplicationActivity.ticketList.get(this.ticketPosition).getGoogleProductId());

		this.contentsList.clear();
		this.contentsList.add(ApplicationActivity.ticketList.get(this.ticketPosition).getGoogleProductId().trim());

		billingManager = null;
		billingManager = BillingManager.getInstance()
				.whereToUse(ChangeTicketDetailActivity.this, which)
				.setContentsList(this.contentsList)
				.setBillingModuleCallback(ChangeTicketDetailActivity.this);

		billingManager.setBilling();

	}

	@Override
	public final void onResume() {
		super.onResume();
		// Runs on every resume, so the manager is rebuilt in "down" mode each time the screen
		// returns to the foreground.
		initBilling("down");
	}


	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onNowDialogClose(int dialogId, DialogChoice buttonTag) {
		super.onNowDialogClose(dialogId, buttonTag);
		// Only dialog id 111 confirmed with OK closes the screen; every other dialog is left to
		// the superclass handling above.
		if (dialogId == 111 && buttonTag == DialogChoice.OK) {
			finish();
		}
	}

	@Override
	public void onStoreConnection(BillingManager billingManager, int resultCode) {
		Logger.logError( "onStoreConnection() === "+billingManager.toString());
		Logger.logError( "onStoreConnection() === "+resultCode);
	}

	/**
	 * Posts only the first history record whose productId equals the target ticket's Google
	 * product id, then stops. With no match nothing is sent, and a record whose JSON fails to
	 * parse is skipped.
	 */
	public void setDownGradeCheck(final List<PurchaseHistoryRecord> list) {
		Logger.logError("setDownGradeCheck() === ");


		for(int i=0; i<list.size(); i++){
			try {
				JSONObject orgJson = new JSONObject(list.get(i).getOriginalJson());

				if(orgJson.getString("productId").equals(ApplicationActivity.ticketList.get(this.ticketPosition).getGoogleProductId())){

					JSONObject sendJson = new JSONObject();

					// If any put fails, the exception is printed and the partly filled payload is
					// still sent.
					try {
						sendJson.put("userId", ApplicationActivity.userId);
						sendJson.put("serviceId", ApplicationActivity.ticketList.get(this.ticketPosition).getId());
						sendJson.put("os", "app");
						sendJson.put("type", "gcp");	// 결제 플랫폼
						sendJson.put("from", "aos");	//Android인지 iOS인지
						sendJson.put("packageName", getPackageName());
						sendJson.put("priceTotal", ApplicationActivity.ticketList.get(this.ticketPosition).getGoogleProductPrice());

						// The full original purchase JSON is sent as the receipt string.
						sendJson.put("receipt", orgJson.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}

					Logger.logError("sendJson === "+sendJson.toString());

					connectServerPost2("/pay/change", sendJson);

					break;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Always posts to main_url plus "/api/v3/pay/change" through IdTokenJsonPostRequest. Success
	 * goes to TicketChangeListener and failure to ChangeTicketDetailErrorListener.
	 */
	public final void connectServerPost2(String url, JSONObject sendData){
		String server_url = main_url+"/api/v3/pay/change";
		Logger.logError( "======= connectServerPost() ======= " + server_url);

		Request<JSONObject> jsObjRequest = new IdTokenJsonPostRequest(server_url, sendData, new TicketChangeListener(this), new ChangeTicketDetailErrorListener(this));
		// Each attempt gets a 10000 ms timeout, using Volley's default retry count and backoff
		// multiplier.
		jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		GlobalApplication.getRequestQueue().add(jsObjRequest);
	}

}
