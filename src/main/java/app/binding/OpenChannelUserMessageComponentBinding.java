/*
 * Exposes the views of the sb_view_open_channel_user_message_component layout: a bottom barrier, a
 * ConstraintLayout content panel, a guideline and a profile image. It also exposes a status view,
 * a link preview widget, an AutoLinkTextView message and nickname and sent-at texts. Instances are
 * made by the inflate overloads or by bind on an existing view. The overloads without a component
 * argument pass null on to the deprecated forms, which call the data binding library with the
 * layout id and cast the result. Each field is final and assigned once in the constructor.
 */
package app.binding;

import android.view.View;

public abstract class OpenChannelUserMessageComponentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A Barrier is not drawn; it tracks the outer edge of the views it references.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Barrier brBottom;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentPanel;
    /**
     * A Guideline is a ConstraintLayout helper that is not drawn; views are constrained to its
     * fixed position.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProfileView;
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.MyMessageStatusView ivStatus;
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.OpenChannelOgtagView ogTag;
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.AutoLinkTextView tvMessage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSentAt;

    /**
     * Copies the nine views in parameter order without checking them; because three parameters are
     * AppCompatTextView, passing them in swapped order would still compile.
     */
    public OpenChannelUserMessageComponentBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.Barrier brBottom
        , androidx.constraintlayout.widget.ConstraintLayout contentPanel
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView ivProfileView
        , com.sendbird.uikit.widgets.MyMessageStatusView ivStatus
        , com.sendbird.uikit.widgets.OpenChannelOgtagView ogTag
        , com.sendbird.uikit.widgets.AutoLinkTextView tvMessage
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvSentAt
    ) {
        // The root view and the component go to the superclass; this class keeps only the view
        // references.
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
    /**
     * The result of getDefaultComponent is not used, and null is forwarded as the component. When
     * attachToRoot is true the inflated view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static OpenChannelUserMessageComponentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static OpenChannelUserMessageComponentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (OpenChannelUserMessageComponentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_user_message_component, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent the view is returned detached, and its layout parameters are not resolved
     * until it is added.
     */
    public static OpenChannelUserMessageComponentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static OpenChannelUserMessageComponentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (OpenChannelUserMessageComponentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_user_message_component, null, false, bindingComponent);
    }
    /**
     * The view must be the root of this layout, since the library finds the binding by the layout
     * id.
     */
    public static OpenChannelUserMessageComponentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static OpenChannelUserMessageComponentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding returned for this layout is not of
        // this type.
        return (OpenChannelUserMessageComponentBinding) androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_open_channel_user_message_component, bindingComponent);
    }
}
