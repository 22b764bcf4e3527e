/*
 * Fades a header layout out and a title in as an AppBarLayout collapses, driving both alphas from
 * the vertical offset, which runs from 0 when expanded to minus the total scroll range when fully
 * collapsed.
 */
package app.network;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarFadeListener implements AppBarLayout.OnOffsetChangedListener {
    public final RelativeLayout layout;
    public final TextView titleView;

    public AppBarFadeListener(RelativeLayout relativeLayout, TextView textView) {
        this.layout = relativeLayout;
        this.titleView = textView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // With a range of 200, offset -50 gives 1 - 100/200 = 0.5 and offset -100 gives 0, so the
        // layout is fully faded at half collapse.
        float alpha = 1.0f - Math.abs((float) (i * 2) / (float) appBarLayout.getTotalScrollRange());
        layout.setAlpha(alpha);
        TextView title = titleView;
        // The title stays at alpha 0 until the offset passes half the range, then rises: offset
        // -150 gives |(100 - 150) * 2| / 200 = 0.5, and offset -200 gives 1.
        if (i < -(appBarLayout.getTotalScrollRange() / 2)) {
            title.setAlpha(Math.abs((float) ((appBarLayout.getTotalScrollRange() / 2 + i) * 2) / (float) appBarLayout.getTotalScrollRange()));
        } else {
            title.setAlpha(Math.abs(0.0f / (float) appBarLayout.getTotalScrollRange()));
        }
    }
}
