/*
 * Gives typed access to the views of the sb_fragment_open_channel layout: a background image, an
 * AppBarView header, four LinearLayouts with two TextViews, and a MessageRecyclerView. It also
 * holds a ConstraintLayout field named root, a StatusFrameView, an information text and a
 * MessageInputView. The constructor only copies references; the inflate overloads build the layout
 * and bind wraps one already inflated. The overloads without a component argument forward null to
 * the deprecated versions, which call the data binding library with the layout id and cast the
 * returned binding to this type.
 */
package app.binding;

import android.view.View;

public abstract class OpenChannelFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView bg;
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.AppBarView chvChannelHeader;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llBlockUser;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llCurrentBlockUser;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSetting;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSettingBlock;
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.MessageRecyclerView mrvMessageList;
    /**
     * In the static inflate methods the parameter called root is the parent ViewGroup, not this
     * field.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.StatusFrameView statusFrame;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCurrentBlockUser;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInformation;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSettingBlock;
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.MessageInputView vgInputBox;

    /**
     * Copies the thirteen views in parameter order; since several parameters share a type (four
     * LinearLayouts, two TextViews), passing two of them in swapped order compiles and goes
     * unnoticed.
     */
    public OpenChannelFragmentBinding(Object _bindingComponent, View _root
        , android.widget.ImageView bg
        , com.sendbird.uikit.widgets.AppBarView chvChannelHeader
        , android.widget.LinearLayout llBlockUser
        , android.widget.LinearLayout llCurrentBlockUser
        , android.widget.LinearLayout llSetting
        , android.widget.LinearLayout llSettingBlock
        , com.sendbird.uikit.widgets.MessageRecyclerView mrvMessageList
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.sendbird.uikit.widgets.StatusFrameView statusFrame
        , android.widget.TextView tvCurrentBlockUser
        , androidx.appcompat.widget.AppCompatTextView tvInformation
        , android.widget.TextView tvSettingBlock
        , com.sendbird.uikit.widgets.MessageInputView vgInputBox
    ) {
        // The root view and the component go to the superclass; this class keeps no other state.
        super(_root, 0, _bindingComponent);
        this.bg = bg;
        this.chvChannelHeader = chvChannelHeader;
        this.llBlockUser = llBlockUser;
        this.llCurrentBlockUser = llCurrentBlockUser;
        this.llSetting = llSetting;
        this.llSettingBlock = llSettingBlock;
        this.mrvMessageList = mrvMessageList;
        this.root = root;
        this.statusFrame = statusFrame;
        this.tvCurrentBlockUser = tvCurrentBlockUser;
        this.tvInformation = tvInformation;
        this.tvSettingBlock = tvSettingBlock;
        this.vgInputBox = vgInputBox;
    }
    /**
     * The result of getDefaultComponent is not used, and null is forwarded as the component. With
     * attachToRoot true the fragment layout is added to root, and with false root is used only to
     * resolve layout parameters.
     */
    public static OpenChannelFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static OpenChannelFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (OpenChannelFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_fragment_open_channel, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent the returned view is detached, which suits callers that attach it themselves.
     */
    public static OpenChannelFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static OpenChannelFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (OpenChannelFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_fragment_open_channel, null, false, bindingComponent);
    }
    /**
     * Needs the root view of an inflated sb_fragment_open_channel layout; the library finds the
     * binding by that layout id.
     */
    public static OpenChannelFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static OpenChannelFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Casting raises ClassCastException if the library's binding for this layout is of another
        // type.
        return (OpenChannelFragmentBinding) androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_fragment_open_channel, bindingComponent);
    }
}
