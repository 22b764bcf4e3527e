// Stand-in for Sendbird UIKit (not served here): the message input bar: an edit text with send and add buttons.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import listener.OnInputTextChangedListener;

public class MessageInputView extends android.widget.LinearLayout {

    /** The binding of the bar's views, inflated into this view. */
    public final app.binding.MessageInputBinding h_3;
    /** Hears typing while a new message is written. */
    public OnInputTextChangedListener p;
    /** Hears typing while a sent message is edited. */
    public OnInputTextChangedListener q;
    /** True while a sent message is edited. */
    public boolean r;
    /** True when the send button shows even for empty text. */
    public boolean s;

    public MessageInputView(Context context) {
        this(context, null);
    }

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        h_3 = app.binding.MessageInputBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setSendButtonVisibility(int visibility) {
        h_3.ibtnSend.setVisibility(visibility);
    }

    public CharSequence getInputText() {
        return h_3.etInputText.getText();
    }

    public void setInputText(CharSequence text) {
        h_3.etInputText.setText(text);
    }

    /** Click listeners of the input box, send, add, cancel and save (the input dialog forwards to them). */
    public android.view.View.OnClickListener k;
    public android.view.View.OnClickListener l;
    public android.view.View.OnClickListener m;
    public android.view.View.OnClickListener n;
    public android.view.View.OnClickListener o;

    /** Switches between writing a new message and editing a sent one (save and cancel show while editing). */
    public void setIsEditMode(boolean editMode) {
        r = editMode;
        h_3.btnSave.setVisibility(editMode ? VISIBLE : GONE);
        h_3.btnCancel.setVisibility(editMode ? VISIBLE : GONE);
        h_3.ibtnSend.setVisibility(editMode ? GONE : VISIBLE);
    }
}
