/*
 * Abstract data-binding base for the message-box dialog layout. It holds final references to the
 * title, message, scrollable message area, two buttons, close icon, close group, click layer and
 * divider, plus a mutable click-handler variable. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with LayoutIds.dialog_message_box, and the cast succeeds
 * when that layout's binding is this type's subclass. Subclasses implement setClickHandler so that
 * storing the handler also schedules a rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.dialog2.DialogClickHandler;

import net.lanvetec.presentation.common.LayoutIds;
import net.lanvetec.presentation.common.dialog.common.MaxHeightScrollView;

public abstract class DialogMessageBoxBinding extends ViewDataBinding {
    /**
     * Read at click time by the subclass's click dispatch, so a null value means clicks reach no
     * handler.
     */
    public DialogClickHandler clickHandler;
    public final TextView dialogButton1;
    public final TextView dialogButton2;
    public final TextView dialogMessage;
    public final MaxHeightScrollView dialogMessageScroll;
    public final TextView dialogTitle;
    public final ImageView dialogXClose;
    public final Group groupClose;
    public final View vCheckDaysClickLayer;
    public final View vDivider;

    @Deprecated
    public static DialogMessageBoxBinding bind(View view, Object bindingComponent) {
        // The cast holds only if the view tree was inflated from dialog_message_box, because
        // ViewDataBinding.bind looks up the binding class by that layout id.
        return (DialogMessageBoxBinding) ViewDataBinding.bind(view, LayoutIds.dialog_message_box, bindingComponent);
    }

    @Deprecated
    public static DialogMessageBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogMessageBoxBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_message_box, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogMessageBoxBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogMessageBoxBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_message_box, null, false, component);
    }

    public static DialogMessageBoxBinding bind(View view) {
        // The returned default component is discarded, and null is passed on as the component
        // instead.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogMessageBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DialogMessageBoxBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The 0 given to super is the count of observed local fields, so this binding registers no
     * field observers.
     */
    public DialogMessageBoxBinding(Object _bindingComponent, View _root, TextView dialogButton1, TextView dialogButton2, TextView dialogMessage, MaxHeightScrollView dialogMessageScroll, TextView dialogTitle, ImageView dialogXClose, Group groupClose, View vCheckDaysClickLayer, View vDivider) {
        super(_root, 0, _bindingComponent);
        this.dialogButton1 = dialogButton1;
        this.dialogButton2 = dialogButton2;
        this.dialogMessage = dialogMessage;
        this.dialogMessageScroll = dialogMessageScroll;
        this.dialogTitle = dialogTitle;
        this.dialogXClose = dialogXClose;
        this.groupClose = groupClose;
        this.vCheckDaysClickLayer = vCheckDaysClickLayer;
        this.vDivider = vDivider;
    }

    public DialogClickHandler getClickHandler() {
        return this.clickHandler;
    }

    /**
     * Left abstract so the implementation can set its dirty bit and request a rebind together with
     * storing the field.
     */
    public abstract void setClickHandler(DialogClickHandler dialogClickHandler);
}
