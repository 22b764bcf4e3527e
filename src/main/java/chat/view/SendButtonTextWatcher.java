/*
 * Keeps a MessageInputView's send button in step with its text: the button's visibility is updated
 * before and after each change. onTextChanged is forwarded to one of two listeners chosen by the
 * view's r flag: q when r is true, p when r is false.
 */
package chat.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.sendbird.uikit.widgets.MessageInputView;

import listener.OnInputTextChangedListener;
import android.text.TextUtils;

public final class SendButtonTextWatcher implements TextWatcher {
    public final MessageInputView inputView;

    public SendButtonTextWatcher(MessageInputView messageInputView) {
        this.inputView = messageInputView;
    }

    private void changeButtonVisibility(CharSequence s) {
        boolean empty = TextUtils.isEmpty(s);
        // && binds tighter than ||, so this reads (non-empty and not r) or s. With s true the
        // value is 0 even for empty text; with r true and s false it is 8 even when text exists.
        if (!empty && !this.inputView.r || this.inputView.s) {
            this.inputView.setSendButtonVisibility(0);
        } else {
            this.inputView.setSendButtonVisibility(8);
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        changeButtonVisibility(s);
    }

    /**
     * Sees the text before the edit, so visibility follows the old text until afterTextChanged
     * runs.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        changeButtonVisibility(s);
    }

    /**
     * At most one listener is called per change, and a null listener is skipped.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        OnInputTextChangedListener editModeListener = this.inputView.q;
        if (editModeListener != null && this.inputView.r) {
            editModeListener.onInputTextChanged(s, start, before, count);
        }
        OnInputTextChangedListener messageInputListener = this.inputView.p;
        if (messageInputListener != null && !this.inputView.r) {
            messageInputListener.onInputTextChanged(s, start, before, count);
        }
    }
}
