/*
 * Gives typed access to the photo viewer layout: a zoomable PhotoView, close, delete and download
 * image views, a ProgressView, title and creation-time text views, and header and bottom
 * containers. A concrete subclass fills the bindable message field through setMessage, and
 * getMessage reads it back. Static inflate and bind overloads create or attach the binding for the
 * sb_fragment_photo_view layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.sendbird.android.FileMessage;
import com.sendbird.uikit.widgets.ProgressView;

public abstract class PhotoViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vgBottom;

  @NonNull
  public final FrameLayout vgHeader;

  /**
   * Unlike the other bindings' m-prefixed fields, this one is named message. PhotoViewBindingImpl
   * derives the title and time text from it, and it is null until setMessage runs.
   */
  @Bindable
  public FileMessage message;

  /**
   * The three image views share one type and the two text views share another, so argument order
   * matters. For example, swapping tvCreatedAt and tvTitle would still compile but would show the
   * nickname where the time belongs.
   */
  public PhotoViewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      AppCompatImageView ivClose, AppCompatImageView ivDelete, AppCompatImageView ivDownload,
      PhotoView ivPhoto, ProgressView loading, TextView tvCreatedAt, TextView tvTitle,
      RelativeLayout vgBottom, FrameLayout vgHeader) {
    super(_root, 0, _bindingComponent);
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivPhoto = ivPhoto;
    this.loading = loading;
    this.tvCreatedAt = tvCreatedAt;
    this.tvTitle = tvTitle;
    this.vgBottom = vgBottom;
    this.vgHeader = vgHeader;
  }

  /**
   * Setter for the field getMessage returns; PhotoViewBindingImpl also schedules a rebind when it
   * is called.
   */
  public abstract void setMessage(@Nullable FileMessage message);

  @Nullable
  public FileMessage getMessage() {
    return this.message;
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the photo layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<PhotoViewBinding>inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_fragment_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<PhotoViewBinding>inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_fragment_photo_view, null, false, component);
  }

  public static PhotoViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (PhotoViewBinding)ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_fragment_photo_view, component);
  }
}
