package app.callback;

import android.view.View;

/**
 * Click listener set by a binding on one of its views: forwards the click to the binding with the
 * source number given here.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickCallbackListener mListener;
    public final int mSourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
