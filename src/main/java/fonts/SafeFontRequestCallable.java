/*
 * Runs FontProvider.query like FontRequestCallable, but turns any failure into FontResult(-3).
 */
package fonts;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

public final class SafeFontRequestCallable implements Callable<FontResult> {
    public final String mId;
    public final Context mContext;
    public final FontRequest mRequest;
    public final int mStyle;

    public SafeFontRequestCallable(String id, Context context, FontRequest request, int style) {
        mId = id;
        mContext = context;
        mRequest = request;
        mStyle = style;
    }

    @Override
    public FontResult call() {
        try {
            return FontProvider.query(mId, mContext, mRequest, mStyle);
        } catch (Throwable e) {
            return new FontResult(-3);
        }
    }
}
