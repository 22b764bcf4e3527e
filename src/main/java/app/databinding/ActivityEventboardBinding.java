/*
 * Declares the binding type for the activity_eventboard layout. It holds final references to the
 * app bar, collapsing toolbar, tab row, empty-state text, scroll page, recycler and top-menu
 * views. Static factories either inflate that layout or bind an already inflated view through the
 * data binding library, which creates the concrete subclass; the result is then cast to this type.
 * Each factory without a component argument delegates to its deprecated counterpart and passes a
 * null component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

/**
 * Abstract because the concrete subclass locates the views and implements the binding callbacks
 * inherited from ViewDataBinding; instances should come from inflate or bind rather than direct
 * construction.
 */
public abstract class ActivityEventboardBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public final LinearLayout evenboardLayout;

    public final LinearLayout evenboardTabLayout;

    public final TextView eventboardEmpty;

    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final RelativeLayout topmenuLayout;
    public final androidx.core.widget.NestedScrollView eventboardPageLayout;

    public final RecyclerView eventboardRecycler;

    public final TextView eventboardTab1;

    public final TextView eventboardTab2;

    public final ImageView eventboardTabUnder;


    public final ImageView topmenuLeft;

    public final TextView topmenuTitle;

    public final ImageView topmenuX;
    public final RelativeLayout toolbarTitleLayout;

    public final TextView toolbarTitleText;

    /**
     * Does no view lookup: it only stores the references it receives, so the caller must pass
     * views already found in the inflated layout, in this parameter order. That order differs from
     * the field declaration order; toolbar, for example, comes after the tab views here.
     */
    public ActivityEventboardBinding(Object _bindingComponent, View _root,  AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout
            ,LinearLayout evenboardLayout
            ,LinearLayout evenboardTabLayout
            ,TextView eventboardEmpty
            ,NestedScrollView eventboardPageLayout, RecyclerView eventboardRecycler, TextView eventboardTab1
            , TextView eventboardTab2, ImageView eventboardTabUnder, Toolbar toolbar, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText
            , RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
        // The 0 is the number of observable local fields, so this binding watches none.
        super(_root, 0, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.evenboardLayout = evenboardLayout;
        this.evenboardTabLayout = evenboardTabLayout;
        this.eventboardEmpty = eventboardEmpty;
        this.eventboardPageLayout = eventboardPageLayout;
        this.eventboardRecycler = eventboardRecycler;
        this.eventboardTab1 = eventboardTab1;
        this.eventboardTab2 = eventboardTab2;
        this.eventboardTabUnder = eventboardTabUnder;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;

    }

    public static ActivityEventboardBinding inflate(LayoutInflater inflater) {
        // The default component is fetched and discarded; the delegate receives null as its
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityEventboardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so the caller must add the returned
        // root to a hierarchy itself.
        return (ActivityEventboardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_eventboard, null, false, bindingComponent);
    }

    public static ActivityEventboardBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityEventboardBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityEventboardBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast holds only if the
        // layout resource yields this binding type.
        return (ActivityEventboardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_eventboard, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityEventboardBinding bind(View view,  Object bindingComponent) {
        // Binds a view already inflated from activity_eventboard instead of inflating a new one.
        return (ActivityEventboardBinding) androidx.databinding.ViewDataBinding.bind(view, R.layout.activity_eventboard, bindingComponent);
    }

}
