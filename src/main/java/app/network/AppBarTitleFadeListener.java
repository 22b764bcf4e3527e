/*
 * Cross-fades a header layout and a title while the app bar collapses, from the offset the app bar
 * reports (0 when expanded, down to minus the total scroll range when collapsed). The layout fades
 * out over the first half of the range, and the title stays hidden until that half is passed and
 * then fades in.
 */
package app.network;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarTitleFadeListener implements AppBarLayout.OnOffsetChangedListener {
    public final RelativeLayout layout;
    public final TextView textView;

    public AppBarTitleFadeListener(RelativeLayout relativeLayout, TextView textView) {
        this.layout = relativeLayout;
        this.textView = textView;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener, com.google.android.material.appbar.AppBarLayout.BaseOnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Layout alpha falls linearly from 1 at offset 0 to 0 at half the range. For example, with
        // range 200 and offset -50, the result is 1 - 100/200 = 0.5.
        float abs = 1.0f - Math.abs(((float) (i * 2)) / appBarLayout.getTotalScrollRange());
        RelativeLayout relativeLayout = this.layout;
        relativeLayout.setAlpha(abs);
        TextView textView = this.textView;
        // Past the halfway point the title's alpha rises from 0 to 1. With range 200 and offset
        // -150, the result is |(100 - 150) * 2| / 200 = 0.5, and at offset -200 it reaches 1.
        if (i < (-appBarLayout.getTotalScrollRange()) / 2) {
            textView.setAlpha(Math.abs(((float) (((appBarLayout.getTotalScrollRange() / 2) + i) * 2)) / appBarLayout.getTotalScrollRange()));
        } else {
            textView.setAlpha(Math.abs(0.0f / appBarLayout.getTotalScrollRange()));
        }
    }
}
