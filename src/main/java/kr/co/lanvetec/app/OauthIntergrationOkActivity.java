/*
 * Confirms that an account merge is complete by showing the email passed in the email extra, then
 * sends the user to MainActivity. Both the OK button and back (hardware key or toolbar arrow)
 * start MainActivity by its class name and finish the activities with the same affinity, so this
 * screen cannot be returned to.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.databinding.OauthIntergrationOkBinding;

public class OauthIntergrationOkActivity extends ApplicationActivity implements View.OnClickListener {

    public OauthIntergrationOkBinding binding;

    public final void init() {
        binding.topmenuLeft.setOnClickListener(this);

        String email = getIntent().getStringExtra("email");
        // If the email extra is missing, getStringExtra returns null, and setText(null) shows
        // empty text.
        binding.intergrationOkEmail.setText(email);

        binding.intergrationOkBtn.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // MainActivity is named by a class-name string, so a rename of that class is not caught at
        // compile time.
        Intent intent = new Intent().setClassName(OauthIntergrationOkActivity.this, "kr.co.lanvetec.app.MainActivity");
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onClick(View view) {
        switch( view.getId()) {
            case R.id.intergrationOkBtn: {

                Intent intent = new Intent().setClassName(OauthIntergrationOkActivity.this, "kr.co.lanvetec.app.MainActivity");
                startActivity(intent);
                finishAffinity();
                break;
            }
            case R.id.topmenu_left: {
                onBackPressed();
                break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reports the screen name my_update_phone.
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_phone");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding is assigned here, before init reads binding.topmenuLeft and the other views;
        // calling init earlier would use a null binding.
        binding = (OauthIntergrationOkBinding) DataBindingUtil.setContentView(this, R.layout.activity_oauth_intergration_ok);

        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        setTopmenu(getString(R.string.oauth_intergration_ok_title));

        init();
    }
}
