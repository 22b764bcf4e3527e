/*
 * Holds typed references to the views of the activity_changeticket layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory ends in a ViewDataBinding call that builds the concrete subclass. That subclass finds
 * the views and passes them to the constructor, which only stores them. The short inflate and bind
 * overloads pass a null component to the deprecated overloads, which do the actual work.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public abstract class ActivityChangeTicketBinding extends ViewDataBinding {

@NonNull
public final AppBarLayout appBarLayout;

@NonNull
public final LinearLayout changeticketLayout;

@NonNull
public final NestedScrollView changeticketScroll;

@NonNull
public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * The only field here marked nullable: it holds the binding of the included change-ticket
     * layout, so code that reads it must allow for null, unlike every view field around it.
     */
    @Nullable
    public final app.databinding.ChangeTicketBinding impleChangeTicket;

@NonNull
public final Toolbar toolbar;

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

  public ActivityChangeTicketBinding(Object _bindingComponent, View _root
      , AppBarLayout appBarLayout, LinearLayout changeticketLayout
      , NestedScrollView changeticketScroll, CollapsingToolbarLayout collapsingToolbarLayout
      , app.databinding.ChangeTicketBinding impleChangeTicket, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
    // The 1 given to the base constructor is its count of observed local fields, where
    // ActivitySetFavLeagueBinding passes 0. After that each argument is assigned to its field one
    // to one.
    super(_root, 1, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.changeticketLayout = changeticketLayout;
    this.changeticketScroll = changeticketScroll;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.impleChangeTicket = impleChangeTicket;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
  }

  @NonNull
  public static ActivityChangeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  @Deprecated
  @NonNull
  public static ActivityChangeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give an unattached root view, so the caller must place
    // the returned binding's root into a hierarchy itself.
    return (ActivityChangeTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_changeticket, null, false, component);
  }

  @NonNull
public static ActivityChangeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  @NonNull
  public static ActivityChangeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return (ActivityChangeTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_changeticket, root, attachToRoot, component);
  }

  @NonNull
public static ActivityChangeTicketBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
public static ActivityChangeTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from an activity_changeticket layout, because the cast assumes the
    // library returns this layout's binding type.
    return (ActivityChangeTicketBinding)ViewDataBinding.bind(view, R.layout.activity_changeticket, component);
  }
}
