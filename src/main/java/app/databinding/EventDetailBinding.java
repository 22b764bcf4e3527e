/*
 * Exposes the views of the activity_eventdetail layout as public final fields, so callers reach
 * them without findViewById. Static factories inflate that layout, or attach to a tree already
 * inflated from it, through ViewDataBinding. ViewDataBinding builds the concrete subclass, and the
 * subclass constructor fills every field. Each overload without a component forwards to its
 * deprecated twin, passing a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public abstract class EventDetailBinding extends ViewDataBinding {
  public final WebView eventdetail;

  public final ImageView eventdetailBtnBack;

  public final LinearLayout eventdetailContent;

  public final RoundImageView eventdetailImg;

  public final LinearLayout eventdetailLayout;

  public final NestedScrollView eventdetailScroll;

  public final TextView eventdetailTime;

  public final TextView eventdetailTitle;

  public final RelativeLayout eventdetailTitleLayout;

  public final RelativeLayout eventdetailTopLayout;

  /**
   * Called by the concrete subclass with views it has already found. Each argument is stored
   * unchanged, so a null argument leaves its field null.
   */
  public EventDetailBinding(Object _bindingComponent, View _root,
      WebView eventdetail, ImageView eventdetailBtnBack, LinearLayout eventdetailContent,
      RoundImageView eventdetailImg, LinearLayout eventdetailLayout,
      NestedScrollView eventdetailScroll, TextView eventdetailTime, TextView eventdetailTitle,
      RelativeLayout eventdetailTitleLayout, RelativeLayout eventdetailTopLayout) {
    // The middle argument is the local field count that ViewDataBinding sizes its observed-field
    // tracking with. Zero means this layout observes no data objects.
    super(_root, 0, _bindingComponent);
    this.eventdetail = eventdetail;
    this.eventdetailBtnBack = eventdetailBtnBack;
    this.eventdetailContent = eventdetailContent;
    this.eventdetailImg = eventdetailImg;
    this.eventdetailLayout = eventdetailLayout;
    this.eventdetailScroll = eventdetailScroll;
    this.eventdetailTime = eventdetailTime;
    this.eventdetailTitle = eventdetailTitle;
    this.eventdetailTitleLayout = eventdetailTitleLayout;
    this.eventdetailTopLayout = eventdetailTopLayout;
  }

  /**
   * root may be null. When attachToRoot is false, the inflated tree is returned without being
   * added to root.
   */
  public static EventDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EventDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by its id and returns the binding that belongs to that
    // layout. The cast narrows that binding to this type.
    return (EventDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_eventdetail, root, attachToRoot, component);
  }

  public static EventDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static EventDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (EventDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_eventdetail, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_eventdetail. The view passed must be that
   * layout's root, or the lookup by layout id does not produce this binding.
   */
  public static EventDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EventDetailBinding bind(View view, Object component) {
    // Same lookup as the overload above, with an explicit component in place of null.
    return (EventDetailBinding) ViewDataBinding.bind(view, R.layout.activity_eventdetail, component);
  }
}
