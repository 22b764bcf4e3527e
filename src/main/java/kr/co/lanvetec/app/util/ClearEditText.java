/*
 * An edit field that shows a clear icon at its right edge while it is focused and holds text;
 * tapping the icon empties the field. The field registers itself as its own touch, focus and text
 * listener. The public listener setters only store the caller's listener, and the field's own
 * handlers forward to it. While a gesture lasts, parent views are kept from intercepting it.
 */
package kr.co.lanvetec.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import kr.co.lanvetec.app.R;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnTouchListener, View.OnFocusChangeListener {
    /**
     * Caller's focus listener; it runs after the icon state is updated and may be null.
     */
    public View.OnFocusChangeListener focusListener;
    /**
     * Caller's touch listener; it is asked only about touches outside the icon area.
     */
    public View.OnTouchListener touchListener;
    public Drawable clearIcon;

    public ClearEditText(Context context){
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Bounds are set here because setCompoundDrawables uses the drawable's existing bounds. The
     * super setters are called because this class's overrides would only store the listener.
     */
    public final void init() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_input_clear);
        clearIcon = DrawableCompat.wrap(drawable);
        clearIcon.setBounds(0,0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visibility) {
        // onTouch checks this visible flag, so the icon's hit area works only while the icon is
        // shown.
        clearIcon.setVisible(visibility, false);
        setCompoundDrawables(null, null, visibility ? clearIcon : null, null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();

        // The hit test uses the x position only: with width 400, right padding 20 and a 40-pixel
        // icon, any x above 340 counts as the icon.
        if (clearIcon.isVisible() && x > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())) {
            // Every event in the icon area is consumed, but the text is cleared only when the
            // finger lifts.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                // Clearing fires onTextChanged with length 0, which hides the icon while the field
                // has focus.
                setText(null);
            }

            return true;
        }

        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        }

        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        if (null != focusListener) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Text set while the field is unfocused does not show the icon; the icon appears at the
        // next focus gain.
        if (isFocused()) {
            setClearIconVisible(text.length() > 0);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    /** Prefills the text; the flag (filtering, on completion fields) has no use on a plain field. */
    public void setText(CharSequence text, boolean filter) {
        setText(text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing.
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Do nothing.
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        focusListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        touchListener = onTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Keeps parents such as scroll containers from taking the gesture until ACTION_UP.
        // Returning true keeps the later events of the gesture coming here.
        getParent().requestDisallowInterceptTouchEvent(true);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            default:
                break;
        }

        return true;
    }

    public void setClearBtn(){
        // Only makes the icon transparent. Its visible flag is untouched, so its area still clears
        // the text on tap.
        this.clearIcon.setAlpha(0);
    }
}
