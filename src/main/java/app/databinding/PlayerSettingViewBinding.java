/*
 * Gives typed access to the views of the player_setting_view layout through view binding, without
 * data-binding variables or a dirty state. bind looks up each required child by id in a fixed
 * order and throws as soon as one is absent. inflate creates the tree, optionally adds it to a
 * parent, then runs the same bind, so both paths share one check. The root must be a
 * RelativeLayout: it fills both rootView and playerSettingView, and getRoot returns it. The other
 * fields hold three numbered item sets, each with a container, an icon and two text views, plus
 * title, help, bottom, blank and x views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.lanvetec.app.R;

public final class PlayerSettingViewBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Refers to the same object as playerSettingView, because bind passes the root for both.
   */
  public final RelativeLayout rootView;

  public final ImageView playerSettingBlank;

  public final ImageView playerSettingBottom;

  public final LinearLayout playerSettingHelpLayout;

  public final RelativeLayout playerSettingItem01;

  public final ImageView playerSettingItem01Icon;

  public final TextView playerSettingItem01Sel;

  public final TextView playerSettingItem01Text;

  public final RelativeLayout playerSettingItem02;

  public final ImageView playerSettingItem02Icon;

  public final TextView playerSettingItem02Sel;

  public final TextView playerSettingItem02Text;

  public final RelativeLayout playerSettingItem03;

  public final ImageView playerSettingItem03Icon;

  public final TextView playerSettingItem03Sel;

  public final TextView playerSettingItem03Text;

  public final LinearLayout playerSettingItemLayout;

  public final TextView playerSettingTitle;

  public final RelativeLayout playerSettingTitleLayout;

  public final RelativeLayout playerSettingView;

  public final ImageView playerSettingX;

  /**
   * Parameters are grouped by view type rather than in field order, so each argument must be
   * matched by position with care. Values are stored without null checks; bind guarantees them
   * non-null before calling this.
   */
  public PlayerSettingViewBinding(ImageView playerSettingBlank, ImageView playerSettingBottom,
      ImageView playerSettingItem01Icon, ImageView playerSettingItem02Icon,
      ImageView playerSettingItem03Icon, ImageView playerSettingX,
      LinearLayout playerSettingHelpLayout, LinearLayout playerSettingItemLayout,
      RelativeLayout rootView, RelativeLayout playerSettingItem01,
      RelativeLayout playerSettingItem02, RelativeLayout playerSettingItem03,
      RelativeLayout playerSettingTitleLayout, RelativeLayout playerSettingView,
      TextView playerSettingItem01Sel, TextView playerSettingItem01Text,
      TextView playerSettingItem02Sel, TextView playerSettingItem02Text,
      TextView playerSettingItem03Sel, TextView playerSettingItem03Text,
      TextView playerSettingTitle) {
    this.rootView = rootView;
    this.playerSettingBlank = playerSettingBlank;
    this.playerSettingBottom = playerSettingBottom;
    this.playerSettingHelpLayout = playerSettingHelpLayout;
    this.playerSettingItem01 = playerSettingItem01;
    this.playerSettingItem01Icon = playerSettingItem01Icon;
    this.playerSettingItem01Sel = playerSettingItem01Sel;
    this.playerSettingItem01Text = playerSettingItem01Text;
    this.playerSettingItem02 = playerSettingItem02;
    this.playerSettingItem02Icon = playerSettingItem02Icon;
    this.playerSettingItem02Sel = playerSettingItem02Sel;
    this.playerSettingItem02Text = playerSettingItem02Text;
    this.playerSettingItem03 = playerSettingItem03;
    this.playerSettingItem03Icon = playerSettingItem03Icon;
    this.playerSettingItem03Sel = playerSettingItem03Sel;
    this.playerSettingItem03Text = playerSettingItem03Text;
    this.playerSettingItemLayout = playerSettingItemLayout;
    this.playerSettingTitle = playerSettingTitle;
    this.playerSettingTitleLayout = playerSettingTitleLayout;
    this.playerSettingView = playerSettingView;
    this.playerSettingX = playerSettingX;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static PlayerSettingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlayerSettingViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets the parent build the
    // root's layout params. Adding the view separately keeps bind working on the same root in both
    // cases.
    View root = inflater.inflate(R.layout.player_setting_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same missing-view checks as a direct bind call, so a layout without a required id
    // fails here too.
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when the labeled block is left early, id still
   * holds the id that failed. Reaching the end of the block returns the binding instead.
   */
  public static PlayerSettingViewBinding bind(View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.player_setting_blank;
      // findChildViewById searches the root's descendants but not the root itself. A view found
      // with this id but of another type throws ClassCastException at the cast.
      ImageView playerSettingBlank = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingBlank == null) {
        // Breaking here leaves id equal to R.id.player_setting_blank, so the error names that
        // view.
        break missingId;
      }

      id = R.id.player_setting_bottom;
      ImageView playerSettingBottom = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingBottom == null) {
        break missingId;
      }

      id = R.id.player_setting_help_layout;
      LinearLayout playerSettingHelpLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingHelpLayout == null) {
        break missingId;
      }

      id = R.id.player_setting_item_01;
      RelativeLayout playerSettingItem01 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem01 == null) {
        break missingId;
      }

      id = R.id.player_setting_item_01_icon;
      ImageView playerSettingItem01Icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem01Icon == null) {
        break missingId;
      }

      id = R.id.player_setting_item_01_sel;
      TextView playerSettingItem01Sel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem01Sel == null) {
        break missingId;
      }

      id = R.id.player_setting_item_01_text;
      TextView playerSettingItem01Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem01Text == null) {
        break missingId;
      }

      id = R.id.player_setting_item_02;
      RelativeLayout playerSettingItem02 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem02 == null) {
        break missingId;
      }

      id = R.id.player_setting_item_02_icon;
      ImageView playerSettingItem02Icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem02Icon == null) {
        break missingId;
      }

      id = R.id.player_setting_item_02_sel;
      TextView playerSettingItem02Sel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem02Sel == null) {
        break missingId;
      }

      id = R.id.player_setting_item_02_text;
      TextView playerSettingItem02Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem02Text == null) {
        break missingId;
      }

      id = R.id.player_setting_item_03;
      RelativeLayout playerSettingItem03 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem03 == null) {
        break missingId;
      }

      id = R.id.player_setting_item_03_icon;
      ImageView playerSettingItem03Icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem03Icon == null) {
        break missingId;
      }

      id = R.id.player_setting_item_03_sel;
      TextView playerSettingItem03Sel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem03Sel == null) {
        break missingId;
      }

      id = R.id.player_setting_item_03_text;
      TextView playerSettingItem03Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItem03Text == null) {
        break missingId;
      }

      // Lookups follow a fixed order, so when several views are absent, only the earliest one in
      // this sequence is reported.
      id = R.id.player_setting_item_layout;
      LinearLayout playerSettingItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingItemLayout == null) {
        break missingId;
      }

      id = R.id.player_setting_title;
      TextView playerSettingTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingTitle == null) {
        break missingId;
      }

      id = R.id.player_setting_title_layout;
      RelativeLayout playerSettingTitleLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingTitleLayout == null) {
        break missingId;
      }

      // playerSettingView is taken as the root itself, which a child search would not find. A root
      // that is not a RelativeLayout throws ClassCastException here, before the last lookup.
      RelativeLayout playerSettingView = (RelativeLayout) rootView;

      // Checked last, so it is reported only when every earlier lookup succeeded.
      id = R.id.player_setting_x;
      ImageView playerSettingX = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerSettingX == null) {
        break missingId;
      }

      // The root is cast again for rootView and is also passed as playerSettingView, so both
      // fields refer to one object.
      return new PlayerSettingViewBinding(playerSettingBlank, playerSettingBottom,
          playerSettingItem01Icon, playerSettingItem02Icon, playerSettingItem03Icon,
          playerSettingX, playerSettingHelpLayout, playerSettingItemLayout,
          (RelativeLayout) rootView, playerSettingItem01, playerSettingItem02,
          playerSettingItem03, playerSettingTitleLayout, playerSettingView,
          playerSettingItem01Sel, playerSettingItem01Text, playerSettingItem02Sel,
          playerSettingItem02Text, playerSettingItem03Sel, playerSettingItem03Text,
          playerSettingTitle);
    }
    // Reached only through a break. getResourceName turns the failed id into package:type/entry
    // form. For example, if only player_setting_x is absent, the message ends with
    // id/player_setting_x.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no partial binding: either every required view was found and returned
    // above, or this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
