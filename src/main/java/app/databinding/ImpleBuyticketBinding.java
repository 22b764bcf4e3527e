/*
 * Exposes the eight views of the imple_buyticket layout and static factories that inflate or bind
 * that layout. The views are the root LinearLayout, a message area holding an ImageView and two
 * TextViews, a RecyclerView, and the TextViews buyticketPaymentBtn and buyticketRestoreBtn. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent() through to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.imple_buyticket and cast the result to this abstract type. ActivityBuyticketBinding
 * holds an instance of this type in its impleBuyTicket field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public abstract class ImpleBuyticketBinding extends ViewDataBinding {

    public final TextView buyticketPaymentBtn;
    public final TextView buyticketRestoreBtn;
    /**
     * This is the layout's root view itself. The subclass fills it from slot 0 of its bindings
     * array.
     */
    public final LinearLayout impleBuyticketLayout;
    public final ImageView impleBuyticketMsgImg;
    public final RelativeLayout impleBuyticketMsgLayout;
    public final TextView impleBuyticketMsgText01;
    public final TextView impleBuyticketMsgText02;
    /**
     * No adapter or layout manager is set by this binding. The caller is responsible for any list
     * content.
     */
    public final RecyclerView impleBuyticketRecycler;

    public ImpleBuyticketBinding(Object _bindingComponent, View _root, TextView buyticketPaymentBtn, TextView buyticketRestoreBtn, LinearLayout impleBuyticketLayout, ImageView impleBuyticketMsgImg, RelativeLayout impleBuyticketMsgLayout, TextView impleBuyticketMsgText01, TextView impleBuyticketMsgText02, RecyclerView impleBuyticketRecycler) {
        // 0 local fields, so no observed-field listener slots are reserved.
        super(_root, 0, _bindingComponent);
        this.buyticketPaymentBtn = buyticketPaymentBtn;
        this.buyticketRestoreBtn = buyticketRestoreBtn;
        this.impleBuyticketLayout = impleBuyticketLayout;
        this.impleBuyticketMsgImg = impleBuyticketMsgImg;
        this.impleBuyticketMsgLayout = impleBuyticketMsgLayout;
        this.impleBuyticketMsgText01 = impleBuyticketMsgText01;
        this.impleBuyticketMsgText02 = impleBuyticketMsgText02;
        this.impleBuyticketRecycler = impleBuyticketRecycler;
    }

    @NonNull
    public static ImpleBuyticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on here, whereas ActivityBuyticketBinding replaces it
        // with null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImpleBuyticketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImpleBuyticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root, when non-null, supplies layout parameters for the inflated view, and the view is
        // added to it only if attachToRoot is true.
        return (ImpleBuyticketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.imple_buyticket, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImpleBuyticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ImpleBuyticketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.imple_buyticket, null, false, bindingComponent);
    }

    @NonNull
    public static ImpleBuyticketBinding bind(@NonNull View rootView) {
        // rootView must be the root of an inflated imple_buyticket layout, because the mapper
        // chooses the binding class by that layout ID.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImpleBuyticketBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        return (ImpleBuyticketBinding) ViewDataBinding.bind(rootView, R.layout.imple_buyticket, bindingComponent);
    }
}
