/*
 * Abstract view holder for the video file message component layout. It exposes twelve views by
 * name, including the thumbnail with its overlay and icon, the emoji reaction list and two
 * barriers. The subclass maps the inflated hierarchy into a twelve-slot array and passes the
 * entries to the constructor, which stores them in final fields. Callers read those fields
 * directly, since the binding holds no variables. The factories inflate or bind
 * sb_view_other_file_video_message_component and return the binding under this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class OtherFileVideoMessageComponentBinding extends ViewDataBinding {

    /**
     * Final fields are assigned once in the constructor and never change afterwards.
     */
    @NonNull
    public final Barrier brBottom;
    @NonNull
    public final Barrier contentBarrier;
    @NonNull
    public final ConstraintLayout contentPanel;
    @NonNull
    public final View emojiReactionListBackground;
    @NonNull
    public final AppCompatImageView ivProfileView;
    @NonNull
    public final RoundCornerView ivThumbnail;
    @NonNull
    public final AppCompatImageView ivThumbnailIcon;
    @NonNull
    public final AppCompatImageView ivThumbnailOveray;
    /**
     * The layout's root ConstraintLayout, slot 0 in the subclass mapping, kept under the name
     * root.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EmojiReactionListView rvEmojiReactionList;
    @NonNull
    public final AppCompatTextView tvNickname;
    @NonNull
    public final AppCompatTextView tvSentAt;

    /**
     * The parameter named root is the slot-0 layout view, separate from _root passed to super.
     * Argument order does not follow slot order, so any change must match the subclass call.
     */
    public OtherFileVideoMessageComponentBinding(Object _bindingComponent, View _root, Barrier brBottom, Barrier contentBarrier, ConstraintLayout contentPanel, View emojiReactionListBackground, AppCompatImageView ivProfileView, RoundCornerView ivThumbnail, AppCompatImageView ivThumbnailIcon, AppCompatImageView ivThumbnailOveray, ConstraintLayout root, EmojiReactionListView rvEmojiReactionList, AppCompatTextView tvNickname, AppCompatTextView tvSentAt) {
        // Zero local fields to observe.
        super(_root, 0, _bindingComponent);
        this.brBottom = brBottom;
        this.contentBarrier = contentBarrier;
        this.contentPanel = contentPanel;
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.ivProfileView = ivProfileView;
        this.ivThumbnail = ivThumbnail;
        this.ivThumbnailIcon = ivThumbnailIcon;
        this.ivThumbnailOveray = ivThumbnailOveray;
        this.root = root;
        this.rvEmojiReactionList = rvEmojiReactionList;
        this.tvNickname = tvNickname;
        this.tvSentAt = tvSentAt;
    }

    public static OtherFileVideoMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A null component goes to the deprecated overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static OtherFileVideoMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout id maps to an OtherFileVideoMessageComponentBinding
        // implementation.
        return (OtherFileVideoMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_other_file_video_message_component, root, attachToRoot, component);
    }

    public static OtherFileVideoMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and does not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    public static OtherFileVideoMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OtherFileVideoMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_other_file_video_message_component, null, false, component);
    }

    public static OtherFileVideoMessageComponentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static OtherFileVideoMessageComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout or the cast fails.
        return (OtherFileVideoMessageComponentBinding) ViewDataBinding.bind(view, R.layout.sb_view_other_file_video_message_component, component);
    }
}
