/*
 * Wraps one FontProvider.query call with its id, context, request and style so the call can run on
 * an executor. Any exception from the query reaches the caller, unlike in SafeFontRequestCallable.
 */
package fonts;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

public final class FontRequestCallable implements Callable<FontResult> {
    public final String mId;
    public final Context mContext;
    public final FontRequest mRequest;
    public final int mStyle;

    public FontRequestCallable(String id, Context context, FontRequest request, int style) {
        mId = id;
        mContext = context;
        mRequest = request;
        mStyle = style;
    }

    @Override
    public FontResult call() {
        return FontProvider.query(mId, mContext, mRequest, mStyle);
    }
}
