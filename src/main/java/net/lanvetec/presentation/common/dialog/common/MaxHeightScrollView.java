/*
 * A scroll view whose measured height never exceeds maxHeight, read in pixels from the maxHeight
 * styled attribute. The constructors that receive attributes read it through applyAttributes,
 * except in layout-editor preview. onMeasure then puts maxHeight in place of the parent's height
 * limit.
 */
package net.lanvetec.presentation.common.dialog.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import kr.co.lanvetec.app.R;

public class MaxHeightScrollView extends ScrollView {
    public int maxHeight;

    public MaxHeightScrollView(Context context) {
        // Here maxHeight stays 0, so the view measures to zero height until maxHeight is set.
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if(!isInEditMode()) {
            applyAttributes(context, attrs);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if(!isInEditMode()) {
            applyAttributes(context, attrs);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxHeightScrollView(Context context, AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        if(!isInEditMode()) {
            applyAttributes(context, attrs);
        }
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            // Falls back to 128 pixels when the attribute is absent; recycle hands the TypedArray
            // back and must come after the last read.
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, 128);
            typedArray.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is dropped: with maxHeight 300, content 500 pixels tall
        // measures 300, while content 200 tall measures 200.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
