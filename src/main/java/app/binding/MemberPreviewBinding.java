/*
 * Wraps the sb_view_member_preview layout, which exposes just one view: a MemberPreview widget
 * kept in memberViewHolder. Instances come from the inflate overloads, which build the layout, or
 * from bind, which attaches to a view that already exists. Each overload without a component
 * argument forwards null to the deprecated variant that calls the data binding library with the
 * layout id.
 */
package app.binding;

import android.view.View;

public abstract class MemberPreviewBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.MemberPreview memberViewHolder;

    /**
     * Only stores the widget reference; the root view is passed on to the superclass together with
     * the component.
     */
    public MemberPreviewBinding(Object _bindingComponent, View _root
        , com.sendbird.uikit.widgets.MemberPreview memberViewHolder
    ) {
        super(_root, 0, _bindingComponent);
        this.memberViewHolder = memberViewHolder;
    }
    /**
     * When attachToRoot is false but root is given, the parent is used only to resolve layout
     * parameters, as with LayoutInflater.
     */
    public static MemberPreviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static MemberPreviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (MemberPreviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_member_preview, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root's layout parameters are not resolved against one until the
     * caller adds the view.
     */
    public static MemberPreviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static MemberPreviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (MemberPreviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_member_preview, null, false, bindingComponent);
    }
    public static MemberPreviewBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Casts what the library returns for this layout id; a binding of any other type raises
     * ClassCastException.
     */
    @Deprecated
    public static MemberPreviewBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (MemberPreviewBinding) androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_member_preview, bindingComponent);
    }
}
