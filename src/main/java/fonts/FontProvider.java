package fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The font worker's shared state and its blocking query (written from its callers,
 * PendingRepliesConsumer and the two request callables). The query asks the font provider and
 * builds the typeface; the id only names the request.
 */
public abstract class FontProvider {
    public static final Object sLock = new Object();
    public static final HashMap<String, ArrayList<androidx.core.util.Consumer<FontResult>>> sPendingReplies = new HashMap<>();

    public static FontResult query(String id, Context context, FontRequest request, int style) {
        final FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return new FontResult(-3);
        }
        final Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
        return typeface != null ? new FontResult(typeface) : new FontResult(-3);
    }
}
