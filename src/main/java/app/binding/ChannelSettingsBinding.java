/*
 * Holds typed references to the views of the sb_view_channel_settings layout: a cover image, the
 * channel name, rows with icons and labels, a switch, a member count and six dividers. The class
 * is abstract, so a subclass finds these views and hands them to the constructor, which stores
 * each in a final field. The static inflate and bind factories pass that layout id to
 * ViewDataBinding and cast what it returns to this type. The references stay fixed for the
 * binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class ChannelSettingsBinding extends ViewDataBinding {

    public final ChannelCoverView ccvChannelImage;

    public final View divider0;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final AppCompatImageView ivLeaveIcon;

    public final AppCompatImageView ivMembersIcon;

    public final AppCompatImageView ivModerationIcon;

    public final ImageView ivModerationNext;

    public final ImageView ivNext;

    public final AppCompatImageView ivNotiIcon;

    public final AppCompatImageView ivSearchIcon;

    public final ConstraintLayout leaveItem;

    public final ConstraintLayout membersItem;

    public final ConstraintLayout moderationItem;

    public final ConstraintLayout notiItem;

    public final SwitchCompat scSwitch;

    public final ConstraintLayout searchItem;

    public final AppCompatTextView tvChannelName;

    public final AppCompatTextView tvLeaveName;

    public final AppCompatTextView tvMemberCount;

    public final AppCompatTextView tvMembersName;

    public final AppCompatTextView tvModerationName;

    public final AppCompatTextView tvNotiName;

    public final AppCompatTextView tvSearcTitle;

    /**
     * Parameters are ordered alphabetically by field name, so a subclass must match each view to
     * its parameter by name. Many parameters share a type, so a swapped pair still compiles but
     * wires the wrong view.
     */
    public ChannelSettingsBinding(Object _bindingComponent, View _root,
            ChannelCoverView ccvChannelImage, View divider0, View divider1, View divider2,
            View divider3, View divider4, View divider5, AppCompatImageView ivLeaveIcon,
            AppCompatImageView ivMembersIcon, AppCompatImageView ivModerationIcon,
            ImageView ivModerationNext, ImageView ivNext, AppCompatImageView ivNotiIcon,
            AppCompatImageView ivSearchIcon, ConstraintLayout leaveItem,
            ConstraintLayout membersItem, ConstraintLayout moderationItem,
            ConstraintLayout notiItem, SwitchCompat scSwitch, ConstraintLayout searchItem,
            AppCompatTextView tvChannelName, AppCompatTextView tvLeaveName,
            AppCompatTextView tvMemberCount, AppCompatTextView tvMembersName,
            AppCompatTextView tvModerationName, AppCompatTextView tvNotiName,
            AppCompatTextView tvSearcTitle) {
        // The root and the binding component go to ViewDataBinding before any view field is
        // assigned.
        super(_root, 0, _bindingComponent);
        this.ccvChannelImage = ccvChannelImage;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.ivLeaveIcon = ivLeaveIcon;
        this.ivMembersIcon = ivMembersIcon;
        this.ivModerationIcon = ivModerationIcon;
        this.ivModerationNext = ivModerationNext;
        this.ivNext = ivNext;
        this.ivNotiIcon = ivNotiIcon;
        this.ivSearchIcon = ivSearchIcon;
        this.leaveItem = leaveItem;
        this.membersItem = membersItem;
        this.moderationItem = moderationItem;
        this.notiItem = notiItem;
        this.scSwitch = scSwitch;
        this.searchItem = searchItem;
        this.tvChannelName = tvChannelName;
        this.tvLeaveName = tvLeaveName;
        this.tvMemberCount = tvMemberCount;
        this.tvMembersName = tvMembersName;
        this.tvModerationName = tvModerationName;
        this.tvNotiName = tvNotiName;
        this.tvSearcTitle = tvSearcTitle;
    }

    /**
     * Inflates with no parent and without attaching. The value from getDefaultComponent is not
     * kept; the call goes on with a null component.
     */
    public static ChannelSettingsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Forwards root and attachToRoot to the four-argument overload with a null component. With
     * attachToRoot false, the inflated view is not added to root.
     */
    public static ChannelSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Shared worker for the attaching path. inflateInternal inflates
     * R.layout.sb_view_channel_settings and returns the binding for it. The cast throws
     * ClassCastException if that layout is bound to another class.
     */
    @Deprecated
    public static ChannelSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ChannelSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_channel_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * Same path with no parent and attachToRoot false, so the returned binding's root is detached.
     */
    @Deprecated
    public static ChannelSettingsBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ChannelSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_channel_settings, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, passing a
     * null component.
     */
    public static ChannelSettingsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast to ChannelSettingsBinding holds only if the view comes from
     * sb_view_channel_settings.
     */
    @Deprecated
    public static ChannelSettingsBinding bind(View view, Object bindingComponent) {
        return (ChannelSettingsBinding) ViewDataBinding.bind(view, R.layout.sb_view_channel_settings, bindingComponent);
    }
}
