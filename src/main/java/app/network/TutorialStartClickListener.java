/*
 * Handles the tutorial's start button. It stores wasTutorial as true in shared preferences, starts
 * SplashActivity and finishes the tutorial, so pressing back does not return to it.
 */
package app.network;

import android.content.Intent;
import android.view.View;

import app.billing.AppUtils;
import kr.co.lanvetec.app.SplashActivity;
import kr.co.lanvetec.app.TutorialActivity;

public final class TutorialStartClickListener implements View.OnClickListener {
    public final TutorialActivity activity;

    public TutorialStartClickListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        TutorialActivity tutorialActivity = this.activity;
        // The flag is saved before navigating, so it stays set even if the splash launch fails.
        AppUtils.putSharedPreference(tutorialActivity, "wasTutorial", true);
        tutorialActivity.startActivity(new Intent(tutorialActivity, SplashActivity.class));
        tutorialActivity.finish();
    }
}
