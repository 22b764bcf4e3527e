/*
 * Exposes the twelve views of the dialog layout sb_view_dialog: a title panel, a content panel
 * holding a message, a text input and a selection list, a panel for custom content, and a button
 * panel with negative, neutral and positive buttons. Static entry points inflate that layout or
 * bind an existing view. The short overloads forward a null component to the component-taking
 * forms, which call ViewDataBinding and cast the result. A subclass passes the views to the
 * constructor in parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextInputDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Three button slots stored as plain TextViews; the caller sets their text and click handling.
     */
    @NonNull
    public final TextView btNegative;
    @NonNull
    public final TextView btNeutral;
    @NonNull
    public final TextView btPositive;
    /**
     * Text field for user input in the content panel.
     */
    @NonNull
    public final AppCompatEditText etInputText;
    /**
     * List used when the dialog offers choices instead of text input.
     */
    @NonNull
    public final RecyclerView rvSelectView;
    @NonNull
    public final LinearLayout sbButtonPanel;
    @NonNull
    public final FrameLayout sbContentPanel;
    /**
     * Slot for caller-supplied content. It is distinct from sbContentPanel, which holds the
     * message, input and list.
     */
    @NonNull
    public final FrameLayout sbContentViewPanel;
    /**
     * The outermost layout of the dialog, which TextInputDialogBindingImpl takes from slot 0.
     */
    @NonNull
    public final LinearLayout sbParentPanel;
    @NonNull
    public final FrameLayout sbTopPanel;
    @NonNull
    public final TextView tvDialogMessage;
    @NonNull
    public final TextView tvDialogTitle;

    /**
     * The order here is the contract with the subclass. Three TextView buttons come first, and the
     * outer panel comes ninth.
     */
    public TextInputDialogBinding(Object _bindingComponent, View _root
        , TextView btNegative
        , TextView btNeutral
        , TextView btPositive
        , AppCompatEditText etInputText
        , RecyclerView rvSelectView
        , LinearLayout sbButtonPanel
        , FrameLayout sbContentPanel
        , FrameLayout sbContentViewPanel
        , LinearLayout sbParentPanel
        , FrameLayout sbTopPanel
        , TextView tvDialogMessage
        , TextView tvDialogTitle
    ) {
        // 0 observed fields; the dialog watches no variables.
        super(_root, 0, _bindingComponent);
        this.btNegative = btNegative;
        this.btNeutral = btNeutral;
        this.btPositive = btPositive;
        this.etInputText = etInputText;
        this.rvSelectView = rvSelectView;
        this.sbButtonPanel = sbButtonPanel;
        this.sbContentPanel = sbContentPanel;
        this.sbContentViewPanel = sbContentViewPanel;
        this.sbParentPanel = sbParentPanel;
        this.sbTopPanel = sbTopPanel;
        this.tvDialogMessage = tvDialogMessage;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only if sb_view_dialog produces a binding that extends this class.
        return (TextInputDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_dialog, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (TextInputDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_dialog, null, false, component);
    }
    @NonNull
    public static TextInputDialogBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static TextInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for this view and layout id, and the cast narrows it.
        return (TextInputDialogBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_dialog, component);
    }
}
