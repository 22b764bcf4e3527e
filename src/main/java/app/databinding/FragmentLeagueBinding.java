/*
 * Declares typed references for the fragment_league layout. Besides plain views, such as three
 * RecyclerViews, a NestedScrollView and a LinearLayout, it holds a nested binding for an included
 * frag_nav_view layout. The static inflate and bind factories resolve through the data binding
 * library with R.layout.fragment_league and cast the result to this type.
 * FragmentLeagueBindingImpl is the concrete subclass that builds these fields from an inflated
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentLeagueBinding extends ViewDataBinding {
   public final AppBarLayout appBarLayout;
   public final CollapsingToolbarLayout collapsingToolbarLayout;
   /**
    * fragNavView is a binding object, not a View: its views are reached through its own fields,
    * and FragmentLeagueBindingImpl forwards lifecycle, invalidation and pending-binding checks to
    * it.
    */
   @NonNull
   public final FragNavViewBinding fragNavView;
   public final LinearLayout leagueDetailEmpty;
   public final RecyclerView leagueDetailRecycler;
   public final RelativeLayout leagueLayout;
   public final NestedScrollView leagueScroll;
   public final Toolbar toolbar;
   public final RelativeLayout toolbarTitleLayout;
   public final TextView toolbarTitleText;
   public final RecyclerView toolbarTypeRecycler;
   public final RelativeLayout topmenuLayout;
   public final RecyclerView typeRecycler;

   /**
    * Parameters follow the declaration order of the fields, which differs from the slot order
    * FragmentLeagueBindingImpl reads from its bindings array.
    */
   public FragmentLeagueBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, FragNavViewBinding fragNavView, LinearLayout leagueDetailEmpty, RecyclerView leagueDetailRecycler, RelativeLayout leagueLayout, NestedScrollView leagueScroll, Toolbar toolbar, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RecyclerView toolbarTypeRecycler, RelativeLayout topmenuLayout, RecyclerView typeRecycler) {
      // Passes 1 to the base constructor, while the layouts without an included binding pass 0.
      super(_root, 1, _bindingComponent);
      this.appBarLayout = appBarLayout;
      this.collapsingToolbarLayout = collapsingToolbarLayout;
      this.fragNavView = fragNavView;
      this.leagueDetailEmpty = leagueDetailEmpty;
      this.leagueDetailRecycler = leagueDetailRecycler;
      this.leagueLayout = leagueLayout;
      this.leagueScroll = leagueScroll;
      this.toolbar = toolbar;
      this.toolbarTitleLayout = toolbarTitleLayout;
      this.toolbarTitleText = toolbarTitleText;
      this.toolbarTypeRecycler = toolbarTypeRecycler;
      this.topmenuLayout = topmenuLayout;
      this.typeRecycler = typeRecycler;
   }

   @Deprecated
   @NonNull
   public static FragmentLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The result is cast to this type, so R.layout.fragment_league must resolve to a
      // FragmentLeagueBinding subclass such as FragmentLeagueBindingImpl.
      return (FragmentLeagueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_league, root, attachToRoot, component);
   }

   @NonNull
   public static FragmentLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @NonNull
   public static FragmentLeagueBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // With a single argument, this ends at the deprecated (inflater, component) overload, giving
      // an unattached tree and a null component.
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static FragmentLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Same as the four-argument form with a null parent and attachToRoot false.
      return (FragmentLeagueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_league, (ViewGroup)null, false, component);
   }

   @Deprecated
   @NonNull
   public static FragmentLeagueBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps an already inflated fragment_league tree instead of inflating a new one.
      return (FragmentLeagueBinding)ViewDataBinding.bind(view, R.layout.fragment_league, component);
   }

   public static FragmentLeagueBinding bind(@NonNull View view) {
      DataBindingUtil.getDefaultComponent();
      // Delegates with a null component, as the non-deprecated inflate overloads do.
      return bind(view, null);
   }
}
