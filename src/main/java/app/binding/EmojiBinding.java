/*
 * Binds the emoji view layout to one Emoji value. The static helpers either wrap an existing view
 * or inflate the layout, and each path ends in the library's bind or inflateInternal with the
 * emoji layout id. The value sits in a public field that getEmoji reads and the abstract setEmoji
 * writes; a concrete subclass implements that setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.android.Emoji;

public abstract class EmojiBinding extends ViewDataBinding {

    public Emoji emoji;

    /**
     * Fetches the default component and discards it, then binds through the deprecated overload
     * with a null component.
     */
    public static EmojiBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static EmojiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static EmojiBinding bind(View view, Object component) {
        // The cast holds only when the binding registered for this layout is this type or a
        // subclass; otherwise it throws ClassCastException.
        return (EmojiBinding) ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_emoji, component);
    }

    @Deprecated
    public static EmojiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (EmojiBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_emoji, root, attachToRoot,
                component);
    }

    /**
     * Reaches the overload that passes a null root and attachToRoot false, so the view comes back
     * with no parent.
     */
    public static EmojiBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static EmojiBinding inflate(LayoutInflater inflater, Object component) {
        return (EmojiBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_emoji, null, false, component);
    }

    public EmojiBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }

    public Emoji getEmoji() {
        return emoji;
    }

    /**
     * Abstract, so a concrete subclass decides how a new emoji reaches the views; assigning the
     * public field directly skips this setter.
     */
    public abstract void setEmoji(Emoji Emoji);
}
