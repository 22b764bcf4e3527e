/*
 * Typed entry point for the admin message layout binding. The static inflate and bind factories go
 * through ViewDataBinding, which builds the concrete binding, and the cast returns it under this
 * abstract type. The single message variable is stored here, but writes go through the abstract
 * setter so the concrete class can react to them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.AdminMessage;
import com.sendbird.uikit.R;

public abstract class AdminMessageViewBinding extends ViewDataBinding {

    /**
     * Written by setMessage implementations in the concrete class; getMessage returns it as is.
     */
    public AdminMessage message;

    public AdminMessageViewBinding(View _root, Object _bindingComponent) {
        // Zero tells the base class there are no observable local fields to watch.
        super(_root, 0, _bindingComponent);
    }

    public static AdminMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the deprecated overload inflates with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static AdminMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdminMessageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_admin_message, root, attachToRoot, component);
    }

    public static AdminMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the result is not attached anywhere.
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdminMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdminMessageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_admin_message, null, false, component);
    }

    public static AdminMessageViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AdminMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from sb_view_admin_message; the result is cast to this type.
        return (AdminMessageViewBinding) ViewDataBinding.bind(view, R.layout.sb_view_admin_message, component);
    }

    public abstract void setMessage(@Nullable AdminMessage message);

    @Nullable
    public AdminMessage getMessage() {
        return this.message;
    }
}
