/*
 * Holds typed final references to every view of the activity_withdraw layout, so screen code can
 * reach the toolbar, the top menu, the WebView, the two check rows and the cancel and next buttons
 * without looking them up by id. The static inflate overloads build a new view tree from
 * R.layout.activity_withdraw. The bind overloads attach to a tree that already exists. Each short
 * overload supplies a null binding component and forwards to its deprecated counterpart, so every
 * path ends in a single ViewDataBinding call that creates the concrete subclass and passes the
 * found views into this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

@SuppressWarnings("unchecked")
public abstract class ActivityWithdrawBinding extends ViewDataBinding {

    /**
     * Runs when the concrete subclass has located the views. Each argument is stored unchanged in
     * the field of the same name, so a view passed as null stays null for the whole life of this
     * binding.
     */
    public ActivityWithdrawBinding(java.lang.Object _bindingComponent, android.view.View _root
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.RelativeLayout toolbarTitleLayout
        , android.widget.TextView toolbarTitleText
        , android.widget.RelativeLayout topmenuLayout
        , android.widget.ImageView topmenuLeft
        , android.widget.TextView topmenuTitle
        , android.widget.ImageView topmenuX
        , android.widget.TextView withDrawLicenseTitle
        , android.widget.TextView withDrawPeriodDetail
        , android.widget.RelativeLayout withDrawPeroidLayout
        , android.widget.TextView withDrawPeroidTitle
        , android.widget.TextView withdrawBtnCancel
        , android.widget.TextView withdrawBtnNext
        , android.webkit.WebView withdrawContent
        , android.widget.LinearLayout withdrawDetailchk01
        , android.widget.ImageView withdrawDetailchk01Img
        , android.widget.TextView withdrawDetailchk01Msg
        , android.widget.LinearLayout withdrawDetailchk02
        , android.widget.ImageView withdrawDetailchk02Img
        , android.widget.TextView withdrawDetailchk02Msg
        , android.widget.TextView withdrawTitle
    ) {
        super(_root, 0, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;
        this.withDrawLicenseTitle = withDrawLicenseTitle;
        this.withDrawPeriodDetail = withDrawPeriodDetail;
        this.withDrawPeroidLayout = withDrawPeroidLayout;
        this.withDrawPeroidTitle = withDrawPeroidTitle;
        this.withdrawBtnCancel = withdrawBtnCancel;
        this.withdrawBtnNext = withdrawBtnNext;
        this.withdrawContent = withdrawContent;
        this.withdrawDetailchk01 = withdrawDetailchk01;
        this.withdrawDetailchk01Img = withdrawDetailchk01Img;
        this.withdrawDetailchk01Msg = withdrawDetailchk01Msg;
        this.withdrawDetailchk02 = withdrawDetailchk02;
        this.withdrawDetailchk02Img = withdrawDetailchk02Img;
        this.withdrawDetailchk02Msg = withdrawDetailchk02Msg;
        this.withdrawTitle = withdrawTitle;
    }
    /**
     * The fields are final, so they stay tied to the views of the inflation that produced this
     * binding. Inflating again yields a new binding, and this one keeps pointing at the old views.
     */
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.RelativeLayout toolbarTitleLayout;
    public final android.widget.TextView toolbarTitleText;
    public final android.widget.RelativeLayout topmenuLayout;
    public final android.widget.ImageView topmenuLeft;
    public final android.widget.TextView topmenuTitle;
    public final android.widget.ImageView topmenuX;
    public final android.widget.TextView withDrawLicenseTitle;
    public final android.widget.TextView withDrawPeriodDetail;
    public final android.widget.RelativeLayout withDrawPeroidLayout;
    public final android.widget.TextView withDrawPeroidTitle;
    public final android.widget.TextView withdrawBtnCancel;
    public final android.widget.TextView withdrawBtnNext;
    public final android.webkit.WebView withdrawContent;
    public final android.widget.LinearLayout withdrawDetailchk01;
    public final android.widget.ImageView withdrawDetailchk01Img;
    public final android.widget.TextView withdrawDetailchk01Msg;
    public final android.widget.LinearLayout withdrawDetailchk02;
    public final android.widget.ImageView withdrawDetailchk02Img;
    public final android.widget.TextView withdrawDetailchk02Msg;
    public final android.widget.TextView withdrawTitle;

    /**
     * The value of getDefaultComponent is discarded and null is what reaches inflateInternal, so
     * this path never hands a component to the library.
     */
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attach, the root's layout attributes are not resolved against a
        // container, and the caller must place getRoot() itself, for example with setContentView.
        // The cast holds only because the library maps activity_withdraw to a subclass of this
        // type.
        return (ActivityWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, bindingComponent);
    }
    /**
     * Use this overload when the parent is known, so the root's layout parameters are measured
     * against root. When attachToRoot is true, the tree is also added to root straight away.
     */
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Same library call as the two-argument form, except that root and attachToRoot are passed
        // through instead of null and false.
        return (ActivityWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a tree that was already inflated from activity_withdraw elsewhere. The binding is
     * looked up through the view rather than created by a new inflation.
     */
    public static ActivityWithdrawBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ActivityWithdrawBinding bind(View view, Object bindingComponent) {
        // The layout id must match the one the view came from; a view inflated from another layout
        // does not yield an instance of this type.
        return (ActivityWithdrawBinding) ViewDataBinding.bind(view, R.layout.activity_withdraw, bindingComponent);
    }
}
