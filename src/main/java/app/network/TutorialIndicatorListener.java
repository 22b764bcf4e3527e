/*
 * Follows the tutorial's looping pager. Each progress callback moves the indicator and toggles the
 * tutoGo button: once the offset f3 passes 0.5, the button is hidden and disabled on pages 0 to 3,
 * and shown and enabled on page 4. onIndicatorPageChange does nothing.
 */
package app.network;

import android.graphics.Color;
import android.view.View;

import com.asksira.loopingviewpager.LoopingViewPager.IndicatorPageChangeListener;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.TutorialActivity;

public final class TutorialIndicatorListener implements IndicatorPageChangeListener {
    public final TutorialActivity activity;

    public TutorialIndicatorListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onIndicatorPageChange(int i) {
    }

    @Override
    public final void onIndicatorProgress(int i, float f3) {
        TutorialActivity tutorialActivity = this.activity;
        tutorialActivity.binding.tutoIndicator.setProgress(i, f3);
        if (i == 0 || i == 1 || i == 2 || i == 3) {
            // On page 2, an offset of 0.6 hides the button, while 0.4 leaves its current state
            // unchanged.
            if (((double) f3) > 0.5d) {
                this.activity.binding.tutoGo.setVisibility(View.GONE);
                this.activity.binding.tutoGo.setClickable(false);
                this.activity.binding.tutoGo.setTextColor(Color.parseColor("#595959"));
                this.activity.binding.tutoGo.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
            }
        } else if (i == 4 && ((double) f3) > 0.5d) {
            this.activity.binding.tutoGo.setVisibility(View.VISIBLE);
            this.activity.binding.tutoGo.setClickable(true);
            this.activity.binding.tutoGo.setTextColor(Color.parseColor("#000000"));
            this.activity.binding.tutoGo.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
        }
    }
}
