/*
 * Gives typed access to the emoji list layout, which holds one ThemeableRecyclerView kept in a
 * final field. Static inflate and bind factories create or attach the binding for the
 * sb_view_emoji_list layout through ViewDataBinding. The short overloads pass a null component to
 * the deprecated long forms, so each path ends in one of two library calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.ThemeableRecyclerView;

public abstract class EmojiListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ThemeableRecyclerView rvEmojiList;

    /**
     * Keeps the recycler view taken from the layout; the field is final, so the reference stays
     * the same for the life of the binding.
     */
    public EmojiListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                               @NonNull ThemeableRecyclerView rvEmojiList) {
        super(_root, 0, _bindingComponent);
        this.rvEmojiList = rvEmojiList;
    }

    @NonNull
    public static EmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static EmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, the new view is not added to root, but root still shapes its
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.<EmojiListBinding>inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_emoji_list
            , root, attachToRoot, component);
    }
    @NonNull
    public static EmojiListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static EmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned binding's root is detached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<EmojiListBinding>inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_emoji_list
            , null, false, component);
    }
    public static EmojiListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static EmojiListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding the library returns for this view
        // is of another type.
        return (EmojiListBinding)ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_emoji_list, component);
    }
}
