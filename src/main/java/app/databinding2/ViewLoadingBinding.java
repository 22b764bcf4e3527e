/*
 * Abstract data-binding base for the loading overlay layout, holding the Lottie animation view and
 * a nullable Boolean isShowLoading variable. Its bind and inflate overloads resolve through
 * ViewDataBinding with LayoutIds.view_loading. The non-deprecated ones call getDefaultComponent,
 * discard the result and pass null as the component. The subclass implements setIsShowLoading so
 * that setting the flag also schedules a rebind that updates visibility.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import net.lanvetec.presentation.common.LayoutIds;

public abstract class ViewLoadingBinding extends ViewDataBinding {
    /**
     * Boxed so it can be null, which the implementation treats the same as false, leaving the
     * overlay hidden.
     */
    public Boolean isShowLoading;
    public final LottieAnimationView loadingLottie;

    @Deprecated
    public static ViewLoadingBinding bind(View view, Object bindingComponent) {
        // The cast holds only when the view was inflated from view_loading, since the binding
        // class is looked up by that layout id.
        return (ViewLoadingBinding) ViewDataBinding.bind(view, LayoutIds.view_loading, bindingComponent);
    }

    @Deprecated
    public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewLoadingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_loading, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewLoadingBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewLoadingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_loading, null, false, component);
    }

    public static ViewLoadingBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ViewLoadingBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public ViewLoadingBinding(Object _bindingComponent, View _root, LottieAnimationView loadingLottie) {
        // The 0 given to super means no local observable fields are tracked.
        super(_root, 0, _bindingComponent);
        this.loadingLottie = loadingLottie;
    }

    public Boolean getIsShowLoading() {
        return this.isShowLoading;
    }

    /**
     * Implemented to store the value, mark it dirty and request a rebind, so visibility follows on
     * the next binding pass.
     */
    public abstract void setIsShowLoading(Boolean isShowLoading);
}
