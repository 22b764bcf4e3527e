/*
 * Declares typed fields for the views of the fragment_home layout and offers static bind and
 * inflate factories over that layout. Each non-deprecated factory calls
 * DataBindingUtil.getDefaultComponent, drops the result, and forwards null as the component to its
 * deprecated counterpart. The deprecated counterpart does the work through ViewDataBinding and
 * casts the result to this type. The constructor only stores the views it is given and passes a
 * count of 1 to the superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.simform.refresh.SSPullToRefreshLayout;

import kr.co.lanvetec.app.R;

/**
 * Abstract, so only subclasses are constructed. The factories return them typed as this class.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * A binding object rather than a plain view. Among the abstract bindings shown, this is the
     * only such field.
     */
    public final FragNavViewBinding fragNavView;
    public final TextView homeConsentNoti;
    public final ViewPager homeNotiViewPager;
    public final RecyclerView homeRecycler;
    public final NestedScrollView homeScroll;
    public final ImageView toolbarTitleIcMy;
    public final ImageView toolbarTitleIcSearch;
    public final ImageView toolbarTitleIcTicket;
    public final ImageView toolbarTitleImage;
    public final RelativeLayout toolbarTitleLayout;
    public final SSPullToRefreshLayout vRefresh;

    @Deprecated
    public static HomeFragmentBinding bind(View root, Object component) {
        // Passes fragment_home so the library maps the root against this layout, then casts the
        // result to this type.
        return (HomeFragmentBinding) ViewDataBinding.bind(root, R.layout.fragment_home, component);
    }

    public static HomeFragmentBinding bind(View root) {
        // The default component is fetched but not kept, and null is what reaches the two-argument
        // overload.
        DataBindingUtil.getDefaultComponent();
        return bind(root, (Object) null);
    }

    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * With attachToRoot false, the parent is used only to build layout parameters and the inflated
     * view is not added to it. Passing true adds the view and returns the parent's hierarchy.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, (ViewGroup) null, false, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned view has no parent.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    public HomeFragmentBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, FragNavViewBinding fragNavView, TextView homeConsentNoti, ViewPager homeNotiViewPager, RecyclerView homeRecycler, NestedScrollView homeScroll, ImageView toolbarTitleIcMy, ImageView toolbarTitleIcSearch, ImageView toolbarTitleIcTicket, ImageView toolbarTitleImage, RelativeLayout toolbarTitleLayout, SSPullToRefreshLayout vRefresh) {
        // Passes 1 where NmWebViewBinding and OauthValidateMemberBinding pass 0. This class alone
        // has a nested binding field.
        super(_root, 1, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.fragNavView = fragNavView;
        this.homeConsentNoti = homeConsentNoti;
        this.homeNotiViewPager = homeNotiViewPager;
        this.homeRecycler = homeRecycler;
        this.homeScroll = homeScroll;
        this.toolbarTitleIcMy = toolbarTitleIcMy;
        this.toolbarTitleIcSearch = toolbarTitleIcSearch;
        this.toolbarTitleIcTicket = toolbarTitleIcTicket;
        this.toolbarTitleImage = toolbarTitleImage;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.vRefresh = vRefresh;
    }
}
