/*
 * Holds typed references to the views of the activity_changeticketdetail layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated factory queries the default binding component and then forwards to a deprecated
 * overload that takes an explicit component. That overload calls the ViewDataBinding helpers with
 * the layout id and casts the result to this type. The fields are filled once by the constructor,
 * which a concrete subclass calls with the views it has located, so this class does no view lookup
 * itself.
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

/**
 * Abstract because view lookup and binding logic come from a subclass; callers get instances
 * through bind or inflate rather than constructing one.
 */
public abstract class ActivityChangeTicketDetailBinding extends ViewDataBinding {
   /**
    * Every view field is final and marked non-null, so code using the binding can read the fields
    * without null checks once construction has finished, and none of them can be replaced
    * afterwards.
    */
   @NonNull
   public final AppBarLayout appBarLayout;
   @NonNull
   public final TextView changeServiceContent;
   @NonNull
   public final TextView changeServiceTitle;
   @NonNull
   public final TextView changeTicketContent;
   @NonNull
   public final TextView changeTicketTitle;
   @NonNull
   public final LinearLayout changeticketDetailLayout;
   @NonNull
   public final TextView changeticketDetailNewDesc;
   @NonNull
   public final TextView changeticketDetailNewInfo;
   @NonNull
   public final RelativeLayout changeticketDetailNewLayout;
   @NonNull
   public final ImageView changeticketDetailNewLine;
   @NonNull
   public final TextView changeticketDetailNewName;
   @NonNull
   public final TextView changeticketDetailNewPrice;
   @NonNull
   public final TextView changeticketDetailNewPriceOrigin;
   @NonNull
   public final TextView changeticketDetailNewSaleBox;
   @NonNull
   public final RelativeLayout changeticketDetailNewTextLayout;
   @NonNull
   public final TextView changeticketDetailNewUnder;
   @NonNull
   public final TextView changeticketDetailNewWon;
   @NonNull
   public final NestedScrollView changeticketDetailScroll;
   @NonNull
   public final TextView changeticketDetailUseDetail;
   @NonNull
   public final RelativeLayout changeticketDetailUseLayout;
   @NonNull
   public final TextView changeticketDetailUsePeriod;
   @NonNull
   public final TextView changeticketDetailUsePeriodInfo;
   @NonNull
   public final TextView changeticketDetailUsePrice;
   @NonNull
   public final TextView changeticketDetailUseTitle;
   @NonNull
   public final LinearLayout changeticketDetailchk01;
   @NonNull
   public final ImageView changeticketDetailchk01Img;
   @NonNull
   public final TextView changeticketDetailchk01Msg;
   @NonNull
   public final LinearLayout changeticketDetailchk02;
   @NonNull
   public final ImageView changeticketDetailchk02Img;
   @NonNull
   public final TextView changeticketDetailchk02Msg;
   @NonNull
   public final ImageView changeticketItemLine;
   @NonNull
   public final TextView changeticketPaymentBtn;
   @NonNull
   public final CollapsingToolbarLayout collapsingToolbarLayout;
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

   /**
    * Parameters arrive in the same order as the fields and are stored one to one. Many of them
    * share the type TextView, so a caller that swaps two arguments still compiles, but each of
    * those fields then points at the other view.
    */
   public ActivityChangeTicketDetailBinding(final Object _bindingComponent, final View _root, final AppBarLayout appBarLayout, final TextView changeServiceContent, final TextView changeServiceTitle, final TextView changeTicketContent, final TextView changeTicketTitle, final LinearLayout changeticketDetailLayout, final TextView changeticketDetailNewDesc, final TextView changeticketDetailNewInfo, final RelativeLayout changeticketDetailNewLayout, final ImageView changeticketDetailNewLine, final TextView changeticketDetailNewName, final TextView changeticketDetailNewPrice, final TextView changeticketDetailNewPriceOrigin, final TextView changeticketDetailNewSaleBox, final RelativeLayout changeticketDetailNewTextLayout, final TextView changeticketDetailNewUnder, final TextView changeticketDetailNewWon, final NestedScrollView changeticketDetailScroll, final TextView changeticketDetailUseDetail, final RelativeLayout changeticketDetailUseLayout, final TextView changeticketDetailUsePeriod, final TextView changeticketDetailUsePeriodInfo, final TextView changeticketDetailUsePrice, final TextView changeticketDetailUseTitle, final LinearLayout changeticketDetailchk01, final ImageView changeticketDetailchk01Img, final TextView changeticketDetailchk01Msg, final LinearLayout changeticketDetailchk02, final ImageView changeticketDetailchk02Img, final TextView changeticketDetailchk02Msg, final ImageView changeticketItemLine, final TextView changeticketPaymentBtn, final CollapsingToolbarLayout collapsingToolbarLayout, final Toolbar toolbar, final RelativeLayout toolbarTitleLayout, final TextView toolbarTitleText, final RelativeLayout topmenuLayout, final ImageView topmenuLeft, final TextView topmenuTitle, final ImageView topmenuX) {
      // The 0 tells ViewDataBinding that this binding tracks no observable local fields, so no
      // change listeners are registered for it; the component is passed through untouched.
      super(_root, 0, _bindingComponent);
      this.appBarLayout = appBarLayout;
      this.changeServiceContent = changeServiceContent;
      this.changeServiceTitle = changeServiceTitle;
      this.changeTicketContent = changeTicketContent;
      this.changeTicketTitle = changeTicketTitle;
      this.changeticketDetailLayout = changeticketDetailLayout;
      this.changeticketDetailNewDesc = changeticketDetailNewDesc;
      this.changeticketDetailNewInfo = changeticketDetailNewInfo;
      this.changeticketDetailNewLayout = changeticketDetailNewLayout;
      this.changeticketDetailNewLine = changeticketDetailNewLine;
      this.changeticketDetailNewName = changeticketDetailNewName;
      this.changeticketDetailNewPrice = changeticketDetailNewPrice;
      this.changeticketDetailNewPriceOrigin = changeticketDetailNewPriceOrigin;
      this.changeticketDetailNewSaleBox = changeticketDetailNewSaleBox;
      this.changeticketDetailNewTextLayout = changeticketDetailNewTextLayout;
      this.changeticketDetailNewUnder = changeticketDetailNewUnder;
      this.changeticketDetailNewWon = changeticketDetailNewWon;
      this.changeticketDetailScroll = changeticketDetailScroll;
      this.changeticketDetailUseDetail = changeticketDetailUseDetail;
      this.changeticketDetailUseLayout = changeticketDetailUseLayout;
      this.changeticketDetailUsePeriod = changeticketDetailUsePeriod;
      this.changeticketDetailUsePeriodInfo = changeticketDetailUsePeriodInfo;
      this.changeticketDetailUsePrice = changeticketDetailUsePrice;
      this.changeticketDetailUseTitle = changeticketDetailUseTitle;
      this.changeticketDetailchk01 = changeticketDetailchk01;
      this.changeticketDetailchk01Img = changeticketDetailchk01Img;
      this.changeticketDetailchk01Msg = changeticketDetailchk01Msg;
      this.changeticketDetailchk02 = changeticketDetailchk02;
      this.changeticketDetailchk02Img = changeticketDetailchk02Img;
      this.changeticketDetailchk02Msg = changeticketDetailchk02Msg;
      this.changeticketItemLine = changeticketItemLine;
      this.changeticketPaymentBtn = changeticketPaymentBtn;
      this.collapsingToolbarLayout = collapsingToolbarLayout;
      this.toolbar = toolbar;
      this.toolbarTitleLayout = toolbarTitleLayout;
      this.toolbarTitleText = toolbarTitleText;
      this.topmenuLayout = topmenuLayout;
      this.topmenuLeft = topmenuLeft;
      this.topmenuTitle = topmenuTitle;
      this.topmenuX = topmenuX;
   }

   /**
    * Binds to a view that already holds the inflated layout, such as one set through
    * setContentView, by handing off to the two-argument bind with a null component.
    */
   @NonNull
   public static ActivityChangeTicketDetailBinding bind(@NonNull final View view) {
      // the default component is queried but the binding is created with a null component
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   /**
    * By LayoutInflater rules, a non-null root with attachToRoot false only supplies layout
    * parameters, while attachToRoot true also adds the new view to root.
    */
   @NonNull
   public static ActivityChangeTicketDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   /**
    * The layout id tells the data binding library which binding to produce for this view; the
    * library returns a generic ViewDataBinding, which the cast narrows to this type.
    */
   @NonNull
   @Deprecated
   public static ActivityChangeTicketDetailBinding bind(@NonNull final View view, @Nullable final Object component) {
      return (ActivityChangeTicketDetailBinding)bind(view, R.layout.activity_changeticketdetail, component);
   }

   /**
    * inflateInternal inflates activity_changeticketdetail and binds the resulting view in one
    * step, returning the binding; the inflated view itself is reached later through getRoot.
    */
   @NonNull
   @Deprecated
   public static ActivityChangeTicketDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
      return (ActivityChangeTicketDetailBinding)inflateInternal(inflater, R.layout.activity_changeticketdetail, root, attachToRoot, component);
   }

   /**
    * Only one two-argument inflate exists, (LayoutInflater, Object), so this null stands for the
    * component and not for a parent view.
    */
   @NonNull
   public static ActivityChangeTicketDetailBinding inflate(@NonNull final LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   @NonNull
   @Deprecated
   public static ActivityChangeTicketDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
      // With no parent and attachToRoot false, the inflated root is attached nowhere and gets no
      // layout parameters from a parent, so the caller must add it to a window or container
      // itself.
      return (ActivityChangeTicketDetailBinding)inflateInternal(inflater, R.layout.activity_changeticketdetail, (ViewGroup)null, false, component);
   }
}
