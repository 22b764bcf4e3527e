/*
 * Handles the Volley response to a Q&A submission from QnaActivity, showing a confirmation message
 * box when the server's "result" is "ok".
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.QnaActivity;
import kr.co.lanvetec.app.R;

import org.json.JSONObject;

public final class QnaSendListener implements Response.Listener {
    public final QnaActivity activity;
    public final String path;

    public QnaSendListener(QnaActivity qnaActivity) {
        this.activity = qnaActivity;
        // The path is fixed, so the prefix check in onResponse always passes.
        this.path = "/qna";
    }

    @Override
    public void onResponse(Object obj) {
        onResponse((JSONObject) obj);
    }

    public void onResponse(JSONObject response) {
        Logger.logError("11111 post = onResponse = " + response);
        JsonParser jsonParser = new JsonParser();
        if (this.path.startsWith("/qna")) {
            try {
                // getString throws when "result" is missing, and the catch then skips the message
                // box. The value is parsed again as a JSON element and turned back into text
                // before the "ok" comparison.
                if(AppUtils.elementToString(jsonParser.parse("" + response.getString("result"))).equals("ok")) {
                    ApplicationActivity qnaActivity = this.activity;
                    // Opens dialog id 222 with ButtonAction.OK and keeps the dialog in
                    // nowMessageDlg on the activity.
                    qnaActivity.nowMessageDlg = MessageBox.showMessageBox(qnaActivity, qnaActivity, 222, (int) R.string.qna_send_title, (int) R.string.qna_send_ok, ButtonAction.OK);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
