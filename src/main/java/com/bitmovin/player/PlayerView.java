package com.bitmovin.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that hosts the player's video surface and its UI. Layouts place it by its class name
 * (activity_player's playerView), and the hosting activity forwards its lifecycle to it: onStart,
 * onResume, onPause, onStop and onDestroy, plus picture-in-picture changes.
 */
public class PlayerView extends FrameLayout {
  private boolean started;
  private boolean resumed;
  private boolean destroyed;
  private boolean pictureInPicture;

  public PlayerView(Context context) {
    this(context, null);
  }

  public PlayerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void onStart() {
    started = true;
  }

  public void onResume() {
    resumed = true;
  }

  public void onPause() {
    resumed = false;
  }

  public void onStop() {
    started = false;
  }

  /** Releases what the view hosts; after this the view is not used again. */
  public void onDestroy() {
    resumed = false;
    started = false;
    destroyed = true;
    removeAllViews();
  }

  /**
   * Called by the activity when it enters or leaves picture-in-picture; the view only keeps the
   * video while in picture-in-picture, so its overlays are hidden until it leaves again.
   */
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
      Configuration newConfig) {
    pictureInPicture = isInPictureInPictureMode;
    for (int i = 1; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(isInPictureInPictureMode ? INVISIBLE : VISIBLE);
    }
  }
}
