/*
 * Declares the binding type for the activity_livelanddetail layout, with 14 final view fields.
 * They cover an app bar with a collapsing toolbar, a toolbar logo and title, a top menu, a
 * NestedScrollView, a RecyclerView and two LinearLayouts, all set once through the constructor.
 * Callers get an instance from the static inflate or bind methods, which hand the layout id to the
 * library and cast the binding it returns. The overloads without a component pass null on to the
 * forms that take one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public abstract class LivelandDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final LinearLayout livelandDetailEmpty;

    @NonNull
    public final LinearLayout livelandDetailLayout;

    @NonNull
    public final NestedScrollView livelandDetailPageLayout;

    @NonNull
    public final RecyclerView livelandDetailPageRecycler;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarLogo;

    @NonNull
    public final RelativeLayout toolbarTitleLayout;

    @NonNull
    public final TextView toolbarTitleText;

    @NonNull
    public final RelativeLayout topmenuLayout;

    @NonNull
    public final ImageView topmenuLeft;

    @NonNull
    public final TextView topmenuTitle;

    @NonNull
    public final ImageView topmenuX;

    /**
     * Parameters are in the same order as the fields, alphabetical by field name, and subclasses
     * must pass views in exactly this order. A wrong order among same-typed neighbours, such as
     * the two LinearLayouts or the ImageViews, would swap fields with no error.
     */
    public LivelandDetailBinding(Object _bindingComponent, View _root
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbarLayout
        , LinearLayout livelandDetailEmpty
        , LinearLayout livelandDetailLayout
        , NestedScrollView livelandDetailPageLayout
        , RecyclerView livelandDetailPageRecycler
        , Toolbar toolbar
        , ImageView toolbarLogo
        , RelativeLayout toolbarTitleLayout
        , TextView toolbarTitleText
        , RelativeLayout topmenuLayout
        , ImageView topmenuLeft
        , TextView topmenuTitle
        , ImageView topmenuX
    ) {
        // Superclass setup runs first, as Java requires, before any final field is assigned.
        super(_root, 0, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.livelandDetailEmpty = livelandDetailEmpty;
        this.livelandDetailLayout = livelandDetailLayout;
        this.livelandDetailPageLayout = livelandDetailPageLayout;
        this.livelandDetailPageRecycler = livelandDetailPageRecycler;
        this.toolbar = toolbar;
        this.toolbarLogo = toolbarLogo;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;
    }

    @NonNull
    public static LivelandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     */
    @Deprecated
    @NonNull
    public static LivelandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters. The cast throws ClassCastException if the library returns
        // another binding type.
        return (LivelandDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_livelanddetail, root, attachToRoot, component);
    }

    @NonNull
    public static LivelandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the two-argument form below.
        return inflate(inflater, null);
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     */
    @Deprecated
    @NonNull
    public static LivelandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the views get no layout parameters from a parent and are not
        // attached anywhere.
        return (LivelandDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_livelanddetail, null, false, component);
    }

    public static LivelandDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the two-argument bind.
        return bind(view, null);
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     */
    @Deprecated
    public static LivelandDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for views already inflated from activity_livelanddetail instead of
        // inflating new ones.
        return (LivelandDetailBinding) ViewDataBinding.bind(view, R.layout.activity_livelanddetail, component);
    }
}
