/*
 * Gives typed access to the views of the player_setting_quality_view_land layout through plain
 * view binding, with no rebind state. inflate creates the tree, optionally adds it to the parent,
 * and passes it to bind. bind looks up each required child by ID and builds the object only when
 * all are found; otherwise it throws, naming the first missing ID. The root RelativeLayout fills
 * both the root and playerSettingQualityViewLand fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerSettingQualityLandBinding implements ViewBinding {
  /**
   * This is the same object as playerSettingQualityViewLand, because bind passes the cast root
   * view for both; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView playerSettingQualityBackLand;

  @NonNull
  public final ImageView playerSettingQualityBlankLand;

  @NonNull
  public final ImageView playerSettingQualityBottomLand;

  @NonNull
  public final LinearLayout playerSettingQualityItemLayoutLand;

  @NonNull
  public final RecyclerView playerSettingQualityItemRecyclerLand;

  @NonNull
  public final TextView playerSettingQualityTitleLand;

  @NonNull
  public final RelativeLayout playerSettingQualityTitleLayoutLand;

  @NonNull
  public final RelativeLayout playerSettingQualityViewLand;

  @NonNull
  public final ImageView playerSettingQualityXLand;

  /**
   * Parameters are grouped by view type rather than in field order, so root comes sixth. Callers
   * must match this order, not the field list.
   */
  public PlayerSettingQualityLandBinding(@NonNull ImageView playerSettingQualityBackLand,
      @NonNull ImageView playerSettingQualityBlankLand,
      @NonNull ImageView playerSettingQualityBottomLand,
      @NonNull ImageView playerSettingQualityXLand,
      @NonNull LinearLayout playerSettingQualityItemLayoutLand,
      @NonNull RelativeLayout root,
      @NonNull RelativeLayout playerSettingQualityTitleLayoutLand,
      @NonNull RelativeLayout playerSettingQualityViewLand,
      @NonNull TextView playerSettingQualityTitleLand,
      @NonNull RecyclerView playerSettingQualityItemRecyclerLand) {
    this.root = root;
    this.playerSettingQualityBackLand = playerSettingQualityBackLand;
    this.playerSettingQualityBlankLand = playerSettingQualityBlankLand;
    this.playerSettingQualityBottomLand = playerSettingQualityBottomLand;
    this.playerSettingQualityItemLayoutLand = playerSettingQualityItemLayoutLand;
    this.playerSettingQualityItemRecyclerLand = playerSettingQualityItemRecyclerLand;
    this.playerSettingQualityTitleLand = playerSettingQualityTitleLand;
    this.playerSettingQualityTitleLayoutLand = playerSettingQualityTitleLayoutLand;
    this.playerSettingQualityViewLand = playerSettingQualityViewLand;
    this.playerSettingQualityXLand = playerSettingQualityXLand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayerSettingQualityLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSettingQualityLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. The view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.player_setting_quality_view_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSettingQualityLandBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. id always
    // holds the ID most recently looked up, so it names the view that was missing. For example, if
    // the back view is found but the blank view is not, id is player_setting_quality_blank_land
    // when the block exits.
    missingId: {
      id = R.id.player_setting_quality_back_land;
      ImageView playerSettingQualityBackLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingQualityBackLand == null) {
        break missingId;
      }

      id = R.id.player_setting_quality_blank_land;
      ImageView playerSettingQualityBlankLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingQualityBlankLand == null) {
        break missingId;
      }

      id = R.id.player_setting_quality_bottom_land;
      ImageView playerSettingQualityBottomLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingQualityBottomLand == null) {
        break missingId;
      }

      id = R.id.player_setting_quality_item_layout_land;
      LinearLayout playerSettingQualityItemLayoutLand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingQualityItemLayoutLand == null) {
        break missingId;
      }

      id = R.id.player_setting_quality_item_recycler_land;
      RecyclerView playerSettingQualityItemRecyclerLand = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingQualityItemRecyclerLand == null) {
        break missingId;
      }

      id = R.id.player_setting_quality_title_land;
      TextView playerSettingQualityTitleLand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingQualityTitleLand == null) {
        break missingId;
      }

      id = R.id.player_setting_quality_title_layout_land;
      RelativeLayout playerSettingQualityTitleLayoutLand = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingQualityTitleLayoutLand == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout playerSettingQualityViewLand = (RelativeLayout) rootView;

      id = R.id.player_setting_quality_x_land;
      ImageView playerSettingQualityXLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerSettingQualityXLand == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded. The arguments follow the
      // constructor's type-grouped order.
      return new PlayerSettingQualityLandBinding(playerSettingQualityBackLand,
          playerSettingQualityBlankLand, playerSettingQualityBottomLand,
          playerSettingQualityXLand, playerSettingQualityItemLayoutLand,
          playerSettingQualityViewLand, playerSettingQualityTitleLayoutLand,
          playerSettingQualityViewLand, playerSettingQualityTitleLand,
          playerSettingQualityItemRecyclerLand);
    }
    // getResourceName gives the full name, with package, type and entry, so the message identifies
    // the view exactly. This local missingId is separate from the label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so the layout and this lookup list must
    // stay in step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
