/*
 * Lets the user pick one of three autoplay modes and keeps the choice in the shared preference
 * "autoPlay" as "always", "wifi" or "none". onCreate sets the layout and title and then calls
 * init, which attaches the click listener and restores the checked button from the stored value.
 * onClick handles each tap by checking one button, unchecking the other two and writing the
 * matching string back.
 */
package kr.co.lanvetec.app;

import app.network.CommonUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.bitmovin.player.core.util.PlayerHelpers;

import app.billing.AppUtils;
import app.billing.Logger;

public class AutoPlayActivity extends ApplicationActivity implements View.OnClickListener {

    public LinearLayout wifiRadioLayout;

    public RadioButton alwaysRadio;
    public RadioButton wifiRadio;
    public RadioButton noneRadio;


    /**
     * Looks up the views, so it must run after setContentView. All three buttons are cleared
     * before one is checked from the stored value.
     */
    public final void init(){

        wifiRadioLayout = findViewById(R.id.autoplay_radio_02_layout);
        alwaysRadio = findViewById(R.id.autoplay_radio_01);
        wifiRadio = findViewById(R.id.autoplay_radio_02);
        noneRadio = findViewById(R.id.autoplay_radio_03);

        wifiRadioLayout.setOnClickListener(this);
        alwaysRadio.setOnClickListener(this);
        wifiRadio.setOnClickListener(this);
        noneRadio.setOnClickListener(this);

        alwaysRadio.setChecked(false);
        wifiRadio.setChecked(false);
        noneRadio.setChecked(false);

        // Maps the stored string to a button: null or "wifi" checks wifi, "always" checks always,
        // and any other string checks none. For example, "none" or "abc" both select the none
        // button.
        String autoPlay = AppUtils.getSharedPreference(this, "autoPlay");
        CommonUtils.logValue(" === ", autoPlay);

        if(autoPlay != null && !autoPlay.equals("wifi")){
            if(autoPlay.equals("always")){
                alwaysRadio.setChecked(true);
            }else{
                noneRadio.setChecked(true);
            }
        }else{
            wifiRadio.setChecked(true);
        }
    }

    @Override
    public void onBackPressed() {
        Logger.logError(" onBackPressed() === ");
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autoplay);
        setTopmenu(getString(R.string.autoplay_title));
        init();
    }

    @Override
    public void onClick(View v) {
        // The wifi row's layout and the wifi button share one case, so a tap anywhere on that row
        // selects wifi. Each case sets all three buttons itself and saves the preference at once.
        switch(v.getId()){

            case R.id.autoplay_radio_01:
                alwaysRadio.setChecked(true);
                wifiRadio.setChecked(false);
                noneRadio.setChecked(false);
                AppUtils.putSharedPreference(this, "autoPlay", "always");
                break;
            case R.id.autoplay_radio_02_layout:
            case R.id.autoplay_radio_02:
                alwaysRadio.setChecked(false);
                wifiRadio.setChecked(true);
                noneRadio.setChecked(false);
                AppUtils.putSharedPreference(this, "autoPlay", "wifi");
                break;
            case R.id.autoplay_radio_03:
                alwaysRadio.setChecked(false);
                wifiRadio.setChecked(false);
                noneRadio.setChecked(true);
                AppUtils.putSharedPreference(this, "autoPlay", "none");
                break;
        }
    }
}
