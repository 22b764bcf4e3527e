/*
 * Exposes the nine views of the second open-channel user message layout: profile image, nickname,
 * message text, sent time, status, a link-preview view, and the Barrier and Guideline that
 * position them. Static entry points inflate sb_view_open_channel_user_message_component2 or bind
 * an existing view. The short overloads forward with a null component, and the component-taking
 * forms call ViewDataBinding with the layout id and cast the result. A subclass passes the views
 * to the constructor in parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.OpenChannelOgtagView;

public abstract class OpenChannelUserMessageComponent2Binding extends androidx.databinding.ViewDataBinding {

    /**
     * Constraint helper that positions views relative to the others it references; it draws
     * nothing.
     */
    @NonNull
    public final Barrier brBottom;
    @NonNull
    public final RelativeLayout contentPanel;
    /**
     * Invisible positioning reference for the constraint layout; other views align to it.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView ivProfileView;
    /**
     * Same status view type as the one used in MyUserMessageComponentBinding.
     */
    @NonNull
    public final MyMessageStatusView ivStatus;
    /**
     * A dedicated view type for the link preview.
     */
    @NonNull
    public final OpenChannelOgtagView ogTag;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvNickname;
    @NonNull
    public final AppCompatTextView tvSentAt;

    /**
     * Each argument must be the view with the matching id. The constructor only assigns fields, so
     * a misordered argument of the same type goes undetected.
     */
    public OpenChannelUserMessageComponent2Binding(Object _bindingComponent, View _root
        , Barrier brBottom
        , RelativeLayout contentPanel
        , Guideline guideline
        , AppCompatImageView ivProfileView
        , MyMessageStatusView ivStatus
        , OpenChannelOgtagView ogTag
        , AppCompatTextView tvMessage
        , AppCompatTextView tvNickname
        , AppCompatTextView tvSentAt
    ) {
        // 0 observed fields; the layout has no watched variables.
        super(_root, 0, _bindingComponent);
        this.brBottom = brBottom;
        this.contentPanel = contentPanel;
        this.guideline = guideline;
        this.ivProfileView = ivProfileView;
        this.ivStatus = ivStatus;
        this.ogTag = ogTag;
        this.tvMessage = tvMessage;
        this.tvNickname = tvNickname;
        this.tvSentAt = tvSentAt;
    }

    @NonNull
    public static OpenChannelUserMessageComponent2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static OpenChannelUserMessageComponent2Binding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static OpenChannelUserMessageComponent2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when this layout id yields a binding that extends this class.
        return (OpenChannelUserMessageComponent2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_user_message_component2, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static OpenChannelUserMessageComponent2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (OpenChannelUserMessageComponent2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_user_message_component2, null, false, component);
    }
    @NonNull
    public static OpenChannelUserMessageComponent2Binding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static OpenChannelUserMessageComponent2Binding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up or creates the binding for the view and layout id; the cast narrows
        // it.
        return (OpenChannelUserMessageComponent2Binding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_open_channel_user_message_component2, component);
    }
}
