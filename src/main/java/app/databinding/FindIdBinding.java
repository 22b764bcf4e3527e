/*
 * Binds the views of the activity_findid layout to final, typed fields, so callers reach each
 * widget without looking it up by id. Callers get an instance from one of the static inflate or
 * bind methods. Each of these passes R.layout.activity_findid to the data binding library, which
 * returns a concrete subclass whose constructor supplies every view. The plain overloads pass a
 * null component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

/**
 * Abstract, so it is never built directly: the object that inflate or bind returns is a concrete
 * subclass that resolves each view and passes it to the constructor below.
 */
public abstract class FindIdBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final ClearEditText edittextFindid01;

    public final TextView findidBtnNext;

    public final TextView findidInput01Under;

    public final TextView findidText01;

    public final TextInputLayout inputFindid01Layout;

    public final Toolbar toolbar;

    public final RelativeLayout toolbarTitleLayout;

    public final TextView toolbarTitleText;

    public final RelativeLayout topmenuLayout;

    public final ImageView topmenuLeft;

    public final TextView topmenuTitle;

    public final ImageView topmenuX;

    /**
     * Stores each view that the subclass hands over. All fields are final, so the references stay
     * fixed for the life of the binding and must already be resolved when this runs.
     */
    public FindIdBinding(Object _bindingComponent, View _root,
        AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
        ClearEditText edittextFindid01, TextView findidBtnNext, TextView findidInput01Under,
        TextView findidText01, TextInputLayout inputFindid01Layout, Toolbar toolbar,
        RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
        ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
        super(_root, 0, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.edittextFindid01 = edittextFindid01;
        this.findidBtnNext = findidBtnNext;
        this.findidInput01Under = findidInput01Under;
        this.findidText01 = findidText01;
        this.inputFindid01Layout = inputFindid01Layout;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;
    }

    /**
     * Inflates activity_findid against root. When attachToRoot is false, root only supplies layout
     * params and the new hierarchy is not added to it.
     */
    public static FindIdBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Every inflate path ends in inflateInternal with the fixed layout id, so the layout used is
     * set here and in the other deprecated overloads.
     */
    @Deprecated
    public static FindIdBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (FindIdBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_findid, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached with default layout params, and the
     * caller must attach getRoot() itself.
     */
    public static FindIdBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FindIdBinding inflate(LayoutInflater inflater, Object component) {
        return (FindIdBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_findid, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as one passed to setContentView,
     * instead of inflating a new one.
     */
    public static FindIdBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FindIdBinding bind(View view, Object component) {
        return (FindIdBinding)androidx.databinding.ViewDataBinding.bind(view, R.layout.activity_findid, component);
    }
}
