/*
 * WebView client for the talk page. Once a page finishes loading, it calls the page's JavaScript
 * load function with the user's id, a string resource, and the name, phone and email held in
 * static fields on ApplicationActivity.
 */
package app.network;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.HpTalkWebviewActivity;
import kr.co.lanvetec.app.R;
import text.UrlBuilder;

public final class HpTalkPageClient extends WebViewClient {
    public final HpTalkWebviewActivity activity;

    public HpTalkPageClient(HpTalkWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        app.billing.Logger.logError("onPageFinished() === "+ url);

        // User values go through escapeJs because each sits between single quotes in a javascript:
        // URL. The call is built in the form load('id','label','name','phone','email').
        StringBuilder builder = new StringBuilder("javascript:load('").append(escapeJs(ApplicationActivity.userId)).append("','");
        String loadStr = UrlBuilder.appendAndBuild(builder.append(activity.getString(R.string.setting_text_16)).append("','")
                .append(escapeJs(ApplicationActivity.login_name)).append("','").append(escapeJs(ApplicationActivity.userPhone))
                .append("','"), escapeJs(ApplicationActivity.userEmail), "')");
        ResponseHelpers.logValue("loadStr() === ", loadStr);
        // This runs on every onPageFinished, so each completed page load inside the WebView calls
        // load again.
        activity.binding.webview.loadUrl(loadStr);
    }

    // escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(Object value) {
        // Backslashes are escaped first so that the backslashes added for quotes and newlines are
        // not doubled, and String.valueOf turns null into the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }
}
