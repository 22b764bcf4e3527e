/*
 * Reports a failure reason to a FontRequestCallback when run, which lets that report be posted to
 * another thread as a Runnable.
 */
package fonts;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class TypefaceFailureRunnable implements Runnable {
    public final FontRequestCallback mCallback;
    public final int mReason;

    public TypefaceFailureRunnable(final FontRequestCallback callback, int reason) {
        mCallback = callback;
        mReason = reason;
    }

    @Override
    public void run() {
        mCallback.onTypefaceRequestFailed(mReason);
    }
}
