/*
 * Immutable description of one font result, read through getters. It holds the font's Uri, its
 * index within a TrueType collection, its weight, its italic flag and a result code.
 */
package fonts;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    @Deprecated
    public FontInfo(
            Uri uri,
            int ttcIndex,
            int weight,
            boolean italic,
            int resultCode) {
                // checkNotNull throws NullPointerException on a null uri, so every instance holds
                // a Uri; the other values are stored unchecked.
                this.uri = androidx.core.util.Preconditions.checkNotNull(uri);
                this.ttcIndex = ttcIndex;
                this.weight = weight;
                this.italic = italic;
                this.resultCode = resultCode;
    }

    public Uri getUri() {
        return this.uri;
    }

    public int getTtcIndex() {
        return this.ttcIndex;
    }

    public int getWeight() {
        return this.weight;
    }

    public boolean isItalic() {
        return this.italic;
    }

    public int getResultCode() {
        return this.resultCode;
    }

}
