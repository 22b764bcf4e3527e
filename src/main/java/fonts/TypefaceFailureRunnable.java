package fonts;

/**
 * Reports the failure reason to the callback on whichever thread runs this.
 */
public final class TypefaceFailureRunnable implements Runnable {
    public final TypefaceCallback mCallback;
    public final int mReason;

    public TypefaceFailureRunnable(final TypefaceCallback callback, int reason) {
        mCallback = callback;
        mReason = reason;
    }

    @Override
    public void run() {
        mCallback.onTypefaceRequestFailed(mReason);
    }
}
