/*
 * When run, hides the holder's daItemLayout with View.GONE; every mode value, 0 or otherwise,
 * leads to the same hide, so mode does not change the result.
 */
package app.adapter;

import android.view.View;

public final class DelayedHideRunnable implements Runnable {
  public final HomeItemViewHolder controller;
  
  public DelayedHideRunnable(HomeItemViewHolder controller, int mode) {
    this.mode = mode;
    this.controller = controller;
  }
  
  public final int mode;

  @Override
  public final void run() {
    switch(mode) {
      case 0:
        controller.daItemLayout.setVisibility(View.GONE);
        break;
      default:
        controller.daItemLayout.setVisibility(View.GONE);
        break;
    }
  }
}
