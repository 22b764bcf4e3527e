/*
 * Holds typed references to the views of the activity_noticeboarddetail layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_noticeboarddetail, and the result is cast to this type. The constructor only
 * stores the nine views it is given and looks nothing up itself.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

/**
 * Being abstract, an instance can only be a subclass obtained through the factories below; this
 * class declares no binding logic of its own.
 */
public abstract class ActivityNoticeboardDetailBinding extends ViewDataBinding {
   @NonNull
   public final WebView noticeboarddetail;
   @NonNull
   public final ImageView noticeboarddetailBtnBack;
   @NonNull
   public final LinearLayout noticeboarddetailContent;
   @NonNull
   public final LinearLayout noticeboarddetailLayout;
   @NonNull
   public final NestedScrollView noticeboarddetailScroll;
   @NonNull
   public final TextView noticeboarddetailTime;
   @NonNull
   public final TextView noticeboarddetailTitle;
   @NonNull
   public final RelativeLayout noticeboarddetailTitleLayout;
   @NonNull
   public final RelativeLayout noticeboarddetailTopLayout;

   /**
    * Each view is stored once in a final field and never replaced, so a field points at the same
    * view for the whole life of the binding.
    */
   public ActivityNoticeboardDetailBinding(Object _bindingComponent, View _root, WebView noticeboarddetail, ImageView noticeboarddetailBtnBack, LinearLayout noticeboarddetailContent, LinearLayout noticeboarddetailLayout, NestedScrollView noticeboarddetailScroll, TextView noticeboarddetailTime, TextView noticeboarddetailTitle, RelativeLayout noticeboarddetailTitleLayout, RelativeLayout noticeboarddetailTopLayout) {
      // Passes 0 to the base constructor, where FragmentLeagueBinding, whose layout includes
      // another binding, passes 1.
      super(_root, 0, _bindingComponent);
      this.noticeboarddetail = noticeboarddetail;
      this.noticeboarddetailBtnBack = noticeboarddetailBtnBack;
      this.noticeboarddetailContent = noticeboarddetailContent;
      this.noticeboarddetailLayout = noticeboarddetailLayout;
      this.noticeboarddetailScroll = noticeboarddetailScroll;
      this.noticeboarddetailTime = noticeboarddetailTime;
      this.noticeboarddetailTitle = noticeboarddetailTitle;
      this.noticeboarddetailTitleLayout = noticeboarddetailTitleLayout;
      this.noticeboarddetailTopLayout = noticeboarddetailTopLayout;
   }

   @Deprecated
   @NonNull
   public static ActivityNoticeboardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true and a non-null root, the inflated tree is added to root; with root
      // null, the top view gets no layout params from a parent.
      return (ActivityNoticeboardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_noticeboarddetail, root, attachToRoot, component);
   }

   @NonNull
   public static ActivityNoticeboardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @NonNull
   public static ActivityNoticeboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // Only the (LayoutInflater, Object) overload takes two arguments, so this inflates with no
      // parent, attachToRoot false and a null component.
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static ActivityNoticeboardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityNoticeboardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_noticeboarddetail, (ViewGroup)null, false, component);
   }

   @Deprecated
   @NonNull
   public static ActivityNoticeboardDetailBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityNoticeboardDetailBinding)ViewDataBinding.bind(view, R.layout.activity_noticeboarddetail, component);
   }

   public static ActivityNoticeboardDetailBinding bind(@NonNull View view) {
      DataBindingUtil.getDefaultComponent();
      // The view should come from the activity_noticeboarddetail layout, because the result is
      // cast to this type.
      return bind(view, null);
   }
}
