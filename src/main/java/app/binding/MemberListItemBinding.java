/*
 * Holds the six views of the member list item layout as final fields, and gives static entry
 * points that either inflate sb_view_member_list_item or bind an already inflated copy. Every
 * entry point ends in a ViewDataBinding call with that layout id and casts the result to this
 * type. A concrete subclass locates the views and passes them to the constructor in parameter
 * order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class MemberListItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageButton ivAction;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final AppCompatImageView ivProfileOverlay;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvNickname;
    @NonNull
    public final ConstraintLayout vgMemberItem;

    public MemberListItemBinding(Object _bindingComponent, View _root
        , AppCompatImageButton ivAction
        , AppCompatImageView ivProfile
        , AppCompatImageView ivProfileOverlay
        , AppCompatTextView tvDescription
        , AppCompatTextView tvNickname
        , ConstraintLayout vgMemberItem
    ) {
        // The 0 is the number of observed fields; this binding observes none. The component object
        // is handed to the library unchanged.
        super(_root, 0, _bindingComponent);
        this.ivAction = ivAction;
        this.ivProfile = ivProfile;
        this.ivProfileOverlay = ivProfileOverlay;
        this.tvDescription = tvDescription;
        this.tvNickname = tvNickname;
        this.vgMemberItem = vgMemberItem;
    }

    @NonNull
    public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the layout id maps to a binding class that extends this one.
        return (MemberListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_member_list_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (MemberListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_member_list_item, null, false, component);
    }
    @NonNull
    public static MemberListItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static MemberListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and layout id to the library, which returns the binding for that view as
        // a ViewDataBinding; the cast narrows it to this type.
        return (MemberListItemBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_member_list_item, component);
    }
}
