package com.bitmovin.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The player's subtitle view (written from its caller, core/ads/SubtitleViewFactory): a frame
 * that holds media3's subtitle view, which fills it.
 */
public class SubtitleView extends FrameLayout {
  public SubtitleView(Context context) {
    this(context, null);
  }

  public SubtitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
