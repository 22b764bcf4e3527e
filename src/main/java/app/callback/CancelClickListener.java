/*
 * click handler for a cancel action that only writes a "cancel" developer log entry. every type
 * value given at construction reaches that same log call.
 */
package app.callback;

import android.view.View;

import log.ChatLog;

public final class CancelClickListener implements View.OnClickListener {
    public final int type;

    public CancelClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChatLog.dev("cancel");
                return;
            default:
                ChatLog.dev("cancel");
        }
    }
}
