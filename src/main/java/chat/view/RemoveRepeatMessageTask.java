/*
 * Removes a message's text from the string list stored under the REPEAT_MESSAGE_LIST preference
 * key. It reads the list through AppUtils using the status view's context, logs it, removes the
 * text, and writes the list back.
 */
package chat.view;

import android.content.Context;

import com.sendbird.android.BaseMessage;
import com.sendbird.uikit.widgets.MyMessageStatusView;

import java.util.ArrayList;

import app.billing.AppUtils;
import app.billing.Logger;

public final class RemoveRepeatMessageTask implements Runnable {
    public final MyMessageStatusView statusView;
    public final BaseMessage message;

    public RemoveRepeatMessageTask(MyMessageStatusView myMessageStatusView, BaseMessage message) {
        this.statusView = myMessageStatusView;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public void run() {
        Context context = this.statusView.getContext();
        ArrayList<String> tempRepeatList_remove = AppUtils.getStringArrayPref(context, "REPEAT_MESSAGE_LIST");
        Logger.e("tempRepeatList_remove === " + tempRepeatList_remove);
        // ArrayList.remove(Object) drops only the first equal entry and leaves the list unchanged
        // if none matches; the list is written back either way.
        tempRepeatList_remove.remove(this.message.getMessage());
        AppUtils.setStringArrayPref(context, "REPEAT_MESSAGE_LIST", tempRepeatList_remove);
    }
}
