/*
 * Adapts a FontResult consumer to a FontCompletion by passing each result to complete.
 */
package fonts;

import typeface.FontCompletion;

public final class FontResultConsumer implements androidx.core.util.Consumer<FontResult> {
    public final FontCompletion mCompletion;

    public FontResultConsumer(FontCompletion completion) {
        mCompletion = completion;
    }

    @Override
    public void accept(FontResult result) {
        // A null result becomes FontResult(-3), so complete always receives a non-null value.
        if (result == null) {
            result = new FontResult(-3);
        }
        mCompletion.complete(result);
    }
}
