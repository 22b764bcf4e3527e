/*
 * View binding for the player_setting_view_land layout, whose root is a RelativeLayout holding a
 * title row, an X image, three items and some decorative images. Each item is a RelativeLayout
 * with an icon, a text view and a "sel" text view. bind looks up each required child by id in a
 * fixed order, returns a fully populated instance only when every lookup succeeds, and otherwise
 * throws NullPointerException naming the id that failed. inflate always inflates detached,
 * attaches by hand if asked, then goes through bind, so every instance is built the same way.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final and immutable: every field is a non-null view from one inflated tree, fixed at
 * construction.
 */
public final class PlayerSettingViewLandBinding implements ViewBinding {
  public final ImageView playerSettingBlankLand;
  
  public final ImageView playerSettingBottomLand;
  
  public final LinearLayout playerSettingHelpLayoutLand;
  
  public final ImageView playerSettingItem01IconLand;
  
  public final RelativeLayout playerSettingItem01Land;
  
  public final TextView playerSettingItem01SelLand;
  
  public final TextView playerSettingItem01TextLand;
  
  public final ImageView playerSettingItem02IconLand;
  
  public final RelativeLayout playerSettingItem02Land;
  
  public final TextView playerSettingItem02SelLand;
  
  public final TextView playerSettingItem02TextLand;
  
  public final ImageView playerSettingItem03IconLand;
  
  public final RelativeLayout playerSettingItem03Land;
  
  public final TextView playerSettingItem03SelLand;
  
  public final TextView playerSettingItem03TextLand;
  
  public final LinearLayout playerSettingItemLayoutLand;
  
  public final TextView playerSettingTitleLand;
  
  public final RelativeLayout playerSettingTitleLayoutLand;
  
  /**
   * The same object as root, since bind passes the root view for both parameters.
   */
  public final RelativeLayout playerSettingViewLand;
  
  public final ImageView playerSettingXLand;
  
  /**
   * Root of the layout, returned by getRoot.
   */
  public final RelativeLayout root;
  
  /**
   * Parameters are grouped by view type, not in field order, so a call must match this signature
   * position by position; bind passes the root for both root and playerSettingViewLand.
   */
  public PlayerSettingViewLandBinding(ImageView playerSettingBlankLand, ImageView playerSettingBottomLand, ImageView playerSettingItem01IconLand, ImageView playerSettingItem02IconLand, ImageView playerSettingItem03IconLand, ImageView playerSettingXLand, LinearLayout playerSettingHelpLayoutLand, LinearLayout playerSettingItemLayoutLand, RelativeLayout root, RelativeLayout playerSettingItem01Land, RelativeLayout playerSettingItem02Land, RelativeLayout playerSettingItem03Land, RelativeLayout playerSettingTitleLayoutLand, RelativeLayout playerSettingViewLand, TextView playerSettingItem01SelLand, TextView playerSettingItem01TextLand, TextView playerSettingItem02SelLand, TextView playerSettingItem02TextLand, TextView playerSettingItem03SelLand, TextView playerSettingItem03TextLand, TextView playerSettingTitleLand) {
    this.root = root;
    this.playerSettingBlankLand = playerSettingBlankLand;
    this.playerSettingBottomLand = playerSettingBottomLand;
    this.playerSettingHelpLayoutLand = playerSettingHelpLayoutLand;
    this.playerSettingItem01IconLand = playerSettingItem01IconLand;
    this.playerSettingItem01Land = playerSettingItem01Land;
    this.playerSettingItem01SelLand = playerSettingItem01SelLand;
    this.playerSettingItem01TextLand = playerSettingItem01TextLand;
    this.playerSettingItem02IconLand = playerSettingItem02IconLand;
    this.playerSettingItem02Land = playerSettingItem02Land;
    this.playerSettingItem02SelLand = playerSettingItem02SelLand;
    this.playerSettingItem02TextLand = playerSettingItem02TextLand;
    this.playerSettingItem03IconLand = playerSettingItem03IconLand;
    this.playerSettingItem03Land = playerSettingItem03Land;
    this.playerSettingItem03SelLand = playerSettingItem03SelLand;
    this.playerSettingItem03TextLand = playerSettingItem03TextLand;
    this.playerSettingItemLayoutLand = playerSettingItemLayoutLand;
    this.playerSettingTitleLand = playerSettingTitleLand;
    this.playerSettingTitleLayoutLand = playerSettingTitleLayoutLand;
    this.playerSettingViewLand = playerSettingViewLand;
    this.playerSettingXLand = playerSettingXLand;
  }
  
  /**
   * Checks views one at a time in nested ifs, so a failed lookup skips all later ones; the view
   * argument itself must be the layout's RelativeLayout root.
   */
  public static PlayerSettingViewLandBinding bind(View view) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id = R.id.player_setting_blank_land;
    // findChildViewById searches the children of view for this id and yields null when there is
    // none, which sends control straight to the throw below.
    ImageView playerSettingBlankLand = (ImageView)ViewBindings.findChildViewById(view, R.id.player_setting_blank_land);
    if (playerSettingBlankLand != null) {
      id = R.id.player_setting_bottom_land;
      ImageView playerSettingBottomLand = (ImageView)ViewBindings.findChildViewById(view, R.id.player_setting_bottom_land);
      if (playerSettingBottomLand != null) {
        id = R.id.player_setting_help_layout_land;
        LinearLayout playerSettingHelpLayoutLand = (LinearLayout)ViewBindings.findChildViewById(view, R.id.player_setting_help_layout_land);
        if (playerSettingHelpLayoutLand != null) {
          // From here, the three items are checked in the same order for each: icon, item layout,
          // sel text, then text.
          id = R.id.player_setting_item_01_icon_land;
          ImageView playerSettingItem01IconLand = (ImageView)ViewBindings.findChildViewById(view, R.id.player_setting_item_01_icon_land);
          if (playerSettingItem01IconLand != null) {
            id = R.id.player_setting_item_01_land;
            RelativeLayout playerSettingItem01Land = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.player_setting_item_01_land);
            if (playerSettingItem01Land != null) {
              id = R.id.player_setting_item_01_sel_land;
              TextView playerSettingItem01SelLand = (TextView)ViewBindings.findChildViewById(view, R.id.player_setting_item_01_sel_land);
              if (playerSettingItem01SelLand != null) {
                id = R.id.player_setting_item_01_text_land;
                TextView playerSettingItem01TextLand = (TextView)ViewBindings.findChildViewById(view, R.id.player_setting_item_01_text_land);
                if (playerSettingItem01TextLand != null) {
                  id = R.id.player_setting_item_02_icon_land;
                  ImageView playerSettingItem02IconLand = (ImageView)ViewBindings.findChildViewById(view, R.id.player_setting_item_02_icon_land);
                  if (playerSettingItem02IconLand != null) {
                    id = R.id.player_setting_item_02_land;
                    RelativeLayout playerSettingItem02Land = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.player_setting_item_02_land);
                    if (playerSettingItem02Land != null) {
                      id = R.id.player_setting_item_02_sel_land;
                      TextView playerSettingItem02SelLand = (TextView)ViewBindings.findChildViewById(view, R.id.player_setting_item_02_sel_land);
                      if (playerSettingItem02SelLand != null) {
                        id = R.id.player_setting_item_02_text_land;
                        TextView playerSettingItem02TextLand = (TextView)ViewBindings.findChildViewById(view, R.id.player_setting_item_02_text_land);
                        if (playerSettingItem02TextLand != null) {
                          id = R.id.player_setting_item_03_icon_land;
                          ImageView playerSettingItem03IconLand = (ImageView)ViewBindings.findChildViewById(view, R.id.player_setting_item_03_icon_land);
                          if (playerSettingItem03IconLand != null) {
                            id = R.id.player_setting_item_03_land;
                            RelativeLayout playerSettingItem03Land = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.player_setting_item_03_land);
                            if (playerSettingItem03Land != null) {
                              id = R.id.player_setting_item_03_sel_land;
                              TextView playerSettingItem03SelLand = (TextView)ViewBindings.findChildViewById(view, R.id.player_setting_item_03_sel_land);
                              if (playerSettingItem03SelLand != null) {
                                id = R.id.player_setting_item_03_text_land;
                                TextView playerSettingItem03TextLand = (TextView)ViewBindings.findChildViewById(view, R.id.player_setting_item_03_text_land);
                                if (playerSettingItem03TextLand != null) {
                                  // The container of the three items is checked only after every
                                  // item view has been found.
                                  id = R.id.player_setting_item_layout_land;
                                  LinearLayout playerSettingItemLayoutLand = (LinearLayout)ViewBindings.findChildViewById(view, R.id.player_setting_item_layout_land);
                                  if (playerSettingItemLayoutLand != null) {
                                    id = R.id.player_setting_title_land;
                                    TextView playerSettingTitleLand = (TextView)ViewBindings.findChildViewById(view, R.id.player_setting_title_land);
                                    if (playerSettingTitleLand != null) {
                                      id = R.id.player_setting_title_layout_land;
                                      RelativeLayout playerSettingTitleLayoutLand = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.player_setting_title_layout_land);
                                      if (playerSettingTitleLayoutLand != null) {
                                        // The root is not looked up but cast directly, which is
                                        // why id is not updated here; a root that is not a
                                        // RelativeLayout throws ClassCastException instead of the
                                        // NullPointerException below.
                                        RelativeLayout playerSettingViewLand = (RelativeLayout)view;
                                        id = R.id.player_setting_x_land;
                                        ImageView playerSettingXLand = (ImageView)ViewBindings.findChildViewById(view, R.id.player_setting_x_land);
                                        // The X image is the last of 19 id lookups; reaching the
                                        // constructor means all of them returned non-null views.
                                        if (playerSettingXLand != null)
                                          return new PlayerSettingViewLandBinding(playerSettingBlankLand, playerSettingBottomLand, playerSettingItem01IconLand, playerSettingItem02IconLand, playerSettingItem03IconLand, playerSettingXLand, playerSettingHelpLayoutLand, playerSettingItemLayoutLand, playerSettingViewLand, playerSettingItem01Land, playerSettingItem02Land, playerSettingItem03Land, playerSettingTitleLayoutLand, playerSettingViewLand, playerSettingItem01SelLand, playerSettingItem01TextLand, playerSettingItem02SelLand, playerSettingItem02TextLand, playerSettingItem03SelLand, playerSettingItem03TextLand, playerSettingTitleLand); 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // id still holds the last id assigned; for example, if player_setting_item_02_land is absent,
    // the nineteen checks stop there and that id's resource name goes into the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * Inflates without a parent and without attaching, so the root's layout params from the XML are
   * not applied.
   */
  public static PlayerSettingViewLandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static PlayerSettingViewLandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself,
    // which bind requires, rather than parent.
    View view = inflater.inflate(R.layout.player_setting_view_land, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent)
      parent.addView(view); 
    // Runs the same lookups as a direct bind call, so a malformed layout fails here with the
    // NullPointerException from bind.
    return bind(view);
  }
  
  /**
   * Narrows the ViewBinding return type to RelativeLayout, the layout's root.
   */
  @Override
  public RelativeLayout getRoot() {
    return this.root;
  }
}
