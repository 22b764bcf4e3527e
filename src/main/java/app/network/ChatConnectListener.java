package app.network;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.rr;
import com.sendbird.android.un;

import db.ChatLog;
import kr.co.lanvetec.app.ChangeNicknameActivity;
import app.billing.Logger;

/**
 * Only logs the result of the chat connect; nothing else is done on success or failure.
 */
public final class ChatConnectListener implements un {
    @Override // com.sendbird.android.un
    public final void onConnected(rr user, SendBirdException sendBirdException) {
        int i = ChangeNicknameActivity.DEFAULT_INT;
        // A non-null exception means the connect failed; user is not read in either case.
        if (sendBirdException != null) {
            ChatLog.logException(sendBirdException);
            Logger.logError("connectAndNext ===> fail :: " + sendBirdException.getMessage());
        } else {
            Logger.logError("connectAndNext ===> Success");
        }
    }
}
