/*
 * View binding for player_setting_speed_view, with ten public final fields, two of which hold the
 * same root RelativeLayout. inflate always inflates detached, adds the root to the parent only on
 * request, then hands the root to bind. bind looks up each required child by id and constructs the
 * binding only once all are found. Otherwise it throws, naming the first id it could not find. No
 * data binding rebind cycle is involved: the fields never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerSettingSpeedBinding implements ViewBinding {
  /**
   * Same object as playerSettingSpeedView. bind passes rootView for both.
   */
  public final RelativeLayout root;

  public final TextView playerSettingQualityTitle;

  public final ImageView playerSettingSpeedBack;

  public final ImageView playerSettingSpeedBlank;

  public final ImageView playerSettingSpeedBottom;

  public final LinearLayout playerSettingSpeedItemLayout;

  public final RecyclerView playerSettingSpeedItemRecycler;

  public final RelativeLayout playerSettingSpeedTitleLayout;

  public final RelativeLayout playerSettingSpeedView;

  public final ImageView playerSettingSpeedX;

  /**
   * Parameter order differs from field order. Three RelativeLayout parameters sit side by side, so
   * swapped arguments still compile, and callers must follow the parameter list by position.
   */
  public PlayerSettingSpeedBinding(ImageView playerSettingSpeedBack,
      ImageView playerSettingSpeedBlank, ImageView playerSettingSpeedBottom,
      ImageView playerSettingSpeedX, LinearLayout playerSettingSpeedItemLayout,
      RelativeLayout root, RelativeLayout playerSettingSpeedTitleLayout,
      RelativeLayout playerSettingSpeedView, TextView playerSettingQualityTitle,
      RecyclerView playerSettingSpeedItemRecycler) {
    this.root = root;
    this.playerSettingQualityTitle = playerSettingQualityTitle;
    this.playerSettingSpeedBack = playerSettingSpeedBack;
    this.playerSettingSpeedBlank = playerSettingSpeedBlank;
    this.playerSettingSpeedBottom = playerSettingSpeedBottom;
    this.playerSettingSpeedItemLayout = playerSettingSpeedItemLayout;
    this.playerSettingSpeedItemRecycler = playerSettingSpeedItemRecycler;
    this.playerSettingSpeedTitleLayout = playerSettingSpeedTitleLayout;
    this.playerSettingSpeedView = playerSettingSpeedView;
    this.playerSettingSpeedX = playerSettingSpeedX;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static PlayerSettingSpeedBinding inflate(LayoutInflater inflater) {
    // Produces a tree attached to nothing. The caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  public static PlayerSettingSpeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true. The returned view is then the
    // layout's own root rather than the parent, and a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.player_setting_speed_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerSettingSpeedBinding bind(View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // A null from any lookup breaks out of this labeled block and reaches the throw below. Success
    // returns from inside the block instead.
    missingId: {
      id = R.id.player_setting_quality_title;
      // findChildViewById searches only the descendants of rootView, so a view with this id found
      // nowhere below the root counts as missing.
      TextView playerSettingQualityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingQualityTitle == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_back;
      ImageView playerSettingSpeedBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedBack == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_blank;
      ImageView playerSettingSpeedBlank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedBlank == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_bottom;
      ImageView playerSettingSpeedBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedBottom == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_item_layout;
      LinearLayout playerSettingSpeedItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedItemLayout == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_item_recycler;
      RecyclerView playerSettingSpeedItemRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedItemRecycler == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_title_layout;
      RelativeLayout playerSettingSpeedTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedTitleLayout == null) {
        break missingId;
      }

      // The root itself needs no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout playerSettingSpeedView = (RelativeLayout) rootView;

      id = R.id.player_setting_speed_x;
      ImageView playerSettingSpeedX = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedX == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters, not the order of the lookups
      // above.
      return new PlayerSettingSpeedBinding(playerSettingSpeedBack, playerSettingSpeedBlank,
          playerSettingSpeedBottom, playerSettingSpeedX, playerSettingSpeedItemLayout,
          (RelativeLayout) rootView, playerSettingSpeedTitleLayout, playerSettingSpeedView,
          playerSettingQualityTitle, playerSettingSpeedItemRecycler);
    }
    // getResourceName returns the full package:type/name form. For example, if the close image is
    // absent, the name ends in id/player_setting_speed_x.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception that carries the missing view's name, rather than a null field to
    // trip over later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
