/*
 * Logs the outcome of a chat connection attempt. A non-null exception means failure and is logged
 * to both loggers; otherwise success is logged. The user object is not read.
 */
package app.network;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;

import log.ChatLog;
import kr.co.lanvetec.app.ChangeNicknameActivity;
import app.billing.Logger;

public final class ChatConnectListener implements SendBird.ConnectHandler {
    @Override // com.sendbird.android.SendBird.ConnectHandler
    public final void onConnected(User user, SendBirdException sendBirdException) {
        int i = ChangeNicknameActivity.DEFAULT_INT;
        if (sendBirdException != null) {
            ChatLog.e(sendBirdException);
            Logger.logError("connectAndNext ===> fail :: " + sendBirdException.getMessage());
        } else {
            Logger.logError("connectAndNext ===> Success");
        }
    }
}
