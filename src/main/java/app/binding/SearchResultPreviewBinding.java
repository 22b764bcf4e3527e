/*
 * Binds one BaseMessage to the MessagePreview view of the sb_view_search_result_preview layout.
 * The message lives in mMessage and getMessage reads it. setMessage is abstract, so a subclass
 * decides how storing a message leads to a redraw. Static inflate and bind factories hand the
 * layout id to ViewDataBinding and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.MessagePreview;

public abstract class SearchResultPreviewBinding extends ViewDataBinding {

    public final MessagePreview messagePreview;

    /**
     * Public and not final, so it can be written directly, which skips setMessage and whatever
     * redraw it requests.
     */
    public BaseMessage mMessage;

    public SearchResultPreviewBinding(Object _bindingComponent, View _root,
            MessagePreview messagePreview) {
        super(_root, 0, _bindingComponent);
        this.messagePreview = messagePreview;
    }

    /**
     * getMessage reads mMessage, so an implementation must store the value there for the getter to
     * see it.
     */
    public abstract void setMessage(BaseMessage message);

    /**
     * Returns the last stored message, or null before any is set.
     */
    public BaseMessage getMessage() {
        return mMessage;
    }

    /**
     * Detached inflate with a null component; the value from getDefaultComponent is not used.
     */
    public static SearchResultPreviewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static SearchResultPreviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast holds only if sb_view_search_result_preview is bound to this class.
     */
    @Deprecated
    public static SearchResultPreviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SearchResultPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_search_result_preview, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static SearchResultPreviewBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (SearchResultPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_search_result_preview, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout with a null component.
     */
    public static SearchResultPreviewBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SearchResultPreviewBinding bind(View view,
            Object bindingComponent) {
        return (SearchResultPreviewBinding) ViewDataBinding.bind(view, R.layout.sb_view_search_result_preview, bindingComponent);
    }
}
