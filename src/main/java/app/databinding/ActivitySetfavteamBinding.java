/*
 * Exposes the twenty-one views of the activity_setfavteam layout as final fields. These are an app
 * bar and toolbar section with a top menu, a NestedScrollView, three RecyclerViews, and a set of
 * text, image and layout views. As with the other layout bindings here, every creation path ends
 * in inflateInternal or bind on R.layout.activity_setfavteam followed by a cast to this type. The
 * constructor does nothing beyond storing what it receives, so all list setup and visibility
 * changes belong to the caller.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

/**
 * Abstract, so the only instances are subclasses handed back by the inflate and bind factories
 * below.
 */
public abstract class ActivitySetfavteamBinding extends ViewDataBinding {
   public final AppBarLayout appBarLayout;
   public final CollapsingToolbarLayout collapsingToolbarLayout;
   /**
    * setfavteamDetailEmpty is a plain TextView; nothing in this class shows or hides it, so
    * toggling it against setfavteamDetailRecycler is left to the code that holds the binding.
    */
   public final TextView setfavteamDetailEmpty;
   /**
    * This is one of three RecyclerViews in the layout, with setfavteamRecycler and
    * setfavteamSelectRecycler; none gets an adapter or layout manager here, so each must be set up
    * by the caller before it shows anything.
    */
   public final RecyclerView setfavteamDetailRecycler;
   public final RelativeLayout setfavteamLayout;
   public final ImageView setfavteamMarkImg;
   public final RelativeLayout setfavteamMarkLayout;
   public final TextView setfavteamMarkText;
   public final TextView setfavteamMsg;
   public final RecyclerView setfavteamRecycler;
   /**
    * Declared as a TextView, not a Button, so any click handling is attached by the caller.
    */
   public final TextView setfavteamSaveBtn;
   public final NestedScrollView setfavteamScroll;
   public final RelativeLayout setfavteamSelectLayout;
   public final RecyclerView setfavteamSelectRecycler;
   public final Toolbar toolbar;
   public final RelativeLayout toolbarTitleLayout;
   public final TextView toolbarTitleText;
   public final RelativeLayout topmenuLayout;
   public final ImageView topmenuLeft;
   public final TextView topmenuTitle;
   public final ImageView topmenuX;

   /**
    * Takes the root and component followed by twenty-one views, in the same order as the fields
    * above. No stored view is read during construction, so the order of the assignments below has
    * no effect.
    */
   public ActivitySetfavteamBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, TextView setfavteamDetailEmpty, RecyclerView setfavteamDetailRecycler, RelativeLayout setfavteamLayout, ImageView setfavteamMarkImg, RelativeLayout setfavteamMarkLayout, TextView setfavteamMarkText, TextView setfavteamMsg, RecyclerView setfavteamRecycler, TextView setfavteamSaveBtn, NestedScrollView setfavteamScroll, RelativeLayout setfavteamSelectLayout, RecyclerView setfavteamSelectRecycler, Toolbar toolbar, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
      // Java requires the base constructor to run first, so the root is registered with
      // ViewDataBinding before any field is set.
      super(_root, 0, _bindingComponent);
      this.appBarLayout = appBarLayout;
      this.collapsingToolbarLayout = collapsingToolbarLayout;
      this.setfavteamDetailEmpty = setfavteamDetailEmpty;
      this.setfavteamDetailRecycler = setfavteamDetailRecycler;
      this.setfavteamLayout = setfavteamLayout;
      this.setfavteamMarkImg = setfavteamMarkImg;
      this.setfavteamMarkLayout = setfavteamMarkLayout;
      this.setfavteamMarkText = setfavteamMarkText;
      this.setfavteamMsg = setfavteamMsg;
      this.setfavteamRecycler = setfavteamRecycler;
      this.setfavteamSaveBtn = setfavteamSaveBtn;
      this.setfavteamScroll = setfavteamScroll;
      this.setfavteamSelectLayout = setfavteamSelectLayout;
      this.setfavteamSelectRecycler = setfavteamSelectRecycler;
      this.toolbar = toolbar;
      this.toolbarTitleLayout = toolbarTitleLayout;
      this.toolbarTitleText = toolbarTitleText;
      this.topmenuLayout = topmenuLayout;
      this.topmenuLeft = topmenuLeft;
      this.topmenuTitle = topmenuTitle;
      this.topmenuX = topmenuX;
   }

   @Deprecated
   @NonNull
   public static ActivitySetfavteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The layout id fixed here decides which concrete binding the library creates; the cast then
      // narrows that binding to this type.
      return (ActivitySetfavteamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setfavteam, root, attachToRoot, component);
   }

   @NonNull
   public static ActivitySetfavteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Supplies a null component and keeps the caller's root and attachToRoot unchanged.
      return inflate(inflater, root, attachToRoot, null);
   }

   @NonNull
   public static ActivitySetfavteamBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // The one-argument form ends at the deprecated (inflater, component) overload with a null
      // component, so nothing is attached to a parent.
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static ActivitySetfavteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // The cast to ViewGroup picks the null parent without ambiguity between overloads.
      return (ActivitySetfavteamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setfavteam, (ViewGroup)null, false, component);
   }

   @Deprecated
   @NonNull
   public static ActivitySetfavteamBinding bind(@NonNull View view, @Nullable Object component) {
      // Reuses the given view tree instead of inflating activity_setfavteam again.
      return (ActivitySetfavteamBinding)ViewDataBinding.bind(view, R.layout.activity_setfavteam, component);
   }

   public static ActivitySetfavteamBinding bind(@NonNull View view) {
      DataBindingUtil.getDefaultComponent();
      // A null component is passed on, matching the non-deprecated inflate overloads.
      return bind(view, null);
   }
}
