package app.callback;

import android.view.View;

/**
 * Implemented by a binding that owns {@link ClickCallback}s: every click arrives here with the
 * number the callback was created with, so one method serves all of the binding's click areas.
 */
public interface ClickCallbackListener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
