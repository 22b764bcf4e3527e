/*
 * Binds the channel screen layout, sb_fragment_channel, to a ChannelViewModel and exposes five
 * views: the header, message list, status frame, information text and input box. The constructor
 * stores the views it is given in final fields. The static inflate and bind overloads go through
 * ViewDataBinding.inflate or ViewDataBinding.bind with that layout id and then cast the result.
 * The object returned for the layout must therefore be a concrete subclass that implements setVm.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.vm.ChannelViewModel;
import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.MessageInputView;
import com.sendbird.uikit.widgets.MessageRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class ChannelFragmentBinding extends ViewDataBinding {

    /**
     * Returned by getVm, and null until a setVm implementation or other code assigns it.
     */
    public ChannelViewModel vm;

    public final AppBarView chvChannelHeader;

    public final MessageRecyclerView mrvMessageList;

    public final StatusFrameView statusFrame;

    public final AppCompatTextView tvInformation;

    public final MessageInputView vgInputBox;

    /**
     * Views are matched to fields by position. ChannelFragmentBindingImpl, for example, passes its
     * slot 5 for tvInformation and its slot 4 for vgInputBox, so swapping two arguments of the
     * same type would silently put the wrong view in each field.
     */
    public ChannelFragmentBinding(Object _bindingComponent, View _root, AppBarView chvChannelHeader,
            MessageRecyclerView mrvMessageList, StatusFrameView statusFrame, AppCompatTextView tvInformation,
            MessageInputView vgInputBox) {
        super(_root, 0, _bindingComponent);
        this.chvChannelHeader = chvChannelHeader;
        this.mrvMessageList = mrvMessageList;
        this.statusFrame = statusFrame;
        this.tvInformation = tvInformation;
        this.vgInputBox = vgInputBox;
    }

    public abstract void setVm(ChannelViewModel vm);

    public ChannelViewModel getVm() {
        return vm;
    }

    /**
     * Inflates without a parent, so the new view gets no layout params and is not attached.
     */
    public static ChannelFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * When attachToRoot is true the view is added to root; when false, root only supplies layout
     * params.
     */
    public static ChannelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static ChannelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        return (ChannelFragmentBinding) ViewDataBinding.inflate(inflater, R.layout.sb_fragment_channel, root,
                attachToRoot, _bindingComponent);
    }


    @Deprecated
    public static ChannelFragmentBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ChannelFragmentBinding) ViewDataBinding.inflate(inflater, R.layout.sb_fragment_channel, null, false,
                _bindingComponent);
    }


    public static ChannelFragmentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static ChannelFragmentBinding bind(View view, Object _bindingComponent) {
        return (ChannelFragmentBinding) ViewDataBinding.bind(view, R.layout.sb_fragment_channel, _bindingComponent);
    }
}
