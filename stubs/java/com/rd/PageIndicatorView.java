// Stand-in for com.rd.PageIndicatorView (PageIndicatorView library, not served here): a row of dots marking the pager's page.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws count dots in a row; the selected one is filled brighter, and while the pager scrolls the
 * dot being selected brightens by the scroll progress.
 */
public class PageIndicatorView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int count;
  private int selection;
  private float progress = 1f;

  public PageIndicatorView(Context context) {
    super(context);
  }

  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCount(int count) {
    this.count = Math.max(0, count);
    if (selection >= this.count) {
      selection = 0;
    }
    requestLayout();
    invalidate();
  }

  public int getCount() {
    return count;
  }

  public void setSelection(int position) {
    setProgress(position, 1f);
  }

  public int getSelection() {
    return selection;
  }

  /** Position is the page being selected and progress (0..1) how far it is reached. */
  public void setProgress(int position, float progress) {
    if (count == 0) {
      return;
    }
    selection = ((position % count) + count) % count;
    this.progress = Math.max(0f, Math.min(1f, progress));
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    int dot = (int) (8 * density);
    int gap = (int) (8 * density);
    int width = count == 0 ? 0 : count * dot + (count - 1) * gap;
    setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(dot + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (count == 0) {
      return;
    }
    float density = getResources().getDisplayMetrics().density;
    float radius = 4 * density;
    float step = 16 * density;
    float total = (count - 1) * step;
    float startX = (getWidth() - total) / 2f;
    float cy = getHeight() / 2f;
    for (int i = 0; i < count; i++) {
      float light = i == selection ? progress : 0f;
      int alpha = (int) (90 + 165 * light);
      paint.setColor((alpha << 24) | 0x00FFFFFF);
      canvas.drawCircle(startX + i * step, cy, radius, paint);
    }
  }
}
