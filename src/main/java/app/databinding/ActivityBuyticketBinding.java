/*
 * Holds direct references to the views of the activity_buyticket layout, plus two fields typed as
 * other binding classes, and provides static factories that either inflate that layout or attach
 * to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_buyticket. Those calls return the binding class the
 * data binding library maps to that layout, and the cast to this abstract type fails at runtime if
 * that mapping is a different class. The constructor only stores what it is handed, so a subclass
 * must pass the views in exactly its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class ActivityBuyticketBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.widget.LinearLayout buyticketLayout;
    public final androidx.core.widget.NestedScrollView buyticketScroll;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * This field is a binding, not a view, so the views inside it are reached through it, for
     * example impleBuyTicket.buyticketPaymentBtn.
     */
    public final ImpleBuyticketBinding impleBuyTicket;
    public final ImpleRegcouponBinding impleRegCoupon;
    public final com.airbnb.lottie.LottieAnimationView loadingLottieFull;
    public final android.widget.RelativeLayout lottieLayoutFull;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.RelativeLayout toolbarTitleLayout;
    public final android.widget.TextView toolbarTitleText;
    public final android.widget.TextView toolbarTitleText2;
    public final android.widget.RelativeLayout topmenuLayout;
    public final android.widget.ImageView topmenuLeft;
    public final android.widget.TextView topmenuTitle;
    public final android.widget.ImageView topmenuX;
    public ActivityBuyticketBinding(Object _bindingComponent, View _root
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.LinearLayout buyticketLayout
        , androidx.core.widget.NestedScrollView buyticketScroll
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , ImpleBuyticketBinding impleBuyTicket
        , ImpleRegcouponBinding impleRegCoupon
        , com.airbnb.lottie.LottieAnimationView loadingLottieFull
        , android.widget.RelativeLayout lottieLayoutFull
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.RelativeLayout toolbarTitleLayout
        , android.widget.TextView toolbarTitleText
        , android.widget.TextView toolbarTitleText2
        , android.widget.RelativeLayout topmenuLayout
        , android.widget.ImageView topmenuLeft
        , android.widget.TextView topmenuTitle
        , android.widget.ImageView topmenuX
    ) {
        // 2 is the local field count given to ViewDataBinding, which sizes its array of
        // observed-field listeners. FindPwOkBinding and ImpleBuyticketBinding pass 0 here.
        super(_root, 2, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.buyticketLayout = buyticketLayout;
        this.buyticketScroll = buyticketScroll;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.impleBuyTicket = impleBuyTicket;
        this.impleRegCoupon = impleRegCoupon;
        this.loadingLottieFull = loadingLottieFull;
        this.lottieLayoutFull = lottieLayoutFull;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.toolbarTitleText2 = toolbarTitleText2;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;
    }

    public static ActivityBuyticketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // the default component is fetched but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the deprecated four-argument overload below does the
    // actual inflating.
    return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityBuyticketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // When root is non-null it supplies layout parameters for the inflated view, and the view
        // is added to it only if attachToRoot is true.
        return (ActivityBuyticketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buyticket, root, attachToRoot, component);
    }

    public static ActivityBuyticketBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityBuyticketBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityBuyticketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buyticket, null, false, component);
    }

    public static ActivityBuyticketBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // The fetched default component is discarded and null is passed on, the same as in the
        // inflate overloads.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityBuyticketBinding bind(View view,
        Object component) {
        // view is expected to be the root of an inflated activity_buyticket layout, because the
        // library chooses the binding class by that layout ID.
        return (ActivityBuyticketBinding) ViewDataBinding.bind(view, R.layout.activity_buyticket, component);
    }
}
