/*
 * Looks up a ScrollView root and ten child views of the activity_showpermission layout and keeps
 * them as final fields. inflate creates the layout, optionally adds it to a parent, then hands the
 * root to bind. bind finds each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Nothing is bound to data, and no state changes
 * after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.lanvetec.app.R;

/**
 * getRoot returns the same view that was passed to bind, cast to ScrollView.
 */
public final class PermissionBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView btnSpermissionNext;

  @NonNull
  public final RelativeLayout imgSpermissionBellBg;

  @NonNull
  public final RelativeLayout imgSpermissionCameraBg;

  @NonNull
  public final RelativeLayout imgSpermissionMicBg;

  @NonNull
  public final RelativeLayout layoutSpermissionBell;

  @NonNull
  public final RelativeLayout layoutSpermissionCamera;

  @NonNull
  public final RelativeLayout layoutSpermissionMic;

  @NonNull
  public final TextView textSpermissionBellTitle;

  @NonNull
  public final TextView textSpermissionCameraTitle;

  @NonNull
  public final TextView textSpermissionMicTitle;

  /**
   * Stores the references as given without checking them; bind is the path that first verifies
   * every view exists.
   */
  public PermissionBinding(@NonNull ScrollView root, @NonNull TextView btnSpermissionNext,
      @NonNull RelativeLayout imgSpermissionBellBg,
      @NonNull RelativeLayout imgSpermissionCameraBg,
      @NonNull RelativeLayout imgSpermissionMicBg,
      @NonNull RelativeLayout layoutSpermissionBell,
      @NonNull RelativeLayout layoutSpermissionCamera,
      @NonNull RelativeLayout layoutSpermissionMic, @NonNull TextView textSpermissionBellTitle,
      @NonNull TextView textSpermissionCameraTitle, @NonNull TextView textSpermissionMicTitle) {
    this.root = root;
    this.btnSpermissionNext = btnSpermissionNext;
    this.imgSpermissionBellBg = imgSpermissionBellBg;
    this.imgSpermissionCameraBg = imgSpermissionCameraBg;
    this.imgSpermissionMicBg = imgSpermissionMicBg;
    this.layoutSpermissionBell = layoutSpermissionBell;
    this.layoutSpermissionCamera = layoutSpermissionCamera;
    this.layoutSpermissionMic = layoutSpermissionMic;
    this.textSpermissionBellTitle = textSpermissionBellTitle;
    this.textSpermissionCameraTitle = textSpermissionCameraTitle;
    this.textSpermissionMicTitle = textSpermissionMicTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. When a parent is given, it only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_showpermission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id. A
    // full success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btnSpermissionNext;
      // findChildViewById searches below rootView and infers the view type from the assignment. A
      // view of another type with this id therefore fails with ClassCastException instead of the
      // missing-id message.
      TextView btnSpermissionNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSpermissionNext == null) {
        break missingId;
      }

      id = R.id.img_spermission_bell_bg;
      RelativeLayout imgSpermissionBellBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSpermissionBellBg == null) {
        break missingId;
      }

      id = R.id.img_spermission_camera_bg;
      RelativeLayout imgSpermissionCameraBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSpermissionCameraBg == null) {
        break missingId;
      }

      id = R.id.img_spermission_mic_bg;
      RelativeLayout imgSpermissionMicBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSpermissionMicBg == null) {
        break missingId;
      }

      id = R.id.layout_spermission_bell;
      RelativeLayout layoutSpermissionBell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpermissionBell == null) {
        break missingId;
      }

      id = R.id.layout_spermission_camera;
      RelativeLayout layoutSpermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpermissionCamera == null) {
        break missingId;
      }

      id = R.id.layout_spermission_mic;
      RelativeLayout layoutSpermissionMic = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpermissionMic == null) {
        break missingId;
      }

      // Lookups run in declaration order. If the bell and camera title views were both missing,
      // only text_spermission_bell_title would be named.
      id = R.id.text_spermission_bell_title;
      TextView textSpermissionBellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSpermissionBellTitle == null) {
        break missingId;
      }

      id = R.id.text_spermission_camera_title;
      TextView textSpermissionCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSpermissionCameraTitle == null) {
        break missingId;
      }

      id = R.id.text_spermission_mic_title;
      TextView textSpermissionMicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSpermissionMicTitle == null) {
        break missingId;
      }

      // The root itself is not looked up by id; the cast throws ClassCastException if the layout
      // root is not a ScrollView.
      return new PermissionBinding((ScrollView) rootView, btnSpermissionNext, imgSpermissionBellBg,
          imgSpermissionCameraBg, imgSpermissionMicBg, layoutSpermissionBell,
          layoutSpermissionCamera, layoutSpermissionMic, textSpermissionBellTitle,
          textSpermissionCameraTitle, textSpermissionMicTitle);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
