/*
 * Holds typed references to the views of the activity_main layout: a tooltip group, a full-screen
 * loading overlay with a LottieAnimationView, the main FrameLayout and CoordinatorLayout, and a
 * myk-prefixed tutorial group. Static bind and inflate factories build the binding for
 * activity_main and cast it to this type. The shorter overloads pass a null component to the
 * longer ones. The constructor only stores each view in its final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.lanvetec.app.R;

public abstract class MainBinding extends ViewDataBinding {
  public final ImageView channelTooltip1Close;

  public final RelativeLayout channelTooltip1Layout;

  public final TextView channelTooltip1Text;

  /**
   * Declared as an ImageView despite the Layout suffix, so it cannot hold child views.
   */
  public final ImageView channelTooltip2Layout;

  public final LinearLayout channelTooltipLayout;

  public final LottieAnimationView loadingLottieFull;

  public final RelativeLayout lottieLayoutFull;

  public final FrameLayout mainFrameLayout;

  public final CoordinatorLayout mainLayout;

  public final ImageView mykTutoHome;

  public final ImageView mykTutoHomeX;

  public final LinearLayout mykTutoLayout;

  public static MainBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MainBinding bind(View view, Object bindingComponent) {
    // The view must already be the inflated activity_main root; the cast assumes the library
    // returns a MainBinding for it.
    return ((MainBinding)bind(view, R.layout.activity_main, bindingComponent));
  }

  public static MainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root; the returned binding still
    // refers to the inflated layout's views.
    return ((MainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent));
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static MainBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and no attach, so the layout parameters of the top view are not resolved against
    // any container.
    return ((MainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent));
  }

  public MainBinding(Object bindingComponent, View root, ImageView channelTooltip1Close,
      RelativeLayout channelTooltip1Layout, TextView channelTooltip1Text,
      ImageView channelTooltip2Layout, LinearLayout channelTooltipLayout,
      LottieAnimationView loadingLottieFull, RelativeLayout lottieLayoutFull,
      FrameLayout mainFrameLayout, CoordinatorLayout mainLayout, ImageView mykTutoHome,
      ImageView mykTutoHomeX, LinearLayout mykTutoLayout) {
    // 0 observed local fields. The twelve views are then stored in parameter order, which callers
    // must follow since several parameters share a type.
    super(root, 0, bindingComponent);
    this.channelTooltip1Close = channelTooltip1Close;
    this.channelTooltip1Layout = channelTooltip1Layout;
    this.channelTooltip1Text = channelTooltip1Text;
    this.channelTooltip2Layout = channelTooltip2Layout;
    this.channelTooltipLayout = channelTooltipLayout;
    this.loadingLottieFull = loadingLottieFull;
    this.lottieLayoutFull = lottieLayoutFull;
    this.mainFrameLayout = mainFrameLayout;
    this.mainLayout = mainLayout;
    this.mykTutoHome = mykTutoHome;
    this.mykTutoHomeX = mykTutoHomeX;
    this.mykTutoLayout = mykTutoLayout;
  }
}
