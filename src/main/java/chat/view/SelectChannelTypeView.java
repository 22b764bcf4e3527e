/*
 * Frame view offering three channel types, group, super group and broadcast, styled from theme
 * attributes. Each row gets a ChannelTypeClickListener with index 0, 1 or 2, which reports the
 * chosen type to the listener stored by setOnItemClickListener. The super group and broadcast rows
 * can be hidden to match what may be created.
 */
package chat.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.SelectChannelTypeBinding;
import listener.ListResultListener;
import util.TintUtils;

import com.sendbird.uikit.R;

public final class SelectChannelTypeView extends FrameLayout {
    public final SelectChannelTypeBinding binding;
    public ListResultListener itemClickListener;

    public SelectChannelTypeView(Context context) {
        this(context, null);
    }

    public SelectChannelTypeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.sb_select_channel_type_style);
    }

    public SelectChannelTypeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Attributes are resolved from the XML set and the style attribute i, with no default
        // style resource; the array must be recycled, which the finally block does even if
        // inflation throws.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.SelectChannelTypeView, i, 0);
        try {
            SelectChannelTypeBinding inflate = (SelectChannelTypeBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sb_view_select_channel_type, this, true);
            this.binding = inflate;
            // Each resource falls back to a default style or drawable when neither the XML nor the
            // theme sets it.
            int resourceId = obtainStyledAttributes.getResourceId(R.styleable.SelectChannelTypeView_sb_select_channel_type_menu_title_appearance, R.style.SendbirdH1OnLight01);
            int resourceId2 = obtainStyledAttributes.getResourceId(R.styleable.SelectChannelTypeView_sb_select_channel_type_menu_background, R.drawable.sb_button_uncontained_background_light);
            int resourceId3 = obtainStyledAttributes.getResourceId(R.styleable.SelectChannelTypeView_sb_select_channel_type_menu_name_appearance, R.style.SendbirdCaption2OnLight02);
            // This one has no fallback: without the attribute the tint list is null.
            ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(R.styleable.SelectChannelTypeView_sb_select_channel_type_menu_icon_tint);
            inflate.tvTitle.setTextAppearance(context, resourceId);
            // One background resource is applied to all three rows so that they match.
            inflate.vgGroup.setBackgroundResource(resourceId2);
            inflate.vgBroadcast.setBackgroundResource(resourceId2);
            inflate.vgSuperGroup.setBackgroundResource(resourceId2);
            inflate.tvMenuGroupChat.setTextAppearance(context, resourceId3);
            inflate.tvMenuSuperGroupChat.setTextAppearance(context, resourceId3);
            inflate.tvMenuBroadcastChant.setTextAppearance(context, resourceId3);
            inflate.ivIconGroup.setImageDrawable(TintUtils.setTintList(context, R.drawable.icon_chat, colorStateList));
            inflate.ivIconSuperGroup.setImageDrawable(TintUtils.setTintList(context, R.drawable.icon_supergroup, colorStateList));
            inflate.ivIconBroadcast.setImageDrawable(TintUtils.setTintList(context, R.drawable.icon_broadcast, colorStateList));
            // The index decides the type and position reported, so the pairing of rows and indexes
            // here must match the mapping in ChannelTypeClickListener.
            inflate.vgGroup.setOnClickListener(new ChannelTypeClickListener(this, 0));
            inflate.vgSuperGroup.setOnClickListener(new ChannelTypeClickListener(this, 1));
            inflate.vgBroadcast.setOnClickListener(new ChannelTypeClickListener(this, 2));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Can be set or replaced at any time, because the row handlers read it on each click; null
     * makes clicks do nothing.
     */
    public void setOnItemClickListener(ListResultListener listResultListener) {
        this.itemClickListener = listResultListener;
    }

    /**
     * true shows the super group row (0), false removes it from the layout (8).
     */
    public void canCreateSuperGroupChannel(boolean z) {
        this.binding.vgSuperGroup.setVisibility(z ? 0 : 8);
    }

    public void canCreateBroadcastGroupChannel(boolean z) {
        this.binding.vgBroadcast.setVisibility(z ? 0 : 8);
    }
}
