/*
 * Exposes the ten views of the layout for a message sent by the current user: text, sent time,
 * status, the reaction list, the link-preview area, and the constraint helpers that position them.
 * Static methods either inflate sb_view_my_user_message_component or bind an existing view. The
 * short overloads forward to the component-taking forms with a null component, and those call
 * ViewDataBinding with the layout id. A subclass fills the final fields through the constructor in
 * parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.widgets.AutoLinkTextView;
import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;

public abstract class MyUserMessageComponentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A constraint helper that positions views relative to the others it references; it shows no
     * content of its own.
     */
    @NonNull
    public final Barrier brBottom;
    @NonNull
    public final ConstraintLayout contentPanel;
    /**
     * A plain View used behind the reaction list as a backdrop.
     */
    @NonNull
    public final View emojiReactionListBackground;
    @NonNull
    public final MyMessageStatusView ivStatus;
    /**
     * A plain View placed behind the link-preview container ovOgtag.
     */
    @NonNull
    public final View ogtagBackground;
    @NonNull
    public final FrameLayout ovOgtag;
    /**
     * A public field named root, declared in this class. It is separate from the root View given
     * to the constructor as _root, and from the root parameters of the static methods below.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EmojiReactionListView rvEmojiReactionList;
    @NonNull
    public final AutoLinkTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvSentAt;

    /**
     * Parameter order defines the contract with the subclass: each argument must be the view of
     * the matching type and id, or the field will hold the wrong view.
     */
    public MyUserMessageComponentBinding(Object _bindingComponent, View _root
        , Barrier brBottom
        , ConstraintLayout contentPanel
        , View emojiReactionListBackground
        , MyMessageStatusView ivStatus
        , View ogtagBackground
        , FrameLayout ovOgtag
        , ConstraintLayout root
        , EmojiReactionListView rvEmojiReactionList
        , AutoLinkTextView tvMessage
        , AppCompatTextView tvSentAt
    ) {
        // 0 means no observed fields; this layout has no watched variables.
        super(_root, 0, _bindingComponent);
        this.brBottom = brBottom;
        this.contentPanel = contentPanel;
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.ivStatus = ivStatus;
        this.ogtagBackground = ogtagBackground;
        this.ovOgtag = ovOgtag;
        this.root = root;
        this.rvEmojiReactionList = rvEmojiReactionList;
        this.tvMessage = tvMessage;
        this.tvSentAt = tvSentAt;
    }

    @NonNull
    public static MyUserMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MyUserMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static MyUserMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only if the layout id produces a binding that extends this class.
        return (MyUserMessageComponentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_my_user_message_component, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MyUserMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the form above with a null parent and no attachment.
        return (MyUserMessageComponentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_my_user_message_component, null, false, component);
    }
    @NonNull
    public static MyUserMessageComponentBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static MyUserMessageComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for this view and layout id, narrowed to this type by
        // the cast.
        return (MyUserMessageComponentBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_my_user_message_component, component);
    }
}
