/*
 * observer that passes each new value straight to a status frame view as a StatusFrameState. every
 * type takes the single default branch, and a value of another class throws ClassCastException.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.widgets.StatusFrameView;

import chat.view.StatusFrameState;

public final class StatusObserver implements Observer {
    public final StatusFrameView statusView;
    public final int type;

    public StatusObserver(StatusFrameView statusView, int type) {
        this.type = type;
        this.statusView = statusView;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            default:
                statusView.setStatus((StatusFrameState) value);
        }
    }
}
