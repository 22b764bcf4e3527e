package com.bitmovin.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.ui.PictureInPictureHandler;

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
  private Player player;
  private PictureInPictureHandler pictureInPictureHandler;

  public PlayerView(Context context) {
    this(context, null);
  }

  public PlayerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The player whose video this view shows; null detaches it. */
  public void setPlayer(Player player) {
    this.player = player;
  }

  public Player getPlayer() {
    return player;
  }

  public void setPictureInPictureHandler(PictureInPictureHandler handler) {
    this.pictureInPictureHandler = handler;
  }

  public PictureInPictureHandler getPictureInPictureHandler() {
    return pictureInPictureHandler;
  }

  public boolean isPictureInPicture() {
    return pictureInPictureHandler != null && pictureInPictureHandler.isPictureInPicture();
  }

  public void enterPictureInPicture() {
    if (pictureInPictureHandler != null) {
      pictureInPictureHandler.enterPictureInPicture();
    }
  }

  public void exitPictureInPicture() {
    if (pictureInPictureHandler != null) {
      pictureInPictureHandler.exitPictureInPicture();
    }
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
