/*
 * Exposes the views of the sb_view_status_frame layout: a FrameLayout parent panel, a progress
 * panel holding a ProgressView, and an alert panel with an icon and a text. It also exposes an
 * action panel with its own image and text. Instances come from the inflate overloads or from bind
 * on an existing view. The overloads without a component argument forward null to deprecated
 * variants that call the data binding library with the layout id and cast the binding it returns.
 * Every field is final and set once in the constructor, so each reference stays fixed for the
 * binding's lifetime.
 */
package app.binding;

import android.view.View;

public abstract class StatusFrameViewBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout actionPanel;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout alertPanel;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameParentPanel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAction;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAlertIcon;
    /**
     * Despite its name this is an AppCompatTextView, not an image view.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivAlertText;
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.ProgressView progress;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout progressPanel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAction;

    /**
     * Stores the nine views in parameter order without checks. Two AppCompatImageView and two
     * AppCompatTextView parameters share types, so a swapped argument would compile.
     */
    public StatusFrameViewBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout actionPanel
        , android.widget.LinearLayout alertPanel
        , android.widget.FrameLayout frameParentPanel
        , androidx.appcompat.widget.AppCompatImageView ivAction
        , androidx.appcompat.widget.AppCompatImageView ivAlertIcon
        , androidx.appcompat.widget.AppCompatTextView ivAlertText
        , com.sendbird.uikit.widgets.ProgressView progress
        , android.widget.FrameLayout progressPanel
        , androidx.appcompat.widget.AppCompatTextView tvAction
    ) {
        // The root view and the component go to the superclass; this class adds no state beyond
        // the view fields.
        super(_root, 0, _bindingComponent);
        this.actionPanel = actionPanel;
        this.alertPanel = alertPanel;
        this.frameParentPanel = frameParentPanel;
        this.ivAction = ivAction;
        this.ivAlertIcon = ivAlertIcon;
        this.ivAlertText = ivAlertText;
        this.progress = progress;
        this.progressPanel = progressPanel;
        this.tvAction = tvAction;
    }
    /**
     * The result of getDefaultComponent is not used, and null is forwarded as the component. With
     * attachToRoot true the status frame becomes a child of root; with false root only supplies
     * layout parameters.
     */
    public static StatusFrameViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static StatusFrameViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (StatusFrameViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_status_frame, root, attachToRoot, bindingComponent);
    }
    /**
     * Passing no parent returns the frame detached, ready for the caller to add.
     */
    public static StatusFrameViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static StatusFrameViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (StatusFrameViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_status_frame, null, false, bindingComponent);
    }
    /**
     * Requires the root of an inflated sb_view_status_frame layout, because the library resolves
     * the binding from that layout id.
     */
    public static StatusFrameViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static StatusFrameViewBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ClassCastException follows if the library's binding for this layout is of another type.
        return (StatusFrameViewBinding) androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_status_frame, bindingComponent);
    }
}
