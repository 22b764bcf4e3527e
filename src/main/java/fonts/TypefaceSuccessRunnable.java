/*
 * Hands a retrieved Typeface to a FontRequestCallback when run, which lets the success notice be
 * posted to the callback's thread as a Runnable.
 */
package fonts;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class TypefaceSuccessRunnable implements Runnable {
    public final FontRequestCallback mCallback;
    public final Typeface mTypeface;

    public TypefaceSuccessRunnable(final FontRequestCallback callback,
                            final Typeface typeface) {
        mCallback = callback;
        mTypeface = typeface;
    }

    @Override
    public void run() {
        mCallback.onTypefaceRetrieved(mTypeface);
    }
}
