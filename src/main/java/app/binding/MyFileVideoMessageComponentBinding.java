/*
 * Holds the views of the sb_view_my_file_video_message_component layout: two barriers, the content
 * panel, the thumbnail with its icon and overlay, the status view, the send time, and the emoji
 * reaction list with its background. It declares no binding variables, so callers use it only to
 * reach these views. The constructor stores each view it is given in a final field. The static
 * inflate and bind overloads build or wrap the layout through ViewDataBinding with that layout id
 * and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class MyFileVideoMessageComponentBinding extends ViewDataBinding {

    public final Barrier brBottom;

    public final Barrier contentBarrier;

    public final ConstraintLayout contentPanel;

    public final View emojiReactionListBackground;

    public final MyMessageStatusView ivStatus;

    public final RoundCornerView ivThumbnail;

    public final AppCompatImageView ivThumbnailIcon;

    public final AppCompatImageView ivThumbnailOveray;

    /**
     * Passed in as its own argument, separate from the _root handed to the superclass constructor.
     */
    public final ConstraintLayout root;

    public final EmojiReactionListView rvEmojiReactionList;

    public final AppCompatTextView tvSentAt;

    /**
     * Views are matched to fields by position, so arguments must follow the parameter list
     * exactly. There are two ConstraintLayout and two AppCompatImageView parameters, and swapping
     * either pair would compile without error but put views in the wrong fields.
     */
    public MyFileVideoMessageComponentBinding(Object _bindingComponent, View _root,
            Barrier brBottom, Barrier contentBarrier, ConstraintLayout contentPanel,
            View emojiReactionListBackground, MyMessageStatusView ivStatus, RoundCornerView ivThumbnail,
            AppCompatImageView ivThumbnailIcon, AppCompatImageView ivThumbnailOveray, ConstraintLayout root,
            EmojiReactionListView rvEmojiReactionList, AppCompatTextView tvSentAt) {
        super(_root, 0, _bindingComponent);
        this.brBottom = brBottom;
        this.contentBarrier = contentBarrier;
        this.contentPanel = contentPanel;
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.ivStatus = ivStatus;
        this.ivThumbnail = ivThumbnail;
        this.ivThumbnailIcon = ivThumbnailIcon;
        this.ivThumbnailOveray = ivThumbnailOveray;
        this.root = root;
        this.rvEmojiReactionList = rvEmojiReactionList;
        this.tvSentAt = tvSentAt;
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no layout params.
     */
    public static MyFileVideoMessageComponentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * An attachToRoot of true adds the new view to root; false uses root only for layout params.
     */
    public static MyFileVideoMessageComponentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static MyFileVideoMessageComponentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        return (MyFileVideoMessageComponentBinding) ViewDataBinding.inflate(inflater,
                R.layout.sb_view_my_file_video_message_component, root, attachToRoot, _bindingComponent);
    }


    @Deprecated
    public static MyFileVideoMessageComponentBinding inflate(LayoutInflater inflater, Object _bindingComponent
    ) {
        return (MyFileVideoMessageComponentBinding) ViewDataBinding.inflate(inflater,
                R.layout.sb_view_my_file_video_message_component, null, false, _bindingComponent);
    }


    /**
     * Wraps a view already inflated from this layout instead of creating one.
     */
    public static MyFileVideoMessageComponentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static MyFileVideoMessageComponentBinding bind(View view, Object _bindingComponent) {
        return (MyFileVideoMessageComponentBinding) ViewDataBinding.bind(view,
                R.layout.sb_view_my_file_video_message_component, _bindingComponent);
    }
}
