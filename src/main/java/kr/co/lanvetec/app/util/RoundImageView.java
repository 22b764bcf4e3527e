/*
 * An ImageView that clips its drawing to a rounded rectangle covering the whole view. The corner
 * radius can be changed at run time.
 */
package kr.co.lanvetec.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    /**
     * Corner radius in pixels, used for both the x and y radii.
     */
    public float radius = 15.0F;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = new Path();

        RectF rect = new RectF(0F, 0F, getWidth(), getHeight());

        path.addRoundRect(rect, radius, radius, Path.Direction.CW);

        // The clip must be set before super.onDraw, so that the image is drawn only inside the
        // rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void setRectRadius(Float radius){
        this.radius = radius;
        invalidate(); // onDraw 다시 호출
    }
}
