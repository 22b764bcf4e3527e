/*
 * Runs the identity-verification step of signup or account recovery. The user picks app-card or
 * phone verification, and either choice launches OauthAuthenticationActivity with request code
 * 100; onActivityResult then branches on the result code. A successful result stores the returned
 * SignupExtraItem. Unless the user is under 14, it then either registers the account (when
 * fromType equals the SNS sign-in value) or looks up the forgotten account by its tid. checkTerms,
 * toggled by the fifth layout, sets the marketing consent sent at registration.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.network.CommonUtils;
import app.network.OauthValidateResponseHandler;
import app.network.OauthValidateCiAccountLookupRequest;
import app.network.AccountRegisterRequest;

import app.databinding.OauthValidateCiBinding;

import kr.co.lanvetec.app.data.item.SignupExtraItem;
import kr.co.lanvetec.app.data.item.SignupPraItem;
import kr.co.lanvetec.app.model.consts.SignInType;
import kr.co.lanvetec.app.model.consts.AuthStep;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

import org.json.JSONObject;
import org.json.JSONTokener;

public class OauthValidateCiActivity extends ApplicationActivity implements View.OnClickListener
{
    public OauthValidateCiBinding binding;
    /**
     * Set from the "validate_ci_from_type" extra in init. The launcher must supply it, because
     * onActivityResult calls equals on it without a null check.
     */
    public String fromType;

    public boolean checkTerms						= false;
    /**
     * Records which verification method was chosen last; the two option clicks write it.
     */
    public boolean checkAppCard					= true;
    /**
     * Replaced by the item returned from verification. Its tid feeds both the registration and the
     * account lookup.
     */
    public SignupExtraItem signupExtra				= new SignupExtraItem();

    public static final int NO_RESULT 						= 0;

    /**
     * Must run after onCreate assigns the binding, because it attaches every listener through it.
     */
    public final void init()
    {
        fromType = getIntent().getStringExtra("validate_ci_from_type");
        binding.topmenuLeft.setOnClickListener(this);
        binding.validateCiLayout05.setOnClickListener(this);
        binding.validateCiLayout01.setOnClickListener(this);
        binding.validateCiLayout02.setOnClickListener(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logError("onActivityResult() === " + requestCode + ", " + resultCode + ", " + data);

        if (resultCode == RESULT_OK)
        {
            CommonUtils.logValue("=== ", requestCode);

            switch (requestCode)
            {
                case 100: // 본인인증
                    // The extra is cast straight to SignupExtraItem, so a RESULT_OK for code 100
                    // must carry it.
                    this.signupExtra = (SignupExtraItem) data.getSerializableExtra("signup_extra_item");

                    // Under-14 users get dialog 222, and no request is sent.
                    if (signupExtra.getIs_under_14())
                    {
                        MessageBox.showMessageBox(this
                                , this
                                , 222
                                , R.string.oauth_signup_2nd_text_10
                                , R.string.oauth_signup_2nd_text_08
                                , ButtonAction.OK);
                    } else
                    {
                        // 가입 신청 이동
                        if (fromType.equals(SignInType.SIGN_IN_SNS.getValue()))  {  // 회원가입
                            requestSignup();
                        } else {  // 아이디/비밀번호 찾기
                            // Example: tid "abc" gives
                            // "/identity/signin/forget/account?tid=abc&type=sn", sent to nid_api.
                            connectServer11("/identity/signin/forget/account?tid=" + signupExtra.getTid() + "&type=sn");
                        }
                    }
                    break;

                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED)
        {
            CommonUtils.logValue("=== ", requestCode);
            switch (requestCode)
            {
                // A cancelled verification shows dialog 444 with the failure text.
                case 100: // CI 인증 실패시
                    MessageBox.showMessageBox(this
                            , this
                            , 444
                            , R.string.oauth_signup_2nd_text_04
                            , R.string.oauth_signup_2nd_text_05
                            , ButtonAction.OK);
                    break;

                default:
                    break;
            }
        }

        else if (resultCode == 1115)
        {
            switch (requestCode)
            {
                // Result code 1115 shares dialog id 444 with the cancel case but shows a different
                // message. onNowDialogClose here has no case for 444, so only the super call sees
                // it.
                case 100: // 본인인증 > 본인인증정보없음
                    MessageBox.showMessageBox(this
                            , this
                            , 444
                            , R.string.oauth_signup_2nd_text_04
                            , R.string.oauth_signup_2nd_text_09
                            , ButtonAction.OK);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Both the back press and the top-left button go through logoutResultset rather than a
        // plain finish.
        logoutResultset();
    }

    public final void requestSignup() {

        // 회원가입 요청
        JSONObject json = new JSONObject();
        try
        {
            // HTML escaping is disabled, so characters such as < or & in the serialized consent
            // item stay literal.
            Gson mGson = new GsonBuilder().disableHtmlEscaping().create();

            SignupPraItem pra = new SignupPraItem();
            // Both mail and SMS marketing consent take the single checkTerms value.
            pra.setMa_mail(checkTerms);
            pra.setMa_sms(checkTerms);

            Logger.logError("userEmail === " + userEmail);
            // The email is sent as Base64 of its UTF-8 bytes. NO_WRAP keeps the encoding on one
            // line with no trailing newline.
            json.put("email", Base64.encodeToString(userEmail.getBytes("UTF-8"), Base64.NO_WRAP));
            // Parsing Gson's output through JSONTokener nests pra as a JSON object instead of a
            // quoted string.
            json.put("pra", new JSONTokener(mGson.toJson(pra)).nextValue());
            json.put("signUpPath", 3);
            json.put("tid", signupExtra.getTid());

            Logger.logError("json === " + json);

        } catch (Exception e) {
            // If building the body fails, the error is only logged. The request below is still
            // sent, carrying only the fields put before the failure.
            Logger.logError("e === " + e);
            e.printStackTrace();
        }

        final String goUrl = nid_api + "/api/v3/identity/account/register";
        Logger.logError("goUrl ==> " + goUrl);

        // Registration uses mode 1 handlers for the "/identity/account/register" path, while the
        // lookup in connectServer11 uses mode 0.
        final AccountRegisterRequest request = new AccountRegisterRequest(goUrl, json, new OauthValidateResponseHandler(this, "/identity/account/register", 1), new OauthValidateResponseHandler(this, "/identity/account/register", 1));
        // We want this request to be retried after 10 seconds if it doesn't complete!
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        // Using the Singleton to add it to the RequestQueue
        GlobalApplication.getRequestQueue().add(request);
    }

    public final void connectServer11(String serviceIdentify)
    {
        // Always targets nid_api, and the service path carries its own query string.
        String goUrl =  nid_api +  "/api/v3" + serviceIdentify;
        Logger.logError("======= connectServer() ======= " + goUrl);

        final OauthValidateCiAccountLookupRequest request = new OauthValidateCiAccountLookupRequest(goUrl, new OauthValidateResponseHandler(this, serviceIdentify, 0)
                , new OauthValidateResponseHandler(this, serviceIdentify, 0));
        // We want this request to be retried after 10 seconds if it doesn't complete!
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

        // Using the Singleton to add it to the RequestQueue
        GlobalApplication.getRequestQueue().add(request);
    }

    @Override
    public void onNowDialogClose(int msgboxid, DialogChoice result)
    {
        super.onNowDialogClose(msgboxid, result);

        switch (msgboxid)
        {
            // Closing dialog 111 ends this step and returns RESULT_OK to the caller.
            case 111:
                setResult(RESULT_OK);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle instance)
    {
        super.onCreate(instance);

        final OauthValidateCiBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_oauth_validate_ci);
        this.binding = binding;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTopmenu(getString(R.string.oauth_validate_ci_title));
        init();
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Reports the screen name "my_update_phone" on each resume.
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_phone");
    }

    @Override
    public void onClick(View view)
    {
        int vid = view.getId();

        switch (vid)
        {
            case R.id.topmenu_left:
                onBackPressed();
                break;

            // Marks the app-card option selected and the phone option unselected, then launches
            // verification with check_app_card "Y". Both options use request code 100, so
            // onActivityResult handles their results the same way.
            case R.id.validate_ci_layout_01:
                Logger.logError("check_app_card === " + checkAppCard);
                checkAppCard = true;
                binding.validateCiLayout01.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
                binding.validateCi01Icon.setImageResource(R.drawable.icon_card_24_px_sel);
                binding.validateCi01Text.setTextColor(Color.parseColor("#00cd9c"));

                binding.validateCiLayout02.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                binding.validateCi02Icon.setImageResource(R.drawable.icon_24_px_phone);
                binding.validateCi02Text.setTextColor(Color.parseColor("#efefef"));

                // 앱카드 인증
                Intent intentAppCard = new Intent(this, OauthAuthenticationActivity.class);
                intentAppCard.putExtra("check_app_card", "Y");
                intentAppCard.putExtra("authentication_from_type", AuthStep.VALIDATE_CI.getValue());
                startActivityForResult(intentAppCard, 100);
                break;

            // Mirrors the app-card case but passes check_app_card "N". The phone icon resource is
            // the same in both states; only the border and text colour change.
            case R.id.validate_ci_layout_02:
                checkAppCard = false;
                binding.validateCiLayout01.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                binding.validateCi01Icon.setImageResource(R.drawable.icon_card_24_px);
                binding.validateCi01Text.setTextColor(Color.parseColor("#efefef"));

                binding.validateCiLayout02.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
                binding.validateCi02Icon.setImageResource(R.drawable.icon_24_px_phone);
                binding.validateCi02Text.setTextColor(Color.parseColor("#00cd9c"));

                // 휴대폰 인증
                Intent intentPhone = new Intent(this, OauthAuthenticationActivity.class);
                intentPhone.putExtra("check_app_card", "N");
                intentPhone.putExtra("authentication_from_type", AuthStep.VALIDATE_CI.getValue());
                startActivityForResult(intentPhone, 100);
                break;

            case R.id.validate_ci_layout_05:
                // Toggles consent and its checkbox icon. Nothing is sent until requestSignup reads
                // the flag.
                if (checkTerms)
                {
                    checkTerms = false;
                    binding.validateCi05Icon.setImageResource(R.drawable.checkbox_circle);
                } else {
                    checkTerms = true;
                    binding.validateCi05Icon.setImageResource(R.drawable.checkbox_circle_sel);
                }
                break;

            default:
                break;
        }
    }
}
