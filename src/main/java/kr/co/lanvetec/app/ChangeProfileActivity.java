package kr.co.lanvetec.app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.ChangeProfileErrorListener;
import app.network.ChangeProfileListener;
import app.network.ChangeProfileNameWatcher;
import app.network.CommonUtils;
import app.network.ChangeProfileBirthdayWatcher;
import app.network.ProfileFavoriteListener;
import app.network.FavoriteSportErrorListener;
import app.network.FavoriteSportRequest;
import app.network.IdTokenJsonRequest;

import app.adapter.PurposeAdapter;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

import app.databinding.ActivityChangeprofileBinding;

import org.json.JSONException;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;
import app.billing.AppUtils;

import org.json.JSONObject;

/**
 * Profile edit screen for name, birth date, gender and favourite sport.
 */
public class ChangeProfileActivity extends ApplicationActivity implements View.OnClickListener {
    // 성별 정보를 저장하는 변수 ('M' = 남성, 'F' = 여성)
    public  String         gender;
    /**
     * Zero until an item is picked from the list, and is sent as is if none is chosen.
     */
    public  int            purposeId = 0;
    public  LinearLayout   purposePanel;
    public  RecyclerView   purposeRecycler;
    public  PurposeAdapter purposeAdapter;
    /**
     * Derived from the birth date in init only; edits to the birth field need the watcher to
     * update it.
     */
    public  int            age       = 0;
    public  String         name;
    public  String         birthDate;
    public  String         purpose;

    public  String         email;

    public ActivityChangeprofileBinding binding;

    /**
     * 사용자가 특정 버튼이나 UI를 클릭했을 때 호출된다.
     * 사용자 입력을 처리하고 그에 따라 적절한 동작을 수행한다.
     *
     * @param view 클릭된 뷰에 대한 참조
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        // -------------------------------------------------------------------------
        // [남성 버튼 클릭 처리]
        // -------------------------------------------------------------------------
        if (id == R.id.changeprofileBtnMale) {                                                              // 남성 버튼 클릭 시
            gender = "M";                                                                                   // gender 변수를 "남성"으로 설정
            binding.changeprofileBtnMale.setTextColor(Color.parseColor("#2affcc"));                   // 남성 버튼 색상 변경
            binding.changeprofileBtnMale.setBackgroundResource(R.drawable.changeprofile_male_border_sel); // 선택된 버튼 스타일 적용
            binding.changeprofileBtnFemale.setTextColor(Color.parseColor("#595959"));                 // 여성 버튼 색상 변경
            binding.changeprofileBtnFemale.setBackgroundResource(R.drawable.changeprofile_male_border);     // 선택 해제된 버튼 스타일 적용
            validateInputs();                                                                                                                                                           // 입력값 검증

            // -------------------------------------------------------------------------
            // [여성 버튼 클릭 처리]
            // -------------------------------------------------------------------------
        } else if (id == R.id.changeprofileBtnFemale) {                                                   // 여성 버튼 클릭 시
            gender = "F";                                                                                   // gender 변수를 "여성"으로 설정
            binding.changeprofileBtnMale.setTextColor(Color.parseColor("#595959"));                   // 남성 버튼 색상 변경
            binding.changeprofileBtnMale.setBackgroundResource(R.drawable.changeprofile_male_border);       // 선택 해제된 버튼 스타일 적용
            binding.changeprofileBtnFemale.setTextColor(Color.parseColor("#2affcc"));                 // 여성 버튼 색상 변경
            binding.changeprofileBtnFemale.setBackgroundResource(R.drawable.changeprofile_male_border_sel); // 선택된 버튼 스타일 적용
            validateInputs();                                                                                                                                                           // 입력값 검증

            // -------------------------------------------------------------------------
            // [Next 버튼 클릭 처리] 프로필 변경 확인 팝업 표시
            // -------------------------------------------------------------------------
        } else if (id == R.id.changeprofileBtnNext) {                                                    // Next 버튼 클릭 시
            // 프로필 변경 확인 팝업 표시
            nowMessageDlg = MessageBox.showMessageBox(ChangeProfileActivity.this,
                    this,
                    111,
                    R.string.changeprofile_popup_title,          // 팝업 제목 (다국어 지원)
                    R.string.changeprofile_popup_msg,            // 팝업 메시지 (다국어 지원)
                    ButtonAction.CANCEL_MODIFY);                                                                             // 버튼 옵션

            // -------------------------------------------------------------------------
            // [나의 관심분야클릭 -> 관심분야 선택팝업을 표시하도록 한다]
            // -------------------------------------------------------------------------
        } else if (id == R.id.changeprofileEdittext03) {                                                // 관심분야 입력 필드 클릭 시
            purposePanel.setVisibility(View.VISIBLE);                                                   // 목적 선택 패널 표시

            // -------------------------------------------------------------------------
            // [관심분야 선택 팝업에서 -> 취소버튼을 누를시 팝업 창이 가려지도록 한다]
            // -------------------------------------------------------------------------
        } else if (id == R.id.changeprofilePurposeCancel) {                                                // Cancel 버튼 클릭 시
            purposePanel.setVisibility(View.GONE);                                                         // 목적 선택 패널 숨김

            // -------------------------------------------------------------------------
            // [관심분야 아이템을 선택]
            // -------------------------------------------------------------------------
        } else if (id == R.id.purposeLayout) {                                                             // 목적 선택 아이템 클릭 시
            Logger.logError("=== " + purposeAdapter.getSelectedPosition());                                                          // 선택된 위치 로그 기록
            // Sets the same position back, so this mainly forces a redraw through
            // notifyDataSetChanged.
            purposeAdapter.setSelectedPosition(purposeAdapter.getSelectedPosition());                         // 선택된 위치 설정
            purposeAdapter.notifyDataSetChanged();                                                          // Adapter 변경 알림
            purposeRecycler.scrollToPosition(purposeAdapter.getSelectedPosition());                          // 선택된 위치로 스크롤

            binding.changeprofileEdittext03.setText(favoriteList.get(purposeAdapter.getSelectedPosition()).getName()); // 선택된 목적 이름 표시
            // The server id is a string; a non-numeric value throws NumberFormatException here.
            purposeId = Integer.parseInt(favoriteList.get(purposeAdapter.getSelectedPosition()).getId()); // 선택된 목적 ID 저장

            purposePanel.setVisibility(View.GONE);                                                         // 목적 선택 패널 숨김
        }
    }

    /**
     * 입력값 검증 메서드 (이름, 생년월일, 나이)
     */
    public final void validateInputs() {
        boolean isValid = true;

        // 이름 검증: 2자 이상 15자 이하, 영문, 초성, 음절만 허용
        String inputName = CommonUtils.getTrimmedText(binding.changeprofileEdittext01);
        // 2 to 15 characters of ASCII letters, Hangul consonant jamo or complete syllables; digits
        // and spaces fail.
        if (inputName.length() < 2 || inputName.length() > 15 ||
                !Pattern.matches("^[a-zA-Z\u3131-\u314e\uac00-\ud7a3]*$", inputName)) {
            isValid = false;                                                                                                // 이름이 유효하지 않음
        }

        // 생년월일 검증: 8자 이상, YYYYMMDD 형식
        String birthdateInput = binding.changeprofileEdittext02.getText().toString();
        // Requires exactly eight digits with the year starting 1-9, month 01-12 and day 01-31,
        // e.g. 19990231 passes because day against month is not checked.
        if (birthdateInput.length() < 8 || !Pattern.matches("^([1-9][0-9])[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])$", birthdateInput)) {
            isValid = false;                                                                                                // 생년월일이 유효하지 않음
        }

        // 나이 검증: 14세 이상 130세 이하
        if (age < 14 || age > 130) {
            isValid = false;                                                                                                // 나이가 적정하지 않음
        }

        Logger.logError("=== ");
        if (isValid) {
            // 모든 입력이 유효할 경우 버튼 활성화
            binding.changeprofileBtnNext.setClickable(true);
            binding.changeprofileBtnNext.setTextColor(Color.parseColor("#000000"));
            binding.changeprofileBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
        } else {
            // 하나라도 유효하지 않을 경우 버튼 비활성화
            binding.changeprofileBtnNext.setClickable(false);
            binding.changeprofileBtnNext.setTextColor(Color.parseColor("#595959"));
            binding.changeprofileBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
        }
    }

    /**
     * 화면 초기화 메서드
     */
    public final void init() {

        name = getIntent().getStringExtra("name");
        birthDate = getIntent().getStringExtra("birth");
        gender = getIntent().getStringExtra("gender");
        purpose = getIntent().getStringExtra("purpose");
        email = getIntent().getStringExtra("email");

        // 초기 성별 버튼 클릭 리스너 설정
        binding.changeprofileBtnMale.setOnClickListener(this);
        binding.changeprofileBtnFemale.setOnClickListener(this);

        // 저장 버튼 클릭 리스너 설정
        binding.changeprofileBtnNext.setOnClickListener(this);

        // 선호 활동 입력창 설정 (키보드 입력 비활성화)
        binding.changeprofileEdittext03.setInputType(InputType.TYPE_NULL);
        binding.changeprofileEdittext03.setOnClickListener(this);

        // 선호 활동 제목 클릭 리스너 설정
        binding.changeprofilePurposeTitle.setOnClickListener(this);

        purposePanel = findViewById(R.id.changeprofilePurposeLayout);
        purposeRecycler = findViewById(R.id.changeprofilePurposeRecycler);

        TextView changeprofilePurposeCancel = findViewById(R.id.changeprofilePurposeCancel);
        changeprofilePurposeCancel.setOnClickListener(this);

        // The adapter shares favoriteList, which the favourite sport request fills later.
        purposeAdapter = new PurposeAdapter(ChangeProfileActivity.this, favoriteList, this);
        purposeRecycler.setLayoutManager(new LinearLayoutManager(ChangeProfileActivity.this, LinearLayoutManager.VERTICAL, false));
        purposeRecycler.setAdapter(purposeAdapter);

        binding.changeprofileEdittext01.setText(name);
        binding.changeprofileEdittext02.setText(birthDate);

        // Computed before the watchers are attached, from the intent value.
        age = AppUtils.birthdayCheck(birthDate);
        if (gender == null) {
            gender = "";
        }

        // performClick reuses the button handler so colours and validation match a real tap.
        if (gender.equals("M")) {
            binding.changeprofileBtnMale.performClick();
        }

        if (gender.equals("F")) {
            binding.changeprofileBtnFemale.performClick();
        }

        // 텍스트 변경 리스너 설정
        binding.changeprofileEdittext01.addTextChangedListener(new ChangeProfileNameWatcher(ChangeProfileActivity.this)); // 이름 입력창 리스너

        binding.changeprofileEdittext02.addTextChangedListener(new ChangeProfileBirthdayWatcher(ChangeProfileActivity.this)); // 생년월일 입력창 리스너

        String strUrl = main_url + "/api/v3/appconf/favorite_sport";

        Logger.logError("======= connectServer() ======= " + strUrl);

        // 회원 관심사 리스트 요청
        FavoriteSportRequest req = new FavoriteSportRequest(strUrl, new ProfileFavoriteListener(ChangeProfileActivity.this), new FavoriteSportErrorListener(ChangeProfileActivity.this));

        // 타임아웃 10초, 재시도 1회
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

        // 요청큐에 등록
        GlobalApplication.getRequestQueue().add(req);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the selection panel before leaving the screen.
        if (purposePanel.getVisibility() == View.VISIBLE) {
            purposePanel.setVisibility(View.GONE);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onNowDialogClose(int nRequestCode, DialogChoice dChoice) {
        super.onNowDialogClose(nRequestCode, dChoice);

        if (nRequestCode == 111) {
            if (dChoice == DialogChoice.CANCEL) {
                // NOTE - ====== 프로필 정보변경 취소 ======
            } else if (dChoice == DialogChoice.MODIFY) {
                // NOTE - ====== 프로필 정보변경 확인 ======
                name = CommonUtils.getTrimmedText(binding.changeprofileEdittext01);
                birthDate = binding.changeprofileEdittext02.getText().toString();
                // Throws if the intent had no "email" extra.
                email = email.trim();

                JSONObject sendJson = new JSONObject();
                try {
                    try {
                        sendJson.put("name", Base64.encodeToString(name.getBytes("UTF-8"), Base64.NO_WRAP));
                        sendJson.put("birth", Base64.encodeToString(birthDate.getBytes("UTF-8"), Base64.NO_WRAP));
                        sendJson.put("email", Base64.encodeToString(email.getBytes("UTF-8"), Base64.NO_WRAP));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // purpose and gender are sent as plain values; only the text fields are Base64
                    // encoded.
                    sendJson.put("purpose", purposeId);
                    sendJson.put("gender", gender);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.logError("userid === " + (userId) + "sendJson === " + sendJson.toString());
                String strUrl = "/change/profile/" + userId;
                String strUrl2 = main_url + "/api/v3" + strUrl;

                Logger.logError("======= connectServerPut() ======= " + strUrl2);

                // 응답 리스너(정상)
                ChangeProfileListener listener = new ChangeProfileListener(ChangeProfileActivity.this, strUrl);

                // 응답 리스너(에러)
                ChangeProfileErrorListener errorListener = new ChangeProfileErrorListener(ChangeProfileActivity.this, strUrl);

                Request<JSONObject> putRequest = new IdTokenJsonRequest(strUrl2, sendJson, listener, errorListener);

                // 타임아웃 10초, 재시도 1회
                putRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

                // 요청큐에 등록
                GlobalApplication.getRequestQueue().add(putRequest);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_changeprofile);

        Logger.logError("=== ");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTopmenu(getString(R.string.changeprofile_title));

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_profile");
    }
}
