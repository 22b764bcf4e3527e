/*
 * Gives typed, final references to eight views of the message input layout. It holds no data
 * variables. A subclass constructor hands the views in once and they never change afterwards.
 * Callers get an instance through bind on an already inflated view or through inflate. Each of
 * these ends in the library's bind or inflateInternal with the message input layout id, and the
 * public overloads without a component pass null after fetching and ignoring the default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MessageInputBinding extends ViewDataBinding {

    public final AppCompatButton btnCancel;

    public final AppCompatButton btnSave;

    public final FrameLayout editPanel;

    public final AppCompatEditText etInputText;

    public final AppCompatImageButton ibtnAdd;

    public final AppCompatImageButton ibtnSend;

    public final ConstraintLayout inputPanel;

    public final LinearLayout messageInputParent;

    /**
     * The view must come from the message input layout; the library resolves which binding to
     * build from that layout id.
     */
    public static MessageInputBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static MessageInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MessageInputBinding bind(View view, Object component) {
        return (MessageInputBinding) ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_message_input, component);
    }

    @Deprecated
    public static MessageInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // With attachToRoot false and a non-null root, root is used only for layout parameters;
        // with true, the inflated view is added to root.
        return (MessageInputBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_message_input, root,
                attachToRoot, component);
    }

    /**
     * Delegates to the overload with a null root and attachToRoot false, so the returned view is
     * unattached.
     */
    public static MessageInputBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static MessageInputBinding inflate(LayoutInflater inflater, Object component) {
        return (MessageInputBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_message_input, null,
                false, component);
    }

    /**
     * Unlike the variable-holding bindings, this constructor takes the component before the root
     * view. Each view is stored exactly as given, and nothing here checks for null.
     */
    public MessageInputBinding(Object _bindingComponent, View _root, AppCompatButton btnCancel,
            AppCompatButton btnSave, FrameLayout editPanel, AppCompatEditText etInputText,
            AppCompatImageButton ibtnAdd, AppCompatImageButton ibtnSend, ConstraintLayout inputPanel,
            LinearLayout messageInputParent) {
        // The superclass keeps only the root and the component; the child view references live
        // solely in these final fields.
        super(_root, 0, _bindingComponent);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.editPanel = editPanel;
        this.etInputText = etInputText;
        this.ibtnAdd = ibtnAdd;
        this.ibtnSend = ibtnSend;
        this.inputPanel = inputPanel;
        this.messageInputParent = messageInputParent;
    }
}
