/*
 * Lists the account ids passed in the login_id extra and offers two ways on. Login opens
 * OauthLoginActivity, flagged as an SNS login when snsAccountId is set, then closes this activity
 * and those beneath it in the task. Find opens OauthFindPwActivity and closes only this screen.
 * The toolbar's left button acts as Back, which just finishes.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.StringUtils;

import app.adapter.EmailAdapter;

import java.util.ArrayList;

import app.databinding.OauthExistMemberBinding;

import kr.co.lanvetec.app.model.consts.FindOption;

import app.dialog.DialogChoice;

public class OauthExistMemberActivity extends ApplicationActivity implements View.OnClickListener {

    public OauthExistMemberBinding binding;
    public EmailAdapter memberAdapter;

    public OauthExistMemberActivity() {
        new ArrayList<String>();
    }

    public final void init() {
        ArrayList<String> memberList = getIntent().getStringArrayListExtra("login_id");

        memberAdapter = new EmailAdapter(memberList);
        // The list view's own size does not depend on what the adapter holds, which lets
        // RecyclerView skip relayout when contents change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(memberAdapter);

        binding.topmenuLeft.setOnClickListener(this);
        binding.validateMemberBtnLogin.setOnClickListener(this);
        binding.validateMemberBtnFind.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.topmenu_left:
                onBackPressed();
                break;

            case R.id.validateMemberBtnLogin:
                Intent intent = new Intent(this, OauthLoginActivity.class);

                // Without an snsAccountId the login screen gets no login_from_type extra at all.
                if (!StringUtils.isEmpty(snsAccountId)) {
                    intent.putExtra("login_from_type", FindOption.SNS.getValue());
                }
                startActivity(intent);
                // finishAffinity runs after startActivity so the new login screen survives while
                // this and earlier activities in the task close.
                finishAffinity();
                break;

            case R.id.validateMemberBtnFind:
                startActivity(new Intent(this, OauthFindPwActivity.class));
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (OauthExistMemberBinding) DataBindingUtil.setContentView(this, R.layout.activity_oauth_exist_member);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        setTopmenu(getString(R.string.oauth_signup_title));

        init();
    }

    @Override
    public void onNowDialogClose(int dialogId, DialogChoice choice) {
        super.onNowDialogClose(dialogId, choice);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_phone");
    }
}
