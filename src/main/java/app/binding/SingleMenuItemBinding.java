/*
 * Holds the seven views of one settings-style menu row: icon, name, a switch, a next arrow, an
 * action container, a divider and the row layout. Static entry points inflate
 * sb_view_single_menu_item or bind an existing view. The short overloads pass a null component to
 * the component-taking forms, which call ViewDataBinding with the layout id and cast the result. A
 * subclass fills the final fields through the constructor in parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SingleMenuItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A plain View drawn as the separator line under the row.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final ImageView ivNext;
    /**
     * Toggle control for the row's on/off state.
     */
    @NonNull
    public final SwitchCompat scSwitch;
    @NonNull
    public final AppCompatTextView tvName;
    /**
     * Container for the switch and the next arrow.
     */
    @NonNull
    public final FrameLayout vgAction;
    @NonNull
    public final ConstraintLayout vgMenuItem;

    /**
     * The subclass must pass each view in this exact order; the constructor does no checks, only
     * assigns.
     */
    public SingleMenuItemBinding(Object _bindingComponent, View _root
        , View divider
        , AppCompatImageView ivIcon
        , ImageView ivNext
        , SwitchCompat scSwitch
        , AppCompatTextView tvName
        , FrameLayout vgAction
        , ConstraintLayout vgMenuItem
    ) {
        // 0 observed fields, since this layout watches no variables.
        super(_root, 0, _bindingComponent);
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.ivNext = ivNext;
        this.scSwitch = scSwitch;
        this.tvName = tvName;
        this.vgAction = vgAction;
        this.vgMenuItem = vgMenuItem;
    }

    @NonNull
    public static SingleMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static SingleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static SingleMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds when sb_view_single_menu_item yields a binding that extends this class.
        return (SingleMenuItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_single_menu_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SingleMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with a null parent and attachToRoot false.
        return (SingleMenuItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_single_menu_item, null, false, component);
    }
    @NonNull
    public static SingleMenuItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static SingleMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library supplies the binding for this view and layout id; the cast narrows it.
        return (SingleMenuItemBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_single_menu_item, component);
    }
}
