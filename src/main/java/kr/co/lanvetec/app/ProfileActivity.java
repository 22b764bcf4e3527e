package kr.co.lanvetec.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;

import app.billing.Logger;
import app.databinding.ActivityProfileBinding;
import app.dialog.DialogChoice;
import app.network.AuthorizedStringRequest;
import app.network.ProfileJsonRequest;
import app.network.ProfileResponseHandler;
import kr.co.lanvetec.app.data.item.SignupExtraItem;

/**
 * Profile screen, opened from My page after a password check ("password", "is_password" true) or an
 * identity check ("signup_extra_item", "is_password" false), and from RequestPwActivity. It loads
 * the session, the user info and the chat profile (ProfileResponseHandler fills the views) and
 * leads to the edit screens and to the account deletion.
 */
public class ProfileActivity extends ApplicationActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    public static final int CHANGE_CODE = 1000;

    public ActivityProfileBinding binding;

    public boolean isPassword;
    public String password;
    public SignupExtraItem signupExtra;

    // sign-in provider code of the session ("gg", "na", "ka", "fa", "ap", "ac", else e-mail)
    public String extraToken = "";
    public String accountId = "";
    public String userinfoId = "";

    public String name = "";
    public String email = "";
    public String birth = "";
    public String gender = "";
    public String mobile = "";

    // chat profile
    public String nickname = "";
    public String timeStamp = "";
    public long nicknameStatus;
    public boolean nicknameChanged = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);

        final Toolbar menubar = findViewById(R.id.toolbar);
        setSupportActionBar(menubar);
        setTopmenu(getString(R.string.profile_title));

        isPassword = getIntent().getBooleanExtra("is_password", false);
        password = getIntent().getStringExtra("password");
        signupExtra = (SignupExtraItem) getIntent().getSerializableExtra("signup_extra_item");

        binding.profileSnsBtn.setOnClickListener(this);
        binding.profilePwChangeLayout.setOnClickListener(this);
        binding.profileInfoEditBtn.setOnClickListener(this);
        binding.contactInfoEditBtn.setOnClickListener(this);
        binding.profileContactEmail.setOnClickListener(this);
        binding.chatProfileInfoEditBtn.setOnClickListener(this);
        binding.withdraw.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_profile");
        // The validate answer stores the fresh id token and then asks for the user info, whose
        // answer asks for the session (sign-in rows).
        connectServer13("/session/validate");
        connectServer13("/user/profile");
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /** GET of a text answer; identity paths go to nid_api, the rest to main_url. */
    public final void connectServer13(String api) {
        String goUrl = (api.startsWith("/identity") ? nid_api : main_url) + "/api/v3" + api;
        Logger.logError("======= connectServer() ======= " + goUrl);

        AuthorizedStringRequest request = new AuthorizedStringRequest(goUrl, new ProfileResponseHandler(this, api, 0), new ProfileResponseHandler(this, api, 0));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        GlobalApplication.getRequestQueue().add(request);
    }

    /** GET of the user info (name, e-mail, birth, gender, phone) as a JSON object. */
    public final void requestUserInfo() {
        String api = "/identity/user/info";
        String goUrl = nid_api + "/api/v3" + api;
        Logger.logError("======= connectServer() ======= " + goUrl);

        ProfileJsonRequest request = new ProfileJsonRequest(goUrl, new ProfileResponseHandler(this, api, 1), new ProfileResponseHandler(this, api, 1));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        GlobalApplication.getRequestQueue().add(request);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.topmenu_left || id == R.id.topmenu_x) {
            onBackPressed();
        } else if (id == R.id.profileSnsBtn) {
            startActivity(new Intent(this, OauthSnsIntergrationActivity.class));
        } else if (id == R.id.profilePwChangeLayout) {
            startActivity(new Intent(this, ChangePwActivity.class));
        } else if (id == R.id.profileInfoEditBtn) {
            Intent intent = new Intent(this, ChangeProfileActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("birth", birth);
            intent.putExtra("gender", gender);
            intent.putExtra("purpose", ApplicationActivity.userPurpose);
            intent.putExtra("email", email);
            startActivityForResult(intent, CHANGE_CODE);
        } else if (id == R.id.contactInfoEditBtn) {
            Intent intent = new Intent(this, ChangePhoneActivity.class);
            intent.putExtra("phone", mobile);
            startActivityForResult(intent, CHANGE_CODE);
        } else if (id == R.id.profileContactEmail) {
            // With no contact e-mail the row registers one, otherwise it changes it.
            Intent intent = new Intent(this, email == null || email.length() == 0 ? RegEmailActivity.class : ChangeEmailActivity.class);
            intent.putExtra("email", email);
            startActivityForResult(intent, CHANGE_CODE);
        } else if (id == R.id.chatProfileInfoEditBtn) {
            Intent intent = new Intent(this, ChangeNicknameActivity.class);
            intent.putExtra("nickname", nickname);
            startActivityForResult(intent, CHANGE_CODE);
        } else if (id == R.id.withdraw) {
            // The answer shows a notice (types 800 and 1100) or the withdraw confirmation (998).
            connectServer13("/user/service/date?findAll=true");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A nickname change refreshes the chat profile data without touching the shown nickname.
        if (requestCode == CHANGE_CODE && resultCode == RESULT_OK && data != null && data.hasExtra("nickname")) {
            nicknameChanged = true;
        }
    }

    @Override
    public void onNowDialogClose(int dialogId, DialogChoice choice) {
        if (dialogId == 998) {
            if (choice == DialogChoice.OK) {
                startActivity(new Intent(this, WithdrawActivity.class));
            }
            return;
        }
        super.onNowDialogClose(dialogId, choice);
    }
}
