/*
 * Forwards a query to ContentResolver and casts the cancellation argument to CancellationSignal. A
 * null argument passes through as no signal, and an object of any other type throws
 * ClassCastException.
 */
package fonts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

public abstract class ContentQueries {
    public static Cursor query(
            final ContentResolver contentResolver,
            final Uri uri,
            final String[] projection,
            String query,
            String[] args,
            final String orderBy,
            final Object cancellationSignal) {
        return contentResolver.query(uri, projection, query, args, orderBy,
                (CancellationSignal) cancellationSignal);
    }
}
