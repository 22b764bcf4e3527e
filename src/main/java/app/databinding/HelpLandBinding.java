/*
 * Declares the binding type for the imple_help_land layout, holding its RelativeLayout container
 * and an ImageView as final fields set once by the constructor. Every static inflate and bind
 * method ends in the library call that creates or attaches a binding for that layout id. The
 * overloads without a component pass null on to the ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class HelpLandBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout helpLandLayout;

    @NonNull
    public final ImageView helpLandXbtn;

    public HelpLandBinding(Object _bindingComponent, View _root
        , RelativeLayout helpLandLayout
        , ImageView helpLandXbtn
    ) {
        // The superclass receives the root view and component before the two view fields are
        // assigned. Both fields are final, so they stay fixed for the binding's life.
        super(_root, 0, _bindingComponent);
        this.helpLandLayout = helpLandLayout;
        this.helpLandXbtn = helpLandXbtn;
    }

    @NonNull
    public static HelpLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the four-argument form, which does the inflating.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     */
    @Deprecated
    @NonNull
    public static HelpLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding the library builds for imple_help_land is a
        // HelpLandBinding; otherwise a ClassCastException is thrown here.
        return (HelpLandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.imple_help_land, root, attachToRoot, component);
    }

    @NonNull
    public static HelpLandBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     */
    @Deprecated
    @NonNull
    public static HelpLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the three-argument form with no parent and attachToRoot false, so the
        // returned root view is not attached anywhere.
        return (HelpLandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.imple_help_land, null, false, component);
    }

    public static HelpLandBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     */
    @Deprecated
    public static HelpLandBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to views already inflated from imple_help_land instead of inflating new ones;
        // the cast fails the same way if the binding type differs.
        return (HelpLandBinding) ViewDataBinding.bind(view, R.layout.imple_help_land, component);
    }
}
