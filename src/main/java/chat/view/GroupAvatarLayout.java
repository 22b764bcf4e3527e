/*
 * Holds zero to four ImageView children and gives each a tile: one child fills the view, two split
 * it into halves, three put a full-width band over two bottom quarters, and four take quarters.
 * Callers get the views to fill from ensureChildCount, which reuses the existing children only
 * when their count already matches. Drawing goes through shared state: dispatchDraw renders the
 * children into compositeBitmap via maskCanvas, then paints that bitmap through a BitmapShader
 * into an oval whose radii are half the view size, over a background oval. compositeBitmap is
 * reallocated when the view size changes and recycled in onDetachedFromWindow.
 */
package chat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import strings.StringConcat;

/**
 * Lays out up to four avatar images in a grid and draws them clipped to a rounded shape.
 */
public class GroupAvatarLayout extends ViewGroup {
    /**
     * Anti-aliased paint for the outer oval; its colour is set again on every draw from the
     * dark-mode flag.
     */
    public final Paint backgroundPaint;
    /**
     * Reused for both ovals in dispatchDraw: first set to the full view, then inset by the padding
     * plus 1 pixel.
     */
    public final RectF bounds;
    /**
     * Offscreen target for the children; null until the first draw, recreated when missing,
     * recycled or resized.
     */
    public Bitmap compositeBitmap;
    /**
     * Paints compositeBitmap through a shader; anti-aliasing and bitmap filtering are switched on
     * in the constructor.
     */
    public final Paint bitmapPaint = new Paint();
    /**
     * Pointed at compositeBitmap before each offscreen pass in dispatchDraw.
     */
    public final Canvas maskCanvas = new Canvas();

    public GroupAvatarLayout(Context context) {
        this(context, null);
    }

    public GroupAvatarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupAvatarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.bounds = new RectF();
    }

    /**
     * Used by onMeasure to size each tile; both specs carry the given size with the same mode
     * value 1073741824.
     */
    public static void measureExactly(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
    }

    /**
     * Returns exactly length ImageViews in child order, as an unmodifiable list. Lengths below 0
     * or above 4 throw IllegalArgumentException. Existing children are reused only when the child
     * count already equals length. Otherwise every child is removed and length new ImageViews are
     * added, so going from 2 to 3 children replaces both old views instead of adding one.
     */
    public final List<ImageView> ensureChildCount(int length) {
        if (length > 4 || length < 0) {
            throw new IllegalArgumentException(StringConcat.concat("Invalid length : ", length));
        }
        // Queue of reusable children; it stays empty whenever the counts differ, which forces
        // fresh views in the loop below.
        LinkedList<ImageView> childes = new LinkedList<>();
        if (getChildCount() == length) {
            for (int i = 0; i < getChildCount(); i++) {
                childes.add((ImageView) getChildAt(i));
            }
        } else {
            removeAllViews();
        }
        List<ImageView> paddedChides = new ArrayList<>(length);
        for (int index = 0; index < length; index++) {
            // poll returns null once the queue is used up, and that null is what triggers creating
            // and adding a new ImageView.
            ImageView child = childes.poll();
            if (child == null) {
                child = new ImageView(getContext());
                addView(child);
            }
            paddedChides.add(child);
        }
        // Remove any children left over beyond the requested count
        while (true) {
            ImageView actuallyVisible = childes.poll();
            if (actuallyVisible == null) {
                return Collections.unmodifiableList(paddedChides);
            }
            removeView(actuallyVisible);
        }
    }

    /**
     * Children never reach the screen directly. They are drawn into compositeBitmap, and that
     * bitmap then fills an inset oval drawn on top of a background oval.
     */
    @Override // android.view.View
    public final void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // In the layout editor only a flat rounded placeholder is drawn, with 1-pixel corner
        // radii, and no bitmap is allocated.
        if (isInEditMode()) {
            Paint previewPaint = new Paint(1);
            previewPaint.setColor(getResources().getColor(com.sendbird.uikit.R.color.background_400));
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, w, h), 1.0f, 1.0f, previewPaint);
            return;
        }
        // Reallocates when there is no bitmap, when it was recycled (for example after detach) or
        // when the view size changed. Otherwise eraseColor(0) clears the old pixels so the
        // previous frame does not show through.
        if (this.compositeBitmap == null || this.compositeBitmap.isRecycled() || this.compositeBitmap.getWidth() != getWidth() || this.compositeBitmap.getHeight() != getHeight()) {
            if (this.compositeBitmap != null) {
                this.compositeBitmap.recycle();
            }
            try {
                this.compositeBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                this.compositeBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
            }
        } else {
            this.compositeBitmap.eraseColor(0);
        }
        // Draw the children offscreen, then paint the result through a shader
        this.maskCanvas.setBitmap(this.compositeBitmap);
        // Draws the children, placed by onLayout, into the offscreen canvas, so the shader built
        // next sees their current pixels.
        super.dispatchDraw(this.maskCanvas);
        // A new shader is built on every draw because the bitmap may have been replaced above;
        // CLAMP repeats the edge pixels beyond the bitmap's bounds.
        this.bitmapPaint.setShader(new BitmapShader(this.compositeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        this.bounds.set(0.0f, 0.0f, w, h);
        this.backgroundPaint.setColor(getResources().getColor(com.sendbird.uikit.SendBirdUIKit.isDarkMode() ? com.sendbird.uikit.R.color.ondark_04 : com.sendbird.uikit.R.color.onlight_04));
        // The background oval covers the whole view. The radii use integer division, so a width of
        // 41 gives a radius of 20.
        canvas.drawRoundRect(this.bounds, w / 2, h / 2, this.backgroundPaint);
        // With zero padding on a 40 by 40 view, the avatar oval spans 1 to 39, leaving a 1-pixel
        // ring of background visible around it.
        this.bounds.set(1 + paddingLeft, 1 + paddingTop, (w - 1) - paddingRight, (h - 1) - paddingBottom);
        canvas.drawRoundRect(this.bounds, w / 2, h / 2, this.bitmapPaint);
    }

    /**
     * Frees the composite pixels. The field keeps the recycled bitmap, and the isRecycled check in
     * dispatchDraw makes the next draw allocate a new one.
     */
    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.compositeBitmap != null) {
            this.compositeBitmap.recycle();
        }
    }

    /**
     * Uses only the spec sizes, not their modes, to size the children, then takes the full spec
     * sizes as its own measured size.
     */
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // (width - 1 + 1) / 2 is width / 2 with integer division, so a width of 41 gives half
        // tiles of 20.
        int w = (width - 1 + 1) / 2;
        int h = (height - 1 + 1) / 2;
        // A child count of 0, or any count above 4, measures no children.
        switch (getChildCount()) {
            case 1:
                measureExactly(getChildAt(0), width, height);
                break;
            case 2:
                measureExactly(getChildAt(0), w, height);
                measureExactly(getChildAt(1), w, height);
                break;
            // With three children, the first spans the full width on top and the other two share
            // the bottom row.
            case 3:
                measureExactly(getChildAt(0), width, h);
                measureExactly(getChildAt(1), w, h);
                measureExactly(getChildAt(2), w, h);
                break;
            case 4:
                measureExactly(getChildAt(0), w, h);
                measureExactly(getChildAt(1), w, h);
                measureExactly(getChildAt(2), w, h);
                measureExactly(getChildAt(3), w, h);
                break;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Positions the children from the measured size and ignores l, t, r and b.
     */
    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Subtracts 2 before halving, so on a 40-pixel width w is 19 and two tiles sit at 0 to 19
        // and 21 to 40, leaving a 2-pixel gap between them; onMeasure sized those tiles at 20.
        int w = ((getMeasuredWidth() - 1) - 1) / 2;
        int h = ((getMeasuredHeight() - 1) - 1) / 2;
        switch (getChildCount()) {
            case 1:
                getChildAt(0).layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
                return;
            case 2:
                getChildAt(0).layout(0, 0, w, getMeasuredHeight());
                getChildAt(1).layout(getMeasuredWidth() - w, 0, getMeasuredWidth(), getMeasuredHeight());
                return;
            case 3:
                getChildAt(0).layout(0, 0, getMeasuredWidth(), h);
                getChildAt(1).layout(0, getMeasuredHeight() - h, w, getMeasuredHeight());
                getChildAt(2).layout(getMeasuredWidth() - w, getMeasuredHeight() - h, getMeasuredWidth(), getMeasuredHeight());
                return;
            case 4:
                getChildAt(0).layout(0, 0, w, h);
                getChildAt(1).layout(getMeasuredWidth() - w, 0, getMeasuredWidth(), h);
                getChildAt(2).layout(0, getMeasuredHeight() - h, w, getMeasuredHeight());
                getChildAt(3).layout(getMeasuredWidth() - w, getMeasuredHeight() - h, getMeasuredWidth(), getMeasuredHeight());
                return;
            default:
                return;
        }
    }
}
