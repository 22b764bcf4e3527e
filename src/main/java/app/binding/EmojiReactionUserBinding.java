/*
 * Binds the sb_view_emoji_reaction_user layout to a User and exposes its EmoijReactionUserView as
 * userViewHolder. Every static inflate and bind overload ends in ViewDataBinding.inflate or
 * ViewDataBinding.bind with that layout id and casts the result. The object built for that layout
 * must therefore be a concrete subclass that implements setUser.
 */
package app.binding;

import com.sendbird.android.User;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.EmoijReactionUserView;

public abstract class EmojiReactionUserBinding extends ViewDataBinding {

    /**
     * Returned by getUser, and null until an implementation of setUser or other code assigns it.
     */
    public User user;

    public final EmoijReactionUserView userViewHolder;

    public EmojiReactionUserBinding(Object _bindingComponent, View _root,
            EmoijReactionUserView userViewHolder) {
        super(_root, 0, _bindingComponent);
        this.userViewHolder = userViewHolder;
    }

    public abstract void setUser(User user);

    public User getUser() {
        return user;
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no layout params.
     */
    public static EmojiReactionUserBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * An attachToRoot of true adds the new view to root; false uses root only for layout params.
     */
    public static EmojiReactionUserBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static EmojiReactionUserBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        return (EmojiReactionUserBinding) ViewDataBinding.inflate(inflater, R.layout.sb_view_emoji_reaction_user,
                root, attachToRoot, _bindingComponent);
    }


    @Deprecated
    public static EmojiReactionUserBinding inflate(LayoutInflater inflater, Object _bindingComponent
    ) {
        return (EmojiReactionUserBinding) ViewDataBinding.inflate(inflater, R.layout.sb_view_emoji_reaction_user,
                null, false, _bindingComponent);
    }


    /**
     * Wraps a view already inflated from sb_view_emoji_reaction_user.
     */
    public static EmojiReactionUserBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static EmojiReactionUserBinding bind(View view, Object _bindingComponent) {
        return (EmojiReactionUserBinding) ViewDataBinding.bind(view, R.layout.sb_view_emoji_reaction_user,
                _bindingComponent);
    }
}
