/*
 * Relays the looping pager's indicator callbacks to the holder's channel2Indicator. Scroll
 * progress is passed on together with the position being selected, while page-change events are
 * ignored, so the indicator moves only through setProgress.
 */
package app.adapter;

import com.asksira.loopingviewpager.LoopingViewPager.IndicatorPageChangeListener;

public final class BannerIndicatorListener implements IndicatorPageChangeListener {
  public final HomeItemViewHolder bannerController;
  
  public BannerIndicatorListener(HomeItemViewHolder bannerController) {
    this.bannerController = bannerController;
  }
  
  @Override
  public void onIndicatorPageChange(int newIndicatorPosition) {
  }
  
  @Override
  public void onIndicatorProgress(int selectingPosition, float progress) {
    bannerController.channel2Indicator.setProgress(selectingPosition, progress);
  }
}
