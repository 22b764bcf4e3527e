// Stand-in for com.simform.refresh (SSPullToRefresh, not served here): a pull-to-refresh layout whose spinner the library draws with a Lottie animation.
package com.simform.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container. The refresh gesture, listener and refreshing state are those of
 * SwipeRefreshLayout; the Lottie settings are kept but the plain spinner is shown.
 */
public class SSPullToRefreshLayout extends SwipeRefreshLayout {
  public enum RepeatMode { RESTART, REVERSE, REPEAT }

  public enum RepeatCount { ONCE, INFINITE }

  private String lottieAnimation;
  private RepeatMode repeatMode = RepeatMode.REPEAT;
  private RepeatCount repeatCount = RepeatCount.INFINITE;

  public SSPullToRefreshLayout(Context context) {
    super(context);
  }

  public SSPullToRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Asset name of the Lottie animation shown while refreshing. */
  public void setLottieAnimation(String assetName) {
    lottieAnimation = assetName;
  }

  public String getLottieAnimation() {
    return lottieAnimation;
  }

  public void setRepeatMode(RepeatMode mode) {
    repeatMode = mode;
  }

  public void setRepeatCount(RepeatCount count) {
    repeatCount = count;
  }
}
