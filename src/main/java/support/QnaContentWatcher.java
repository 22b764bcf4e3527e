/*
 * Re-runs QnaActivity.updateNextButton after each edit of the content field, once the new text is
 * in place; the other two callbacks are empty.
 */
package support;

import android.text.Editable;
import android.text.TextWatcher;

import kr.co.lanvetec.app.QnaActivity;

/**
 * Content field watcher of QnaActivity: every edit re-checks the send button.
 */
public final class QnaContentWatcher implements TextWatcher {
    public final QnaActivity activity;

    public QnaContentWatcher(QnaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The title and email watchers make the same call.
        activity.updateNextButton();
    }
}
