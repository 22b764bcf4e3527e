/*
 * A ScrollView whose height is capped at a pixel limit. The constructors that receive attributes
 * read that limit from XML, and each measure pass replaces the parent's height spec with an
 * at-most spec built from it. Short content then wraps, and taller content is cut to the limit and
 * scrolls.
 */
package kr.co.lanvetec.app.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.network.MaxHeightScrollViewAttrs;

public class MaxHeightScrollView extends ScrollView {
    /**
     * Upper height bound in pixels; it keeps its field default until readAttributes finds
     * attributes or the field is set directly.
     */
    public int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the styled attributes are not read.
        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, MaxHeightScrollViewAttrs.MaxHeightScrollView);
            // Index 0 of the styleable array; a missing attribute gives 128 pixels. After recycle
            // the array must not be touched again.
            maxHeight = array.getDimensionPixelSize(0, 128);
            array.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is dropped. With maxHeight 128, a 300-pixel child gives a
        // 128-pixel view, while an 80-pixel child gives 80.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
