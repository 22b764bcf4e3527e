/*
 * Abstract binding for the emoji reaction user list layout. It exposes the tab layout, the panel
 * around it and the ViewPager2 as final fields that are set once in the constructor. Each
 * non-deprecated static factory calls `DataBindingUtil.getDefaultComponent()`, discards the
 * result, and delegates with a null component to a deprecated overload. That overload calls
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` for
 * R.layout.sb_view_emoji_reaction_user_list and casts the result to this type.
 */
package app.binding;

import com.sendbird.uikit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class EmojiReactionUserListBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final FrameLayout tabLayoutPanel;

    public final ViewPager2 vpEmojiReactionUserList;

    public EmojiReactionUserListBinding(
        Object _bindingComponent,
        View _root,
        TabLayout tabLayout,
        FrameLayout tabLayoutPanel,
        ViewPager2 vpEmojiReactionUserList
    ) {
        super(_root, 0, _bindingComponent);
        this.tabLayout = tabLayout;
        this.tabLayoutPanel = tabLayoutPanel;
        this.vpEmojiReactionUserList = vpEmojiReactionUserList;
    }

    public static EmojiReactionUserListBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot
    ) {
        // The default component is fetched but not used; the overload always receives null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static EmojiReactionUserListBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // Inflates the layout and returns the binding created for it. The cast throws
        // ClassCastException if that binding is not a subtype of this class.
        return (EmojiReactionUserListBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.sb_view_emoji_reaction_user_list,
            root,
            attachToRoot,
            component
        );
    }

    public static EmojiReactionUserListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to `inflate(LayoutInflater, Object)`, which inflates with no parent and
        // `attachToRoot` false. The caller must attach the returned root view itself.
        return inflate(inflater, null);
    }

    /**
     * * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static EmojiReactionUserListBinding inflate(
        LayoutInflater inflater,
        Object component
    ) {
        return (EmojiReactionUserListBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.sb_view_emoji_reaction_user_list,
            null,
            false,
            component
        );
    }

    public static EmojiReactionUserListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Unlike `inflate`, this wraps a view already inflated from this layout instead of
        // creating a new one.
        return bind(view, null);
    }

    /**
     * * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static EmojiReactionUserListBinding bind(View view, Object component) {
        return (EmojiReactionUserListBinding) ViewDataBinding.bind(
            view,
            R.layout.sb_view_emoji_reaction_user_list,
            component
        );
    }
}
