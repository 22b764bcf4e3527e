/*
 * Binds the time line message layout to a BaseMessage. The message is held in a public field that
 * getMessage reads and an abstract setMessage writes. Callers obtain an instance by binding an
 * existing view or by inflating the layout. Every helper ends in the library's bind or
 * inflateInternal with the time line layout id, and the public forms pass a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.android.BaseMessage;

public abstract class TimeLineMessageBinding extends ViewDataBinding {

    public BaseMessage message;

    public static TimeLineMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static TimeLineMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TimeLineMessageBinding bind(View view, Object component) {
        return (TimeLineMessageBinding) ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_time_line_message,
                component);
    }

    @Deprecated
    public static TimeLineMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (TimeLineMessageBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_time_line_message, root,
                attachToRoot, component);
    }

    /**
     * Reaches the overload with a null root and attachToRoot false, so the view is returned
     * unattached.
     */
    public static TimeLineMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static TimeLineMessageBinding inflate(LayoutInflater inflater, Object component) {
        return (TimeLineMessageBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_time_line_message, null,
                false, component);
    }

    /**
     * Takes the root first and the component second, with no child views, because this binding
     * exposes only the message variable.
     */
    public TimeLineMessageBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }

    /**
     * Accepts any BaseMessage subtype; a concrete subclass decides how the message is shown, and
     * assigning the field directly skips the setter.
     */
    public abstract void setMessage(BaseMessage Message);

    public BaseMessage getMessage() {
        return message;
    }
}
