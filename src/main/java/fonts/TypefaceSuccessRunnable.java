package fonts;

import android.graphics.Typeface;

/**
 * Delivers the typeface to the callback on whichever thread runs this, such as a handler's thread.
 */
public final class TypefaceSuccessRunnable implements Runnable {
    public final TypefaceCallback mCallback;
    public final Typeface mTypeface;

    public TypefaceSuccessRunnable(final TypefaceCallback callback,
                            final Typeface typeface) {
        mCallback = callback;
        mTypeface = typeface;
    }

    @Override
    public void run() {
        mCallback.onTypefaceRetrieved(mTypeface);
    }
}
