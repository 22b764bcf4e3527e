/*
 * Lets the user pick a new nickname in two steps. The validation button checks the trimmed input
 * locally for length, characters and difference from the current nickname. Unless the input equals
 * an already accepted value, it then posts it to the server. The next button asks for confirmation
 * and, on acceptance, updates the chat user's nickname before sending the change to the server.
 * The fields isChatNickNameValidation and validationExpiryTime carry the result between the steps,
 * so a pass counts for ten minutes, while setNextBtn keeps both buttons' enabled state and styling
 * in step with it.
 */
package kr.co.lanvetec.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.sendbird.uikit.SendBirdUIKit;

import app.network.ChatConfigProvider;
import app.network.ChatConnectListener;
import app.network.CommonUtils;
import app.network.NicknameChangeListener;
import app.network.NicknameErrorListener;
import app.network.JsonPostRequest;
import app.network.AuthJsonRequest;
import app.network.NicknameWatcher;

import editor.EditorActionListener;

import java.util.regex.Pattern;

import app.databinding.ChangeNicknameBinding;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.debug.DebugLog;

import app.billing.Logger;

import org.json.JSONObject;

/**
 * The activity is its own click listener: init registers this instance on both buttons, and
 * onClick dispatches on the clicked view's id.
 */
public class ChangeNicknameActivity extends ApplicationActivity implements View.OnClickListener {
    public static final int DEFAULT_INT = 0;
    public String        originalNickname         = "";   // 1. 처음에 받은 닉네임
    public String        inputNickname            = "";   // 2. edittext에 적힌 닉네임
    /**
     * Compared with the input in the validation branch; when they are equal no request is sent and
     * the pass is granted locally with a fresh ten-minute window.
     */
    public String        savedNickname            = "";   // 3. 유효성 검사 성공때 저장하는 닉네임
    public ChangeNicknameBinding binding;
    public boolean         isChatNickNameValidation = false;   // 닉네임 유효성 검사 통과한 값을 가지고 있는 boolean 값 (다음버튼을 누를 때도 닉네임 유효성 검사 통과한 값을 저장해야 함.)
    /**
     * 10 × 60 × 1000 = 600,000 ms, added to the current time whenever a local pass is granted to
     * form validationExpiryTime.
     */
    public final long validationTimeoutMillis = 10 * 60 * 1000L;               // 10분 설정 (유효성 검사)
    /**
     * Epoch milliseconds after which a pass no longer counts; the next button checks it only after
     * the flag, and starts at 0 until a pass sets it.
     */
    public        long validationExpiryTime     = 0L;

    /**
     * When true the next button is enabled and the validation button dimmed; when false the next
     * button is disabled and the validation button is highlighted only while the field holds at
     * least one character, so an empty field leaves both dimmed.
     */
    public final void setNextBtn(boolean bFlag) {
        CommonUtils.logBoolean("setNextBtn() === ", bFlag);

        if (bFlag) {
            binding.changeNicknameNextBtn.setEnabled(true);
            binding.changeNicknameNextBtn.setTextColor(Color.parseColor("#000000"));
            binding.changeNicknameNextBtn.setBackgroundResource(R.drawable.radius_border_btn_next_sel);

            binding.changeNicknameValiBtn.setTextColor(Color.parseColor("#595959"));
            binding.changeNicknameValiBtn.setBackgroundResource(R.drawable.radius_border_changenickname_validation_btn);
        } else {
            binding.changeNicknameNextBtn.setEnabled(false);
            binding.changeNicknameNextBtn.setTextColor(Color.parseColor("#595959"));
            binding.changeNicknameNextBtn.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);

            // This is the untrimmed length, so a field holding only spaces still highlights the
            // validation button.
            int len = binding.changeNicknameInput.length();
            if (len > 0) {
                binding.changeNicknameValiBtn.setTextColor(Color.parseColor("#2affcc"));
                binding.changeNicknameValiBtn.setBackgroundResource(R.drawable.radius_border_changenickname_validation_btn_sel);
            } else {
                binding.changeNicknameValiBtn.setTextColor(Color.parseColor("#595959"));
                binding.changeNicknameValiBtn.setBackgroundResource(R.drawable.radius_border_changenickname_validation_btn);
            }
        }
    }

    /**
     * Must run after onCreate assigns binding, since every step here goes through it; the field is
     * pre-filled from the intent's "nickname" extra and the validation button highlighted when
     * that value is non-empty.
     */
    public final void init() {
        originalNickname = getIntent().getStringExtra("nickname");

        if (originalNickname.length() > 0) {
            binding.changeNicknameInput.setText(originalNickname);
            binding.changeNicknameValiBtn.setTextColor(Color.parseColor("#2affcc"));
            binding.changeNicknameValiBtn.setBackgroundResource(R.drawable.radius_border_changenickname_validation_btn_sel);
        }

        String underStr01 = getString(R.string.changenickname_text_under);
        String underStr02 = getString(R.string.changenickname_text_under_filter);


        SpannableString spannableString = new SpannableString(underStr01);
        // Bolds a run starting at character offset 11 of the first string and as long as the
        // second string; for a 6-character second string the span covers offsets 11 to 17, and
        // that string is used only for its length.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 11, 11 + underStr02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.changeNicknameUnderText.setText(spannableString);

        binding.changeNicknameValiBtn.setOnClickListener(this);
        binding.changeNicknameNextBtn.setOnClickListener(this); // NOTE - 닉네임 변경

        // Puts a done action on the keyboard, which reaches the editor-action listener attached on
        // the next line.
        binding.changeNicknameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.changeNicknameInput.setOnEditorActionListener(new EditorActionListener(this, 1));

        binding.changeNicknameInput.addTextChangedListener(new NicknameWatcher(this));
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changeNicknameNextBtn: {
                Logger.logError("OK === " + inputNickname);
                long currentTime = System.currentTimeMillis();
                // The next button is switched off before any check, so every press leaves it
                // disabled until setNextBtn(true) runs again; on cancel, onNowDialogClose turns it
                // back on if the pass still stands.
                setNextBtn(false);
                if (!isChatNickNameValidation) {
                    binding.changeNicknameErrText.setText(R.string.playerchat_popup_nickname_err03); // 유효성 검사 제대로 수행했는지?
                    binding.changeNicknameErrText.setTextColor(Color.parseColor("#ff0050"));
                    binding.changeNicknameErrText.setVisibility(View.VISIBLE);

                    return;
                }

                // Example: a pass at time T sets the expiry to T + 600,000; a press at T + 600,001
                // ms lands here, clears the flag so validation must be repeated, and shows the
                // timeout message.
                if (currentTime > validationExpiryTime) {
                    isChatNickNameValidation = false;
                    binding.changeNicknameErrText.setText(R.string.playerchat_popup_nickname_err04); // 유효성 검사 시간이 초과된 경우
                    binding.changeNicknameErrText.setTextColor(Color.parseColor("#ff0050"));
                    binding.changeNicknameErrText.setVisibility(View.VISIBLE);

                    return;
                }


                // Request code 111 routes the dialog's answer to the matching branch of
                // onNowDialogClose, where the change is actually made.
                nowMessageDlg = MessageBox.showMessageBox(ChangeNicknameActivity.this, this, 111, R.string.changenickname_next_popup_title, R.string.changenickname_next_popup_msg, ButtonAction.CANCEL_MODIFY);
            }
            break;

            case R.id.changeNicknameValiBtn: {

                // EditText 입력한 값 가져오기
                inputNickname = CommonUtils.getTrimmedText(binding.changeNicknameInput);
                // 입력한 값 표시하기

                DebugLog.appendAndLog(new StringBuilder("changeNicknameValiBtn === "), inputNickname);

                // 1. 닉네임 3~10자 입력 했는지 검사
                Logger.logError("checkNicknameRule() === " + inputNickname);
                // Accepts 3 to 10 characters drawn only from ASCII letters, digits and precomposed
                // Hangul syllables U+AC00 to U+D7A3; for example "ab" fails on length, "abc_1"
                // fails on the underscore and "가나다" passes.
                if (!(inputNickname.length() >= 3 && inputNickname.length() <= 10
                        && Pattern.matches("^[a-zA-Z0-9\uac00-\ud7a3]*$", inputNickname))) {
                    isChatNickNameValidation = false;
                    binding.changeNicknameErrText.setText(R.string.playerchat_popup_nickname_err); // 에러 메시지를 설정
                    binding.changeNicknameErrText.setTextColor(Color.parseColor("#ff0050"));
                    binding.changeNicknameErrText.setVisibility(View.VISIBLE);

                    setNextBtn(false);
                    return;
                }
                // 2. 기존 닉네임하고 똑같이 입력한 것인지 검사
                else if (inputNickname.equals(originalNickname)) {
                    isChatNickNameValidation = false;
                    binding.changeNicknameErrText.setText(R.string.changenickname_text_under_err01); // 에러 메시지 "기존 닉네임과 다릅니다."
                    binding.changeNicknameErrText.setTextColor(Color.parseColor("#ff0050"));
                    binding.changeNicknameErrText.setVisibility(View.VISIBLE);

                    setNextBtn(false);
                    return;
                }
                // 3. if 1,2번 검사 통과하고 유효성 검사를 했던 값과 똑같이 입력했는지 검사
                else if (inputNickname.equals(savedNickname)) {
                    isChatNickNameValidation = true; // NOTE - 유효성 검사 통과 True
                    validationExpiryTime = System.currentTimeMillis() + validationTimeoutMillis; // NOTE - [유효성 검사시간제한]

                    binding.changeNicknameErrText.setText(R.string.playerchat_popup_nickname_ok);
                    binding.changeNicknameErrText.setTextColor(Color.parseColor("#ffffff"));
                    binding.changeNicknameErrText.setVisibility(View.VISIBLE);

                    imm.hideSoftInputFromWindow(binding.changeNicknameInput.getWindowToken(), 0);

                    setNextBtn(true);
                    return;
                }


                // 닉네임 유효성 검사 성공
                JSONObject sendJson = new JSONObject();

                try {
                    // Both values go as Base64 of their UTF-8 bytes without line breaks, and
                    // "before" takes chat_nickname rather than originalNickname; if encoding
                    // throws, the trace is printed and the request is still sent with whatever
                    // keys were already added.
                    sendJson.put("nickname", Base64.encodeToString(inputNickname.getBytes("UTF-8"), Base64.NO_WRAP));
                    sendJson.put("before", Base64.encodeToString(chat_nickname.getBytes("UTF-8"), Base64.NO_WRAP));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String strUrl = main_url + "/api/v3/validation/nickname";
                Logger.logError("validation nickname = sendJson === " + sendJson.toString());

                Logger.logError("======= connectServerPost() ======= " + strUrl);

                // Both listeners get the same path and a trailing 0, whereas the change request in
                // onNowDialogClose passes 1.
                NicknameChangeListener listener = new NicknameChangeListener(this, "/validation/nickname", sendJson, 0);
                NicknameErrorListener errorListener = new NicknameErrorListener(this, "/validation/nickname", 0);

                // With DefaultRetryPolicy(10000, 1, 1.0f) Volley waits 10 s for the first attempt
                // and, since the timeout grows by itself times the multiplier, 20 s for the single
                // retry.
                Request<String> putRequest = new JsonPostRequest(strUrl, listener, errorListener, sendJson);

                // 타임아웃 10초, 재시도 1회
                putRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

                // 요청큐에 등록
                GlobalApplication.getRequestQueue().add(putRequest);
            }
            break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding is assigned here before init runs, because init reads it throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_changenickname);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        setTopmenu(getString(R.string.changenickname_title));

        init();

        Logger.logError("sendbirdInit() === ");
        // The chat SDK is initialised and then connected on every creation; the confirm path in
        // onNowDialogClose calls its updateUserInfo.
        SendBirdUIKit.init(new ChatConfigProvider(), this);
        SendBirdUIKit.connect(new ChatConnectListener());
    }

    @Override
    public void onNowDialogClose(int nRequestCode, DialogChoice dChoice) {
        super.onNowDialogClose(nRequestCode, dChoice);

        if (nRequestCode == 111) {
            // Pressing next disabled the button before the dialog opened, so cancelling re-enables
            // it only while the flag holds; the expiry is checked again on the next press.
            if (dChoice == DialogChoice.CANCEL) {
                // 유효성 검사를 통과한 상태면 다음 버튼 다시 활성화
                if (isChatNickNameValidation) {
                    setNextBtn(true);
                }
            } else if (dChoice == DialogChoice.MODIFY) {
                // 채팅 사용자 정보에 닉네임 적용

                SendBirdUIKit.updateUserInfo(
                        inputNickname,
                        "",
                        isSuccess -> {
                            // Once the chat user carries the new nickname, it is saved on the
                            // server (PUT /change/nickname/{userId}); a chat error leaves it as it is.
                            if (isSuccess != null) {
                                Logger.logError("updateUserInfo() fail === " + isSuccess.getMessage());
                                return;
                            }
                            JSONObject putJson = new JSONObject();
                            try {
                                // Only the new nickname is sent, encoded the same way as in the
                                // validation request.
                                putJson.put("nickname", Base64.encodeToString(inputNickname.getBytes("UTF-8"), Base64.NO_WRAP));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // userId forms the last path segment, and this same path goes to both
                            // listeners along with the trailing 1.
                            String path = "/change/nickname/" + userId;
                            // This constructor takes the error listener before the success
                            // listener, the reverse of the JsonPostRequest order used for
                            // validation.
                            Request<org.json.JSONObject> changeRequest = new AuthJsonRequest(
                                    new NicknameErrorListener(this, path, 1),
                                    new NicknameChangeListener(this, path, putJson, 1),
                                    main_url + "/api/v3" + path, putJson);
                            changeRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                            GlobalApplication.getRequestQueue().add(changeRequest);
                        });
            }
        }
    }
}
