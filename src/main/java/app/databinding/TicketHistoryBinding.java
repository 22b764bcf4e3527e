/*
 * Exposes the 44 views of the activity_tickethistory layout as public final fields. They cover the
 * app bar and top menu, a full-screen animation layer, and a scrolling body. The body is split
 * into views named tickethistoryNow... and views named tickethistoryOld..., the latter including a
 * RecyclerView and its own empty text. The class keeps no state beyond these references. The
 * constructor receives the views in field order and stores each once, and callers obtain instances
 * only through the inflate and bind factories. The overloads without a component add
 * DataBindingUtil's default and forward to the deprecated versions, which name the layout id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

/**
 * Abstract, so instances are concrete subclasses returned by inflateInternal or bind.
 */
public abstract class TicketHistoryBinding extends ViewDataBinding {

    @NonNull public final AppBarLayout appBarLayout;

    @NonNull public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * The animation view and lottieLayoutFull are separate fields, so each can have its visibility
     * set on its own.
     */
    @NonNull public final LottieAnimationView loadingLottieFull;

    @NonNull public final RelativeLayout lottieLayoutFull;

    /**
     * A TextView, so any click handler or text is set on it directly.
     */
    @NonNull public final TextView tickethistoryDetail;

    /**
     * Despite the Layout suffix, this is the NestedScrollView, so scrolling calls such as scrollTo
     * and smoothScrollTo apply to it.
     */
    @NonNull public final NestedScrollView tickethistoryLayout;

    @NonNull public final TextView tickethistoryNowGoStore;

    @NonNull public final RelativeLayout tickethistoryNowInfoBoxLayout;

    /**
     * Held apart from tickethistoryNowInfoEmptyLayout, a LinearLayout, so visibility can be set on
     * each independently.
     */
    @NonNull public final RelativeLayout tickethistoryNowInfoBoxNotEmptyLayout;

    /**
     * Despite its Layout suffix this is a TextView; text and click handlers go on it directly.
     */
    @NonNull public final TextView tickethistoryNowInfoBtnLayout;

    @NonNull public final TextView tickethistoryNowInfoBuyTicket;

    /**
     * tickethistoryNowInfoEmpty is a TextView, distinct from the LinearLayout
     * tickethistoryNowInfoEmptyLayout that follows.
     */
    @NonNull public final TextView tickethistoryNowInfoEmpty;

    @NonNull public final LinearLayout tickethistoryNowInfoEmptyLayout;

    @NonNull public final LinearLayout tickethistoryNowInfoInnerLayout;

    @NonNull public final RelativeLayout tickethistoryNowInfoLayout;

    /**
     * The LinearLayout for the tickethistoryNow group, held alongside tickethistoryOldLayout so
     * the two can be changed independently.
     */
    @NonNull public final LinearLayout tickethistoryNowLayout;

    @NonNull public final TextView tickethistoryNowMonth;

    @NonNull public final TextView tickethistoryNowName;

    /**
     * The original price and tickethistoryNowPrice are separate TextViews, so each takes its own
     * text and styling.
     */
    @NonNull public final TextView tickethistoryNowOriginPrice;

    @NonNull public final TextView tickethistoryNowPrice;

    @NonNull public final TextView tickethistoryNowPriceDesc;

    /**
     * Price, sale and term each have a LinearLayout field plus Title and Desc TextViews. The
     * binding records only the references, not any nesting between them.
     */
    @NonNull public final LinearLayout tickethistoryNowPriceLayout;

    @NonNull public final TextView tickethistoryNowPriceTitle;

    @NonNull public final TextView tickethistoryNowRestore;

    /**
     * Also a TextView despite the Layout suffix.
     */
    @NonNull public final TextView tickethistoryNowSaleBoxLayout;

    @NonNull public final TextView tickethistoryNowSaleDesc;

    @NonNull public final LinearLayout tickethistoryNowSaleLayout;

    @NonNull public final TextView tickethistoryNowSaleTitle;

    @NonNull public final TextView tickethistoryNowTermDesc;

    @NonNull public final LinearLayout tickethistoryNowTermLayout;

    @NonNull public final TextView tickethistoryNowTermTitle;

    @NonNull public final TextView tickethistoryNowTitle;

    /**
     * A separate TextView from tickethistoryNowTerm..., so its text can be set on its own.
     */
    @NonNull public final TextView tickethistoryNowToExpire;

    /**
     * Held apart from tickethistoryOldRecycler, so each can have its visibility set on its own.
     */
    @NonNull public final TextView tickethistoryOldEmpty;

    @NonNull public final LinearLayout tickethistoryOldLayout;

    /**
     * Only the RecyclerView reference lives here; no adapter or layout manager is attached by the
     * binding.
     */
    @NonNull public final RecyclerView tickethistoryOldRecycler;

    @NonNull public final TextView tickethistoryOldTitle;

    /**
     * An androidx Toolbar, usable directly with an AppCompat activity's setSupportActionBar.
     */
    @NonNull public final Toolbar toolbar;

    @NonNull public final RelativeLayout toolbarTitleLayout;

    @NonNull public final TextView toolbarTitleText;

    @NonNull public final RelativeLayout topmenuLayout;

    /**
     * The left and X entries of the top menu are ImageViews, and topmenuTitle is a TextView.
     */
    @NonNull public final ImageView topmenuLeft;

    @NonNull public final TextView topmenuTitle;

    @NonNull public final ImageView topmenuX;

    public TicketHistoryBinding(Object _bindingComponent, View _root,
        AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
        LottieAnimationView loadingLottieFull, RelativeLayout lottieLayoutFull,
        TextView tickethistoryDetail, NestedScrollView tickethistoryLayout,
        TextView tickethistoryNowGoStore, RelativeLayout tickethistoryNowInfoBoxLayout,
        RelativeLayout tickethistoryNowInfoBoxNotEmptyLayout,
        TextView tickethistoryNowInfoBtnLayout, TextView tickethistoryNowInfoBuyTicket,
        TextView tickethistoryNowInfoEmpty, LinearLayout tickethistoryNowInfoEmptyLayout,
        LinearLayout tickethistoryNowInfoInnerLayout, RelativeLayout tickethistoryNowInfoLayout,
        LinearLayout tickethistoryNowLayout, TextView tickethistoryNowMonth,
        TextView tickethistoryNowName, TextView tickethistoryNowOriginPrice,
        TextView tickethistoryNowPrice, TextView tickethistoryNowPriceDesc,
        LinearLayout tickethistoryNowPriceLayout, TextView tickethistoryNowPriceTitle,
        TextView tickethistoryNowRestore, TextView tickethistoryNowSaleBoxLayout,
        TextView tickethistoryNowSaleDesc, LinearLayout tickethistoryNowSaleLayout,
        TextView tickethistoryNowSaleTitle, TextView tickethistoryNowTermDesc,
        LinearLayout tickethistoryNowTermLayout, TextView tickethistoryNowTermTitle,
        TextView tickethistoryNowTitle, TextView tickethistoryNowToExpire,
        TextView tickethistoryOldEmpty, LinearLayout tickethistoryOldLayout,
        RecyclerView tickethistoryOldRecycler, TextView tickethistoryOldTitle, Toolbar toolbar,
        RelativeLayout toolbarTitleLayout, TextView toolbarTitleText,
        RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle,
        ImageView topmenuX) {
        // The 0 tells the base class that no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.loadingLottieFull = loadingLottieFull;
        this.lottieLayoutFull = lottieLayoutFull;
        this.tickethistoryDetail = tickethistoryDetail;
        this.tickethistoryLayout = tickethistoryLayout;
        this.tickethistoryNowGoStore = tickethistoryNowGoStore;
        this.tickethistoryNowInfoBoxLayout = tickethistoryNowInfoBoxLayout;
        this.tickethistoryNowInfoBoxNotEmptyLayout = tickethistoryNowInfoBoxNotEmptyLayout;
        this.tickethistoryNowInfoBtnLayout = tickethistoryNowInfoBtnLayout;
        this.tickethistoryNowInfoBuyTicket = tickethistoryNowInfoBuyTicket;
        this.tickethistoryNowInfoEmpty = tickethistoryNowInfoEmpty;
        this.tickethistoryNowInfoEmptyLayout = tickethistoryNowInfoEmptyLayout;
        this.tickethistoryNowInfoInnerLayout = tickethistoryNowInfoInnerLayout;
        this.tickethistoryNowInfoLayout = tickethistoryNowInfoLayout;
        this.tickethistoryNowLayout = tickethistoryNowLayout;
        this.tickethistoryNowMonth = tickethistoryNowMonth;
        this.tickethistoryNowName = tickethistoryNowName;
        this.tickethistoryNowOriginPrice = tickethistoryNowOriginPrice;
        this.tickethistoryNowPrice = tickethistoryNowPrice;
        this.tickethistoryNowPriceDesc = tickethistoryNowPriceDesc;
        this.tickethistoryNowPriceLayout = tickethistoryNowPriceLayout;
        this.tickethistoryNowPriceTitle = tickethistoryNowPriceTitle;
        this.tickethistoryNowRestore = tickethistoryNowRestore;
        this.tickethistoryNowSaleBoxLayout = tickethistoryNowSaleBoxLayout;
        this.tickethistoryNowSaleDesc = tickethistoryNowSaleDesc;
        this.tickethistoryNowSaleLayout = tickethistoryNowSaleLayout;
        this.tickethistoryNowSaleTitle = tickethistoryNowSaleTitle;
        this.tickethistoryNowTermDesc = tickethistoryNowTermDesc;
        this.tickethistoryNowTermLayout = tickethistoryNowTermLayout;
        this.tickethistoryNowTermTitle = tickethistoryNowTermTitle;
        this.tickethistoryNowTitle = tickethistoryNowTitle;
        this.tickethistoryNowToExpire = tickethistoryNowToExpire;
        this.tickethistoryOldEmpty = tickethistoryOldEmpty;
        this.tickethistoryOldLayout = tickethistoryOldLayout;
        this.tickethistoryOldRecycler = tickethistoryOldRecycler;
        this.tickethistoryOldTitle = tickethistoryOldTitle;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;
    }

    @NonNull
    public static TicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null, and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root. With false, root only shapes the top view's
        // layout parameters.
        return ViewDataBinding.<TicketHistoryBinding>inflateInternal(inflater, R.layout.activity_tickethistory, root, attachToRoot, component);
    }

    @NonNull
    public static TicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, adding only the default component before forwarding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the top view receives no parent layout parameters.
        return ViewDataBinding.<TicketHistoryBinding>inflateInternal(inflater, R.layout.activity_tickethistory, null, false, component);
    }

    public static TicketHistoryBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with DataBindingUtil's default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an activity_tickethistory tree. The layout id
        // lets the base class choose the matching binding before the cast.
        return (TicketHistoryBinding)bind(view, R.layout.activity_tickethistory, component);
    }
}
