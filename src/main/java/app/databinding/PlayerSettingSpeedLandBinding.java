/*
 * Finds the views of the player_setting_speed_view_land layout by ID and keeps them in final
 * fields, with no observers and no dirty tracking. inflate reads the layout through a
 * LayoutInflater and hands the root to bind. bind looks up each required child with
 * ViewBindings.findChildViewById and throws a NullPointerException naming the first ID it cannot
 * find. The root is a RelativeLayout and is stored twice, as rootView and as
 * playerSettingSpeedViewLand.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.lanvetec.app.R;

/**
 * An instance built by bind has no null field, because bind checks each lookup before it calls the
 * constructor.
 */
public final class PlayerSettingSpeedLandBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView playerSettingQualityTitleLand;

  public final ImageView playerSettingSpeedBackLand;

  public final ImageView playerSettingSpeedBlankLand;

  public final ImageView playerSettingSpeedBottomLand;

  public final LinearLayout playerSettingSpeedItemLayoutLand;

  public final RecyclerView playerSettingSpeedItemRecyclerLand;

  public final RelativeLayout playerSettingSpeedTitleLayoutLand;

  public final RelativeLayout playerSettingSpeedViewLand;

  public final ImageView playerSettingSpeedXLand;

  /**
   * Parameter order differs from field order: views are grouped by type, and rootView is sixth.
   * bind passes the same cast root both as rootView and as playerSettingSpeedViewLand, so the two
   * fields refer to one object.
   */
  public PlayerSettingSpeedLandBinding(ImageView playerSettingSpeedBackLand,
      ImageView playerSettingSpeedBlankLand,
      ImageView playerSettingSpeedBottomLand,
      ImageView playerSettingSpeedXLand,
      LinearLayout playerSettingSpeedItemLayoutLand,
      RelativeLayout rootView,
      RelativeLayout playerSettingSpeedTitleLayoutLand,
      RelativeLayout playerSettingSpeedViewLand,
      TextView playerSettingQualityTitleLand,
      RecyclerView playerSettingSpeedItemRecyclerLand) {
    this.rootView = rootView;
    this.playerSettingQualityTitleLand = playerSettingQualityTitleLand;
    this.playerSettingSpeedBackLand = playerSettingSpeedBackLand;
    this.playerSettingSpeedBlankLand = playerSettingSpeedBlankLand;
    this.playerSettingSpeedBottomLand = playerSettingSpeedBottomLand;
    this.playerSettingSpeedItemLayoutLand = playerSettingSpeedItemLayoutLand;
    this.playerSettingSpeedItemRecyclerLand = playerSettingSpeedItemRecyclerLand;
    this.playerSettingSpeedTitleLayoutLand = playerSettingSpeedTitleLayoutLand;
    this.playerSettingSpeedViewLand = playerSettingSpeedViewLand;
    this.playerSettingSpeedXLand = playerSettingSpeedXLand;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which holds because bind casts the root
   * to that type.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PlayerSettingSpeedLandBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  public static PlayerSettingSpeedLandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent can supply layout params
    // without the view being added twice.
    View root = inflater.inflate(R.layout.player_setting_speed_view_land, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is missing.
   */
  public static PlayerSettingSpeedLandBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path.
    // Before each break, id holds the ID just tried, so the message names the view that was
    // missing.
    missingId: {
      id = R.id.player_setting_quality_title_land;
      TextView playerSettingQualityTitleLand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingQualityTitleLand == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_back_land;
      ImageView playerSettingSpeedBackLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedBackLand == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_blank_land;
      ImageView playerSettingSpeedBlankLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedBlankLand == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_bottom_land;
      ImageView playerSettingSpeedBottomLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedBottomLand == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_item_layout_land;
      LinearLayout playerSettingSpeedItemLayoutLand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedItemLayoutLand == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_item_recycler_land;
      RecyclerView playerSettingSpeedItemRecyclerLand = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedItemRecyclerLand == null) {
        break missingId;
      }

      id = R.id.player_setting_speed_title_layout_land;
      RelativeLayout playerSettingSpeedTitleLayoutLand = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedTitleLayoutLand == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout playerSettingSpeedViewLand = (RelativeLayout) rootView;

      id = R.id.player_setting_speed_x_land;
      ImageView playerSettingSpeedXLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingSpeedXLand == null) {
        break missingId;
      }

      // Passes playerSettingSpeedViewLand in two positions, filling both rootView and the field of
      // the same name.
      return new PlayerSettingSpeedLandBinding(playerSettingSpeedBackLand,
          playerSettingSpeedBlankLand, playerSettingSpeedBottomLand, playerSettingSpeedXLand,
          playerSettingSpeedItemLayoutLand, playerSettingSpeedViewLand,
          playerSettingSpeedTitleLayoutLand, playerSettingSpeedViewLand,
          playerSettingQualityTitleLand, playerSettingSpeedItemRecyclerLand);
    }
    // Example: if only player_setting_speed_x_land is absent, every earlier lookup succeeds and id
    // was last set to that resource. getResourceName then returns its package:type/entry form,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
