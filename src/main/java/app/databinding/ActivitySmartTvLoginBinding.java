/*
 * Binding type for the activity_smarttvlogin layout that exposes no view fields. It offers only
 * static factories, which inflate the layout or bind an inflated view through the data binding
 * library and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.lanvetec.app.R;

public abstract class ActivitySmartTvLoginBinding extends androidx.databinding.ViewDataBinding {

    public ActivitySmartTvLoginBinding(View _root, Object _bindingComponent) {
        // Zero observable local fields; the constructor records only the root and the component in
        // the base class.
        super(_root, 0, _bindingComponent);

    }

    public static ActivitySmartTvLoginBinding inflate(LayoutInflater inflater) {
        // The default component is fetched but unused; null is forwarded as the component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivitySmartTvLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller places the returned root itself.
        return (ActivitySmartTvLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_smarttvlogin, null, false, bindingComponent);
    }

    public static ActivitySmartTvLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivitySmartTvLoginBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySmartTvLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object bindingComponent) {
        // Here root and attachToRoot are forwarded, so the view may be added to root immediately.
        return (ActivitySmartTvLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_smarttvlogin, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivitySmartTvLoginBinding bind(View view,  Object bindingComponent) {
        return (ActivitySmartTvLoginBinding) androidx.databinding.ViewDataBinding.bind(view, R.layout.activity_smarttvlogin, bindingComponent);
    }

}
