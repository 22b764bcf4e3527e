/*
 * Maps the views of the activity_oauth_intergration_ok layout onto public final fields. These are
 * an app bar with collapsing toolbar and title, a top-menu row, and a group of TextViews and
 * RelativeLayouts named intergrationOk.... Instances come from the static factories: inflate
 * builds a new tree from that layout, and bind wraps one that already exists. The overloads
 * without a component forward with DataBindingUtil's default. The constructor takes the views in
 * field order and stores each one once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public abstract class OauthIntergrationOkBinding extends ViewDataBinding {

    /**
     * Typed as the Material AppBarLayout, so methods such as setExpanded and offset listeners are
     * reachable without a cast.
     */
    @NonNull public final AppBarLayout appBarLayout;

    @NonNull public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * A TextView rather than a Button, so a click handler is attached to it as a plain view.
     */
    @NonNull public final TextView intergrationOkBtn;

    @NonNull public final TextView intergrationOkEmail;

    @NonNull public final RelativeLayout intergrationOkEmailLayout;

    @NonNull public final TextView intergrationOkEmailTitle;

    /**
     * intergrationOkLayout02 and intergrationOkEmailLayout are both RelativeLayouts, each held so
     * its visibility or children can be changed independently.
     */
    @NonNull public final RelativeLayout intergrationOkLayout02;

    @NonNull public final TextView intergrationOkMsg02;

    /**
     * An androidx Toolbar, so it can be handed directly to an AppCompat activity's
     * setSupportActionBar.
     */
    @NonNull public final Toolbar toolbar;

    @NonNull public final RelativeLayout toolbarTitleLayout;

    @NonNull public final TextView toolbarTitleText;

    @NonNull public final RelativeLayout topmenuLayout;

    /**
     * The left and X entries of the top menu are ImageViews, while topmenuTitle is a TextView.
     */
    @NonNull public final ImageView topmenuLeft;

    @NonNull public final TextView topmenuTitle;

    @NonNull public final ImageView topmenuX;

    public OauthIntergrationOkBinding(Object _bindingComponent, View _root,
        AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
        TextView intergrationOkBtn, TextView intergrationOkEmail,
        RelativeLayout intergrationOkEmailLayout, TextView intergrationOkEmailTitle,
        RelativeLayout intergrationOkLayout02, TextView intergrationOkMsg02, Toolbar toolbar,
        RelativeLayout toolbarTitleLayout, TextView toolbarTitleText,
        RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle,
        ImageView topmenuX) {
        // Passes 0 because no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.intergrationOkBtn = intergrationOkBtn;
        this.intergrationOkEmail = intergrationOkEmail;
        this.intergrationOkEmailLayout = intergrationOkEmailLayout;
        this.intergrationOkEmailTitle = intergrationOkEmailTitle;
        this.intergrationOkLayout02 = intergrationOkLayout02;
        this.intergrationOkMsg02 = intergrationOkMsg02;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;
    }

    @NonNull
    public static OauthIntergrationOkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the global default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OauthIntergrationOkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to build layout parameters for the top view.
        return ViewDataBinding.<OauthIntergrationOkBinding>inflateInternal(inflater, R.layout.activity_oauth_intergration_ok, root, attachToRoot, component);
    }

    @NonNull
    public static OauthIntergrationOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OauthIntergrationOkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached: no parent, so the top view gets no layout parameters from one.
        return ViewDataBinding.<OauthIntergrationOkBinding>inflateInternal(inflater, R.layout.activity_oauth_intergration_ok, null, false, component);
    }

    public static OauthIntergrationOkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OauthIntergrationOkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_oauth_intergration_ok tree for this cast to
        // match the binding the base class returns.
        return (OauthIntergrationOkBinding)bind(view, R.layout.activity_oauth_intergration_ok, component);
    }
}
