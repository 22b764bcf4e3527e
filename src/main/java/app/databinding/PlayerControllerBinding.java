/*
 * Holds a RelativeLayout root and sixteen child views of the player_controller layout: ImageViews,
 * RelativeLayout containers, time labels, a full-screen ImageButton and a Button. inflate creates
 * the layout and passes its root to bind. bind resolves every child by id in declaration order and
 * constructs the binding only when all sixteen are present; otherwise it throws, naming the first
 * missing id. The fields are final, so a binding stays tied to one inflated view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.lanvetec.app.R;

/**
 * Implements ViewBinding so that getRoot exposes the RelativeLayout passed to bind.
 */
public final class PlayerControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView controllerFf;

  @NonNull
  public final RelativeLayout controllerLayoutLock;

  @NonNull
  public final RelativeLayout controllerLayoutMain;

  @NonNull
  public final RelativeLayout controllerLayoutMainCenter;

  @NonNull
  public final RelativeLayout controllerLayoutTimeCenter;

  @NonNull
  public final TextView controllerLayoutTimeCenterText;

  @NonNull
  public final ImageView controllerLock;

  @NonNull
  public final ImageView controllerPip;

  @NonNull
  public final ImageView controllerPlay;

  @NonNull
  public final ImageView controllerRew;

  @NonNull
  public final ImageView controllerSetting;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageButton fullScreen;

  @NonNull
  public final Button live;

  @NonNull
  public final TextView timeSeparator;

  /**
   * Parameters follow the field order. The constructor performs no checks; bind is where each
   * view's presence is verified.
   */
  public PlayerControllerBinding(@NonNull RelativeLayout root, @NonNull ImageView controllerFf,
      @NonNull RelativeLayout controllerLayoutLock,
      @NonNull RelativeLayout controllerLayoutMain,
      @NonNull RelativeLayout controllerLayoutMainCenter,
      @NonNull RelativeLayout controllerLayoutTimeCenter,
      @NonNull TextView controllerLayoutTimeCenterText, @NonNull ImageView controllerLock,
      @NonNull ImageView controllerPip, @NonNull ImageView controllerPlay,
      @NonNull ImageView controllerRew, @NonNull ImageView controllerSetting,
      @NonNull TextView currentTime, @NonNull TextView endTime, @NonNull ImageButton fullScreen,
      @NonNull Button live, @NonNull TextView timeSeparator) {
    this.root = root;
    this.controllerFf = controllerFf;
    this.controllerLayoutLock = controllerLayoutLock;
    this.controllerLayoutMain = controllerLayoutMain;
    this.controllerLayoutMainCenter = controllerLayoutMainCenter;
    this.controllerLayoutTimeCenter = controllerLayoutTimeCenter;
    this.controllerLayoutTimeCenterText = controllerLayoutTimeCenterText;
    this.controllerLock = controllerLock;
    this.controllerPip = controllerPip;
    this.controllerPlay = controllerPlay;
    this.controllerRew = controllerRew;
    this.controllerSetting = controllerSetting;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.fullScreen = fullScreen;
    this.live = live;
    this.timeSeparator = timeSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root, which bind casts to
    // RelativeLayout. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.player_controller, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Binding happens after attaching, but lookups only search below root, so attaching does not
    // change which views are found.
    return bind(root);
  }

  @NonNull
  public static PlayerControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // On any failed lookup, control leaves this block with id holding that lookup's id. The return
    // inside the block is the only success path.
    missingId: {
      id = R.id.controller_ff;
      // The target type comes from the declared variable. A view with this id that is not an
      // ImageView throws ClassCastException rather than reaching the null check.
      ImageView controllerFf = ViewBindings.findChildViewById(rootView, id);
      if (controllerFf == null) {
        break missingId;
      }

      id = R.id.controller_layout_lock;
      RelativeLayout controllerLayoutLock = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayoutLock == null) {
        break missingId;
      }

      id = R.id.controller_layout_main;
      RelativeLayout controllerLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayoutMain == null) {
        break missingId;
      }

      id = R.id.controller_layout_main_center;
      RelativeLayout controllerLayoutMainCenter = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayoutMainCenter == null) {
        break missingId;
      }

      id = R.id.controller_layout_time_center;
      RelativeLayout controllerLayoutTimeCenter = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayoutTimeCenter == null) {
        break missingId;
      }

      id = R.id.controller_layout_time_center_Text;
      TextView controllerLayoutTimeCenterText = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayoutTimeCenterText == null) {
        break missingId;
      }

      id = R.id.controller_lock;
      ImageView controllerLock = ViewBindings.findChildViewById(rootView, id);
      if (controllerLock == null) {
        break missingId;
      }

      id = R.id.controller_pip;
      ImageView controllerPip = ViewBindings.findChildViewById(rootView, id);
      if (controllerPip == null) {
        break missingId;
      }

      id = R.id.controller_play;
      ImageView controllerPlay = ViewBindings.findChildViewById(rootView, id);
      if (controllerPlay == null) {
        break missingId;
      }

      id = R.id.controller_rew;
      ImageView controllerRew = ViewBindings.findChildViewById(rootView, id);
      if (controllerRew == null) {
        break missingId;
      }

      id = R.id.controller_setting;
      ImageView controllerSetting = ViewBindings.findChildViewById(rootView, id);
      if (controllerSetting == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.full_screen;
      // fullScreen must be an ImageButton, not just any ImageView, for the assignment to succeed.
      ImageButton fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.live;
      // Likewise, live must be a Button or a subclass of it.
      Button live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      // Last lookup. If only time_separator is missing, every earlier view is found and this id is
      // the one reported.
      id = R.id.time_separator;
      TextView timeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeSeparator == null) {
        break missingId;
      }

      // The root is not checked by id; the cast fails with ClassCastException if the layout root
      // is not a RelativeLayout.
      return new PlayerControllerBinding((RelativeLayout) rootView, controllerFf,
          controllerLayoutLock, controllerLayoutMain, controllerLayoutMainCenter,
          controllerLayoutTimeCenter, controllerLayoutTimeCenterText, controllerLock,
          controllerPip, controllerPlay, controllerRew, controllerSetting, currentTime, endTime,
          fullScreen, live, timeSeparator);
    }
    // Reached only after a break, so id is the first missing view's id, resolved here to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
