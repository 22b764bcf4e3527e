/*
 * Abstract binding for the channel type selection layout, which has no data variables. It exposes
 * a title, three rows (broadcast, group, super group) with an icon and a label in each, and a
 * LinearLayout field named root, all as final fields set once in the constructor. The static
 * `inflate` and `bind` factories delegate with a null component to deprecated overloads that call
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` for
 * R.layout.sb_view_select_channel_type and cast the result.
 */
package app.binding;

import com.sendbird.uikit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class SelectChannelTypeBinding extends ViewDataBinding {

    public final ImageView ivIconBroadcast;

    public final ImageView ivIconGroup;

    public final ImageView ivIconSuperGroup;

    /**
     * This field is whatever LinearLayout the constructor receives as root. It is separate from
     * the `_root` view passed to super, and from the root parameter of `inflate`, which is the
     * parent ViewGroup.
     */
    public final LinearLayout root;

    public final TextView tvMenuBroadcastChant;

    public final TextView tvMenuGroupChat;

    public final TextView tvMenuSuperGroupChat;

    public final TextView tvTitle;

    /**
     * Holds the row that contains `ivIconBroadcast` and `tvMenuBroadcastChant`, so it can be used
     * to handle the whole row.
     */
    public final LinearLayout vgBroadcast;

    public final LinearLayout vgGroup;

    public final LinearLayout vgSuperGroup;

    /**
     * The constructor parameters must keep this order, because generated subclasses pass views
     * positionally.
     */
    public SelectChannelTypeBinding(
        Object _bindingComponent,
        View _root,
        ImageView ivIconBroadcast,
        ImageView ivIconGroup,
        ImageView ivIconSuperGroup,
        LinearLayout root,
        TextView tvMenuBroadcastChant,
        TextView tvMenuGroupChat,
        TextView tvMenuSuperGroupChat,
        TextView tvTitle,
        LinearLayout vgBroadcast,
        LinearLayout vgGroup,
        LinearLayout vgSuperGroup
    ) {
        super(_root, 0, _bindingComponent);
        this.ivIconBroadcast = ivIconBroadcast;
        this.ivIconGroup = ivIconGroup;
        this.ivIconSuperGroup = ivIconSuperGroup;
        this.root = root;
        this.tvMenuBroadcastChant = tvMenuBroadcastChant;
        this.tvMenuGroupChat = tvMenuGroupChat;
        this.tvMenuSuperGroupChat = tvMenuSuperGroupChat;
        this.tvTitle = tvTitle;
        this.vgBroadcast = vgBroadcast;
        this.vgGroup = vgGroup;
        this.vgSuperGroup = vgSuperGroup;
    }

    public static SelectChannelTypeBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot
    ) {
        // `getDefaultComponent` is called and its result dropped; the overload always gets null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static SelectChannelTypeBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // Inflates into the given parent when `attachToRoot` is true. The cast throws
        // ClassCastException if the layout's binding is not this type.
        return (SelectChannelTypeBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.sb_view_select_channel_type,
            root,
            attachToRoot,
            component
        );
    }

    public static SelectChannelTypeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to `inflate(LayoutInflater, Object)`, which has no parent and does not attach,
        // so the caller must add the returned root view.
        return inflate(inflater, null);
    }

    /**
     * * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static SelectChannelTypeBinding inflate(
        LayoutInflater inflater,
        Object component
    ) {
        // Passing null and false here means the returned binding's root is detached.
        return (SelectChannelTypeBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.sb_view_select_channel_type,
            null,
            false,
            component
        );
    }

    public static SelectChannelTypeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view of this layout instead of inflating a new one; the component is
        // null.
        return bind(view, null);
    }

    /**
     * * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static SelectChannelTypeBinding bind(View view, Object component) {
        // `ViewDataBinding.bind` attaches a binding to the given view for this layout id, and the
        // cast narrows it to this class.
        return (SelectChannelTypeBinding) ViewDataBinding.bind(
            view,
            R.layout.sb_view_select_channel_type,
            component
        );
    }
}
