/*
 * Gives typed, final references to the views of the imple_changeticket layout and provides the
 * factories that produce them. An inflate overload builds a fresh tree from that layout, and bind
 * wraps a tree already inflated from it. The shorter overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to the base class. The
 * constructor stores each view it receives in its matching field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

/**
 * Abstract, so every instance is a concrete subclass obtained through inflateInternal or bind.
 */
public abstract class ChangeTicketBinding extends ViewDataBinding {

    /**
     * Fields are public and final. Callers read the views directly and cannot replace them after
     * construction.
     */
    @NonNull public final TextView changeticketPaymentBtn;

    @NonNull public final LinearLayout impleChangeticketLayout;

    @NonNull public final RelativeLayout impleChangeticketMsgLayout;

    @NonNull public final TextView impleChangeticketMsgPrice;

    @NonNull public final TextView impleChangeticketMsgText1;

    @NonNull public final TextView impleChangeticketMsgText2;

    @NonNull public final TextView impleChangeticketMsgTextChangeDay;

    @NonNull public final TextView impleChangeticketMsgTextChangeDayInfo;

    @NonNull public final TextView impleChangeticketMsgTextChangeName;

    @NonNull public final TextView impleChangeticketMsgTextChangeNameInfo;

    @NonNull public final TextView impleChangeticketMsgTextPeriod;

    @NonNull public final TextView impleChangeticketMsgTextPeriodInfo;

    /**
     * The binding holds this RecyclerView only as a reference; it sets no adapter or layout
     * manager on it.
     */
    @NonNull public final RecyclerView impleChangeticketRecycler;

    public ChangeTicketBinding(Object _bindingComponent, View _root,
        TextView changeticketPaymentBtn, LinearLayout impleChangeticketLayout,
        RelativeLayout impleChangeticketMsgLayout, TextView impleChangeticketMsgPrice,
        TextView impleChangeticketMsgText1, TextView impleChangeticketMsgText2,
        TextView impleChangeticketMsgTextChangeDay,
        TextView impleChangeticketMsgTextChangeDayInfo,
        TextView impleChangeticketMsgTextChangeName,
        TextView impleChangeticketMsgTextChangeNameInfo,
        TextView impleChangeticketMsgTextPeriod, TextView impleChangeticketMsgTextPeriodInfo,
        RecyclerView impleChangeticketRecycler) {
        // The 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.changeticketPaymentBtn = changeticketPaymentBtn;
        this.impleChangeticketLayout = impleChangeticketLayout;
        this.impleChangeticketMsgLayout = impleChangeticketMsgLayout;
        this.impleChangeticketMsgPrice = impleChangeticketMsgPrice;
        this.impleChangeticketMsgText1 = impleChangeticketMsgText1;
        this.impleChangeticketMsgText2 = impleChangeticketMsgText2;
        this.impleChangeticketMsgTextChangeDay = impleChangeticketMsgTextChangeDay;
        this.impleChangeticketMsgTextChangeDayInfo = impleChangeticketMsgTextChangeDayInfo;
        this.impleChangeticketMsgTextChangeName = impleChangeticketMsgTextChangeName;
        this.impleChangeticketMsgTextChangeNameInfo = impleChangeticketMsgTextChangeNameInfo;
        this.impleChangeticketMsgTextPeriod = impleChangeticketMsgTextPeriod;
        this.impleChangeticketMsgTextPeriodInfo = impleChangeticketMsgTextPeriodInfo;
        this.impleChangeticketRecycler = impleChangeticketRecycler;
    }

    @NonNull
    public static ChangeTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component is installed globally through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangeTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters for the top view.
        return ViewDataBinding.<ChangeTicketBinding>inflateInternal(inflater, R.layout.imple_changeticket, root, attachToRoot, component);
    }

    @NonNull
    public static ChangeTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, adding only the default component before forwarding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangeTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false means the tree is not attached, and its top view gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ChangeTicketBinding>inflateInternal(inflater, R.layout.imple_changeticket, null, false, component);
    }

    public static ChangeTicketBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with DataBindingUtil's default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an imple_changeticket tree. The layout id is
        // what lets the base class choose the matching binding class.
        return (ChangeTicketBinding)bind(view, R.layout.imple_changeticket, component);
    }
}
