/*
 * Declares an abstract data-binding type for the activity_buyticketdetail layout that holds one
 * public final reference per view it exposes: app bar and toolbar, a scrolling content area with a
 * RecyclerView, five text groups, two check groups, a payment TextView and a Lottie loading layer.
 * The static inflate and bind factories pass R.layout.activity_buyticketdetail to ViewDataBinding
 * and cast whatever binding comes back to this type. The constructor does no view lookup of its
 * own; a subclass constructor must find the views and pass them in the declared parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public abstract class BuyTicketDetailBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor, so adding or removing a view in
     * the layout means a matching change in three places here: the field, the constructor
     * parameter and its assignment.
     */
    public final AppBarLayout appBarLayout;
    public final LinearLayout buyticketDetailLayout;
    public final TextView buyticketDetailPaymentBtn;
    public final RecyclerView buyticketDetailRecycler;
    public final NestedScrollView buyticketDetailScroll;
    /**
     * The five Text0N groups each pair a LinearLayout with a Title and a Msg TextView; group 02
     * alone carries a third TextView, buyticketDetailText02added.
     */
    public final LinearLayout buyticketDetailText01;
    public final TextView buyticketDetailText01Msg;
    public final TextView buyticketDetailText01Title;
    public final LinearLayout buyticketDetailText02;
    public final TextView buyticketDetailText02Msg;
    public final TextView buyticketDetailText02Title;
    public final TextView buyticketDetailText02added;
    public final LinearLayout buyticketDetailText03;
    public final TextView buyticketDetailText03Msg;
    public final TextView buyticketDetailText03Title;
    public final LinearLayout buyticketDetailText04;
    public final TextView buyticketDetailText04Msg;
    public final TextView buyticketDetailText04Title;
    public final LinearLayout buyticketDetailText05;
    public final TextView buyticketDetailText05Msg;
    public final TextView buyticketDetailText05Title;
    /**
     * The two chk0N groups each pair a LinearLayout with an ImageView and a Msg TextView.
     */
    public final LinearLayout buyticketDetailchk01;
    public final ImageView buyticketDetailchk01Img;
    public final TextView buyticketDetailchk01Msg;
    public final LinearLayout buyticketDetailchk02;
    public final ImageView buyticketDetailchk02Img;
    public final TextView buyticketDetailchk02Msg;
    public final ImageView buyticketItemLine;
    public final TextView buyticketItemServiceContent;
    public final TextView buyticketItemServiceTitle;
    public final TextView buyticketItemTicketContent;
    public final TextView buyticketItemTicketTitle;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final LottieAnimationView loadingLottieFull;
    public final RelativeLayout lottieLayoutFull;
    /**
     * These toolbar and topmenu fields, like appBarLayout and collapsingToolbarLayout, match the
     * ones in QnaActivityBinding name for name and type for type.
     */
    public final Toolbar toolbar;
    public final RelativeLayout toolbarTitleLayout;
    public final TextView toolbarTitleText;
    public final RelativeLayout topmenuLayout;
    public final ImageView topmenuLeft;
    public final TextView topmenuTitle;
    public final ImageView topmenuX;

    /**
     * Many parameters share a type (TextView, LinearLayout, ImageView), so a caller that swaps two
     * of the same type still compiles but wires each field to the other view; the argument order
     * has to follow the parameter list exactly.
     */
    public BuyTicketDetailBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, LinearLayout buyticketDetailLayout, TextView buyticketDetailPaymentBtn, RecyclerView buyticketDetailRecycler, NestedScrollView buyticketDetailScroll, LinearLayout buyticketDetailText01, TextView buyticketDetailText01Msg, TextView buyticketDetailText01Title, LinearLayout buyticketDetailText02, TextView buyticketDetailText02Msg, TextView buyticketDetailText02Title, TextView buyticketDetailText02added, LinearLayout buyticketDetailText03, TextView buyticketDetailText03Msg, TextView buyticketDetailText03Title, LinearLayout buyticketDetailText04, TextView buyticketDetailText04Msg, TextView buyticketDetailText04Title, LinearLayout buyticketDetailText05, TextView buyticketDetailText05Msg, TextView buyticketDetailText05Title, LinearLayout buyticketDetailchk01, ImageView buyticketDetailchk01Img, TextView buyticketDetailchk01Msg, LinearLayout buyticketDetailchk02, ImageView buyticketDetailchk02Img, TextView buyticketDetailchk02Msg, ImageView buyticketItemLine, TextView buyticketItemServiceContent, TextView buyticketItemServiceTitle, TextView buyticketItemTicketContent, TextView buyticketItemTicketTitle, CollapsingToolbarLayout collapsingToolbarLayout, LottieAnimationView loadingLottieFull, RelativeLayout lottieLayoutFull, Toolbar toolbar, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
        super(_root, 0, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.buyticketDetailLayout = buyticketDetailLayout;
        this.buyticketDetailPaymentBtn = buyticketDetailPaymentBtn;
        this.buyticketDetailRecycler = buyticketDetailRecycler;
        this.buyticketDetailScroll = buyticketDetailScroll;
        this.buyticketDetailText01 = buyticketDetailText01;
        this.buyticketDetailText01Msg = buyticketDetailText01Msg;
        this.buyticketDetailText01Title = buyticketDetailText01Title;
        this.buyticketDetailText02 = buyticketDetailText02;
        this.buyticketDetailText02Msg = buyticketDetailText02Msg;
        this.buyticketDetailText02Title = buyticketDetailText02Title;
        this.buyticketDetailText02added = buyticketDetailText02added;
        this.buyticketDetailText03 = buyticketDetailText03;
        this.buyticketDetailText03Msg = buyticketDetailText03Msg;
        this.buyticketDetailText03Title = buyticketDetailText03Title;
        this.buyticketDetailText04 = buyticketDetailText04;
        this.buyticketDetailText04Msg = buyticketDetailText04Msg;
        this.buyticketDetailText04Title = buyticketDetailText04Title;
        this.buyticketDetailText05 = buyticketDetailText05;
        this.buyticketDetailText05Msg = buyticketDetailText05Msg;
        this.buyticketDetailText05Title = buyticketDetailText05Title;
        this.buyticketDetailchk01 = buyticketDetailchk01;
        this.buyticketDetailchk01Img = buyticketDetailchk01Img;
        this.buyticketDetailchk01Msg = buyticketDetailchk01Msg;
        this.buyticketDetailchk02 = buyticketDetailchk02;
        this.buyticketDetailchk02Img = buyticketDetailchk02Img;
        this.buyticketDetailchk02Msg = buyticketDetailchk02Msg;
        this.buyticketItemLine = buyticketItemLine;
        this.buyticketItemServiceContent = buyticketItemServiceContent;
        this.buyticketItemServiceTitle = buyticketItemServiceTitle;
        this.buyticketItemTicketContent = buyticketItemTicketContent;
        this.buyticketItemTicketTitle = buyticketItemTicketTitle;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.loadingLottieFull = loadingLottieFull;
        this.lottieLayoutFull = lottieLayoutFull;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;
    }

    /**
     * Inflates activity_buyticketdetail; with attachToRoot true the new view is also added to
     * root, with false root only supplies layout parameters. The cast throws ClassCastException if
     * the runtime maps this layout id to a binding of another class.
     */
    @Deprecated
    public static BuyTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BuyTicketDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buyticketdetail, root, attachToRoot, component);
    }

    /**
     * Same inflation as the four-argument form, with a null binding component passed through.
     */
    public static BuyTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root view is detached
     * and its XML layout_ attributes get no LayoutParams until the caller adds it to a container.
     */
    @Deprecated
    public static BuyTicketDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (BuyTicketDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buyticketdetail, (ViewGroup) null, false, component);
    }

    /**
     * Delegates to the parent-less form above with a null component.
     */
    public static BuyTicketDetailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Wraps a view already inflated from activity_buyticketdetail instead of inflating a new one;
     * the cast fails with ClassCastException if the runtime returns a binding of another class for
     * it.
     */
    @Deprecated
    public static BuyTicketDetailBinding bind(View view, Object component) {
        return (BuyTicketDetailBinding) ViewDataBinding.bind(view, R.layout.activity_buyticketdetail, component);
    }

    /**
     * Binds with a null component through the form above.
     */
    public static BuyTicketDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
