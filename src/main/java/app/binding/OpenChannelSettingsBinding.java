/*
 * Holds typed references to the views of the sb_view_open_channel_settings layout. They are a
 * cover image, a channel name, an information title and content, a participants row with icon,
 * title, count and arrow, a delete row with icon and title, and four dividers. The class is
 * abstract, so a subclass passes the found views to the constructor, which stores each in a final
 * field. Static inflate and bind factories hand the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class OpenChannelSettingsBinding extends ViewDataBinding {

    public final ChannelCoverView ccvChannelImage;

    public final ConstraintLayout channelDeleteItem;

    public final View divider0;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final AppCompatImageView ivChannelDeleteIcon;

    public final ImageView ivNext;

    public final AppCompatImageView ivParticipantsIcon;

    public final ConstraintLayout participantsItem;

    public final AppCompatTextView tvChannelDeleteTitle;

    public final AppCompatTextView tvChannelName;

    public final AppCompatTextView tvInformationContent;

    public final AppCompatTextView tvInformationTitle;

    public final AppCompatTextView tvParticipantsCount;

    public final AppCompatTextView tvParticipantsTitle;

    /**
     * Parameters are ordered alphabetically by field name, so a subclass maps views by name.
     * Several share a type, so a swapped pair compiles without complaint.
     */
    public OpenChannelSettingsBinding(Object _bindingComponent, View _root,
            ChannelCoverView ccvChannelImage, ConstraintLayout channelDeleteItem, View divider0,
            View divider1, View divider2, View divider3, AppCompatImageView ivChannelDeleteIcon,
            ImageView ivNext, AppCompatImageView ivParticipantsIcon,
            ConstraintLayout participantsItem, AppCompatTextView tvChannelDeleteTitle,
            AppCompatTextView tvChannelName, AppCompatTextView tvInformationContent,
            AppCompatTextView tvInformationTitle, AppCompatTextView tvParticipantsCount,
            AppCompatTextView tvParticipantsTitle) {
        // The root and component reach ViewDataBinding before any field is set.
        super(_root, 0, _bindingComponent);
        this.ccvChannelImage = ccvChannelImage;
        this.channelDeleteItem = channelDeleteItem;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.ivChannelDeleteIcon = ivChannelDeleteIcon;
        this.ivNext = ivNext;
        this.ivParticipantsIcon = ivParticipantsIcon;
        this.participantsItem = participantsItem;
        this.tvChannelDeleteTitle = tvChannelDeleteTitle;
        this.tvChannelName = tvChannelName;
        this.tvInformationContent = tvInformationContent;
        this.tvInformationTitle = tvInformationTitle;
        this.tvParticipantsCount = tvParticipantsCount;
        this.tvParticipantsTitle = tvParticipantsTitle;
    }

    /**
     * Detached inflate with a null component; the value from getDefaultComponent is discarded.
     */
    public static OpenChannelSettingsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Passes root and attachToRoot on with a null component.
     */
    public static OpenChannelSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates the layout and returns its binding. The cast throws
     * ClassCastException if that layout is bound to another class.
     */
    @Deprecated
    public static OpenChannelSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (OpenChannelSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_open_channel_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * Root-less variant: no parent, and attachToRoot is false.
     */
    @Deprecated
    public static OpenChannelSettingsBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (OpenChannelSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_open_channel_settings, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout, builds its binding without inflating again.
     */
    public static OpenChannelSettingsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast requires the view to come from sb_view_open_channel_settings.
     */
    @Deprecated
    public static OpenChannelSettingsBinding bind(View view,
            Object bindingComponent) {
        return (OpenChannelSettingsBinding) ViewDataBinding.bind(view, R.layout.sb_view_open_channel_settings, bindingComponent);
    }
}
