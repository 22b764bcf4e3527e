/*
 * Exposes typed references to the nine child views of the
 * sb_view_open_channel_file_video_message_component layout: a constraint layout, a guideline,
 * image views, a round-corner thumbnail view, a status view and two text views. The constructor
 * passes the root and the component to ViewDataBinding, then copies each view into a final field.
 * Callers obtain instances through the static inflate and bind factories. Those without a
 * component argument forward null to the deprecated overloads, which call ViewDataBinding with the
 * same layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class OpenChannelFileVideoMessageComponentBinding extends ViewDataBinding {

  public final ConstraintLayout contentPanel;

  public final Guideline guideline;

  public final AppCompatImageView ivProfileView;

  public final MyMessageStatusView ivStatus;

  /**
   * Typed as RoundCornerView, so callers get that widget's methods without casting.
   */
  public final RoundCornerView ivThumbnail;

  public final AppCompatImageView ivThumbnailIcon;

  public final AppCompatImageView ivThumbnailOveray;

  public final AppCompatTextView tvNickname;

  public final AppCompatTextView tvSentAt;

  public OpenChannelFileVideoMessageComponentBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentPanel, Guideline guideline,
      AppCompatImageView ivProfileView, MyMessageStatusView ivStatus, RoundCornerView ivThumbnail,
      AppCompatImageView ivThumbnailIcon, AppCompatImageView ivThumbnailOveray,
      AppCompatTextView tvNickname, AppCompatTextView tvSentAt) {
    // The base constructor runs first; the fields below are then assigned in parameter order, with
    // no null checks.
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

  public static OpenChannelFileVideoMessageComponentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the deprecated overload, which performs the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OpenChannelFileVideoMessageComponentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (OpenChannelFileVideoMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_open_channel_file_video_message_component, root, attachToRoot, component);
  }

  public static OpenChannelFileVideoMessageComponentBinding inflate(
      LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OpenChannelFileVideoMessageComponentBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and with attachToRoot false, so the returned root is detached and
    // the caller must add it to a container.
    return (OpenChannelFileVideoMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_open_channel_file_video_message_component, null, false, component);
  }

  public static OpenChannelFileVideoMessageComponentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OpenChannelFileVideoMessageComponentBinding bind(View view,
      Object component) {
    // Wraps a view that already exists instead of inflating one; the result is cast to this class.
    return (OpenChannelFileVideoMessageComponentBinding) ViewDataBinding.bind(view, R.layout.sb_view_open_channel_file_video_message_component, component);
  }
}
