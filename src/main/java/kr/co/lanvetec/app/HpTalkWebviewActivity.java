/*
 * Shows a chat page bundled in the app's assets inside a WebView, covering the screen with a
 * Lottie animation and blocking touches while it starts. onCreate binds the layout, then init sets
 * up the page and chrome clients, JavaScript, DOM storage and the "HappyTalkApp" bridge before the
 * asset page loads. filePathCallback holds a pending file-chooser callback, which onActivityResult
 * answers once. Back press ends the loading state and asks for confirmation; a FINISH choice under
 * request 12345 tells the page to close and ends the activity.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.databinding.DataBindingUtil;

import app.databinding.HptalkWebviewBinding;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.network.HappyTalkBridge;
import support.HpTalkChromeClient;
import app.network.HpTalkHideLottieRunnable;
import app.network.HpTalkPageClient;
import app.network.LottieShowRunnable;

public class HpTalkWebviewActivity extends ApplicationActivity {
    public final Handler handler = new Handler();

    public HptalkWebviewBinding binding;

    /**
     * Stays null while no file choice is pending, and onActivityResult then does nothing with the
     * result.
     */
    public ValueCallback filePathCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hptalk_webview);

        init();

        binding.webview.loadUrl("file:///android_asset/happyTalk.html");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Removing the touch block and animation first makes the screen usable again even if the
        // page was still loading.
        stopLoading();

        MessageBox.showMessageBox(this, this, 12345, R.string.exit_talk_title, R.string.exit_talk_msg, ButtonAction.CANCEL_FINISH);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (filePathCallback == null) {
            return;
        }

        // Only request code 0 with RESULT_OK passes on the chosen files, which
        // FileChooserParams.parseResult reads from the returned intent.
        if(requestCode == 0 && resultCode == RESULT_OK) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        } else {
            // A cancelled or non-zero request still answers the pending callback with null and
            // clears the field, so it is answered only once.
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    public final void init() {
        binding.webview.setWebViewClient(new HpTalkPageClient(this));
        binding.webview.setWebChromeClient(new HpTalkChromeClient(this));
        binding.webview.setNetworkAvailable(true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // Page scripts reach the bridge through the global name HappyTalkApp; this only works
        // because JavaScript is enabled above and all of this runs before loadUrl in onCreate.
        binding.webview.addJavascriptInterface(new HappyTalkBridge(this), "HappyTalkApp");

        // Called at the end of setup, so touches are already blocked when the page starts loading.
        startLoading();
    }

    @Override
    public void onNowDialogClose(int requestCode, DialogChoice result) {
        if (requestCode == 12345) {
            if (result == DialogChoice.FINISH) {
                // Runs the page's happytalk_close function through a javascript: URL before the
                // activity finishes.
                binding.webview.loadUrl("javascript:happytalk_close()");
                finish();
            }
        }
    }

    public void startLoading() {
        // While FLAG_NOT_TOUCHABLE is set, the window ignores every touch, so stopLoading must run
        // at some point or the screen stays unresponsive.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.loadingLottieFull.playAnimation();

        runOnUiThread(new LottieShowRunnable(this));
    }

    public void stopLoading() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.loadingLottieFull.cancelAnimation();

        runOnUiThread(new HpTalkHideLottieRunnable(this));
    }
}
