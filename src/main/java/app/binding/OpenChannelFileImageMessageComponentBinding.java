/*
 * Base binding for the open channel image file message component layout, exposing the layout's
 * views as final public fields. The constructor receives views that a subclass has already looked
 * up and stores them; it declares no data variables. Static inflate and bind methods create the
 * binding or attach it to a view by passing the layout id to ViewDataBinding. The overloads
 * without a component forward a null component to the deprecated versions.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class OpenChannelFileImageMessageComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivProfileView;

  /**
   * A custom status view, typed as MyMessageStatusView rather than a plain image view despite the
   * iv prefix.
   */
  @NonNull
  public final MyMessageStatusView ivStatus;

  /**
   * The thumbnail is a RoundCornerView; ivThumbnailIcon and ivThumbnailOveray are separate image
   * views in the same layout.
   */
  @NonNull
  public final RoundCornerView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivThumbnailIcon;

  @NonNull
  public final AppCompatImageView ivThumbnailOveray;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSentAt;

  /**
   * Arguments arrive in the order the fields are declared, and each is stored as-is.
   */
  public OpenChannelFileImageMessageComponentBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentPanel, Guideline guideline,
      AppCompatImageView ivProfileView, MyMessageStatusView ivStatus, RoundCornerView ivThumbnail,
      AppCompatImageView ivThumbnailIcon, AppCompatImageView ivThumbnailOveray,
      AppCompatTextView tvNickname, AppCompatTextView tvSentAt) {
    super(_root, 0, _bindingComponent);
    this.contentPanel = contentPanel;
    this.guideline = guideline;
    this.ivProfileView = ivProfileView;
    this.ivStatus = ivStatus;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailIcon = ivThumbnailIcon;
    this.ivThumbnailOveray = ivThumbnailOveray;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
  }

  @NonNull
  public static OpenChannelFileImageMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static OpenChannelFileImageMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload, so nothing is attached to a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OpenChannelFileImageMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OpenChannelFileImageMessageComponentBinding>inflateInternal(inflater, R.layout.sb_view_open_channel_file_image_message_component, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static OpenChannelFileImageMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenChannelFileImageMessageComponentBinding>inflateInternal(inflater, R.layout.sb_view_open_channel_file_image_message_component, null, false, component);
  }

  public static OpenChannelFileImageMessageComponentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OpenChannelFileImageMessageComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (OpenChannelFileImageMessageComponentBinding)ViewDataBinding.bind(view, R.layout.sb_view_open_channel_file_image_message_component, component);
  }
}
