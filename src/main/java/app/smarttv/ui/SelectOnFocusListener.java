/*
 * Sets a view's selected state to match its focus state, so focused views look selected.
 */
package app.smarttv.ui;

import android.view.View;

public final class SelectOnFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SmartTvLoginFragment.Companion companion = SmartTvLoginFragment.Companion;
        v.setSelected(hasFocus);
    }
}
