package kr.co.lanvetec.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.DialogChoice;
import app.network.PushPopupMessageRunnable;

/**
 * Shows a push received while the app runs as a dialog over the current screen. The service (and
 * MainActivity for a push stored before login) starts it without extras: the push is read from the
 * preferences the service stored (pushLinkType, pushId, pushTitle, pushBody). "is_player" is set
 * when the player was in front.
 *
 * A push with a link gets cancel/see (dialog 111); choosing see leaves isPush set and brings
 * MainActivity to the front, whose onResume routes the stored link. Any other close drops the push.
 */
public class PushPopupActivity extends ApplicationActivity {
	public static final int DIALOG_PUSH_LINK = 111;

	public String linkType;
	public String pushId;
	public String pushTitle;
	public String pushBody;
	public boolean isPlayer = false;

	public final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_popup);

		isPlayer = getIntent().getBooleanExtra("is_player", false);
		linkType = AppUtils.getSharedPreference(this, "pushLinkType");
		pushId = AppUtils.getSharedPreference(this, "pushId");
		pushTitle = AppUtils.getSharedPreference(this, "pushTitle");
		pushBody = AppUtils.getSharedPreference(this, "pushBody");

		Logger.logError("PushPopupActivity linkType === " + linkType + ", link === " + pushId + ", is_player === " + isPlayer);

		handler.post(new PushPopupMessageRunnable(this));
	}

	@Override
	public void onNowDialogClose(int dialogId, DialogChoice button) {
		if (dialogId == DIALOG_PUSH_LINK && button == DialogChoice.SEE) {
			// MainActivityTask: a "see" already given must not open this popup again; onResume routes it.
			isClickedPushSee = true;
			AppUtils.putSharedPreference(this, "isPush", true);

			// Above MainActivity (the player included) everything is closed so its onResume runs.
			Intent intent = new Intent().setClassName(this, "kr.co.lanvetec.app.MainActivity");
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		} else {
			AppUtils.putSharedPreference(this, "isPush", false);
		}
		nowMessageDlg = null;
		finish();
		overridePendingTransition(0, 0);
	}

	/** Back closes the popup like its cancel button, not with the app's exit prompt. */
	@Override
	public void onBackPressed() {
		onNowDialogClose(0, DialogChoice.CANCEL);
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		if (nowMessageDlg != null) {
			nowMessageDlg.dismissDlg();
			nowMessageDlg = null;
		}
		super.onDestroy();
	}
}
