/*
 * Gives typed access to the message list layout: a LinearLayout, a PagerRecyclerView, two
 * AppCompatTextViews and a FrameLayout, plus a bindable list of messages. The views are set once
 * in the constructor and stay final. The message list is the only mutable state: a concrete
 * subclass writes it through the abstract setMessageList, and getMessageList reads it back. Static
 * inflate and bind overloads create or attach the binding for the sb_view_message_recycler_view
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.uikit.widgets.PagerRecyclerView;

import java.util.List;

public abstract class MessageListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout ivScrollBottomIcon;
    @NonNull
    public final PagerRecyclerView rvMessageList;
    @NonNull
    public final AppCompatTextView tvTooltipText;
    @NonNull
    public final AppCompatTextView tvTypingIndicator;
    @NonNull
    public final FrameLayout vgTooltipBox;
    @Bindable
    public List<BaseMessage> mMessageList;

    /**
     * The caller must pass views in this exact order. Both text views share a type, so passing
     * them swapped would still compile but would show typing text in the tooltip slot.
     */
    public MessageListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                 @NonNull LinearLayout ivScrollBottomIcon, @NonNull PagerRecyclerView rvMessageList,
                                 @NonNull AppCompatTextView tvTooltipText, @NonNull AppCompatTextView tvTypingIndicator,
                                 @NonNull FrameLayout vgTooltipBox) {
        super(_root, 0, _bindingComponent);
        this.ivScrollBottomIcon = ivScrollBottomIcon;
        this.rvMessageList = rvMessageList;
        this.tvTooltipText = tvTooltipText;
        this.tvTypingIndicator = tvTypingIndicator;
        this.vgTooltipBox = vgTooltipBox;
    }

    /**
     * Left to a concrete subclass; getMessageList returns only what ends up in mMessageList.
     */
    public abstract void setMessageList(@Nullable List<BaseMessage> messageList);
    @Nullable
    public List<BaseMessage> getMessageList() {
        return mMessageList;
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the message list layout, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_message_recycler_view
            , root, attachToRoot, component);
    }
    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view comes back detached.
        return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_message_recycler_view
            , null, false, component);
    }
    public static MessageListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static MessageListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a different binding type for
        // this view.
        return (MessageListBinding)ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_message_recycler_view, component);
    }
}
