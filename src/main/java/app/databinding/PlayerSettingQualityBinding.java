/*
 * Plain view binding, not data binding, for the player_setting_quality_view layout. inflate
 * creates the view tree and passes it to bind, which looks up each required child by id. If a
 * child is missing, bind fails with a NullPointerException naming the first id not found;
 * otherwise it builds an instance holding the root and every child. The root RelativeLayout fills
 * two fields, rootView and playerSettingQualityView.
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

public final class PlayerSettingQualityBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView playerSettingQualityBack;

    public final ImageView playerSettingQualityBlank;

    public final ImageView playerSettingQualityBottom;

    public final LinearLayout playerSettingQualityItemLayout;

    public final RecyclerView playerSettingQualityItemRecycler;

    public final TextView playerSettingQualityTitle;

    public final RelativeLayout playerSettingQualityTitleLayout;

    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    public final RelativeLayout playerSettingQualityView;

    public final ImageView playerSettingQualityX;

    /**
     * Parameter order differs from field order: the close image comes fourth and rootView sixth.
     * Several parameters share a type, so a swapped argument compiles but wires the wrong view.
     */
    public PlayerSettingQualityBinding(ImageView playerSettingQualityBack, ImageView playerSettingQualityBlank,
            ImageView playerSettingQualityBottom, ImageView playerSettingQualityX,
            LinearLayout playerSettingQualityItemLayout, RelativeLayout rootView,
            RelativeLayout playerSettingQualityTitleLayout,
            RelativeLayout playerSettingQualityView,
            TextView playerSettingQualityTitle, RecyclerView playerSettingQualityItemRecycler) {
        this.rootView = rootView;
        this.playerSettingQualityBack = playerSettingQualityBack;
        this.playerSettingQualityBlank = playerSettingQualityBlank;
        this.playerSettingQualityBottom = playerSettingQualityBottom;
        this.playerSettingQualityItemLayout = playerSettingQualityItemLayout;
        this.playerSettingQualityItemRecycler = playerSettingQualityItemRecycler;
        this.playerSettingQualityTitle = playerSettingQualityTitle;
        this.playerSettingQualityTitleLayout = playerSettingQualityTitleLayout;
        this.playerSettingQualityView = playerSettingQualityView;
        this.playerSettingQualityX = playerSettingQualityX;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is created without a parent's layout params and is not attached.
     */
    public static PlayerSettingQualityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerSettingQualityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root afterwards only if asked. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.player_setting_quality_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayerSettingQualityBinding bind(View rootView) {
        // Keeps the id of the current lookup so the failure path below can name the view that was
        // not found.
        int id;
        // Labeled block: any missing child breaks out to the throw after it, while success returns
        // from inside, so the throw is reached only on failure.
        missingId: {
            id = R.id.player_setting_quality_back;
            // Looks for the id among the views under rootView and yields null when it is absent.
            ImageView playerSettingQualityBack = ViewBindings.findChildViewById(rootView, id);
            if (playerSettingQualityBack == null) {
                break missingId;
            }

            id = R.id.player_setting_quality_blank;
            ImageView playerSettingQualityBlank = ViewBindings.findChildViewById(rootView, id);
            if (playerSettingQualityBlank == null) {
                break missingId;
            }

            id = R.id.player_setting_quality_bottom;
            ImageView playerSettingQualityBottom = ViewBindings.findChildViewById(rootView, id);
            if (playerSettingQualityBottom == null) {
                break missingId;
            }

            id = R.id.player_setting_quality_item_layout;
            LinearLayout playerSettingQualityItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerSettingQualityItemLayout == null) {
                break missingId;
            }

            id = R.id.player_setting_quality_item_recycler;
            RecyclerView playerSettingQualityItemRecycler = ViewBindings.findChildViewById(rootView, id);
            if (playerSettingQualityItemRecycler == null) {
                break missingId;
            }

            id = R.id.player_setting_quality_title;
            TextView playerSettingQualityTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerSettingQualityTitle == null) {
                break missingId;
            }

            id = R.id.player_setting_quality_title_layout;
            RelativeLayout playerSettingQualityTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerSettingQualityTitleLayout == null) {
                break missingId;
            }

            // The root view doubles as the quality view.
            RelativeLayout playerSettingQualityView = (RelativeLayout) rootView;

            id = R.id.player_setting_quality_x;
            ImageView playerSettingQualityX = ViewBindings.findChildViewById(rootView, id);
            if (playerSettingQualityX == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new PlayerSettingQualityBinding(playerSettingQualityBack, playerSettingQualityBlank,
                    playerSettingQualityBottom, playerSettingQualityX, playerSettingQualityItemLayout,
                    (RelativeLayout) rootView, playerSettingQualityTitleLayout, playerSettingQualityView,
                    playerSettingQualityTitle, playerSettingQualityItemRecycler);
        }
        // getResourceName gives the full package:type/entry form of the id, which becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
