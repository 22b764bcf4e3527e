package support;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kr.co.lanvetec.app.HpTalkWebviewActivity;

/**
 * Chrome client of the chat page: a file pick asked by the page keeps the page's callback in the
 * activity and opens the chooser with request code 0, which onActivityResult answers.
 */
public final class HpTalkChromeClient extends WebChromeClient {
    public final HpTalkWebviewActivity activity;

    public HpTalkChromeClient(HpTalkWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        activity.filePathCallback = filePathCallback;
        activity.startActivityForResult(fileChooserParams.createIntent(), 0);
        return true;
    }
}
