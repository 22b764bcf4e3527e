/*
 * Holds the six views of the moderation screen layout: a header bar, four menu rows and their
 * container. It offers static inflate and bind entry points for sb_fragment_moderations. The
 * shorter overloads forward to the component-taking forms with a null component. Those forms call
 * ViewDataBinding with the layout id and cast the result. A subclass supplies the constructor
 * arguments in parameter order, so the field order here is the contract it must follow.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.SingleMenuItemView;

public abstract class ModerationsFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Header view at the top of the screen; a caller typically sets its title or button actions.
     */
    @NonNull
    public final AppBarView abSettingsHeader;
    @NonNull
    public final SingleMenuItemView bannedMembersItem;
    @NonNull
    public final SingleMenuItemView freezeChannelItem;
    @NonNull
    public final SingleMenuItemView mutedMembersItem;
    @NonNull
    public final SingleMenuItemView operatorsItem;
    /**
     * Container for the four menu rows declared above.
     */
    @NonNull
    public final LinearLayout vgContent;

    public ModerationsFragmentBinding(Object _bindingComponent, View _root
        , AppBarView abSettingsHeader
        , SingleMenuItemView bannedMembersItem
        , SingleMenuItemView freezeChannelItem
        , SingleMenuItemView mutedMembersItem
        , SingleMenuItemView operatorsItem
        , LinearLayout vgContent
    ) {
        // 0 observed fields: no variable of this layout is watched for changes.
        super(_root, 0, _bindingComponent);
        this.abSettingsHeader = abSettingsHeader;
        this.bannedMembersItem = bannedMembersItem;
        this.freezeChannelItem = freezeChannelItem;
        this.mutedMembersItem = mutedMembersItem;
        this.operatorsItem = operatorsItem;
        this.vgContent = vgContent;
    }

    @NonNull
    public static ModerationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ModerationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ModerationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on sb_fragment_moderations producing a binding that extends this class.
        return (ModerationsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_fragment_moderations, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ModerationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the form above with root null and attachToRoot false.
        return (ModerationsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_fragment_moderations, null, false, component);
    }
    @NonNull
    public static ModerationsFragmentBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ModerationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds the binding for this view and layout id, and the cast narrows it to
        // this type.
        return (ModerationsFragmentBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_fragment_moderations, component);
    }
}
