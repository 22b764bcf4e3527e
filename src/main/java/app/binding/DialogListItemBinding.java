/*
 * Gives typed access to the four views of the sb_view_dialog_list_item layout: a ConstraintLayout
 * container, a left and a right ImageView and a TextView label. Callers get an instance in one of
 * two ways: the inflate overloads build the layout, and bind wraps a view that is already
 * inflated. The overloads without a component argument forward null to the deprecated overloads,
 * and those pass the layout id to the data binding library. The view fields are final and set only
 * in the constructor, so a binding keeps the same views for its whole life.
 */
package app.binding;

import android.view.View;

public abstract class DialogListItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconLeft;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconRight;
    @androidx.annotation.NonNull
    public final android.widget.TextView name;

    /**
     * Only stores each view it is handed, in parameter order; no view lookup happens here, so the
     * caller must pass views that belong to the same inflated layout.
     */
    public DialogListItemBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , android.widget.TextView name
    ) {
        super(_root, 0, _bindingComponent);
        this.clItem = clItem;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.name = name;
    }
    /**
     * The result of getDefaultComponent is not used, and null is forwarded as the component. When
     * attachToRoot is true the inflated layout is added to root as a child.
     */
    public static DialogListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DialogListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_dialog_list_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Forwards with no parent, so the inflated view is left detached until the caller adds it
     * somewhere.
     */
    public static DialogListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static DialogListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_dialog_list_item, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated sb_view_dialog_list_item layout, because the
     * library looks it up against that layout id.
     */
    public static DialogListItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogListItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding the library returns for this layout is
        // of another type.
        return (DialogListItemBinding) androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_dialog_list_item, bindingComponent);
    }
}
