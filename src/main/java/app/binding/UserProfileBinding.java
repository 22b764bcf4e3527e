/*
 * Abstract view holder for the user profile layout, exposing seven views such as the
 * create-channel button, the ChannelCoverView and the user id texts. The subclass maps the
 * inflated ScrollView hierarchy and passes each view to the constructor, which keeps them in final
 * fields for callers to fill in. There are no data-binding variables. The factories inflate or
 * bind sb_view_user_profile and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class UserProfileBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, like every view field here.
     */
    @NonNull
    public final AppCompatButton btCreateChannel;
    @NonNull
    public final AppCompatImageView ivDivider;
    /**
     * The LinearLayout at slot 1, not the root; the ScrollView root has no field.
     */
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final ChannelCoverView profileView;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvTitleUserId;
    @NonNull
    public final AppCompatTextView tvUserId;

    /**
     * Argument order differs from the subclass's slot order, so UserProfileBindingImpl passes slot
     * 4 first, then slots 5, 1, 2, 3, 6 and 7.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, AppCompatButton btCreateChannel, AppCompatImageView ivDivider, LinearLayout parent, ChannelCoverView profileView, AppCompatTextView tvName, AppCompatTextView tvTitleUserId, AppCompatTextView tvUserId) {
        super(_root, 0, _bindingComponent);
        this.btCreateChannel = btCreateChannel;
        this.ivDivider = ivDivider;
        this.parent = parent;
        this.profileView = profileView;
        this.tvName = tvName;
        this.tvTitleUserId = tvTitleUserId;
        this.tvUserId = tvUserId;
    }

    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component is passed to the deprecated overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_user_profile, root, attachToRoot, component);
    }

    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and does not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_user_profile, null, false, component);
    }

    public static UserProfileBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static UserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless the view was inflated from sb_view_user_profile.
        return (UserProfileBinding) ViewDataBinding.bind(view, R.layout.sb_view_user_profile, component);
    }
}
